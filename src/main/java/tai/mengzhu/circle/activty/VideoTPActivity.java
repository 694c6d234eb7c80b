/*
 * Reuses the picture-casting screen with row images left off, so only the names show.
 */
package tai.mengzhu.circle.activty;

/** Casts the picked videos, listed by name. */
public class VideoTPActivity extends ImageTPActivity {
    @Override
    protected boolean showsPictures() {
        return false;
    }
}
