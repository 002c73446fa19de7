package unnamed;

/**
 * Abstract type with no fields or methods of its own.
 */
public abstract class AbstractMarker {
}
