package org.jetbrains.anko;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for Anko's runOnUiThread: runs the block with the context on the main thread. */
public final class b_2 {
    public static void a(Context context, Function1<Context, Unit> block) {
        // Always posts, even when called on the main thread, unlike Anko, which runs the block at
        // once there.
        new Handler(Looper.getMainLooper()).post(() -> block.invoke(context));
    }
}
