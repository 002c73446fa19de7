/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value to
 * that function. Equality and hash code follow the wrapped function, so two adapters around one
 * function are equal.
 */
package com.jallenia.calendar.ui.weatherdetail;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LifeDetailObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    LifeDetailObserver(Function1 function) {
        // A null function is rejected at construction.
        Intrinsics.checkNotNullParameter(function, "function");

        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer) && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

}
