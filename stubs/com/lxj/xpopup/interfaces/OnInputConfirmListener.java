// Stand-in for XPopup (not served by the registry): the text of an input popup was confirmed.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
