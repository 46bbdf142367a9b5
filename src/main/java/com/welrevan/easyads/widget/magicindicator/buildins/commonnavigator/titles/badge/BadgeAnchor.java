package com.welrevan.easyads.widget.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * The edge of a tab title's text that a badge is placed against.
 */
public enum BadgeAnchor {
    CONTENT_TOP, CONTENT_RIGHT
}
