/*
 * An empty abstract class that declares no members or behavior.
 */
package unnamed;

public abstract class SentinelBase {
}
