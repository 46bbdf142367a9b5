package com.jalmezo.commonmodule.widget.dialog.gift;

import com.jalmezo.commonmodule.entity.GiftPackageListItem;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;

import java.util.List;

/** Told by the gift boards whether a gift from the package (backpack) was sent. */
public interface OnSendPackageGiftListener {

    void onSendPackageGiftSuccess(int count, List<LiveRoomPositionInfo> receivers, GiftPackageListItem gift, GiftSendResult result);

    void onSendPackageGiftFail();
}
