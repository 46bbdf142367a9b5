/*
 * Plain data holder with only public fields and no methods; callers read and write the fields
 * directly, and each starts at zero, false or null.
 */
package com.jalmezo.commonmodule.entity;

public class GlobalWinTurntable {
    public int    betUserId;
    public String betUserName;
    public String roomName;
    public String bizCode;
    public String sourceBizCode;
    public String betBillingCode;
    public long   ownerId;
    public long   roomId;
    public long   yxRoomId;
    public int    identity;
    public long   rewardRechargeEnergy;
    public String ownerPic;
    public int    type;
    public boolean isGo;
    public boolean isSingle;
    public String pullUrl;
}
