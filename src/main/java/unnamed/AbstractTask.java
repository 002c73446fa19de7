/*
 * Declares an empty abstract base type that defines no state or behaviour.
 */
package unnamed;

public abstract class AbstractTask {
}
