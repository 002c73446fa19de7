// Stand-in for MagicIndicator's title contract (not served here): a tab title told when its page
// becomes or stops being the current one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Unlike MagicIndicator's interface, there is no onEnter or onLeave here.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
