/*
 * Wraps a Kotlin Function1 as a LiveData Observer for IndividualityActivity, forwarding every
 * onChanged value unchanged to the function.
 */
package com.jallenia.calendar.ui.my.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class IndividualityFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    IndividualityFunctionObserver(Function1 function) {
        // Construction fails fast on a null function.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality and hash delegate to the wrapped function, so two wrappers of one function compare
     * equal and hash alike.
     */
    public final boolean equals(Object object) {
        if (!(object instanceof Observer) || !(object instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
    }

    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
