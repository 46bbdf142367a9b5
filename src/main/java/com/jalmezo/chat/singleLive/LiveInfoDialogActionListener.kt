package com.jalmezo.chat.singleLive

import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.widget.dialog.NormalDialog
import org.greenrobot.eventbus.EventBus
class LiveInfoDialogActionListener(
    private val fragment: LiveInfoFragment,
    private val entity: LiveListEntity
) : NormalDialog.OnDialogActionListener {

    /**
     * On confirm, EventCenter code 2136 goes to EventBus.getDefault().m first, then type and typeExtra are cleared
     * before gotoRoom.
     */
    override fun doOkAction() {
        EventBus.getDefault().post(EventCenter<Int>(2136))
        fragment.type = -1
        fragment.typeExtra = ""
        fragment.gotoRoom(entity)
    }

    override fun doCancelAction() {
        // no-op
    }
}
