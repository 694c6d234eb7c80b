/*
 * Asks for the video-reading permission that fits the Android version, then queries MediaStore for
 * every external video's id and display name. It builds one VideoModel per row, with a content uri
 * as the url, and shows them in a list whose rows open the detail screen. Nothing loads until the
 * permission is granted.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.igiax.ainhu.jp.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.adapter.HomeContentAdapter;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.VideoModel;

/** The device's videos from MediaStore; a tap opens the detail screen. */
public class LocalVideoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.tv_title)).setText("本地视频");
        findViewById(R.id.btn).setVisibility(View.GONE);
        // From API 33, media reading uses per-type permissions, so READ_MEDIA_VIDEO is asked there
        // and READ_EXTERNAL_STORAGE on lower levels.
        withPermission(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE, this::loadVideos);
    }

    private void loadVideos() {
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<VideoModel> videos = new ArrayList<>();
        // The projection order fixes the indexes read below: 0 is _ID and 1 is DISPLAY_NAME.
        // try-with-resources closes the cursor.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME}, null, null, null)) {
            // query can return null, in which case the list stays empty.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // The id is appended as the last path segment of the video collection uri; for
                // example, id 7 ends the url with /7.
                videos.add(new VideoModel(cursor.getString(1), ContentUris.withAppendedId(uri, id).toString()));
            }
        }
        HomeContentAdapter adapter = new HomeContentAdapter(R.layout.item_home_content, videos);
        adapter.setOnItemClickListener((a, view, i) -> ArticleDetailActivity.start(this, adapter.getItem(i)));
        this.<RecyclerView>findViewById(R.id.recycler).setAdapter(adapter);
    }
}
