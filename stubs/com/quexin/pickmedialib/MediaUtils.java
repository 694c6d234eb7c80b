package com.quexin.pickmedialib;

import java.io.File;

/** Stand-in for the media picker library's file helper. */
public class MediaUtils {
    /** Makes the parent folder of path and returns its file. */
    public static File getFile(String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        return file;
    }
}
