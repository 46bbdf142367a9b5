/*
 * Interpolates energy linearly between two Points and casts the result to long, dropping
 * fractions; for example, start 100, end 200 and fraction 0.25 give 125.
 */
package com.jalmezo.commonmodule.widget.luckynumber;

import android.animation.TypeEvaluator;

import com.jalmezo.commonmodule.entity.Point;

public class EnergyEvaluator implements TypeEvaluator<Point> {

    @Override
    public Point evaluate(float fraction, Point startValue, Point endValue) {
        double start = startValue.getEnergy();
        double currentValue=start+fraction*(endValue.getEnergy()-start);
        return new Point((long)currentValue);
    }
}
