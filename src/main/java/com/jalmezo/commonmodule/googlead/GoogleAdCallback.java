package com.jalmezo.commonmodule.googlead;

/**
 * The choice of the recharge-or-ad dialog: top up, or watch a rewarded ad.
 */
public interface GoogleAdCallback {
    void recharge();

    void watchAD();
}
