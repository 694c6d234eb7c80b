/*
 * Drives the main screen under Robolectric. Each test starts a fresh MainActivity, clicks views
 * through the Ui helpers, and checks texts, toasts, dialogs and the activities that clicks start.
 * Started intents are taken from the shadow's queue and can then be built into real activities, so
 * one test can follow a flow across screens. The tests cover the home feed, local videos, the
 * media picker, the private-space password and the swipe cards.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Ui.click;
import static tai.mengzhu.circle.Ui.idle;
import static tai.mengzhu.circle.Ui.text;
import static tai.mengzhu.circle.Ui.title;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.beyondsw.lib.widget.StackCardsView;
import com.igiax.ainhu.jp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

import tai.mengzhu.circle.activty.AlbumPrivateActivity;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.ImageTPActivity;
import tai.mengzhu.circle.activty.LianJieActivity;
import tai.mengzhu.circle.activty.LocalVideoActivity;
import tai.mengzhu.circle.entity.VideoModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void start() {
        // setupActivity takes the activity through create, start and resume, so the tab
        // transaction is committed before any test clicks.
        main = Robolectric.setupActivity(MainActivity.class);
        idle();
    }

    private Intent next(Class<? extends Activity> expected) {
        // Taking the next started intent removes it from the shadow's queue, so each call checks
        // the launch after the previous one. The helper fails unless that intent targets the
        // expected class.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private String video(Intent intent) {
        return ((VideoModel) intent.getSerializableExtra("model")).getTitle();
    }

    @Test
    public void homeShowsTheFeedAndATapOpensThatVideo() {
        RecyclerView flow = main.findViewById(R.id.vrclow), grid = main.findViewById(R.id.content);
        // The flow is expected to hold the 30 videos numbered from 4000, and the grid the next 70,
        // from 4030.
        assertEquals(30, flow.getAdapter().getItemCount());
        assertEquals(70, grid.getAdapter().getItemCount());
        assertEquals("视频 4000", title(flow, 0));
        // Row 1 of the flow is video 4001, one past the first.
        click(Ui.row(flow, 1));
        assertEquals("视频 4001", video(next(ArticleDetailActivity.class)));
        click(Ui.row(grid, 0));
        Intent detail = next(ArticleDetailActivity.class);
        // Building the detail screen from the captured intent checks that the model survives the
        // Serializable extra and reaches both the title and the VideoView.
        Activity screen = Robolectric.buildActivity(ArticleDetailActivity.class, detail).setup().get();
        assertEquals("视频 4030", text(screen.getWindow().getDecorView(), R.id.tv_title));
        // The shadow records the uri given to setVideoURI, which must be the video_url format
        // filled with 4030.
        assertEquals("http://127.0.0.1:8080/video/4030.mp4", shadowOf((VideoView) screen.findViewById(R.id.video)).getVideoURIString());
    }

    @Test
    public void localVideosListMediaStoreAndOpenTheTappedOne() {
        // This provider answers any MediaStore query with one row in the requested projection: id
        // 7 and a display name. These match the two columns LocalVideoActivity reads by index.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{7L, "clip.mp4"});
                return cursor;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String selection, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        // The grant lets withPermission run the load at once, on SDK levels where
        // LocalVideoActivity asks for READ_MEDIA_VIDEO.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        click(main.findViewById(R.id.btn_1));
        Activity local = Robolectric.buildActivity(LocalVideoActivity.class, next(LocalVideoActivity.class)).setup().get();
        click(Ui.row(local.findViewById(R.id.recycler), 0));
        VideoModel video = (VideoModel) shadowOf(local).getNextStartedActivity().getSerializableExtra("model");
        assertEquals("clip.mp4", video.getTitle());
        // The url is the video collection uri with the id 7 appended.
        assertEquals("content://media/external/video/media/7", video.getUrl());
    }

    @Test
    public void pickedPictureOpensImageCastingUnlessThePickerIsOff() {
        // The flag lives on the shared App object, so it is set back to true below before the
        // picker path is checked.
        App.getContext().mediaPickerEnabled = false;
        click(main.findViewById(R.id.btn_2));
        assertEquals("选择图片和视频的功能已关闭", Ui.toast());
        // Null here proves that nothing was launched while the flag was off.
        assertNull(shadowOf(main).getNextStartedActivity());

        App.getContext().mediaPickerEnabled = true;
        click(main.findViewById(R.id.btn_2));
        // The picker is started for a result. The uri handed back through receiveResult must
        // arrive unchanged in the casting screen's MODEL_LIST.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pics/1.png")));
        idle();
        assertEquals(List.of("content://pics/1.png"), next(ImageTPActivity.class).getSerializableExtra("MODEL_LIST"));
    }

    private void type(String digits) {
        int[] keys = {R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7, R.id.num8, R.id.num9};
        // digit - '0' maps a character such as '3' to index 3, the key for that digit.
        for (char digit : digits.toCharArray()) click(main.findViewById(keys[digit - '0']));
    }

    private String tip() {
        // Reads the first text in the newest dialog, which is the word of the tip just shown.
        return Ui.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0);
    }

    @Test
    public void privateSpaceIsSetConfirmedAndUnlocked() {
        // hint and menu0 are looked up once. Tabs are hidden rather than removed, so these
        // references stay valid across tab switches.
        View hint = main.findViewById(R.id.hint), menu0 = main.findViewById(R.id.menu0);
        click(main.findViewById(R.id.tab1));
        click(main.findViewById(R.id.menu1));
        next(LianJieActivity.class);
        // The first six digits set the password and the next six confirm it, giving a success tip.
        // Wrong digits then give an error tip and keep menu0 hidden until the right ones unlock
        // it.
        assertEquals("请设置密码", text(hint, R.id.hint));
        type("123456");
        assertEquals("请再次输入密码确认", text(hint, R.id.hint));
        type("123456");
        assertEquals("设置成功", tip());
        type("654321");
        assertEquals("密码错误", tip());
        assertEquals(View.GONE, menu0.getVisibility());
        type("123456");
        assertEquals(View.VISIBLE, menu0.getVisibility());
        click(menu0);
        next(AlbumPrivateActivity.class);
    }

    @Test
    public void mismatchedConfirmStartsAgain() {
        type("123456");
        type("111111");
        // A mismatched confirmation shows the error and returns to the set prompt, so the next six
        // digits count as a new first entry.
        assertEquals("两次密码不一致", tip());
        assertEquals("请设置密码", text(main.findViewById(R.id.hint), R.id.hint));
        type("222222");
        assertEquals("请再次输入密码确认", text(main.findViewById(R.id.hint), R.id.hint));
        // A fresh activity shows the set prompt again, so a first entry without its confirmation
        // is not kept.
        main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("请设置密码", text(main.findViewById(R.id.hint), R.id.hint));
    }

    @Test
    public void cardsOpenTheTopVideoAndSwipeAway() {
        click(main.findViewById(R.id.tab2));
        StackCardsView cards = main.findViewById(R.id.stack_cards);
        // The top card is the last child, drawn over the others.
        View top = cards.getChildAt(cards.getChildCount() - 1);
        assertEquals("视频 200", text(top, R.id.tv_title));
        click(top);
        assertEquals("视频 200", video(next(ArticleDetailActivity.class)));
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // A down at x 20, then a move and an up at x 300, all at y 100 and the same time, make
            // a quick rightward drag. The stack is expected to throw the top card away, leaving
            // video 201 on top.
            cards.dispatchTouchEvent(MotionEvent.obtain(now, now, action, action == MotionEvent.ACTION_DOWN ? 20 : 300, 100, 0));
        }
        assertEquals("视频 201", text(cards.getChildAt(cards.getChildCount() - 1), R.id.tv_title));
    }
}
