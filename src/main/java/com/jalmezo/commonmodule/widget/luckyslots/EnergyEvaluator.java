package com.jalmezo.commonmodule.widget.luckyslots;

import android.animation.TypeEvaluator;

import com.jalmezo.commonmodule.entity.Point;

public class EnergyEvaluator implements TypeEvaluator<Point> {

    @Override
    public Point evaluate(float fraction, Point startValue, Point endValue) {
        // Linear interpolation cast to long, so fractions truncate: 100 to 201 at 0.5 gives 150.
        double energy = startValue.getEnergy() + (endValue.getEnergy()-startValue.getEnergy()) * (double) fraction;
        return new Point((long) energy);
    }
}
