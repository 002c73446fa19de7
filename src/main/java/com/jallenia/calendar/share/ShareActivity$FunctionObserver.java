/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged passes each value to
 * that function. Equality and hashing follow the wrapped function, so two adapters around the same
 * function count as one observer.
 */
package com.jallenia.calendar.share;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ShareActivity$FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    ShareActivity$FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another object that is both an Observer and a FunctionAdapter wrapping an
        // equal function.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p1) {
        function.invoke(p1);
    }
}
