package com.jallenia.calendar.ui.my.activity;

import androidx.lifecycle.Observer;

import unnamed.Function;
import unnamed.FunctionAdapter;
import unnamed.Function1;
import unnamed.Intrinsics;

// 将函数包装为 LiveData 观察者
final class FunctionObserver implements Observer<Object>, FunctionAdapter {

   /**
    * The wrapped callback; it is also the identity used by equals and hashCode.
    */
   private final Function1 function;

   FunctionObserver(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   /**
    * Two observers are equal when they wrap equal functions, so wrapping the same function twice
    * yields equal observers.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
