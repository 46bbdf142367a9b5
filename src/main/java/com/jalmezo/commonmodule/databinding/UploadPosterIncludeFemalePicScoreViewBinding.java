/*
 * Declares the score panel's views and a bindable integer scoreLevel that a subclass turns into
 * the panel's background and icon. A subclass calls the constructor with views it has already
 * located. It must implement setScoreLevel to store the level and trigger a rebind.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMRadarChartView;

public abstract class UploadPosterIncludeFemalePicScoreViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final CMRadarChartView radarChartView;
    @NonNull
    public final TextView higherThanInfo;
    @NonNull
    public final TextView posterScore;
    @NonNull
    public final TextView scoreTip;
    /**
     * Read by the subclass's binding pass. Change it through setScoreLevel, because writing the
     * field directly marks nothing dirty and schedules no update.
     */
    @Bindable
    public int scoreLevel;

    public UploadPosterIncludeFemalePicScoreViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout containerLayout, CMRadarChartView radarChartView,
            TextView higherThanInfo, TextView posterScore, TextView posterScoreTitle,
            TextView scoreTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.radarChartView = radarChartView;
        this.higherThanInfo = higherThanInfo;
        this.posterScore = posterScore;
        this.scoreTip = scoreTip;
    }

    public abstract void setScoreLevel(int scoreLevel);
}
