/*
 * Supplies kotlinx.coroutines with an Android main dispatcher built on a handler for the main
 * looper. If the main looper is null it throws instead of returning a dispatcher, and hintOnError
 * points tests to Dispatchers.setMain.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AndroidMainDispatcherFactory implements MainDispatcherFactory {
   @Override
   public int loadPriority() {
      // kotlinx.coroutines uses the factory whose loadPriority is largest, so this fixed high
      // value ranks this factory above lower-valued ones.
      return 1073741823;
   }

   @Override
   public MainCoroutineDispatcher createDispatcher(List allFactories) {
      Looper mainLooper = Looper.getMainLooper();
      // A null main looper means no Android main thread exists, so the method fails fast.
      if (mainLooper != null) {
         return new HandlerDispatcher(HandlerFactory.create(mainLooper, true), (String)null, 2, null);
      } else {
         throw new IllegalStateException("The main looper is not available".toString());
      }
   }

   @Override
   public String hintOnError() {
      return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
   }
}
