/*
 * Pairs an int number with a double odd, both zero after construction.
 */
package com.jalmezo.chat.entity;

public class OddsBean {

    public int number;
    public double odd;

    public OddsBean() {

    }
}
