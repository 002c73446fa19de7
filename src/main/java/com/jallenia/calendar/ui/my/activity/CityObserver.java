/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each onChanged value is passed
 * straight to the wrapped function. Equality and hash code come from the wrapped function, so two
 * adapters around the same function count as equal, even when they are different adapter classes.
 */
package com.jallenia.calendar.ui.my.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CityObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    CityObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Observer) || !(object instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // The constructor rejects null, so the delegate here is never null.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        function.invoke(object);
    }
}
