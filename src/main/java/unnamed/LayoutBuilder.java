/*
 * Chainable contract for configuring a layout: setters return the builder, and getLayout yields
 * the resulting ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public interface LayoutBuilder {
    LayoutBuilder setIds(int... ids);

    LayoutBuilder setClickable(boolean clickable);

    LayoutBuilder show();

    LayoutBuilder setTheme(int theme);

    LayoutBuilder setStyle(int style);

    LayoutBuilder build();

    ViewGroup getLayout();
}
