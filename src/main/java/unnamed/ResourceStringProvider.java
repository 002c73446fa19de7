/*
 * Resolves title, subtitle and description strings from integer resource ids.
 */
package unnamed;

public interface ResourceStringProvider {
    String getTitle(int titleResId);

    String getSubtitle(int subtitleResId);

    String getDescription(int descriptionResId);
}
