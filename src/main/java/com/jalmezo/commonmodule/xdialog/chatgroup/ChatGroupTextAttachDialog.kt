/*
 * Shows a small attached popup over a chat text message with quote, copy, translate and report
 * actions, each shown or hidden by a constructor flag. onCreate binds the inflated layout, builds
 * a ChatGroupViewModel, registers with EventBus, wires the click handlers and starts observing the
 * model's pendingPacketInfo through the host's lifecycle owner. onShow observes again and
 * onDismiss undoes both registrations, so each show is paired with a dismiss. onMeasure positions
 * the down arrow against the measured action row, and an EventBus event can close the popup from
 * outside.
 */
package com.jalmezo.commonmodule.xdialog.chatgroup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.AttachPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.databinding.DilaogChatGroupTextAttachBinding
import com.jalmezo.commonmodule.entity.TranslateEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.atEditText.AtTextSpan
import com.jalmezo.commonmodule.xdialog.chatgroup.viewmodel.ChatGroupViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class ChatGroupTextAttachDialog(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    val content: String,
    private val atUserMap: HashMap<String, String>,
    private val showQuote: Boolean,
    private val showCopy: Boolean,
    var showTranslate: Boolean,
    private val showReport: Boolean,
    val atUserMembersInfo: String,
    val viewWidth: Int,
    var translateListener: DiamondPacketReporter.TranslateListener,
) : AttachPopupView(context) {

    /**
     * Null until onCreate binds it, hence the safe calls everywhere else.
     */
    var mBinding: DilaogChatGroupTextAttachBinding? = null
    private var viewModel: ChatGroupViewModel?=null
    /**
     * Held in a field so the same instance passed to observe can later be handed to removeObserver
     * in onDismiss.
     */
    private val translateObserver = Observer<TranslateEntity?> { onTranslateResult(it) }

    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_chat_group_text_attach
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the view already inflated from getImplLayoutId rather than inflating a new one.
        mBinding = DataBindingUtil.bind<DilaogChatGroupTextAttachBinding>(popupImplView)
        // The factory's create builds a fresh instance directly, so this model belongs to this
        // popup alone and is not shared through the host's ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory(BaseApplication.getInstance()).create(
            ChatGroupViewModel::class.java)

        // Needed for onUserEvent to receive events; the matching unregister is in onDismiss.
        EventBus.getDefault().register(this)

        mBinding?.tvQuote?.visibility = if (showQuote) View.VISIBLE else View.GONE
        mBinding?.tvCopy?.visibility = if (showCopy) View.VISIBLE else View.GONE
        mBinding?.tvTranslate?.visibility = if (showTranslate) View.VISIBLE else View.GONE
        mBinding?.tvReport?.visibility = if (showReport) View.VISIBLE else View.GONE

        mBinding?.tvQuote?.setOnClickListener { onQuoteClick(it) }
        mBinding?.tvReport?.setOnClickListener { onReportClick(it) }
        mBinding?.tvCopy?.setOnClickListener { onCopyClick(it) }
        mBinding?.tvTranslate?.setOnClickListener { onTranslateClick(it) }

        // Observes with the host's lifecycle, not the popup's, so this observer is removed on dismiss
        // and added again when the popup is shown.
        viewModel?.pendingPacketInfo?.observe(lifecycleOwner, translateObserver)
    }

    override fun onShow() {
        super.onShow()
        // Reuses the same observer instance so the single removeObserver call in onDismiss
        // detaches it.
        viewModel?.pendingPacketInfo?.observe(lifecycleOwner, translateObserver)
    }

    private fun onQuoteClick(view: View?) {

    }

    private fun onReportClick(view: View?) {

    }

    private fun onCopyClick(view: View?) {
        // Copies content as it stands, with @ mentions left in their display form, then closes the
        // popup.
        val mClipboardManager = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("label", content)
        mClipboardManager.setPrimaryClip(mClipData)
        dismiss()
    }

    private fun onTranslateClick(view: View?) {
        // Turns the JSON in atUserMembersInfo into the list of mention spans to match against
        // content.
        val atUserList = JsonUtil.parseList(atUserMembersInfo, AtTextSpan::class.java)
        var newText = content
        // The map belongs to the caller and is filled in place; clearing it drops placeholders
        // left from an earlier click.
        atUserMap.clear()
        if (atUserList.isNotEmpty()) {
            for (i in 0..<atUserList.size) {
                // The placeholder number is the list index, so with content "hi @Ann and @Bob" and
                // spans [@Ann, @Bob] the map gets "&&@@%0" to "@Ann" and "&&@@%1" to "@Bob", and
                // replace swaps every occurrence, giving "hi &&@@%0 and &&@@%1"; a span not found
                // in the text leaves a gap in the numbering.
                if (newText.contains(atUserList[i].showText)) {
                    //将@的成员替换为占位符并记录原文本
                    atUserMap["&&@@%$i"] = atUserList[i].showText
                    newText = newText.replace(
                        atUserList[i].showText,
                        "&&@@%$i"
                    )
                }
            }
        }
    }

    private fun onTranslateResult(entity: TranslateEntity?){
        // Only a non-null result with a non-empty targetText gets past this check.
        if (entity != null && !TextUtils.isEmpty(entity.targetText)) {

        }
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
        viewModel?.pendingPacketInfo?.removeObserver(translateObserver)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The arrow sits in a ConstraintLayout, so its params are cast to that type before the
        // margin is changed.
        val layoutParams = mBinding?.ivArrowDown?.layoutParams as ConstraintLayout.LayoutParams
        // If the anchor is narrower than the action row (say viewWidth 100, row 300), the arrow
        // goes dp2px(26) in when report is shown, otherwise 300 minus dp2px(35); a wider anchor
        // centres it at 150.
        if (viewWidth < mBinding?.llCopyView?.measuredWidth ?: 0){
            layoutParams.marginStart = if (showReport) ScreenUtils.dp2px(26f) else (mBinding?.llCopyView?.measuredWidth ?: 0) - ScreenUtils.dp2px(35f);
        }else{
            layoutParams.marginStart = (mBinding?.llCopyView?.measuredWidth ?: 0) /2
        }
        mBinding?.ivArrowDown?.layoutParams = layoutParams
    }

    /**
     * MAIN mode runs dismiss on the UI thread even when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<Any>) {
        when(eventCenter.eventCode){
            EventConstant.ANSWER_VIDEO_CHAT_REQUEST_DISMISS_DIALOG -> dismiss()
            else -> {}
        }
    }
}
