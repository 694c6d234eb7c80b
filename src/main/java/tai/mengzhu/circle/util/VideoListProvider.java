/*
 * Builds numbered video lists from the video_title and video_url format strings, filling each
 * number into both.
 */
package tai.mengzhu.circle.util;

import com.igiax.ainhu.jp.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.VideoModel;

/** Numbered videos; their title and url come from the format strings video_title and video_url. */
public class VideoListProvider {
    public static List<VideoModel> getVideos(int start, int count) {
        List<VideoModel> list = new ArrayList<>();
        // n runs from start to start+count-1, so (4000, 30) gives videos 4000 to 4029. A count of
        // 0 or less gives an empty list.
        for (int n = start; n < start + count; n++) {
            list.add(new VideoModel(App.getContext().getString(R.string.video_title, n), App.getContext().getString(R.string.video_url, n)));
        }
        return list;
    }

    public static List<VideoModel> getVideoList(int from, int to) {
        // to is exclusive, so (5, 8) yields videos 5, 6 and 7.
        return getVideos(from, to - from);
    }
}
