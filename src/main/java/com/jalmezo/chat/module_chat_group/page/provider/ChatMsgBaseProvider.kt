package com.jalmezo.chat.module_chat_group.page.provider

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener
import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.blankj.utilcode.util.GsonUtils
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity
import com.jalmezo.commonmodule.db.entity.QuoteMessageEntity
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.TimeHelper
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.xdialog.chatgroup.ChatGroupDialog

/**
 * The base of the group room's message rows, one provider a view type of ChatGroupMessageMultiAdapter
 * and ChatGroupMessageSmallMultiAdapter: the screen and its listener, and what the rows share (the
 * time between messages, the sender's photo and name with the member's card on a tap, the user's own
 * photo and send state, the content's long press and, in report mode, the check box of other users'
 * messages).
 */
abstract class ChatMsgBaseProvider() : BaseItemProvider<Any, BaseViewHolder>() {

    var activity: BaseAppActivity? = null
    lateinit var listener: GroupMessageListener

    constructor(activity: BaseAppActivity, listener: GroupMessageListener) : this() {
        this.activity = activity
        this.listener = listener
    }

    constructor(activity: BaseAppActivity) : this() {
        this.activity = activity
    }

    constructor(listener: GroupMessageListener) : this() {
        this.listener = listener
    }

    /** The time shows when show, over the first message and over one sent more than five minutes after the one before. */
    fun bindTime(show: Boolean, position: Int, tvTime: TextView, data: ChatMsgEntity<*>) {
        val previous = mData?.getOrNull(position - 1) as? ChatMsgEntity<*>
        val visible = show && (previous == null || data.msgUpTime - previous.msgUpTime > TIME_GAP)
        tvTime.visibility = if (visible) View.VISIBLE else View.GONE
        tvTime.text = TimeHelper.getTimeString(data.msgUpTime, true)
    }

    /** The sender's photo and name; a tap on the photo opens the member's card (sourceType says from where). */
    fun bindSenderInfo(groupId: Long, fromId: Long, ivHead: ImageView, position: Int, sourceType: Int,
                       tvName: TextView?, userPic: String?, nickName: String?) {
        CMGlideUtils.loadImg(userPic, ivHead)
        tvName?.text = nickName
        ivHead.setOnClickListener {
            val room = ChatGroupRoomViewModel.getInstance()
            ChatGroupDialog.showUserCard(ivHead.context, sourceType, fromId, room?.isAdminRole == true,
                room?.isUnavailable == true, true, true, activity!!)
        }
    }

    fun bindSelfAvatar(ivHead: ImageView) {
        CMGlideUtils.loadImg(User.get().me.userPic, ivHead)
    }

    /** An own message: the progress while it is sent (1), the error mark when sending failed (3). */
    fun bindSendStatus(data: ChatMsgEntity<*>, progressBar: ProgressBar?, ivError: ImageView?) {
        progressBar?.visibility = if (data.msgSendStatus == 1) View.VISIBLE else View.GONE
        ivError?.visibility = if (data.msgSendStatus == 3) View.VISIBLE else View.GONE
    }

    /** A long press on the content goes to the listener, with where it was pressed for the popup; then the report box. */
    @SuppressLint("ClickableViewAccessibility")
    fun bindContentView(contentView: View, helper: BaseViewHolder, data: ChatMsgEntity<*>, position: Int) {
        contentView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) data.clickX = event.rawX.toInt()
            false
        }
        contentView.setOnLongClickListener {
            listener.onItemLongClick(helper, data, position)
            true
        }
        bindReport(helper, data, position)
    }

    /**
     * In report mode another user's message shows its check box, checked while the message is among
     * checkedMsgIds (the room adds the ones it reported); a tap checks or unchecks it for the listener.
     */
    fun bindReport(helper: BaseViewHolder, data: ChatMsgEntity<*>, position: Int) {
        val box = helper.getView<View>(R.id.iv_report) ?: return
        val check = helper.getView<View>(R.id.iv_report_select)
        val reportMode = ChatGroupRoomViewModel.getInstance()?.reportMode == true
        val shown = reportMode && data.fromId != User.get().userId
        box.visibility = if (shown) View.VISIBLE else View.GONE
        check?.visibility = if (shown && data.msgId in checkedMsgIds) View.VISIBLE else View.GONE
        box.setOnClickListener {
            val checked = data.msgId !in checkedMsgIds
            if (checked) checkedMsgIds.add(data.msgId) else checkedMsgIds.remove(data.msgId)
            check?.visibility = if (checked) View.VISIBLE else View.GONE
            listener.onItemCheckChanged(checked, data, position)
        }
    }

    /** A picture (its local file until it is uploaded) with its quote; a tap shows it full size, then the long press and report box. */
    fun bindPicture(helper: BaseViewHolder, data: ChatMsgEntity<*>, position: Int) {
        val body = data.msgBody as ChatMsgPicEntity.Body
        val url = if (body.photoUrl.isNullOrEmpty()) body.photoLocalPath else body.photoUrl
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        CMGlideUtils.loadImg(url, ivPic, R.drawable.placeholder_chat_pic)
        ivPic.setOnClickListener { if (!url.isNullOrEmpty()) CustomDialog.showProofImage(activity!!, ivPic, url) }
        bindQuote(helper, body.quoteContent)
        bindContentView(ivPic, helper, data, position)
    }

    /** The time and one line of text in the notice row. */
    fun bindNotice(helper: BaseViewHolder, data: ChatMsgEntity<*>, position: Int, text: CharSequence) {
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        helper.getView<View>(R.id.ll_visitor_tip).visibility = View.GONE
        helper.getView<View>(R.id.ll_visitor_enter).visibility = View.GONE
        helper.setText(R.id.tv_tip_default_msg, text)
    }

    companion object {
        const val TIME_GAP = 5 * 60 * 1000L

        /** The messages checked for a report, and those the room reported. */
        val checkedMsgIds = HashSet<String?>()

        /** The quoted message's sender and text (or its kind) over the message, when it quotes one. */
        fun bindQuote(helper: BaseViewHolder, quoteContent: String?) {
            val quoteLayout = helper.getView<View>(R.id.llQuoteLayout) ?: return
            quoteLayout.visibility = if (quoteContent.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (quoteContent.isNullOrEmpty()) return
            val quote = GsonUtils.fromJson(quoteContent, QuoteMessageEntity::class.java)
            helper.setText(R.id.tvQuoteName, quote.fromNickName)
            helper.setText(R.id.tvQuoteTextContent, if (quote.msgMediaType == 1) quote.content
                else helper.itemView.context.getString(if (quote.msgMediaType == 21) R.string.label_received_video else R.string.label_received_picture))
        }
    }
}
