/*
 * Declares an empty abstract class with no members, so it can only be used through subclasses.
 */
package unnamed;

public abstract class AbstractTag {
}
