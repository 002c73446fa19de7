/*
 * A one-method interface that exposes a Kotlin CoroutineContext to its callers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
