/*
 * Extends TaskBase under a new name without adding any methods.
 */
package unnamed;

public interface WritableMarker extends TaskBase {
}
