/*
 * Home screen that shows a cover-flow carousel and a three-column grid, both filled from one list
 * of VideoModel items, with a feed ad above them. Taps on a carousel item, a grid item or one of
 * two buttons do not act at once. They store what was tapped in a field and request an
 * interstitial ad, and handlePendingClick acts on the stored choice later when onDelayedInit runs.
 * Button 2 opens a media picker through an ActivityResultLauncher, and the picked result is routed
 * to an image or video screen.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.igiax.ainhu.jp.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.quexin.pickmedialib.config.MediaPickerConfig;
import com.quexin.pickmedialib.model.MediaPickerResult;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.MainActivity;
import tai.mengzhu.circle.util.VideoListProvider;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.ImageTPActivity;
import tai.mengzhu.circle.activty.LocalVideoActivity;
import tai.mengzhu.circle.activty.VideoTPActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.HomeContentAdapter;
import tai.mengzhu.circle.adapter.HomeSwiperAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.VideoModel;
import tai.mengzhu.circle.view.RecyclerCoverFlow;

public class HomeFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    @BindView(R.id.vrclow)
    RecyclerCoverFlow coverFlow;

    @BindView(R.id.content)
    RecyclerView content;

    private HomeSwiperAdapter swiperAdapter;
    private HomeContentAdapter contentAdapter;
    private Intent imageIntent, videoIntent;

    /**
     * Registered in initViews; launching only works once registration has happened, so
     * handlePendingClick relies on initViews having run first.
     */
    private ActivityResultLauncher<MediaPickerConfig> mediaPickerLauncher;
    private MediaPickerConfig pendingPickRequest;

    private int selectedButtonId = -1;  // 保存点击的按钮ID

    /**
     * The carousel or grid item waiting to be opened; null means no item tap is pending.
     */
    private VideoModel selectedVideo = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        showFeedAd(fl_feed);

        // 注册 ActivityResultLauncher（必须在 Fragment 初始化时）
        mediaPickerLauncher = registerForActivityResult(new MediaPickerContract(), this::handlePickResult);

        // The first 30 models feed the carousel and the rest feed the grid; for example, 45 models
        // give 30 carousel items and 15 grid items.
        List<VideoModel> models = VideoListProvider.getVideos(4000, 100);

        // subList throws IndexOutOfBoundsException if fewer than 30 models come back. Both
        // adapters get views backed by the same list rather than separate copies.
        swiperAdapter = new HomeSwiperAdapter(R.layout.item_home_swiper, models.subList(0, 30));
        coverFlow.setAdapter(swiperAdapter);
        coverFlow.initLayout();
        coverFlow.setFlatFlow(true);
        coverFlow.setAlphaItem(true);
        swiperAdapter.setOnItemClickListener((adapter, view1, position) -> onSwiperItemClick(adapter, view1, position));

        content.setLayoutManager(new GridLayoutManager(context, 3));
        content.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 20), QMUIDisplayHelper.dp2px(context, 0)));
        // Starts at index 30, so no model appears in both the carousel and the grid.
        contentAdapter = new HomeContentAdapter(R.layout.item_home_content, models.subList(30, models.size()));
        content.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener((adapter, view1, position) -> onContentItemClick(adapter, view1, position));
    }

    private void onSwiperItemClick(BaseQuickAdapter adapter, View view1, int i) {
        // Only records the tapped item; the detail screen opens later from handlePendingClick.
        selectedVideo = swiperAdapter.getItem(i);
        showInterstitialAd();
    }

    private void onContentItemClick(BaseQuickAdapter adapter, View view1, int i) {
        selectedVideo = contentAdapter.getItem(i);
        showInterstitialAd();
    }

    @OnClick({R.id.btn_1, R.id.btn_2})
    public void onClick(View view) {
        // The view id is kept so the matching action can run after the interstitial step.
        selectedButtonId = view.getId();
        showInterstitialAd();
    }

    @Override
    protected void onDelayedInit() {
        // Posting to fl_feed runs the pending action on the UI thread after the current message
        // finishes, not inside this callback.
        fl_feed.post(() -> handlePendingClick());
    }

    private void handlePendingClick() {
        if (selectedButtonId != -1) {
            switch (selectedButtonId) {
                case R.id.btn_1:
                    startActivity(new Intent(context, LocalVideoActivity.class));
                    break;
                case R.id.btn_2:
                    // When picking is disabled, the host activity is told instead; the cast
                    // assumes the fragment is hosted by MainActivity.
                    if (!App.getContext().mediaPickerEnabled) {
                        ((MainActivity) activity).onMediaPickerDisabled();
                    } else {
                        MediaPickerConfig config = new MediaPickerConfig();
                        // Allows both pictures and videos, and requires one to two items.
                        config.pictureAndVideo();
                        config.setMinCount(1);
                        config.setMaxCount(2);
                        pendingPickRequest = config;
                        mediaPickerLauncher.launch(config);
                    }
                    break;
            }
        }
        // Both pending fields are cleared even when nothing matched, so a later onDelayedInit with
        // no new tap does nothing. If a button and an item were both pending, both actions run.
        selectedButtonId = -1;
        if (selectedVideo != null) {
            ArticleDetailActivity.start(context, selectedVideo);
        }
        selectedVideo = null;
    }


    private void handlePickResult(MediaPickerResult result) {
        // Failed results and types other than 1 (images) and 2 (video) are ignored without
        // feedback.
        if (result.isSuccess()) {
            if (result.getType() == 1) {
                imageIntent = new Intent(context, ImageTPActivity.class);
                // The picked data travels under the "MODEL_LIST" extra for both target screens.
                imageIntent.putExtra("MODEL_LIST", result.getData());
                startActivity(imageIntent);
            } else if (result.getType() == 2) {
                videoIntent = new Intent(context, VideoTPActivity.class);
                videoIntent.putExtra("MODEL_LIST", result.getData());
                startActivity(videoIntent);
            }
        }
    }

}
