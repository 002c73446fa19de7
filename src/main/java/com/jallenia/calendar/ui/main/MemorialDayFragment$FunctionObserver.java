/*
 * Adapts a Kotlin one-argument function to an androidx Observer so that it can be passed to
 * LiveData.observe, and onChanged hands each value straight to that function. equals and hashCode
 * go by the wrapped function. Any two Observers that are also FunctionAdapters and wrap the same
 * function therefore count as equal, for example when an observer is removed.
 */
package com.jallenia.calendar.ui.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class MemorialDayFragment$FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    MemorialDayFragment$FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
