package com.jalmezo.commonmodule.widget.luckynumber.callback;

/** Told by LuckyNumberView when it starts to close, so that its host can go too. */
public interface LuckyNumCallBack {
    void luckyNumViewDismiss();
}
