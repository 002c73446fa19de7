package unnamed;

/**
 * Immutable holder; every field is final and set once in the constructor.
 */
final class LookupResult {
    public final FlowSource flow;

    public final int index;

    public final CoroutineMode mode;

    public final ContextElement context;

    public LookupResult(FlowSource flow, int index, CoroutineMode mode, ContextElement context) {
        this.flow = flow;
        this.index = index;
        this.mode = mode;
        this.context = context;
    }
}
