/*
 * Same title binding as HomeContentAdapter under its own type; it adds no behaviour.
 */
package tai.mengzhu.circle.adapter;

import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

public class HomeSwiperAdapter extends HomeContentAdapter {
    public HomeSwiperAdapter(int layoutResId, List<VideoModel> data) {
        super(layoutResId, data);
    }
}
