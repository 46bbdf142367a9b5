/*
 * Callbacks a gift dialog uses to report top-up taps, send requests and the outcome of sending;
 * only onSendGiftSuccess has a default, an empty body, so implementers may leave it out.
 */
package com.jalmezo.commonmodule.widget.dialog.gift;

import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;

import java.util.List;

public interface OnSendGiftListener {
    /**
     * 点击充值回调
     */
    void onClickTopUp();

    /**
     * 发送礼物成功回调
     */
    default void onSendGiftSuccess(String result, int code, List<LiveRoomPositionInfo> seatData, GiftListItem giftListItem, GiftSendResult sendResult){

    }

    /**
     * 发送礼物失败回调
     */
    void onSendGiftFail(String errorMessage);


    /**
     * 发送礼物
     */
    String onClickSend(GiftListItem giftListItem, int giftCount);


}
