/*
 * BaseViewFactory subclass whose createView builds a new FactoryView for the given context; create
 * returns a fresh factory.
 */
package unnamed;

import android.content.Context;

public class ViewFactory extends BaseViewFactory {
    public static ViewFactory create() {
        return new ViewFactory();
    }

    @Override
    public FactoryView createView(Context context) {
        return new FactoryView(context);
    }
}
