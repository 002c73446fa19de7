/*
 * Abstract class with no members, giving subclasses a shared supertype.
 */
package unnamed;

public abstract class EmptyBase {
}
