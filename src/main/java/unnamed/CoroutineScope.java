package unnamed;

public interface CoroutineScope {
    /**
     * Implementations supply the context element associated with this scope.
     */
    ContextElement getCoroutineContext();
}
