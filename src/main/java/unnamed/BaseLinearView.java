package unnamed;

import android.widget.LinearLayout;

public abstract class BaseLinearView extends LinearLayout {
    protected BaseLinearView() {
        // Takes no arguments. The LinearLayout is given a null Context.
        super(null);
    }
}
