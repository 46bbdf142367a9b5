/*
 * Carries a single integer, canSwitch, exposed by a getter and a setter that do no checks.
 */
package com.jalmezo.chat.entity;

public class CheckSwitchPopEntity {
    private int canSwitch;

    public int getCanSwitch() {
        return canSwitch;
    }

    public void setCanSwitch(int canSwitch) {
        this.canSwitch = canSwitch;
    }
}
