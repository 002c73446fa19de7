/*
 * Package-private abstract subclass of AbstractBase that adds no members of its own.
 */
package unnamed;

abstract class AbstractBaseH extends AbstractBase {
}
