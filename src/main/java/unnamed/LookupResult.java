/*
 * Holder for a flow source, index, coroutine mode and coroutine context, each stored in a public
 * final field by the constructor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

final class LookupResult {
    public final FlowSource flow;

    public final int index;

    public final CoroutineMode mode;

    public final CoroutineContext context;

    public LookupResult(FlowSource flow, int index, CoroutineMode mode, CoroutineContext context) {
        this.flow = flow;
        this.index = index;
        this.mode = mode;
        this.context = context;
    }
}
