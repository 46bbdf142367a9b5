package com.welrevan.easyads.widget.magicindicator.abs;

/**
 * What a MagicIndicator shows: told the pager's scroll and selection.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
