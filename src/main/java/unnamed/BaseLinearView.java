/*
 * Abstract LinearLayout base whose only constructor takes just a Context.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class BaseLinearView extends LinearLayout {
    protected BaseLinearView(Context context) {
        super(context);
    }
}
