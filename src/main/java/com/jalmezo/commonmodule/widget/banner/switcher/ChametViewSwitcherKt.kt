/*
 * Scroll direction values; the switcher starts with SCROLL_VERTICAL.
 */
package com.jalmezo.commonmodule.widget.banner.switcher

const val SCROLL_VERTICAL = 0
const val SCROLL_HORIZONTAL = 1
