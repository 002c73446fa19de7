/*
 * Contract for showing toasts after initialization, with a settable callback.
 */
package unnamed;

import android.app.Application;

public interface Toaster {

    void init(Application context);

    void show(CharSequence content, long duration);

    void setCallback(ToastListener listener);
}
