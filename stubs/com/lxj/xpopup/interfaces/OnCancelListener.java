// Stand-in for XPopup (not served by the registry): a button of a confirm popup was pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
