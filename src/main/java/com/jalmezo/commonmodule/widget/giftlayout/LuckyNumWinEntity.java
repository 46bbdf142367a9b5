package com.jalmezo.commonmodule.widget.giftlayout;

/**
 * A lucky-number win shown in a gift channel by {@link LuckyNumWinView}.
 */
public class LuckyNumWinEntity extends Gift {
    public String username;
    public String userPic;
    public String energy;

    @Override
    public boolean isSameCombo(Gift other) {
        return false;
    }
}
