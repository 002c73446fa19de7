/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, so each value passed to
 * onChanged goes to the wrapped function. Equality and hash code come from the wrapped function,
 * so two wrappers around the same function count as the same observer.
 */
package com.jallenia.calendar.ui.city.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares delegates rather than wrapper identity, so any object that is both an Observer
        // and a FunctionAdapter with an equal delegate matches.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The function's return value is ignored.
        this.function.invoke(obj);
    }
}
