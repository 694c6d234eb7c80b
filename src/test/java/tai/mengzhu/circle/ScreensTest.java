/*
 * Checks single screens under Robolectric, apart from the tab flow: the device dialog, the casting
 * list, the private album's listing, renaming and recording, and the sticker packs. While a
 * recording is made, the test class registers itself on the event bus so it can catch the posted
 * RecordEvent.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Ui.click;
import static tai.mengzhu.circle.Ui.idle;
import static tai.mengzhu.circle.Ui.row;
import static tai.mengzhu.circle.Ui.text;
import static tai.mengzhu.circle.Ui.title;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.igiax.ainhu.jp.R;
import com.toupin.lib.screening.model.DeviceInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tai.mengzhu.circle.activty.AlbumPrivateActivity;
import tai.mengzhu.circle.activty.ImageTPActivity;
import tai.mengzhu.circle.activty.LianJieActivity;
import tai.mengzhu.circle.entity.RecordEvent;
import tai.mengzhu.circle.entity.StickerModel;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Last RecordEvent delivered while this test object was registered; null until one arrives.
     */
    private RecordEvent recorded;

    @Subscribe
    public void onRecordEvent(RecordEvent event) {
        recorded = event;
    }

    @Test
    public void connectScreenPicksADeviceFromTheDialog() {
        App app = App.getContext();
        // Devices go straight into App's shared list, which the device dialog reads.
        app.deviceList.add(new DeviceInfo("客厅电视"));
        app.deviceList.add(new DeviceInfo("卧室电视"));
        Activity screen = Robolectric.setupActivity(LianJieActivity.class);
        assertEquals("未选择投屏设备", text(screen.getWindow().getDecorView(), R.id.tv_title));
        click(screen.findViewById(R.id.btn));
        // Tapping row 1 must make that exact instance current, update the title and close the
        // dialog, so its recycler view is gone.
        click(row(screen.findViewById(R.id.recycler_view), 1));
        assertSame(app.deviceList.get(1), app.currentDevice);
        assertEquals("投屏设备：卧室电视", text(screen.getWindow().getDecorView(), R.id.tv_title));
        assertNull(screen.findViewById(R.id.recycler_view));
        // Reopening the dialog must show the selection icon only on the current device's row.
        click(screen.findViewById(R.id.btn));
        idle();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        assertEquals(View.GONE, row(rows, 0).findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.iv_select).getVisibility());
    }

    @Test
    public void castingShowsThePicksAndAsksForADevice() {
        ArrayList<String> picked = new ArrayList<>(List.of("file:///sdcard/a.png", "file:///sdcard/b.png"));
        Intent intent = new Intent(App.getContext(), ImageTPActivity.class).putExtra("MODEL_LIST", picked);
        Activity screen = Robolectric.buildActivity(ImageTPActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("b.png", title(list, 1));
        // Pictures show in the row because ImageTPActivity's showsPictures returns true.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv).getVisibility());
        // With no current device, the cast button opens the device dialog, which is empty because
        // this test adds no devices.
        click(screen.findViewById(R.id.btn));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void albumListsFilesAndRenamesThem() throws Exception {
        File dir = new File(App.getContext().getDirPath());
        // The file is made before the activity starts, so the first listing in onCreate must show
        // it.
        new File(dir, "a.mp3").createNewFile();
        Activity album = Robolectric.setupActivity(AlbumPrivateActivity.class);
        RecyclerView list = album.findViewById(R.id.recycler);
        assertEquals("a.mp3", title(list, 0));
        new File(dir, "b.mp3").createNewFile();
        // Posting the event makes the started activity refresh its list from the folder.
        EventBus.getDefault().post(new RecordEvent(dir + "/b.mp3", "b.mp3", "00:01"));
        idle();
        // Sorted order puts b.mp3 after a.mp3.
        assertEquals("b.mp3", title(list, 1));

        click(row(list, 0));
        Dialog rename = ShadowDialog.getLatestDialog();
        EditText input = rename.findViewById(R.id.et_input);
        assertEquals("a.mp3", input.getText().toString());
        // An empty name must be refused with a toast, and the dialog must stay open.
        input.setText("");
        click(rename.findViewById(R.id.iv_confirm));
        assertEquals("请输入文件名", Ui.toast());
        assertTrue(rename.isShowing());
        input.setText("c.mp3");
        click(rename.findViewById(R.id.iv_confirm));
        assertFalse(rename.isShowing());
        assertFalse(new File(dir, "a.mp3").exists());
        // After the rename to c.mp3, the reload re-sorts the list, so b.mp3 moves to row 0 and
        // c.mp3 to row 1.
        assertEquals("c.mp3", title(list, 1));
    }

    @Test
    public void longPressRecordsIntoThePrivateFolder() throws InterruptedException {
        shadowOf(App.getContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Threads alive before the test are remembered, so that only timers started by recording
        // are waited on below.
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        Activity album = Robolectric.setupActivity(AlbumPrivateActivity.class);
        click(album.findViewById(R.id.btn));
        View record = album.findViewById(R.id.iv_record);
        EventBus.getDefault().register(this);
        // A release before any long press must not post an event, because recording starts only on
        // a long press.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertNull(recorded);
        record.performLongClick();
        assertEquals("松开结束录音", text(album.getWindow().getDecorView(), R.id.tv_tip));
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
        EventBus.getDefault().unregister(this);
        // The recording must land in the private folder with an .mp3 name, and the dialog must
        // close, taking iv_record with it.
        assertTrue(recorded.path.startsWith(App.getContext().getDirPath() + "/"));
        assertTrue(recorded.path.endsWith(".mp3"));
        assertNull(album.findViewById(R.id.iv_record));
        // Every new thread named Timer… must end within a second, so finishing a recording leaves
        // no timer running.
        for (Thread timer : Thread.getAllStackTraces().keySet()) {
            if (running.contains(timer) || !timer.getName().startsWith("Timer")) continue;
            timer.join(1000);
            assertFalse(timer.isAlive());
        }
    }

    @Test
    public void stickerPacksResolve() {
        Resources resources = App.getContext().getResources();
        List<List<StickerModel>> packs = List.of(StickerModel.getStickerModel1(), StickerModel.getStickerModel2(),
                StickerModel.getStickerModel3(), StickerModel.getStickerModel4(), StickerModel.getStickerTypeModel());
        // Expected sizes of the four packs and the type list, in the order the list is built
        // above.
        int[] counts = {39, 37, 23, 28, 4};
        for (int i = 0; i < counts.length; i++) {
            assertEquals(counts[i], packs.get(i).size());
            for (StickerModel sticker : packs.get(i)) {
                assertEquals("mipmap", resources.getResourceTypeName(sticker.getIcon()));
                // In the four packs the checked image is a raw resource, while in the type list it
                // is a mipmap. For every sticker, the two ids must differ.
                assertEquals(i < 4 ? "raw" : "mipmap", resources.getResourceTypeName(sticker.getCheckIcon()));
                assertNotEquals(sticker.getIcon(), sticker.getCheckIcon());
            }
        }
    }
}
