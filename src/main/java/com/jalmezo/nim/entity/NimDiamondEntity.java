package com.jalmezo.nim.entity;

/**
 * Coin balance after a recharge.
 */
public class NimDiamondEntity {
    private long current;

    public long getCurrent() {
        return current;
    }
}
