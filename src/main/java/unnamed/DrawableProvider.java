/*
 * Abstract source whose subclasses build a DrawableSpec from an Android Context.
 */
package unnamed;

import android.content.Context;

public abstract class DrawableProvider {
    public abstract DrawableSpec createDrawable(Context context);
}
