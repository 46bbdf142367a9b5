// Stand-in for XPopup (not served by the registry): which side of its anchor a popup takes.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
