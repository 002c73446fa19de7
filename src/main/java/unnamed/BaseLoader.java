/*
 * Declares a package-private abstract subclass of Loader that adds no members.
 */
package unnamed;

abstract class BaseLoader extends Loader {
}
