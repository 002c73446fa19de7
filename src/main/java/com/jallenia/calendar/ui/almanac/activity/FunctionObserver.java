/*
 * Lets a Kotlin Function1 act as a LiveData Observer: each change is forwarded to the function.
 */
package com.jallenia.calendar.ui.almanac.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a function to a LiveData observer, comparing by the wrapped function.
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Two wrappers are equal only when the other is also an Observer and a FunctionAdapter
        // whose wrapped function is equal to this one, so two wrappers of the same callback count
        // as one observer.
        if(!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        } else {
            FunctionAdapter adapter = (FunctionAdapter)other;
            return Intrinsics.areEqual(this.getFunctionDelegate(), adapter.getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function, which keeps hashCode consistent with equals.
        return this.getFunctionDelegate().hashCode();
    }
}
