/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each value change is passed
 * straight to that function, and compares wrappers by the function they hold.
 */
package com.jallenia.calendar.ui.weatherdetail;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1<T, Unit> function;
    
    FunctionObserver(Function1<T, Unit> function) {
        super();
        this.function = function;
    }

    @Override public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only when the other object is both an Observer and a FunctionAdapter with an equal
        // delegate, so two wrappers around the same function compare equal and share a hash code.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(T value) {
        function.invoke(value);
    }
}
