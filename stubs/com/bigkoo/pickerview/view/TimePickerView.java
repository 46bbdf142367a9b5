// Stand-in for Android-PickerView's time picker (not served by the registry), see builder/TimePickerBuilder.
package com.bigkoo.pickerview.view;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final ViewGroup decorView;
    private final LinearLayout wheels;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;

    public TimePickerView(TimePickerBuilder options, ViewGroup decorView) {
        this.options = options;
        this.decorView = decorView;
        start = options.startDate != null ? options.startDate : at(1900, 0, 1);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31);
        current.setTime((options.date != null ? options.date : Calendar.getInstance()).getTime());
        wheels = new LinearLayout(options.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        year = wheel(options.type[0], texts(options.yearTexts, start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        month = wheel(options.type[1], texts(options.monthTexts, 1, 12));
        day = wheel(options.type[2], null);
        clampAndShow();
    }

    /** Adds the wheels to the container the picker was built for. */
    public void show() {
        if (wheels.getParent() == null) {
            decorView.addView(wheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private static Calendar at(int y, int m, int d) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(y, m, d);
        return calendar;
    }

    private WheelView wheel(boolean shown, WheelAdapter<String> adapter) {
        WheelView wheel = new WheelView(options.context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                boolean handled = super.onTouchEvent(event);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    onWheelsMoved();
                }
                return handled;
            }
        };
        wheel.setCyclic(options.cyclic);
        wheel.setItemsVisibleCount(options.itemVisibleCount);
        if (adapter != null) {
            wheel.setAdapter(adapter);
        }
        if (shown) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        return wheel;
    }

    /** The given texts, or the numbers from first to last. */
    private static WheelAdapter<String> texts(List<String> texts, int first, int last) {
        return new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return texts != null ? texts.size() : last - first + 1;
            }

            @Override
            public String getItem(int index) {
                return texts != null ? texts.get(index) : String.valueOf(first + index);
            }

            @Override
            public int indexOf(String o) {
                return texts != null ? texts.indexOf(o) : Integer.parseInt(o) - first;
            }
        };
    }

    private void onWheelsMoved() {
        int y = start.get(Calendar.YEAR) + year.getCurrentItem();
        int m = month.getCurrentItem();
        int lastDay = at(y, m, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        current.set(y, m, Math.min(day.getCurrentItem() + 1, lastDay));
        clampAndShow();
        if (options.changeListener != null) {
            options.changeListener.onTimeSelectChanged(current.getTime());
        }
    }

    /** Keeps the date within the range and turns the wheels to it; the day wheel gets the month's days. */
    private void clampAndShow() {
        if (current.before(start)) {
            current.setTime(start.getTime());
        } else if (current.after(end)) {
            current.setTime(end.getTime());
        }
        day.setAdapter(texts(options.dayTexts, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        year.setCurrentItem(current.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        month.setCurrentItem(current.get(Calendar.MONTH));
        day.setCurrentItem(current.get(Calendar.DAY_OF_MONTH) - 1);
    }
}
