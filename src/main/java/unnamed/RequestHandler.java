package unnamed;

public interface RequestHandler {
	/**
	 * Receives a cancellable handle for the request and the callback for its response.
	 */
	void handle(CancellableHandle requestHandle, ResponseCallback callback);
}
