/*
 * Shows a bottom popup with a chat-group member's profile, using one layout when the member is the
 * signed-in user and another for anyone else. The q() override builds a ChatGroupViewModel,
 * requests the member's home-page data and observes homePageLiveData, which passes each result to
 * bindUserInfo or bindOneselfInfo. For other users it also wires actions (profile page, report,
 * follow, mention, gift, video call, kick) and requests video-chat status. The profile, report,
 * follow and mention actions read userInfo, so they do nothing until bindUserInfo has stored a
 * result. Every action except follow calls dismiss() once it has navigated or posted its event.
 */
package com.jalmezo.module_dialog.chatgroup

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.constant.Constant
import com.jalmezo.commonmodule.constant.ConstantCommon
import com.jalmezo.commonmodule.constant.PageConstant
import com.jalmezo.commonmodule.constant.PageConstant.PAGE_VOICE_ROOM_AUDIENCE_LIST
import com.jalmezo.commonmodule.constant.PageConstant.PAGE_VOICE_ROOM_PROFILE
import com.jalmezo.commonmodule.dot.DotBuilder
import com.jalmezo.commonmodule.dot.DotConstant.ACTION_VIDEOCHAT_INVITE
import com.jalmezo.commonmodule.dot.DotConstant.PARAM_SOURCE_UID
import com.jalmezo.commonmodule.dot.DotConstant.PARAM_SPOT1
import com.jalmezo.commonmodule.dot.DotConstant.PARAM_TARGET_UID
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.eventbus.SayHiEvent
import com.jalmezo.commonmodule.report.Reason
import com.jalmezo.commonmodule.report.ReportFrom
import com.jalmezo.commonmodule.router.MN
import com.jalmezo.commonmodule.router.MN.VideoChat.VIDEOCHAT_APPLYINGACTIVITY
import com.jalmezo.commonmodule.util.AvatarHelper
import com.jalmezo.commonmodule.util.ImageLoader
import com.jalmezo.commonmodule.util.findRouter
import com.jalmezo.commonmodule.util.verifyClick
import com.jalmezo.commonmodule.widget.FontIconView
import com.jalmezo.commonmodule.widget.VideoCallStateBtn
import com.jalmezo.commonmodule.widget.VipDrawable
import com.jalmezo.commonmodule.widget.roundview.CircleImageView
import com.jalmezo.module_dialog.R
import com.jalmezo.module_dialog.chatgroup.viewmodel.ChatGroupViewModel

import org.greenrobot.eventbus.EventBus

/**
 * 房间里面的个人信息
 *
 */
class ChatGroupUserInfoDialog(context: Context, var userId: Long, var showRemove: Boolean, private val lifecycleOwner: LifecycleOwner, private val isOneself: Boolean = userId == User.get().userId.toLong()) :
    BottomPopupView(context) {

    /**
     * Set only by bindUserInfo, so it stays null in the oneself layout and before the first
     * home-page result; the click handlers that read it skip their action while it is null.
     */
    private var userInfo: UserHomePageEntity? = null
    /**
     * Marker searched for in the mention label so that only this character gets the accent color.
     */
    private val atSymbol = "@"
    /**
     * Created in q() and null before then, hence the safe calls throughout.
     */
    private var viewModel: ChatGroupViewModel? = null
    /**
     * isOneself is fixed at construction (by default true when userId equals User.get().userId),
     * so this layout choice and every later branch on it agree for the popup's lifetime.
     */
    override fun getImplLayoutId(): Int {
        return if (isOneself) R.layout.dialog_group_user_info_oneself else R.layout.dialog_group_user_info

    }

    override fun q() {
        // Calling create on the factory directly builds a new application-backed
        // ChatGroupViewModel instead of fetching one from a ViewModelStore, so this popup's field
        // is its only holder.
        viewModel = ViewModelProvider.AndroidViewModelFactory(BaseApplication.instance).create(ChatGroupViewModel::class.java)
        // The request goes out before homePageLiveData is observed at the end of q(); LiveData
        // hands its latest value to a newly active observer, so an early reply is still delivered.
        viewModel?.getHomeInfo(userId)
        if (!isOneself) {
            // Navigates using the loaded entity's sex and userId; a tap before the first result
            // does nothing and leaves the popup open.
            findViewById<RelativeLayout>(R.id.rl_head).setOnClickListener {
                userInfo?.let {
                    findRouter(MN.Home.ACTIVITY_HOME_PAGE)
                        .withInt(Constant.USER_SEX, it.sex)
                        .withLong(Constant.USER_ID, it.userId)
                        .withInt(Constant.PAGE_ID, PageConstant.PAGE_VOICE_ROOM_PROFILE)
                        .navigation(context)
                    dismiss()
                }

            }
            // Opens reporting with the user source type and the SEX reason preset.
            findViewById<FontIconView>(R.id.tv_report).setOnClickListener {
                userInfo?.let { homePage ->
                    findRouter(MN.Report.REPORT_MAIN)
                        .withLong(Constant.USER_ID, homePage.userId)
                        .withInt(Constant.REPORT_FROM, ReportFrom.USER.type)
                        .withInt(Constant.REPORT_REASON, Reason.SEX.type)
                        .navigation(context)
                    dismiss()
                }
            }
            // Follow keeps the popup open; iv_follow hides only when a later bindUserInfo sees
            // isfocus == 1.
            findViewById<ImageView>(R.id.iv_follow).setOnClickListener {
                // 添加关注
                userInfo?.let { homePage ->
                    viewModel?.addFollow(homePage.userId)
                }


            }
            findViewById<TextView>(R.id.tv_atHer).setOnClickListener {
                // @ta
                val userName = userInfo?.name ?: return@setOnClickListener
                // A name of "Sam" is posted as "@Sam " with a trailing space, so text typed after
                // the mention stays separate from it.
                EventBus.getDefault().post(SayHiEvent(userName = "@$userName "))
                dismiss()
            }
            // Gift, video-call and remove actions use the constructor's userId, so unlike the
            // handlers above they work before any profile data arrives.
            findViewById<LinearLayout>(R.id.ll_send_gift).setOnClickListener {
                // 赠送礼物
                ChatGroupManage.getInstance().showSendGiftDialog(context, userId)
                dismiss()
            }
            findViewById<VideoCallStateBtn>(R.id.profile_vc).setOnClickListener {
                // If no profile has loaded yet, the sex extra falls back to 0.
                findRouter(VIDEOCHAT_APPLYINGACTIVITY).withInt(Constant.USER_SEX, userInfo?.sex
                    ?: 0).withLong(Constant.USER_ID, userId).withInt(Constant.PAGE_ID, PAGE_VOICE_ROOM_PROFILE).navigation(context)
                if (userInfo?.isfocus == 1) {
                    // Logs a video-chat invite with the audience-list spot, the signed-in user as
                    // source and this member as target.
                    DotBuilder().setAction(ACTION_VIDEOCHAT_INVITE).addParam(PARAM_SPOT1, PAGE_VOICE_ROOM_AUDIENCE_LIST).addParam(PARAM_SOURCE_UID, User.get().userId.toLong()).addParam(PARAM_TARGET_UID, userId).build()
                } else {
                    DotBuilder().setAction(ACTION_VIDEOCHAT_INVITE).addParam(PARAM_SPOT1, PAGE_VOICE_ROOM_AUDIENCE_LIST).addParam(PARAM_SOURCE_UID, User.get().userId.toLong()).addParam(PARAM_TARGET_UID, userId).build()
                }
                dismiss()
            }
            findViewById<TextView>(R.id.tv_remove).setOnClickListener {
                // Asks ChatGroupManage to apply KICK_TYPE to this user; the button itself is only
                // made visible when showRemove is true, although the listener is always attached.
                ChatGroupManage.getInstance().operateRoomUser(userId, ConstantCommon.KICK_TYPE, 0)
                dismiss()
            }
            // Video-chat status and content are requested and observed only for other users, and
            // the observers are bound to lifecycleOwner, not to the popup.
            viewModel?.getVideoChatStatus(userId)
            viewModel?.videoChatStatusLiveData?.observe(lifecycleOwner, UserInfoObserver(this))
            viewModel?.contentLiveData?.observe(lifecycleOwner, FamilyGroupObserver(this))
        }
        // The one home-page observer serves both layouts; every emission rebinds the whole view.
        viewModel?.homePageLiveData?.observe(lifecycleOwner, Observer<UserHomePageEntity> {
            if (isOneself) bindOneselfInfo(it) else bindUserInfo(it)
        })


    }

    /**
     * 绑定用户信息
     */
    private fun bindUserInfo(y: UserHomePageEntity) {
        // Stored first so the click handlers registered in q() can act on this entity.
        userInfo = y
        AvatarHelper.showHead(findViewById<CircleImageView>(R.id.profile_head), HeadClickListener(this, y), y.vlevel)
        findViewById<RelativeLayout>(R.id.ll_head_portrait_picture).setBackgroundResource(AvatarHelper.getHeadBackground(y.vlevel, y.sex))
        findViewById<TextView>(R.id.profile_name).text = y.name
        findViewById<ImageView>(R.id.official).visibility = if (y.isOfficial == 1) View.VISIBLE else View.GONE
        findViewById<VipDrawable>(R.id.vip_drawable).setSexAndLevel(y.sex, y.vlevel)
        ImageLoader.getInstance().loadImage(context, y.countryFlagUrl, findViewById(R.id.nationalFlagIv), R.drawable.live_nav_icon_unknow)
        // The family-group row shows only when the room info exists and its name is non-empty; an
        // empty name hides it just as null does.
        if (y.familyGroupRoomInfo != null && !TextUtils.isEmpty(y.familyGroupRoomInfo?.name)) {
            findViewById<LinearLayout>(R.id.ll_family_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_group_name).text = y.familyGroupRoomInfo?.name
        } else {
            findViewById<LinearLayout>(R.id.ll_family_group).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_country_name).text = y.countryName

        // For example, "English" and "Arabic" give "English · Arabic"; an empty or null second
        // name leaves only the first.
        val language = if (TextUtils.isEmpty(y.userSecondLanguageName)) {
            y.userLanguageName
        } else {
            "${y.userLanguageName} · ${y.userSecondLanguageName}"
        }
        findViewById<TextView>(R.id.tv_language).text = language
        // sex 0 selects the red background and female icon; any other value selects the purple
        // background and male icon.
        findViewById<LinearLayout>(R.id.ll_sex_content).background = ContextCompat.getDrawable(context, if (y.sex == 0) R.drawable.shape_red_bg else R.drawable.shape_purple_bg)
        findViewById<FontIconView>(R.id.tv_sex_icon).text = resources.getString(if (y.sex == 0) R.string.personal_icon_female else R.string.personal_icon_male)
        findViewById<TextView>(R.id.tv_age).text = y.year.toString()
        findViewById<ImageView>(R.id.iv_follow).visibility = if (y.isfocus == 1) View.GONE else View.VISIBLE
        // The label is "@" followed by Her for sex 0 or Him otherwise; since it starts with
        // atSymbol, index is 0 and the span covers [0, 1), coloring only the "@".
        val string = SpannableString("@${resources.getString(if (y.sex == 0) R.string.Her else R.string.Him)}")
        val index = string.indexOf(atSymbol)
        if (index != -1) {
            string.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD)), index, index + atSymbol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        findViewById<TextView>(R.id.tv_atHer).text = string
        // showRemove drives both the remove button and its divider line2, so they appear and hide
        // together.
        findViewById<TextView>(R.id.tv_remove).visibility = if (showRemove) View.VISIBLE else View.GONE
        findViewById<View>(R.id.line2).visibility = if (showRemove) View.VISIBLE else View.GONE
    }

    /**
     * 绑定自己的用户信息
     */
    private fun bindOneselfInfo(y: UserHomePageEntity) {
        // Fills the oneself_ views and leaves userInfo null, since q() wires no handlers that read
        // it for this layout.
        AvatarHelper.showHead(findViewById<CircleImageView>(R.id.oneself_profile_head), OneselfHeadClickListener(this, y), y.vlevel)
        findViewById<RelativeLayout>(R.id.ll_oneself_head_picture).setBackgroundResource(AvatarHelper.getHeadBackground(y.vlevel, y.sex))
        findViewById<TextView>(R.id.oneself_profile_name).text = y.name
        findViewById<ImageView>(R.id.oneself_official).visibility = if (y.isOfficial == 1) View.VISIBLE else View.GONE
        findViewById<VipDrawable>(R.id.oneself_vip_drawable).setSexAndLevel(y.sex, y.vlevel)
        ImageLoader.getInstance().loadImage(context, y.countryFlagUrl, findViewById(R.id.oneself_nationalFlagIv), R.drawable.live_nav_icon_unknow)
        findViewById<TextView>(R.id.tv_oneself_country_name).text = y.countryName
        // Same rule as in bindUserInfo, but this template places two spaces before the dot.
        val language = if (TextUtils.isEmpty(y.userSecondLanguageName)) {
            y.userLanguageName
        } else {
            "${y.userLanguageName}  · ${y.userSecondLanguageName}"
        }
        findViewById<TextView>(R.id.tv_oneself_language).text = language
        findViewById<LinearLayout>(R.id.ll_oneself_sex_content).background = ContextCompat.getDrawable(context, if (y.sex == 0) R.drawable.shape_red_bg else R.drawable.shape_purple_bg)
        findViewById<FontIconView>(R.id.tv_oneself_sex_icon).text = resources.getString(if (y.sex == 0) R.string.personal_icon_female else R.string.personal_icon_male)
        findViewById<TextView>(R.id.tv_oneself_age).text = y.year.toString()
        // The listener is set here rather than in q() and replaced on each bind, so it always uses
        // the latest y; a tap goes on only when verifyClick() returns true.
        findViewById<RelativeLayout>(R.id.rl_oneself_head).setOnClickListener {
            if (!verifyClick()) return@setOnClickListener

            findRouter(MN.Home.ACTIVITY_HOME_PAGE)
                .withInt(Constant.USER_SEX, y.sex)
                .withLong(Constant.USER_ID, y.userId)
                .withInt(Constant.PAGE_ID, PageConstant.PAGE_VOICE_ROOM_PROFILE)
                .navigation(context)
            dismiss()

        }
        // Same visibility rule as the family-group row in bindUserInfo: a null room or an empty
        // name hides it.
        if (y.familyGroupRoomInfo != null && !TextUtils.isEmpty(y.familyGroupRoomInfo?.name)) {
            findViewById<LinearLayout>(R.id.ll_oneself_family_group).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_oneself_group_name).text = y.familyGroupRoomInfo?.name
        } else {
            findViewById<LinearLayout>(R.id.ll_oneself_family_group).visibility = View.GONE
        }
    }
}
