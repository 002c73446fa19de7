/*
 * Empty public abstract base class that defines no members at all.
 */
package unnamed;

public abstract class BaseStrategy {
}
