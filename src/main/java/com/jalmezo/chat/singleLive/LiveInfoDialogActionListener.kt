package com.jalmezo.chat.singleLive

import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.widget.dialog.NormalDialog
import org.greenrobot.eventbus.EventBus
class LiveInfoDialogActionListener(
    private val fragment: LiveInfoFragment,
    private val entity: LiveListEntity
) : NormalDialog.OnDialogActionListener {

    /**
     * On confirm, EventCenter code 2136 goes to EventBus.getDefault().m first, then the special room type and its name are cleared
     * before the switch to the room.
     */
    override fun doOkAction() {
        EventBus.getDefault().post(EventCenter<Int>(EventConstant.CLOSE_LIVE_RECOMMEND_LIST))
        // The room list's special room type (its code and name), which the audience page holds.
        (fragment.activity as? LiveAudienceActivity)?.specialRoomType = -1
        (fragment.activity as? LiveAudienceActivity)?.specialRoomTypeName = ""
        fragment.switchToAudienceRoom(entity)
    }

    override fun doCancelAction() {
        // no-op
    }
}
