package com.jallenia.calendar.ui.calendar.activity;

import androidx.lifecycle.Observer;

import unnamed.FunctionAdapter;
import unnamed.FunctionBase;
import unnamed.Function1;
import unnamed.Intrinsics;

/**
 * Wraps a Function1 as a LiveData Observer. Equality and hash follow the wrapped function, so two
 * wrappers of the same function compare equal.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function2) {
        // A null function is rejected at construction, not on the first change.
        Intrinsics.checkParam(function2, "function");
        this.function = function2;
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final FunctionBase getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals(Object obj) {
        // Any Observer that also exposes a function delegate can match, not only instances of this
        // class.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.equal(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
