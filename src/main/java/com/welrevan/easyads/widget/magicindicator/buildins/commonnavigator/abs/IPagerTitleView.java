package com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title: told when its page is selected or left, and how far a swipe has moved to or from it.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
