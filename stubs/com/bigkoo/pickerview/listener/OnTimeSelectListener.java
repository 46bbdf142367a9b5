// Stand-in for Android-PickerView (not served by the registry), see builder/TimePickerBuilder.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** The date the user confirms. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
