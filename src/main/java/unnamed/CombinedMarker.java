/*
 * Joins ChangeListener and UpdateListener into one interface without adding any methods.
 */
package unnamed;

public interface CombinedMarker extends  ChangeListener, UpdateListener {
}
