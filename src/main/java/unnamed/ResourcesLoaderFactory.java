/*
 * Static helper returning a new, empty Android ResourcesLoader on each create call.
 */
package unnamed;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourcesLoaderFactory {
    public ResourcesLoaderFactory() {
    }

    public static ResourcesLoader create() {
        return new ResourcesLoader();
    }
}
