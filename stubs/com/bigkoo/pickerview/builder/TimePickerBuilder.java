// Stand-in for Android-PickerView's time picker (not served by the registry): year, month and day
// wheels (the stand-in WheelView) shown inside a given container, kept within a date range, telling
// a listener the date whenever a wheel comes to rest. Hours, minutes and seconds are not offered.
// Text size, colours, offsets and divider are kept but not drawn: the stand-in wheel draws its own.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.List;

public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener selectListener;
    public OnTimeSelectChangeListener changeListener;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean[] type = {true, true, true, false, false, false};
    public boolean cyclic;
    public int itemVisibleCount = 5;
    public List<String> yearTexts;
    public List<String> monthTexts;
    public List<String> dayTexts;
    public String[] labels;
    public int[] textXOffsets;
    public int textColorCenter;
    public int textColorOut;
    public int dividerColor;
    public int contentTextSize;
    public float lineSpacingMultiplier;

    public TimePickerBuilder(Context context, OnTimeSelectListener selectListener) {
        this.context = context;
        this.selectListener = selectListener;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        this.itemVisibleCount = count;
        return this;
    }

    /** The texts the year, month and day wheels show in place of the numbers; null keeps the numbers. */
    public TimePickerBuilder setItemTexts(List<String> yearTexts, List<String> monthTexts, List<String> dayTexts) {
        this.yearTexts = yearTexts;
        this.monthTexts = monthTexts;
        this.dayTexts = dayTexts;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) {
        this.textXOffsets = new int[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        this.textColorOut = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        this.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.changeListener = listener;
        return this;
    }

    /** The picker, laid out inside decorView once shown. */
    public TimePickerView build(ViewGroup decorView) {
        return new TimePickerView(this, decorView);
    }
}
