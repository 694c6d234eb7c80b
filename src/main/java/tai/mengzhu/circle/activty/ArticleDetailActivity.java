/*
 * Plays one video with its title. start puts the VideoModel into the intent as a Serializable
 * extra under "model". onCreate reads it back, sets the title, gives the model's url to the
 * VideoView and starts playback.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import com.igiax.ainhu.jp.R;

import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.VideoModel;

public class ArticleDetailActivity extends BaseActivity {
    public static void start(Context context, VideoModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // The key here must match the one that start uses.
        VideoModel model = (VideoModel) getIntent().getSerializableExtra("model");
        ((TextView) findViewById(R.id.tv_title)).setText(model.getTitle());
        VideoView video = findViewById(R.id.video);
        video.setVideoURI(Uri.parse(model.getUrl()));
        video.start();
    }
}
