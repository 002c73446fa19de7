/*
 * Declares a source of default skin attributes held in a SimpleArrayMap.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public interface SkinAttrsProvider {
    SimpleArrayMap getDefaultSkinAttrs();
}
