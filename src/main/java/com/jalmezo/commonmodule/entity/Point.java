package com.jalmezo.commonmodule.entity;

/**
 * A diamond balance as a value the balance animators step through (EnergyEvaluator).
 */
public class Point {
    private final long energy;

    public Point(long energy) {
        this.energy = energy;
    }

    public long getEnergy() {
        return energy;
    }
}
