package com.jalmezo.commonmodule.xdialog.chatgroup

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.db.entity.ChatGroupMsgDiamondPacketEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.xdialog.chatgroup.viewmodel.ChatGroupViewModel
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketInfo

/**
 * Opens the chat-group popups: a member's card, sending a diamond packet, and a packet that is shown unopened
 * (with who took from it so far) and opened when that popup is closed.
 */
object ChatGroupDialog {

    /** The full card of a group member, with the moments and the remove action when showRemove. */
    fun showUserCard(context: Context, userId: Long, showRemove: Boolean, visitor: Boolean, lifecycleOwner: LifecycleOwner) {
        XPopup.Builder(context).asCustom(ChatGroupUserInfoDialog(context, userId, showRemove, lifecycleOwner, visitor)).show()
    }

    /** The small card, opened from sourceType (a room, a private chat ...). */
    fun showUserCard(context: Context, sourceType: Int, userId: Long, showRemove: Boolean, visitor: Boolean,
                     goUserInfo: Boolean, showAt: Boolean, lifecycleOwner: LifecycleOwner) {
        XPopup.Builder(context).asCustom(ChatGroupUserInfoSmallDialog(context, sourceType, userId, showRemove,
            lifecycleOwner, visitor, goUserInfo, showAt)).show()
    }

    fun showSendDiamondPacket(context: Context, lifecycleOwner: LifecycleOwner, roomId: Long, memberCount: Int) {
        XPopup.Builder(context).asCustom(ChatGroupSendDiamondPacketDialog(lifecycleOwner, roomId, memberCount, context)).show()
    }

    /** Loads who took from the packet so far and shows it unopened; closing that popup opens it. */
    fun showOpenDiamondPacket(context: Context, lifecycleOwner: LifecycleOwner, roomId: Long, packetId: String,
                              chatMsgEntity: ChatMsgEntity<ChatGroupMsgDiamondPacketEntity.Body>?, visitor: Boolean) {
        val viewModel = newViewModel()
        viewModel.receivePacketInfo.observe(lifecycleOwner) { info ->
            if (info != null) showDiamondPacketResult(context, lifecycleOwner, true, info, chatMsgEntity, visitor)
        }
        viewModel.loadReceiveList(packetId, roomId)
    }

    fun showDiamondPacketResult(context: Context, lifecycleOwner: LifecycleOwner, isUnopened: Boolean, info: DiamondPacketInfo,
                                chatMsgEntity: ChatMsgEntity<ChatGroupMsgDiamondPacketEntity.Body>?, visitor: Boolean) {
        XPopup.Builder(context).asCustom(ChatGroupOpenDiamondResultDialog(lifecycleOwner, isUnopened, info, chatMsgEntity, visitor, context)).show()
    }

    /** The unopened packet's popup was closed: the packet is opened and what it gave is shown. */
    fun onPacketDismissed(context: Context, lifecycleOwner: LifecycleOwner, roomId: Long, packetId: String,
                          chatMsgEntity: ChatMsgEntity<ChatGroupMsgDiamondPacketEntity.Body>?, visitor: Boolean) {
        val viewModel = newViewModel()
        viewModel.openPacketResult.observe(lifecycleOwner) { info ->
            if (info != null) showDiamondPacketResult(context, lifecycleOwner, false, info, chatMsgEntity, visitor)
        }
        viewModel.openEnergyPacket(packetId, roomId)
    }

    private fun newViewModel(): ChatGroupViewModel =
        ViewModelProvider.AndroidViewModelFactory(BaseApplication.getInstance()).create(ChatGroupViewModel::class.java)
}
