package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Adds a getter for the CancellationException tied to this job.
 */
public interface CancellableOperation extends Job {

    public CancellationException getCancellationException();
}
