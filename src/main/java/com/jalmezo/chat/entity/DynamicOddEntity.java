/*
 * Pairs an integer number with a double named odd; both are plain getter and setter properties
 * without validation.
 */
package com.jalmezo.chat.entity;

public class DynamicOddEntity {
    private int number;
    private double odd;

    public int getNumber() {
        return number;
    }

    public double getOdd() {
        return odd;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOdd(double odd) {
        this.odd = odd;
    }
}
