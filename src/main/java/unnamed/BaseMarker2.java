/*
 * Empty public abstract class with no fields, constructors or methods.
 */
package unnamed;

public abstract class BaseMarker2 {
}
