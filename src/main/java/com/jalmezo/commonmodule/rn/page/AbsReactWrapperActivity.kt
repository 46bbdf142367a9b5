/*
 * Listens on the main thread for two EventBus event types and turns them into router navigations.
 * A chat-info event with code 1 opens the chat page with a user built from the event, code 2 goes
 * to the subclass hook, and any other code is dropped. A free-card event opens the free-card page
 * only when its user id equals User.get().userId and its code is 543. Both handlers share one name
 * and are told apart by parameter type.
 */
package com.jalmezo.commonmodule.rn.page

import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventChatinfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router

/**
 * 带通用处理的 RN Wrapper
 */
abstract class AbsReactWrapperActivity : ReactWrapperActivity() {

    /**
     * Called only for chat-info events with code 2, on the main thread.
     */
    abstract fun onChatInfoEvent(eventChatinfo: EventChatinfo)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventChatinfo: EventChatinfo) {
        if (eventChatinfo.getEventCode() == 1) {
            val u = UserInfo()
            u.userId = eventChatinfo.getUserId()
            u.setName(eventChatinfo.getName())
            u.setUserPic(eventChatinfo.getUserPic())
            Router.getInstance().build("/oversea/chat")
                .withParcelable("otherUserInfo", u)
                .withParcelable("contactPersonInfoBean", null)
                .withString("chatInfo", eventChatinfo.getChatInfo())
                .withBoolean("key_from_scene", eventChatinfo.getUserId() == eventChatinfo.getFromOwnerId())
                .navigation()
        } else if (eventChatinfo.getEventCode() == 2) {
            onChatInfoEvent(eventChatinfo)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: NimSendFreeCardEntity) {
        if (event.userid == User.get().userId && event.code == 543) {
            Router.getInstance().build("/modulecommon/freecard")
                .withInt("code", event.code)
                .withLong("diamondNum", event.addEnergy.toLong())
                .navigation()
        }
    }
}
