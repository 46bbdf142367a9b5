/*
 * Shows, as a full-screen popup, the result of a group-chat diamond or bean packet: the sender
 * header, the received and total amounts, a status line, the list of receivers and up to three
 * quick thank-you replies. onCreate binds the layout, registers on EventBus and runs setupContent.
 * setupContent branches on isUnopened: the unopened state shows a call-back button and the running
 * top animation, and the opened state goes through setStatusView. setStatusView writes a packet
 * status into chatMsgEntity and posts an update event. isUnopened is shared by all click handlers:
 * every click that leads to a user dialog clears it first, so onDismiss hands control back to
 * ChatGroupDialog only when the user simply closed the popup.
 */
package com.jalmezo.commonmodule.xdialog.chatgroup

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.databinding.DialogDiamondPacketOpenResultBinding
import com.jalmezo.commonmodule.db.entity.ChatGroupMsgDiamondPacketEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.chatgroup.adapter.ChatGroupDiamondOpenedAdapter
import com.jalmezo.commonmodule.xdialog.chatgroup.viewmodel.ChatGroupViewModel
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketInfo
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketSendThankingEntity
import com.jalmezo.commonmodule.xdialog.entity.UserReceive
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * isUnopened and visitor are vars because click handlers, setVisitor and onUserEvent change them
 * after construction. onDismiss reads both.
 */
class ChatGroupOpenDiamondResultDialog(
    private val lifecycleOwner: LifecycleOwner,
    private var isUnopened: Boolean,
    private val packetInfo: DiamondPacketInfo,
    val chatMsgEntity: ChatMsgEntity<ChatGroupMsgDiamondPacketEntity.Body>?,
    private var visitor: Boolean,
    context: Context
) : FullScreenPopupView(context) {

    private var viewModel: ChatGroupViewModel? = null
    private var adapter: ChatGroupDiamondOpenedAdapter? = null
    /**
     * Null until onCreate binds it, so every view access uses safe calls.
     */
    var mBinding: DialogDiamondPacketOpenResultBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_diamond_packet_open_result
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId, so the binding type must match that
        // layout.
        mBinding = DataBindingUtil.bind(popupImplView)
        // This registration is paired with the unregister in onDismiss. onUserEvent only receives
        // events while the popup is shown.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider.AndroidViewModelFactory(BaseApplication.getInstance())
            .create(ChatGroupViewModel::class.java)
        // Runs after binding because setupContent reads every view through mBinding.
        setupContent()
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
        // Only true when the popup was closed without moving to a user dialog. The visitor flag
        // passed on is the latest value from setVisitor or a CHAT_GROUP_UPDATE_VISITOR_STATUS
        // event.
        if (isUnopened) {
            ChatGroupDialog.onPacketDismissed(context, lifecycleOwner, packetInfo.roomId, packetInfo.packetId, chatMsgEntity, visitor)
        }
    }

    fun setVisitor(visitor: Boolean) {
        this.visitor = visitor
    }

    private fun setupContent() {
        // The call-back button exists only in the unopened state. A second tap within 500 ms of
        // the last one is ignored.
        mBinding?.tvCallBack?.setVisibility(if (isUnopened) VISIBLE else GONE)
        mBinding?.tvCallBack?.setOnClickListener { view ->
            if (DoubleClickUtil.isDoubleClick(500L)) return@setOnClickListener
            dismiss()
        }

        val bodyEntity = chatMsgEntity
        // The sender block needs a message with a nonzero fromId. Otherwise the sender views,
        // thank area and card height keep their layout defaults.
        if (bodyEntity != null && 0L != bodyEntity.fromId) {
            val body = bodyEntity.msgBody
            mBinding?.tvSenderNickName?.setVisibility(VISIBLE)
            mBinding?.ivSenderHead?.setVisibility(VISIBLE)
            // Names longer than 16 characters are cut by abbreviateName before they are put into
            // the string resource.
            mBinding?.tvSenderNickName?.setText(context.getString(R.string.group_diamond_packet_user_name_tip, abbreviateName(body.senderName)))
            ImageUtil.getInstance().loadImage(BaseApplication.getInstance(),
                StringUtils.getScaleImageUrl(body.senderPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                mBinding?.ivSenderHead, ResourceUtils.getDefaultHead(body.senderSex))

            mBinding?.ivSenderHead?.setOnClickListener { view ->
                isUnopened = false
                dismiss()
                EventBus.getDefault().post(EventCenter(
                    EventConstant.CHAT_GROUP_SHOW_USER_DIALOG, UserInfo(body.senderId, body.senderSex)))
            }

            val layoutParams = mBinding?.clOpenResult?.getLayoutParams()
            // The taller layout applies only when the viewer is not the sender and replies exist.
            // Taller means 510 dp with the tops raised 260 dp, against 400 dp and 220 dp
            // otherwise. So the card grows by 110 dp while the tops move up only 40 dp more.
            if (!User.get().isCurrentUser(body.senderId) && packetInfo.quickReplyMessages.isNotEmpty()) {
                layoutParams?.height = ScreenUtils.dp2px(Utils.getApp(), 510f)
                mBinding?.svgTopOpenIng?.setTranslationY(-ScreenUtils.dp2px(Utils.getApp(), 260f).toFloat())
                mBinding?.ivDiamondPacketTop?.setTranslationY(-ScreenUtils.dp2px(Utils.getApp(), 260f).toFloat())
                mBinding?.llThankContent?.setVisibility(VISIBLE)
                mBinding?.tvThinkHim?.text = getResources().getString(
                    if (body.senderSex == 1) R.string.label_thank_him else R.string.label_thank_her)
                setQuickReplyMessages(body)
            } else {
                layoutParams?.height = ScreenUtils.dp2px(Utils.getApp(), 400f)
                mBinding?.llThankContent?.setVisibility(GONE)
                mBinding?.svgTopOpenIng?.setTranslationY(-ScreenUtils.dp2px(Utils.getApp(), 220f).toFloat())
                mBinding?.ivDiamondPacketTop?.setTranslationY(-ScreenUtils.dp2px(Utils.getApp(), 220f).toFloat())
            }
            // Setting the params back is what applies the new height.
            mBinding?.clOpenResult?.setLayoutParams(layoutParams)
        }

        // The opened state takes its status from packetInfo. The unopened state keeps the status
        // text in brown, hides the received amount and starts the top animation.
        if (!isUnopened) {
            setStatusView(packetInfo)
        } else {
            mBinding?.tvReceiveEnergy?.setVisibility(GONE)
            mBinding?.tvStatus?.setVisibility(VISIBLE)
            mBinding?.tvStatus?.setTextColor(ContextCompat.getColor(context, R.color.color_8F3901))
            setStatusColorView(true)
        }

        // Builds text such as "[diamond]: received/total" from formatted energies. The span helper
        // for the matching currency then sizes it at 12F.
        val totalStrBuilder = SpannableString((if (packetInfo.integralPacketFlag == 1) "[bean]: " else "[diamond]: ") +
        StringUtils.formatString(packetInfo.receivedEnergy).toString() + "/" + StringUtils.formatString(packetInfo.totalEnergy).toString())
        val totalStr = if (packetInfo.integralPacketFlag == 1) SpanStringUtils.makeBeanSpToSize(totalStrBuilder, 12F)
            else SpanStringUtils.makeDiamondSpToSize(totalStrBuilder, 12F)
        mBinding?.tvTotalEnergy?.text = totalStr

        // Fills the string resource with receivedCount and totalCount, for example 3 of 10.
        mBinding?.tvOpenedNumber?.setText(context.resources.getString(R.string.chat_group_diamond_packet_opened_number,
            packetInfo.receivedCount, packetInfo.totalCount))
        // A tap on the outer area dismisses the popup. The empty listeners below make the card and
        // top images clickable, so taps on them are consumed and do not reach an enclosing
        // dismissing view.
        mBinding?.llOutContent?.setOnClickListener { view -> dismiss() }
        mBinding?.clOpenResult?.setOnClickListener { view -> }
        mBinding?.ivDiamondPacketTop?.setOnClickListener { view ->  }
        mBinding?.svgTopOpenIng?.setOnClickListener { view ->  }

        // With no receivers, an empty image and text replace the list.
        if (packetInfo.userReceiveList.isEmpty()) {
            mBinding?.rvOpenedList?.setVisibility(GONE)
            mBinding?.emptyIv?.setVisibility(VISIBLE)
            mBinding?.emptyContentTv?.setVisibility(VISIBLE)
        } else {
            mBinding?.emptyIv?.setVisibility(GONE)
            mBinding?.emptyContentTv?.setVisibility(GONE)
            mBinding?.rvOpenedList?.setVisibility(VISIBLE)
            adapter = ChatGroupDiamondOpenedAdapter(packetInfo.integralPacketFlag == 1,
                packetInfo.userReceiveList)
            // The item is cast to UserReceive. The flag is cleared and the user-dialog event
            // posted before dismiss, so onDismiss skips the hand-back.
            adapter?.setOnItemChildClick { view, position, item ->
                val userReceive: UserReceive = item as UserReceive
                isUnopened = false
                EventBus.getDefault().post(EventCenter(EventConstant.CHAT_GROUP_SHOW_USER_DIALOG,
                    UserInfo(userReceive.userId, userReceive.sex)))
                dismiss()
            }
            mBinding?.rvOpenedList?.setAdapter(adapter)
        }
    }

    /**
     * Expects at least one reply, which the caller checks. Index 0 is read without a guard. Views
     * two and three show only when that many replies exist. For example, with two replies
     * tvThanking3 is hidden.
     */
    private fun setQuickReplyMessages(body: ChatGroupMsgDiamondPacketEntity.Body) {
        mBinding?.tvThanking1?.setText(packetInfo.quickReplyMessages[0])
        if (packetInfo.quickReplyMessages.size > 1) {
            mBinding?.tvThanking2?.setVisibility(VISIBLE)
            mBinding?.tvThanking2?.setText(packetInfo.quickReplyMessages[1])
        } else {
            mBinding?.tvThanking2?.setVisibility(GONE)
        }

        if (packetInfo.quickReplyMessages.size > 2) {
            mBinding?.tvThanking3?.setVisibility(VISIBLE)
            mBinding?.tvThanking3?.setText(packetInfo.quickReplyMessages[2])
        } else {
            mBinding?.tvThanking3?.setVisibility(GONE)
        }

        // dismissWith posts the thank event after the dismissal completes, carrying the sender's
        // id, name and sex. isUnopened is not cleared here, so an unopened packet still gets the
        // onPacketDismissed hand-back.
        mBinding?.tvThanking1?.setOnClickListener { view ->
            dismissWith {
                EventBus.getDefault().post(DiamondPacketSendThankingEntity(
                    packetInfo.quickReplyMessages[0], body.senderId, body.senderName, body.senderSex))
            }
        }
        mBinding?.tvThanking2?.setOnClickListener { view ->
            dismissWith {
                EventBus.getDefault().post(DiamondPacketSendThankingEntity(
                    packetInfo.quickReplyMessages[1],
                    body.senderId, body.senderName, body.senderSex))
            }
        }
        mBinding?.tvThanking3?.setOnClickListener { view ->
            dismissWith {
                EventBus.getDefault().post(DiamondPacketSendThankingEntity(
                    packetInfo.quickReplyMessages[2],
                    body.senderId, body.senderName, body.senderSex))
            }
        }
    }

    /**
     * Keeps at most 16 characters. A 20-character name becomes its first 16 plus "...", or 19
     * characters. Names of 16 or fewer are returned as they are.
     */
    fun abbreviateName(name: String): String {
        return if (name.length > 16) {
            name.substring(0, 16) + "..."
        } else {
            name
        }
    }

    /**
     * true clears the filters and shows the animated top. false sets saturation to 0 on the sender
     * head and top background, which greys them, then stops the animation and shows the static top
     * image.
     */
    private fun setStatusColorView(openStatus: Boolean) {
        val cm: ColorMatrix = ColorMatrix()
        cm.setSaturation(0f)
        mBinding?.ivSenderHead?.setColorFilter(if (openStatus) null else ColorMatrixColorFilter(cm))
        mBinding?.ivDiamondPacketTopBg?.setColorFilter(if (openStatus) null else ColorMatrixColorFilter(cm))
        if (openStatus) {
            mBinding?.svgTopOpenIng?.startAnimation()
            mBinding?.svgTopOpenIng?.setVisibility(VISIBLE)
            mBinding?.ivDiamondPacketTop?.setVisibility(GONE)
        } else {
            mBinding?.svgTopOpenIng?.stopAnimation()
            mBinding?.svgTopOpenIng?.setVisibility(GONE)
            mBinding?.ivDiamondPacketTop?.setVisibility(VISIBLE)
        }
    }

    /**
     * For isReceived 0, none-left sets status 2 and expired sets status 3. Both checks run in
     * order, so if both hold, expired wins the text and the status. For isReceived 1, status 1 is
     * set and the user's own share is shown. Other values change no views but still post the
     * update.
     */
    private fun setStatusView(packetInfo: DiamondPacketInfo?) {
        val diamondPacketEntity = chatMsgEntity?.msgBody
        if (packetInfo != null && packetInfo.isReceived == 0) {
            if (packetInfo.isNoneLeft == 1) {
                mBinding?.tvStatus?.text = context.getResources().getString(R.string.chat_group_diamond_packet_none_left)
                setStatusColorView(false)
                diamondPacketEntity?.setPacketStatus(2)
            }

            if (packetInfo.status == 2) {
                mBinding?.tvStatus?.text = context.getResources().getString(R.string.label_expired)
                setStatusColorView(false)
                diamondPacketEntity?.setPacketStatus(3)
            }

            mBinding?.tvStatus?.setVisibility(VISIBLE)
            mBinding?.tvSenderNickName?.setTextColor(ContextCompat.getColor(context, R.color.color_95909D))
            mBinding?.tvStatus?.setTextColor(ContextCompat.getColor(context, R.color.color_95909D))
            mBinding?.tvReceiveEnergy?.setVisibility(GONE)
        } else if (packetInfo != null && packetInfo.isReceived == 1) {
            // INVISIBLE keeps the status line's space, so the layout does not shift when the
            // received amount shows.
            mBinding?.tvStatus?.setVisibility(INVISIBLE)
            mBinding?.tvReceiveEnergy?.setVisibility(VISIBLE)
            setStatusColorView(true)

            diamondPacketEntity?.setPacketStatus(1)
            // Same pattern as the total line, with no colon and myReceivedEnergy shown at 32F.
            val totalStrBuilder = SpannableString((if (packetInfo.integralPacketFlag == 1) "[bean]" else "[diamond]") +
            StringUtils.formatString(packetInfo.myReceivedEnergy).toString())
            val energyStr = if (packetInfo.integralPacketFlag == 1) SpanStringUtils.makeBeanSpToSize(totalStrBuilder, 32F)
                else SpanStringUtils.makeDiamondSpToSize(totalStrBuilder, 32F)
            mBinding?.tvReceiveEnergy?.setText(energyStr)
        }

        if (null != chatMsgEntity) {
            // Stores the possibly updated body back on the message, so that message carries the
            // new packet status.
            chatMsgEntity.msgBody = diamondPacketEntity
        }

        // Posted even when chatMsgEntity is null, so subscribers can receive null data.
        EventBus.getDefault().post(EventCenter(EventConstant.GROUP_UPDATE_DIAMOND_PACKET_MAG, chatMsgEntity))
    }

    /**
     * Delivered on the main thread because the handler calls dismiss and touches view state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        if (EventConstant.ANSWER_VIDEO_CHAT_REQUEST_DISMISS_DIALOG == eventCenter.eventCode) {
            // Cleared so that this forced dismissal does not hand the packet back to
            // ChatGroupDialog.
            isUnopened = false
            dismiss()
        } else if (EventConstant.CHAT_GROUP_UPDATE_VISITOR_STATUS == eventCenter.eventCode) {
            // The event data must be a Boolean, or this cast throws. The new value is used by the
            // next onDismiss hand-back.
            visitor = eventCenter.data as Boolean
        }
    }
}
