/*
 * Lazy initializer that builds a Handler on the main looper. Its shared INSTANCE backs
 * AdBaseActivity's handler, and each invoke makes a new Handler.
 */
package com.jallenia.calendar;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MainHandlerFactory extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }

    MainHandlerFactory() {
        super(0);
    }
}
