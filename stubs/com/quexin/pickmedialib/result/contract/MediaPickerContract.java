package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.config.MediaPickerConfig;
import com.quexin.pickmedialib.model.MediaPickerResult;

import java.util.ArrayList;

/**
 * Stand-in for the media picker: the system's document picker. Fewer than minCount picks fail; the
 * result's type comes from the first picked item's MIME type.
 */
public class MediaPickerContract extends ActivityResultContract<MediaPickerConfig, MediaPickerResult> {
    private ContentResolver resolver;
    private MediaPickerConfig config;

    @Override
    public Intent createIntent(Context context, MediaPickerConfig config) {
        resolver = context.getContentResolver();
        this.config = config;
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, config.mimeTypes)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.maxCount > 1);
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        ArrayList<String> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.getClipData() != null) {
                for (int i = 0; i < Math.min(intent.getClipData().getItemCount(), config.maxCount); i++) {
                    uris.add(intent.getClipData().getItemAt(i).getUri().toString());
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData().toString());
            }
        }
        if (uris.size() < config.minCount) uris.clear();
        String mime = uris.isEmpty() ? null : resolver.getType(Uri.parse(uris.get(0)));
        return new MediaPickerResult(mime != null && mime.startsWith("video") ? 2 : 1, uris);
    }
}
