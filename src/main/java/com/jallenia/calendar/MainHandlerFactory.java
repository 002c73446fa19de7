package com.jallenia.calendar;

import android.os.Handler;
import android.os.Looper;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Factory for the lazily created handler; it always binds to the main looper, whatever thread
 * calls it.
 */
final class MainHandlerFactory extends Lambda implements Function0<Handler> {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }

    MainHandlerFactory() {
        super(0);
    }
}
