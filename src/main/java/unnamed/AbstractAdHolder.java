/*
 * Abstract subclass of BaseAd that adds no members of its own.
 */
package unnamed;

abstract class AbstractAdHolder extends BaseAd {

}
