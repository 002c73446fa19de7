/*
 * Interface extending BaseHandle without adding any methods of its own.
 */
package unnamed;

public interface CancellableHandle extends BaseHandle {
}
