/*
 * Declares an empty, final, serializable type with no state or behaviour.
 */
package unnamed;

import java.io.Serializable;

public final class UnitObject implements Serializable {
}
