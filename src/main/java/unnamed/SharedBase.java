/*
 * Package-private abstract class that adds nothing to SharedParent.
 */
package unnamed;

abstract class SharedBase extends SharedParent {
}
