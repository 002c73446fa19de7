/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each value delivered to onChanged
 * is passed on to the wrapped function, and the function's return value is ignored.
 */
package com.jallenia.calendar.ui.weatherdetail;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FortyWeatherActivity$FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FortyWeatherActivity$FunctionObserver(Function1 function) {
        // A null function is rejected here, so onChanged and hashCode can always call it.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality follows the wrapped function, so any two adapters around the same function
        // compare equal and also hash alike.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
