/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by passing each changed value to
 * the function. Equality and hash code come from the wrapped function, so two wrappers count as
 * equal when they hold the same delegate. The same holds against any other Observer that is also a
 * FunctionAdapter with an equal delegate.
 */
package com.jallenia.calendar.ui.my.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class EditProfileActivity$FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    EditProfileActivity$FunctionObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the delegate's own hash, which matches equals comparing delegates.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
