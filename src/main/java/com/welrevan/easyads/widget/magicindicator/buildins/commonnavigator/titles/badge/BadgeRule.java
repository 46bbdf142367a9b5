package com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * A badge's place on one axis: an anchor edge and an offset in pixels from it.
 */
public class BadgeRule {
    private final BadgeAnchor anchor;
    private final int offset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    public BadgeAnchor getAnchor() {
        return anchor;
    }

    public int getOffset() {
        return offset;
    }
}
