package com.quexin.pickmedialib.config;

/** Stand-in for the media picker's request: the MIME types and how many items to pick. */
public class MediaPickerConfig {
    public String[] mimeTypes = {"image/*"};
    public int minCount = 1, maxCount = 1;

    public void pictureAndVideo() {
        mimeTypes = new String[]{"image/*", "video/*"};
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
