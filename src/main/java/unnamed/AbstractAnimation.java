/*
 * Empty package-private abstract subclass of BaseAnimation that adds no members.
 */
package unnamed;

abstract class AbstractAnimation extends BaseAnimation {
}
