package unnamed;

/**
 * Adds no members of its own to Job.
 */
public interface ReadableMarker extends Job {
}
