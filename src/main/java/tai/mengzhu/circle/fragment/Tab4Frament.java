/*
 * Shows a feed ad and a stack of video cards under a top bar with an empty title. Tapping a card
 * stores the chosen video and shows an ad. When onDelayedInit runs after that, the detail screen
 * opens for the stored video. The g callback removes the first adapter item. This fragment is
 * passed to stack_cards in setupCards and passed to it again through l in onDestroyView.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.beyondsw.lib.widget.StackCardsView;
import com.igiax.ainhu.jp.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import tai.mengzhu.circle.util.VideoListProvider;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.VideoCardAdapter;
import tai.mengzhu.circle.entity.VideoModel;

public class Tab4Frament extends AdFragment implements StackCardsView.g_2 {

    @BindView(R.id.stack_cards)
    StackCardsView stack_cards;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    
    private VideoCardAdapter adapter;
    private VideoModel selectedVideo = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("");
        
        // The feed ad goes into fl_feed before the cards are built.
        showFeedAd(fl_feed);
        setupCards();
    }

    private void setupCards() {
        // 获取视频数据
        List<VideoModel> videoList = VideoListProvider.getVideoList(200, 300);
        
        // This fragment is passed here as the g_2 callback. onDestroyView passes it to
        // stack_cards.l, and the two calls come as a pair.
        stack_cards.d(this);
        adapter = new VideoCardAdapter(videoList);
        
        // 设置点击回调
        adapter.setOnVideoClickListener(model -> {
            onModelChosen(model);
        });
        
        stack_cards.setAdapter(adapter);
    }


    /**
     * The detail screen is not opened here. The model waits in selectedVideo until onDelayedInit
     * runs after showAd.
     */
    private void onModelChosen(VideoModel model) {
        selectedVideo = model;
        
        showAd();
    }
    
    @Override
    protected void onDelayedInit() {
        // post defers the opening until fl_feed's queued message runs, not during the init call
        // itself.
        fl_feed.post(() -> {
           openSelectedDetail();
        });
    }

    private void openSelectedDetail() {
        if (selectedVideo != null) {
            ArticleDetailActivity.start(activity, selectedVideo);
        }
        // Clearing the selection means a later onDelayedInit with no new tap opens nothing.
        selectedVideo = null;
    }

    @Override
    public void d(View topView, float v, int i) {

    }

    @Override
    public void g(int i) {
        // Item 0 is always removed, whatever i is, and then adapter.g is called.
        adapter.remove(0);
        adapter.g();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stack_cards.l(this);
    }
}
