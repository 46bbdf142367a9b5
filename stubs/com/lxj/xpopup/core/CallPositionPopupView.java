// Stand-in for XPopup (not served by the registry): the position popup that the incoming-call notices use.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CallPositionPopupView extends PositionPopupView {
    public CallPositionPopupView(@NonNull Context context) {
        super(context);
    }
}
