/*
 * Wraps a Kotlin Function1 so that it can be registered as a LiveData Observer, with onChanged
 * passing each new value straight to the function. Equality and hash code both use the wrapped
 * function, so two wrappers around the same function count as equal.
 */
package com.jallenia.calendar.ui.almanac.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// 将 Kotlin 函数适配为 LiveData 观察者
final class JiemengGroupFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    JiemengGroupFunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            // Any Observer that is also a FunctionAdapter can match, not only instances of this
            // class.
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }
}
