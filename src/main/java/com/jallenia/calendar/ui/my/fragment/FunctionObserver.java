/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, handing each value passed to
 * onChanged straight to the wrapped function, while equality and hashing follow the wrapped
 * function instead of the wrapper object.
 */
package com.jallenia.calendar.ui.my.fragment;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // unnamed.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another object that is both an Observer and a FunctionAdapter around an
        // equal function, so a fresh wrapper of the same function compares equal to an existing
        // one and hashCode agrees with that.
        return (o instanceof Observer) && (o instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
