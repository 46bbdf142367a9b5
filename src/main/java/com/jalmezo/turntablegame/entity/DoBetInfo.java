/*
 * Holds four public result fields and has no behaviour.
 */
package com.jalmezo.turntablegame.entity;

public class DoBetInfo {

    public long winEnergy;
    public String winOdd;
    public int winResult;
    public int winNum;
}
