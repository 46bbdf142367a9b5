/*
 * Shows a bottom-sheet profile card for another user in the video chat. Binding the view starts a
 * request for that user's home-page data, and bindUserInfo turns the reply into badges, VIP
 * styling, location and language labels, an avatar, and follow, gift and report controls. The
 * follow and gift taps first do their own work and then call the optional OnFollowListener.
 * Following also tells the chat manager, the focus checker and EventBus subscribers about the new
 * follow state.
 */
package com.jalmezo.videochat.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.videochat.ChatMessageManager
import com.jalmezo.videochat.R
import com.jalmezo.videochat.databinding.VideoDialogUserInfoBinding
import focus.FocusChecker
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.lifeOnMain
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import ui.hide
import ui.show

class UserInfoDialog(val data: UserInfo) : BaseBottomDialog() {

    /**
     * Set in bindView, so it must not be read before the dialog's view is bound.
     */
    lateinit var mActivity: Activity
    /**
     * Optional, and set by setOnFollowListener; while it is null, the follow and gift taps still
     * do their own work but notify nobody.
     */
    private var followListener: OnFollowListener? = null
    /**
     * Assigned in bindView; bindUserInfo and the follow callback read it, so they must not run
     * before the view is bound.
     */
    lateinit var mViewBinding: VideoDialogUserInfoBinding

    override fun bindView(v: View) {
        val binding = DataBindingUtil.bind<VideoDialogUserInfoBinding>(v)
        // The !! throws if the inflated view is not backed by the video_dialog_user_info binding.
        mViewBinding = binding!!
        mActivity = requireActivity()

        // The fetch starts as soon as the views exist, so the card fills in asynchronously after
        // it appears.
        data.userId.let {
            fetchUserInfo(it)
        }
    }

    private fun fetchUserInfo(userid: Long?) {
        // The request is tied to the host activity's lifecycle and answered on the main thread, where
        // bindUserInfo writes the views. Failures are only printed, so the
        // card keeps its layout defaults.
        RxHttp.postEncryptJson("/userHome/getViewHomeInfo")
            .add("touserid", userid)
            .toObservableResponse(UserHomePageEntity::class.java)
            .lifeOnMain(requireActivity())
            .subscribe({ entity ->
                bindUserInfo(entity)
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    override fun getLayoutRes(): Int {
        return R.layout.video_dialog_user_info
    }

    fun setOnFollowListener(onFollowListener: OnFollowListener) {
        this.followListener = onFollowListener
    }

    /**
     * Fills every view from one reply; the click listeners set here capture this entity, so later
     * taps act on the same user.
     */
    fun bindUserInfo(entity: UserHomePageEntity) {
        mViewBinding.data = entity
        if (entity.isOfficial == 1) {
            mViewBinding.ivOfficial.visibility = View.VISIBLE
        } else {
            mViewBinding.ivOfficial.visibility = View.GONE
        }
        // The VIP styling runs only for isOfficial == 0, so an official account keeps the layout's
        // VIP views and background untouched. For example, currentVipLevel 3 shows the SVIP badge
        // at level 3 with wings; 0 falls back to the regular level drawable chosen by sex and
        // vlevel.
        if (entity.isOfficial == 0) {
            if (entity.currentVipLevel > 0) {
                mViewBinding.vipDrawable.hide()
                mViewBinding.ivSVip.show()
                mViewBinding.ivSVip.setLevel(entity.currentVipLevel)
                mViewBinding.clContent.setBackgroundResource(com.jalmezo.commonmodule.R.drawable.bg_svip_fff4e4_white_top_18)
                mViewBinding.ivSVipWings.show()
            } else {
                mViewBinding.ivSVip.hide()
                mViewBinding.vipDrawable.show()
                mViewBinding.vipDrawable.setLevel(entity.sex, entity.vlevel)
                mViewBinding.clContent.setBackgroundResource(com.jalmezo.commonmodule.R.drawable.shape_dialog_bg)
                mViewBinding.ivSVipWings.hide()
            }
        }
        // Builds up to four labels in a fixed order: country, position, first language, second
        // language. A field that is empty or null adds no label, so a user with only a country and
        // a second language gets two labels.
        val labelList = arrayListOf<LabelListRoomInfoEntity>()
        if (!TextUtils.isEmpty(entity.countryName)) {
            val labelListRoomInfoEntity = LabelListRoomInfoEntity()
            labelListRoomInfoEntity.countryName = entity.countryName
            labelListRoomInfoEntity.countryNo = entity.countryNo
            labelListRoomInfoEntity.countryFlagUrl = entity.countryFlagUrl
            labelList.add(labelListRoomInfoEntity)
        }
        if (!TextUtils.isEmpty(entity.posAddr)) {
            val labelListRoomInfoEntity = LabelListRoomInfoEntity()
            labelListRoomInfoEntity.posName = entity.posAddr
            labelListRoomInfoEntity.posCountryNo = entity.posCountryNo
            labelListRoomInfoEntity.posCityNo = entity.posCityNo
            labelList.add(labelListRoomInfoEntity)
        }
        if (!TextUtils.isEmpty(entity.userLanguageName)) {
            val labelListRoomInfoEntity = LabelListRoomInfoEntity()
            labelListRoomInfoEntity.languageName = entity.userLanguageName
            labelListRoomInfoEntity.languageNo = entity.userLanguageNo
            labelList.add(labelListRoomInfoEntity)
        }
        if (!TextUtils.isEmpty(entity.userSecondLanguageName)) {
            val labelListRoomInfoEntity = LabelListRoomInfoEntity()
            labelListRoomInfoEntity.languageName = entity.userSecondLanguageName
            labelListRoomInfoEntity.languageNo = entity.userSecondLanguageNo
            labelList.add(labelListRoomInfoEntity)
        }
        mViewBinding.llUserLabel.setUserLabels(
            labelList, entity.userid, true
        )
        mViewBinding.rlHead.setUserInfo(
            StringUtils.getScaleImageUrl(
                entity.userPic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ), entity.vlevel, entity.sex, entity.userPicFrameUrl
        ).hideUserLevelInfo().widthScale(90).show()
        mViewBinding.rlHead.setAccountType(entity.accountType, "")
        // Follow is offered only for accountType 0 users who are not already followed (isfocus !=
        // 1) and are not the signed-in user.
        if (entity.accountType == 0 && entity.isfocus != 1 && entity.userid != User.get().getMe().userId) {
            mViewBinding.ivFollow.visibility = View.VISIBLE
        } else {
            mViewBinding.ivFollow.visibility = View.GONE
        }
        mViewBinding.ivFollow.setOnClickListener { v: View ->
            onFollowClick(
                v,
                entity
            )
        }
        mViewBinding.profileGift.setOnClickListener { v: View ->
            onGiftClick(
                v
            )
        }
        // INVISIBLE rather than GONE keeps the gift button's space in the layout when it is hidden
        // for the user's own card or other account types.
        if (entity.accountType == 0 && entity.userid != User.get().getMe().userId) {
            mViewBinding.profileGift.visibility = View.VISIBLE
        } else {
            mViewBinding.profileGift.visibility = View.INVISIBLE
        }
        // The report entry is hidden only on the user's own card; this method never shows it
        // again.
        if (entity.userid == User.get().getMe().userId) {
            mViewBinding.tvReport.hide()
        }
        mViewBinding.tvReport.setOnClickListener {
            val report = BaseReportEntity()
            report.toUserId = entity.userid
            report.userName = entity.name
            report.sourceType = 4
            CommonDialogManage.showReportTypeDialog(report)
        }
    }

    /**
     * The request's lifetime is tied to this dialog and its result is handled on the main thread.
     * On failure the error is shown and the follow button stays visible, so the user can retry.
     */
    fun onFollowClick(view: View, entity: UserHomePageEntity) {
        HttpCommonWrapper
            .addFollow(entity.userid, 2)
            .`as`(RxLife.asOnMain<String>(this))
            .subscribe(
                { result ->
                    mViewBinding.ivFollow.visibility = View.GONE
                    // Marks the bound entity as followed, so it matches the now-hidden button.
                    entity.setIsfocus(1)
                    if (followListener != null)
                        followListener?.onFollow()
                    // Besides the listener, the chat manager, FocusChecker and EventBus
                    // subscribers each get the new follow state keyed by user id, so other screens
                    // showing this user can update.
                    ChatMessageManager.getInstance().updateFollowState(entity.userid, 1)
                    ToastUtils.showShort(R.string.label_focus_success)
                    FocusChecker.updateFollowState(entity.userid, 1)
                    EventBus.getDefault().post(EventCenter(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, entity.userid))
                },
                OnError { error: ErrorInfo ->
                    error.show()
                })
    }

    /**
     * Tells the listener first, then closes the card. The dismiss call does not need the host's
     * state to be unsaved.
     */
    fun onGiftClick(view: View) {
        followListener?.onGift()
        dismissAllowingStateLoss()
    }

    interface OnFollowListener {
        fun onFollow()
        fun onGift()
    }
}
