/*
 * Declares an abstract class that has no state and no methods.
 */
package unnamed;

public abstract class AbstractRegistry {
}
