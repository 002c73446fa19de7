package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * Extends a coroutine Job with access to its cancellation exception.
 */
public interface CancellableOperation extends Job {

    public CancellationException getCancellationException();
}
