/*
 * Captures a View's on-screen pixels into a Bitmap and hands the result to a two-argument callback
 * as (bitmap, success), and also offers three one-line visibility setters. On API 26 and above the
 * view's rectangle is copied from the window surface with PixelCopy, so the callback fires later
 * on the main thread. On older versions the drawing cache is read and copied, so the callback runs
 * before createBitmap returns.
 */
package com.jallenia.base.extension;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import androidx.annotation.RequiresApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * View扩展类
 */
public final class Extension_ViewKt {

    @RequiresApi(Build.VERSION_CODES.O)
    private static final void convertLayoutToBitmap(Window window, View view, Bitmap bitmap,
                                                    PixelCopy.OnPixelCopyFinishedListener listener) {
        // getLocationInWindow gives the view's top-left corner in window coordinates. For example,
        // a 100x50 view at (10, 40) gives Rect(10, 40, 110, 90).
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // The main-looper Handler makes the listener, and so the caller's callback, run on the
        // main thread.
        PixelCopy.request(window, new Rect(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight()), bitmap, listener, new Handler(Looper.getMainLooper()));
    }

    public static final void createBitmap(View view, Window window, Function2 callBack) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The target is sized exactly to the view, so a view with zero width or height makes
            // Bitmap.createBitmap throw before any copy starts.
            final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            convertLayoutToBitmap(window, view, bitmap, i -> {
                // Zero is PixelCopy.SUCCESS; every other result code reports (null, false) rather
                // than a partly filled bitmap.
                if (i == 0) {
                    callBack.invoke(bitmap, true);
                } else {
                    callBack.invoke(null, false);
                }
            });
        } else {
            view.setDrawingCacheEnabled(true);
            view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // The drawing cache is only readable while it is enabled, which is why the two calls
            // above must come first.
            Bitmap drawingCache = view.getDrawingCache();
            Intrinsics.checkNotNullExpressionValue(drawingCache, "getDrawingCache(...)");
            Bitmap bitmap = null;
            // The cache is copied before destroyDrawingCache runs, so the bitmap passed to the
            // callback stays valid after the cache is released.
            if (!drawingCache.isRecycled()) {
                bitmap = Bitmap.createBitmap(drawingCache);
            }
            view.destroyDrawingCache();
            view.setDrawingCacheEnabled(false);
            callBack.invoke(bitmap, bitmap != null);
        }
    }

    public static final void setGone(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.GONE);
    }

    public static final void setInVisibility(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.INVISIBLE);
    }

    public static final void setVisibility(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }
}
