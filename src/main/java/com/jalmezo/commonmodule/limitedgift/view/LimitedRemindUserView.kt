/*
 * Shows a limited gift's reminder section: a row of avatars for users who set a reminder, or an
 * empty placeholder, plus a remind button whose look follows the gift's reminder flag. Callers
 * pass the send parameters, gift data and an optional callback through bindGiftInfo. It stores
 * these for later clicks and rebuilds the avatar row. A button click sends a remind request for
 * the stored gift id; on success the button is locked and the callback gets true. Avatar clicks
 * read the user from the view tag and may open that user's profile, and detaching from the window
 * disposes any pending request.
 */
package com.jalmezo.commonmodule.limitedgift.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LimitedRemindUserLayoutBinding
import com.jalmezo.commonmodule.limitedgift.LimitedRequest
import com.jalmezo.commonmodule.limitedgift.model.LimitedGiftInfo
import com.jalmezo.commonmodule.limitedgift.model.RemindUserInfo
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.roundview.CircleImageView
import drawable.BackgroundDrawableFactory
import navigation.UserProfileNavigator
import com.jalmezo.commonmodule.util.ScreenUtils
import io.reactivex.disposables.Disposable
class LimitedRemindUserView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Stored by bindGiftInfo; its sourceType decides whether avatar clicks open a profile, and
     * while it is null they never do.
     */
    private var sendParam: SendLimitedGiftParam? = null
    /**
     * Starts from a created placeholder, so a click before bindGiftInfo still has a gift id to
     * send.
     */
    private var giftInfo: LimitedGiftInfo = LimitedGiftInfo.create()
    private var binding: LimitedRemindUserLayoutBinding? = null
    private var remindCallback: ((Boolean) -> Unit)? = null
    /**
     * Holds the latest remind request so that a repeat click or detaching can dispose it before
     * its success handler touches the view.
     */
    private var remindDisposable: Disposable? = null
    /**
     * Captured right after inflation, before any change, so the enabled state can bring back the
     * layout's own text colors after the fixed disabled color was applied.
     */
    private var defaultRemindTextColor: ColorStateList? = null

    init {
        // Attach is true, so the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.limited_remind_user_layout, this, true)
        defaultRemindTextColor = binding?.tvRemind?.textColors
        bindClickListener()
    }

    private fun bindClickListener() {
        binding?.remindBtnLayout?.setOnClickListener(this)
    }

    /**
     * True means the user already set a reminder: the button is disabled with the disabled
     * background and a fixed text color. False enables it again with the normal background and the
     * saved default colors.
     */
    private fun setRemindState(remind: Boolean) {
        binding?.remindBtnLayout?.let {
            it.setVisibility(View.VISIBLE)
            if (remind){
                it.setBackground(BackgroundDrawableFactory.disabledRemindBackground());
                it.setEnabled(false);
                binding?.tvRemind?.setTextColor(Color.parseColor("#696178"))
            }else {
                it.setEnabled(true);
                it.setBackground(BackgroundDrawableFactory.remindBackground());
                defaultRemindTextColor?.let { c -> binding?.tvRemind?.setTextColor(c) }
            }
        }
    }

    /**
     * Clears the container first so repeated binds do not stack avatars. It then adds one 32dp
     * square avatar per listed user, and each avatar after the first gets a 9dp start margin. For
     * example, three users take 32+9+32+9+32 = 114dp. The tip shows reminderUserCnt, which is read
     * apart from the list.
     */
    private fun setRemindUsers(info: LimitedGiftInfo) {
        binding?.let {
            it.tvRemindTip.text = String.format(Utils.getApp().getString(R.string.limited_gift_remind_user_number_tip), info.reminderUserCnt.toString())
            it.remindUserContainer.removeAllViews()
            for ((i, item) in info.reminderUserList.withIndex()) {
                // Inflated with no parent; its size comes from the layout params passed to addView
                // below.
                val childView = LayoutInflater.from(context).inflate(R.layout.item_view_limited_gift_remind_user_layout, null, false)
                val avatar = childView.findViewById<CircleImageView>(R.id.remindUser)!!
                CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(item.userPic, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), avatar, -1, -1, null, 1)
                val layoutParams = LinearLayout.LayoutParams(ScreenUtils.dp2px(Utils.getApp(), 32f),
                        ScreenUtils.dp2px(Utils.getApp(), 32f))
                if (i != 0) {
                    layoutParams.marginStart = ScreenUtils.dp2px(Utils.getApp(), 9f)
                }
                // The avatar's id is remindUser, which is how onClick routes it, and onClick reads
                // this tag back to get the user.
                avatar.tag = item
                avatar.setOnClickListener(this)
                it.remindUserContainer.addView(childView, layoutParams)
            }
        }
    }

    private fun showEmptyView() {
        binding?.let {
            it.remindUserContainer.setVisibility(View.GONE)
            it.tvRemindTip.setVisibility(View.GONE)
            it.tvRemindNoUserDefault.setVisibility(View.VISIBLE)
            it.ivRemindNoUserDefault.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The list decides between avatars and the empty view. Only reminderFlag 1 counts as already
     * reminded; any other value leaves the button enabled.
     */
    fun bindGiftInfo(sendParam: SendLimitedGiftParam?, info: LimitedGiftInfo, remindCallback: ((Boolean) -> Unit)?) {
        this.sendParam = sendParam
        giftInfo = info
        this.remindCallback = remindCallback
        binding?.let {
            it.tvRemind.text = Utils.getApp().resources.getString(R.string.limited_gift_remind)
            if (CollectionUtils.isNotEmpty(info.reminderUserList)) {
                // Called before filling the row so that an earlier showEmptyView on this same view
                // is undone.
                showRemindUsers()
                setRemindUsers(info)
            } else {
                showEmptyView()
            }
            setRemindState(info.reminderFlag == 1)
        }
    }

    fun showRemindUsers() {
        binding?.let {
            it.remindUserContainer.visibility = View.VISIBLE
            it.tvRemindTip.visibility = View.VISIBLE
            it.tvRemindNoUserDefault.visibility = View.GONE
            it.ivRemindNoUserDefault.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        binding?.let {
            when (v.id) {
                R.id.remindBtnLayout -> {
                    // When DoubleClickUtil reports a click within 500 ms, this one is dropped, so
                    // a quick double tap does not send a second request.
                    if (DoubleClickUtil.isDoubleClick(500L)) {
                        return
                    }
                    AnimatorUtil.clickFeedbackAnimator(it.remindBtnLayout)
                    // Disposes any earlier pending request so only the newest success handler can
                    // run.
                    remindDisposable?.dispose()
                    remindDisposable = LimitedRequest.setRemind(giftInfo.giftId) {
                        ToastUtils.showShort(R.string.limited_gift_remind_success)
                        setRemindState(true)
                        remindCallback?.invoke(true)
                    }
                }
                R.id.remindUser -> {
                    if (DoubleClickUtil.isDoubleClick(500L)) {
                        return
                    }
                    // A tag that is not a RemindUserInfo makes the click do nothing.
                    val remindUserInfo = v.tag as? RemindUserInfo
                    remindUserInfo?.let { remindUser ->
                        sendParam?.let { param ->
                            // Source type 1 does not open the user profile
                            if (param.sourceType != 1) {
                                UserProfileNavigator.openUserProfile(remindUser.userId, remindUser.sex)
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here keeps a request that finishes after the view has left the window from
        // updating it or firing the callback.
        remindDisposable?.dispose()
    }
}
