package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * On/off switch of the settings sheets. A tap toggles it and then calls the custom click
 * listener, which may put the state back with setChecked.
 */
public class SwitchButton extends Switch {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
