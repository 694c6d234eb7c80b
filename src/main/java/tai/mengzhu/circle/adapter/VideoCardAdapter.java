/*
 * Feeds videos to a StackCardsView. Each position gets a freshly inflated card with its title set,
 * and card taps go to an optional listener. The adapter keeps the caller's list object itself, so
 * remove changes that same list.
 */
package tai.mengzhu.circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beyondsw.lib.widget.StackCardsView;
import com.igiax.ainhu.jp.R;

import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

public class VideoCardAdapter extends StackCardsView.Adapter {
    private final List<VideoModel> videos;
    private OnVideoClickListener listener;

    public VideoCardAdapter(List<VideoModel> videos) {
        this.videos = videos;
    }

    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    /**
     * Removing by index shifts later items down. For example, removing 0 from videos 200 and 201
     * makes 201 position 0.
     */
    public void remove(int position) {
        videos.remove(position);
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_swiper, parent, false);
        VideoModel video = videos.get(position);
        ((TextView) card.findViewById(R.id.tv_title)).setText(video.getTitle());
        // The listener is read at click time, so one set after the card was made still gets the
        // tap. Each card captures its own video.
        card.setOnClickListener(v -> {
            if (listener != null) listener.onVideoClick(video);
        });
        return card;
    }

    public interface OnVideoClickListener {
        void onVideoClick(VideoModel model);
    }
}
