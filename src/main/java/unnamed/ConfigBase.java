/*
 * Abstract base offering public, mutable enabled and label fields.
 */
package unnamed;

public abstract class ConfigBase {
    public boolean enabled = false;
    public String label = "";
}
