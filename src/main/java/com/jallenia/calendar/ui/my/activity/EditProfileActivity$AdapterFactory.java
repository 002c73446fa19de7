/*
 * Zero-argument Kotlin function that builds a new EditProfileAdapter each time it is invoked;
 * EditProfileActivity hands the single INSTANCE to LazyKt.lazy, so only one adapter is made per
 * activity.
 */
package com.jallenia.calendar.ui.my.activity;

import com.jallenia.calendar.ui.my.adapter.EditProfileAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EditProfileActivity$AdapterFactory extends Lambda implements Function0 {
    public static final EditProfileActivity$AdapterFactory INSTANCE = new EditProfileActivity$AdapterFactory();

    @Override
    public final EditProfileAdapter invoke() {
        return new EditProfileAdapter();
    }

    EditProfileActivity$AdapterFactory() {
        super(0);
    }
}
