// Stand-in for Android-PickerView (not served by the registry), see builder/TimePickerBuilder.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** The date each time a wheel comes to rest. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
