/*
 * userId and energy are boxed Longs, so they start null, not 0.
 */
package com.jalmezo.commonmodule.eventbus;

public class EventLuckyBoxWinFrom01 {

    public  Long userId;
    public  String username;
    public  String bizCode;
    public  Long energy;
    public boolean isSingle;
}
