/*
 * An immutable title and url pair. It is Serializable so it can travel as an intent extra.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

public class VideoModel implements Serializable {
    private final String title;
    private final String url;

    public VideoModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
