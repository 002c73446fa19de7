/*
 * Serializable enum of three choice modes with no behavior.
 */
package unnamed;

import java.io.Serializable;

public enum ChoiceMode implements Serializable {
    SINGLE_DEFAULT_CHECKED,

    SINGLE_DEFAULT_UNCHECKED,

    MULTIPLE
}
