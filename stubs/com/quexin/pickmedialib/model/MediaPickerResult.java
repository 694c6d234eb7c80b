package com.quexin.pickmedialib.model;

import java.util.ArrayList;

/** Stand-in for the media picker's result: type 1 pictures, 2 videos, and the picked uris. */
public class MediaPickerResult {
    private final int type;
    private final ArrayList<String> data;

    public MediaPickerResult(int type, ArrayList<String> data) {
        this.type = type;
        this.data = data;
    }

    public boolean isSuccess() {
        return !data.isEmpty();
    }

    public int getType() {
        return type;
    }

    public ArrayList<String> getData() {
        return data;
    }
}
