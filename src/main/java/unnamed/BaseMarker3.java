/*
 * Empty abstract class with no members, used only as a type.
 */
package unnamed;

public abstract class BaseMarker3 {
}
