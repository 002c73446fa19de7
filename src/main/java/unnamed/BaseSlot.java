/*
 * Empty package-private abstract class, so it can be extended only within this package.
 */
package unnamed;

abstract class BaseSlot {
}
