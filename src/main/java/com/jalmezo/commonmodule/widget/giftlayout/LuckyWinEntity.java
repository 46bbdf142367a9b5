package com.jalmezo.commonmodule.widget.giftlayout;

/**
 * A lucky-gift win shown in a gift channel: the winner's picture, the gift that won and the
 * energy won. Wins never combine; a tap on the win opens bigWinLink.
 */
public class LuckyWinEntity extends Gift {
    public String winEnergy;
    public String bigWinIcon = "";
    public String bigWinLink = "";

    public LuckyWinEntity(String userPic, String giftUrl, String giftName, String winEnergy) {
        this.fromHead = userPic;
        this.icon = giftUrl;
        this.name = giftName;
        this.winEnergy = winEnergy;
        this.count = 1;
    }

    @Override
    public boolean isSameCombo(Gift other) {
        return false;
    }
}
