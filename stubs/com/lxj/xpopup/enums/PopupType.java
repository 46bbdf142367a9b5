// Stand-in for XPopup (not served by the registry): where a popup sits.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView, ImageViewer, Position
}
