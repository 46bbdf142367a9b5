/*
 * Opens the app's popups through the XPopup library from one singleton object. Each show method
 * configures an XPopup.Builder, wraps a custom popup view from a feature module and calls show().
 * Many methods also store the returned BasePopupView in a public field. Their onDismiss callbacks
 * clear that field, so other code can test, dismiss, replace or destroy the popup later. Incoming
 * live chat entities go through onLiveChatReceived, then dispatchLiveChatEntity, then one of two
 * banner builders. An older banner is dismissed before the next one is built. dismissAllDialogs
 * closes the tracked live room popups in one call.
 */
package com.jalmezo.chat.hometab.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.jalmezo.chat.entity.MassMsgTemplateListEntity
import com.jalmezo.chat.entity.StrangerHarassConfig
import com.jalmezo.chat.hometab.HomeTabActivity
import com.jalmezo.chat.hometab.LiveChatReceiveDialogFragment1
import com.jalmezo.chat.hometab.LiveChatReceiveDialogFragmentCall
import com.jalmezo.chat.hometab.svip.SVipInvisibilityPrivilegeDialog
import com.jalmezo.chat.login.SameDeviceRegisterTipDialog
import com.jalmezo.chat.message.HarassConfigDialog
import com.jalmezo.chat.mine.dialog.FollowingFilterAttachDialog
import com.jalmezo.chat.mine.dialog.GiftHonorWallDialog
import com.jalmezo.chat.mine.dialog.MyGreetingWordsListDialog
import com.jalmezo.chat.mine.dialog.ProxyResetTradeAccountDialog
import com.jalmezo.chat.mine.dialog.TradeAccountConfirmDialog
import com.jalmezo.chat.mine.dialog.TradeAccountSendCodeDialog
import com.jalmezo.chat.mine.dialog.UserBackpackDetailDialog
import com.jalmezo.chat.singleLive.FastMatchConfirmDialog
import com.jalmezo.chat.singleLive.dialog.FirstRechargeBoxDialog
import com.jalmezo.chat.singleLive.dialog.LiveFansRankDialog
import com.jalmezo.chat.singleLive.dialog.LiveLineListDialog
import com.jalmezo.chat.singleLive.dialog.LiveMyPKResultDialog
import com.jalmezo.chat.singleLive.dialog.LivePKDailyRankDialog
import com.jalmezo.chat.singleLive.dialog.LivePKFansRankDialog
import com.jalmezo.chat.singleLive.dialog.LivePKListDialog
import com.jalmezo.chat.singleLive.dialog.LiveRoomContributionRankDialog
import com.jalmezo.chat.singleLive.dialog.LiveRoomProfileDialog
import com.jalmezo.chat.singleLive.pk.LivePKLineFans2UserRankDialog
import com.jalmezo.chat.singleLive.pk.LivePKLineFansRankDialog
import com.jalmezo.chat.singleLive.pk.PkInvitedSelectCampDialog
import com.jalmezo.chat.singleLive.pk.PkStartHostDialog
import com.jalmezo.chat.task.dialog.TaskGuideDialog
import com.jalmezo.chat.task.dialog.TaskRewardIntroduceDialog
import com.jalmezo.chat.task.dialog.TaskRewardMonthlyHistoryDialog
import com.jalmezo.chat.task.dialog.TaskRewardReceiveSuccessDialog
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.AutoSignInDialogEntity
import com.jalmezo.commonmodule.entity.IMLivePKLineInvite
import com.jalmezo.commonmodule.entity.SignInfoEntity
import com.jalmezo.commonmodule.entity.TaskCompleteEntity
import com.jalmezo.commonmodule.entity.TaskRewardEntity
import com.jalmezo.commonmodule.entity.recharge.GiftPackInfo
import com.jalmezo.commonmodule.eventbus.EventDiscountCoupon
import com.jalmezo.commonmodule.eventbus.EventProxyReset
import com.jalmezo.commonmodule.eventbus.EventVipUpgrade
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.DiscountCouponDialogFragment
import com.jalmezo.commonmodule.xdialog.common.CustomTopPicDialog
import com.jalmezo.commonmodule.xdialog.common.VideoRandomMatchGuideDialog
import com.jalmezo.nim.R
import com.jalmezo.nim.entity.LiveChatEntity
import com.jalmezo.videochat.dialog.FemaleFastMatchForbiddenDialog

/**
 * 弹窗管理类
 */
object AppDialogManage {

    /** Most callers reach the manager as `AppDialogManage.instance`. */
    @JvmField
    val instance = this

    /**
     * Each field holds the popup last shown by its method. Most show methods register a SimpleCallback whose
     * h resets its field to null, so a non-null field means h has not yet run for that popup.
     */
    @JvmField
    var signInDialog:BasePopupView? = null

    //svip弹窗
    @JvmField
    var svipDialog:BasePopupView? = null

    /**
     * Sender id compared by onLiveChatReceived. A type-2 entity from this sender is dropped unless
     * its messageType is 1004. It starts at 0 and changes only through setFromUserId;
     * getFromUserId reads it.
     */
    private var fromUserId = 0L

    /**
     * Holds the live chat banner built by either showLiveChatReceiveDialog or
     * showLiveChatReceiveCallDialog. onLiveChatReceived reads it to decide whether to wait for a
     * dismissal before dispatching the next entity.
     */
    @JvmField
    var liveChatDialog: BasePopupView? = null

    /**
     * Within this object this field is only read, through getPendingDialog. Whatever another
     * caller stores here is returned unchanged, and null if nothing was stored.
     */
    @JvmField
    var pendingDialog: BasePopupView? = null

    //设备重复注册提示弹窗
    @JvmField
    var sameDeviceTipDialog: BasePopupView? = null

    //任务奖励领取成功弹窗
    @JvmField
    var taskRewardSuccessDialog: BasePopupView? = null

    //任务规则事板
    @JvmField
    var taskRewardIntroDialog: BasePopupView? = null

    //招呼语列表弹窗
    @JvmField
    var greetingWordsListDialog: BasePopupView? = null

    //礼物荣誉墙弹窗
    @JvmField
    var giftHonorWallDialog: BasePopupView? = null

    //资金账户发送验证码弹窗
    @JvmField
    var tradeAccountSendCodeDialog: BasePopupView? = null

    /**
     * Shared by all four live room profile show methods. Each of them dismisses the popup held
     * here before storing its own. Their onDismiss handlers clear the field only when it still
     * points at the popup being dismissed.
     */
    @JvmField
    //直播间资料弹窗
    var liveRoomProfileDialog: BasePopupView? = null

    /**
     * Written by both showLivePKLineFans2UserRankDialog and showLivePKFansRankDialog, so it holds
     * whichever of the two was shown last. Each handler sets it to null when its own popup is
     * dismissed, whatever the field holds at that moment.
     */
    @JvmField
    var pkLineFansRankDialog: BasePopupView? = null

    /**
     * Reentry flag for showFemaleFastMatchGuideDialog. A non-null value whose isShow is true
     * blocks new guide popups. setFemaleFastMatchGuideDialog can overwrite it from outside.
     */
    @JvmField
    var femaleFastMatchGuideDialog: BasePopupView? = null

    //女生拟真导向弹窗
    @JvmField
    var femaleGuideDialog: BasePopupView? = null

    /**
     * Set by showLiveLineListDialog only when a room id is given. Cleared by its onDismiss handler
     * and directly by dismissAllDialogs.
     */
    @JvmField
    var lineListDialog: BasePopupView? = null

    /**
     * Set by showLivePKListDialog. Cleared both by its onDismiss handler and, immediately after
     * dismissing, by dismissAllDialogs.
     */
    @JvmField
    var pkListDialog: BasePopupView? = null

    //排行榜弹窗
    @JvmField
    var rankDialog: BasePopupView? = null

    //pk日榜
    @JvmField
    var pkDailyRankDialog: BasePopupView? = null

    //pk 结果弹窗
    @JvmField
    var pkResultDialog: BasePopupView? = null

    /**
     * Set by showFirstRechargeBoxDialog with no reentry check, so a second call replaces the
     * reference. Only the popup's own onDismiss handler clears it.
     */
    @JvmField
    var firstRechargeDialog: BasePopupView? = null

    /**
     * 女生快速匹配限制弹窗
     */
    @JvmStatic
    fun showFemaleFastMatchForbiddenDialog(content: String?) {
        // The popup is built on the top activity rather than on a caller-supplied context. When
        // ActivityUtils finds no activity, the method returns without showing anything. A null
        // content is passed on as an empty string.
        val activity = ActivityUtils.getTopActivity() ?: return

        // Outside taps, back presses and dragging are all disabled, so only controls inside
        // FemaleFastMatchForbiddenDialog can close it. The trailing lambda handed to the popup
        // does nothing, and the popup is kept in no field.
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .asCustom(
                FemaleFastMatchForbiddenDialog(
                    activity, content.orEmpty(), activity.getString(R.string.label_get_it)
                ) {}
            ).show()
    }

    /**
     * 显示女生拟真引导弹窗
     */
    @JvmStatic
    fun showFemaleFastMatchGuideDialog(context: Context) {
        // Reentry guard: while a guide popup is showing, further calls do nothing. The onDismiss handler
        // resets the field to null, so the next call after that shows a new popup.
        // setFemaleFastMatchGuideDialog can also reset the field from outside.
        if (femaleFastMatchGuideDialog?.isShow == true) return
        // The builder result is stored before show() returns control, so a call arriving while
        // this popup is visible sees it and is ignored. Outside taps cannot close it, while back
        // presses keep the library's default behaviour.
        femaleFastMatchGuideDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    femaleFastMatchGuideDialog = null
                }
            })
            .asCustom(FemaleFastMatchGuideDialog(context))
            .show()
    }

    //显示签到弹窗
    fun showSignInDialog(
        context: Context,
        mSignInfoEntity: SignInfoEntity,
        dismissListener: (() -> Unit)
    ) {
        // Dismissing the previous sign-in popup first keeps at most one visible per call chain.
        // Its onDismiss still runs later, after the field already points at the new popup.
        signInDialog?.dismiss()
        signInDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .customAnimator(FadeAnimator())
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    // Runs for every dismissal of this popup, including one caused by a newer
                    // showSignInDialog call. So the caller's listener fires for replaced popups
                    // too.
                    dismissListener.invoke()
                    // Identity check: when an older popup finishes dismissing after a newer one
                    // was stored, the field is left pointing at the newer popup instead of being
                    // cleared.
                    if (signInDialog === popupView) signInDialog = null
                }
            })
            .asCustom(SignInDialog(context, mSignInfoEntity))
            .show()
    }

    /**
     * 展示跳转编辑招呼语弹窗
     */
    fun showAddGreetingWordsPromptDialog(onYesListener: () -> Unit) {
        // Uses the top activity at call time as both the builder context and the dialog context. A
        // caller therefore cannot choose which screen hosts the prompt.
        val top = ActivityUtils.getTopActivity()
        // Two-button layout: the right button carries the edit label and runs onYesListener. The
        // left cancel button's handler is an empty lambda. The popup is not stored, so nothing
        // else can dismiss it by reference.
        XPopup.Builder(top)
            .asCustom(
                CustomTopPicDialog(
                    context = top,
                    topPicResourceId = R.drawable.top_pic_face_verification_prompt,
                    contentStr = Utils.getApp().getString(R.string.label_please_edit_the_greeting_words),
                    singleButton = false,
                    rightText = Utils.getApp().resources.getString(R.string.label_edit),
                    rightBackgroundDrawableId = R.drawable.bg_ee2ce8_ff9363_cir24,
                    onRightClickListener = onYesListener,
                    leftText = Utils.getApp().resources.getString(R.string.cancel),
                    leftTextColor = R.color.color_443956_50,
                    onLeftClickListener = {})
            )
            .show()

    }

    /**
     * 显示任务完成提示弹窗
     * @param context    上下文对象，用于获取资源和创建视图
     * @param taskCompleteEntity 任务完成实体，包含任务完成信息
     */
    fun showTaskCompleteDialog(
        context: Context, taskCompleteEntity: TaskCompleteEntity
    ) {
        // Only a ComponentActivity context shows the popup. Any other Context, such as an
        // application context, makes the call return silently with no popup.
        if (context is ComponentActivity) {
            val taskCompleteDialog = TaskCompleteDialog(
                context, taskCompleteEntity
            )
            // View mode with no shadow and click-through off. The popup slides in from the top
            // over a 240 ms animation. isDestroyOnDismiss(true) releases the popup once closed, so
            // this instance is never reused. No field keeps it.
            XPopup.Builder(context)
                .isViewMode(true)
                .isClickThrough(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .isCenterHorizontal(true)
                .customAnimator(
                    TranslateAnimator(
                        null, 240, PopupAnimation.TranslateFromTop
                    )
                )
                .asCustom(taskCompleteDialog)
                .show()
        }
    }

    /**
     * 显示自动签到成功弹窗
     *
     * @param context Activity上下文，必须是ComponentActivity
     * @param signInfo 自动签到弹窗数据实体
     */
    fun showAutoSignInSuccessDialog(context: Context, signInfo: AutoSignInDialogEntity) {
        // Same ComponentActivity guard as showTaskCompleteDialog: other contexts show nothing. The
        // popup scales and fades in from the centre over 300 ms, and outside taps cannot close it.
        if (context is ComponentActivity) {
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .customAnimator(ScaleAlphaAnimator(null, 300, PopupAnimation.ScaleAlphaFromCenter))
                .asCustom(AutoSignInSuccessDialog(context, signInfo))
                .show()
        }
    }

    /**
     * 显示任务奖励月度历史记录弹窗
     */
    fun showTaskRewardMonthlyHistoryDialog(context: Context) {
        // Plain untracked popup; outside taps are ignored, so it closes through its own controls
        // or a back press.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asCustom(TaskRewardMonthlyHistoryDialog(context))
            .show()
    }

    /**
     * 显示关联第三方账号弹窗，用于处理账号绑定操作
     * @param context 用于显示弹窗的Activity上下文
     * @param onCancelListener 取消操作的回调函数
     * @param onConfirmListener 确认关联操作的回调函数
     */
    fun showBindThirdPartyAccountDialog(
        context: Activity,
        onCancelListener: () -> Unit,
        onConfirmListener: () -> Unit
    ) {
        // The asConfirm arguments follow the library order: title, content, cancel text, confirm
        // text, confirm listener, cancel listener, hide-cancel flag, layout id. The first lambda
        // is therefore the confirm action and the second the cancel action. The cancel button
        // stays visible, and R.layout.layout_common_dialog supplies the view. Dragging and back
        // presses are enabled, outside taps are not.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .enableDrag(true)
            .dismissOnBackPressed(true)
            .asConfirm(
                "",
                Utils.getApp().resources.getString(R.string.label_bind_third_party_accounts),
                "",
                "",
                {
                    onConfirmListener.invoke()
                },
                {
                    onCancelListener.invoke()
                },
                false,
                R.layout.layout_common_dialog
            )
            .show()
    }

    /**
     * 显示任务奖励介绍弹窗
     */
    fun showTaskRewardIntroduceDialog(context: Context) {
        // The reference is kept so destroyTaskRewardDialogs can destroy it. There is no reentry
        // check. A second call replaces the field, and the first popup's handler later sets it to
        // null even though the second is still showing.
        taskRewardIntroDialog =
            XPopup.Builder(context).setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    taskRewardIntroDialog = null
                }
            }).asCustom(TaskRewardIntroduceDialog(context)).show()
    }

    /**
     * 显示资金账户确认弹窗
     * @param context 弹窗上下文
     * @param userName    用户名
     * @param account     账户
     * @param onConfirmListener 确认回调函数
     */
    fun showTradeAccountConfirmDialog(
        context: Context,
        userName: String,
        startTime: Long,
        endTime: Long,
        account: String,
        onConfirmListener: () -> Unit
    ) {
        // Every argument is passed through to TradeAccountConfirmDialog unchanged.
        // onConfirmListener is handed to the popup itself, not attached through a builder
        // callback. The popup is untracked and keeps the library's default dismissal rules.
        XPopup.Builder(context)
            .asCustom(
                TradeAccountConfirmDialog(
                    context, userName, startTime, endTime, account,
                    onConfirmListener
                )
            )
            .show()
    }

    /**
     * 显示资金账户充值弹框
     *
     * @param context  上下文
     */
    fun showTradeAccountDepositDialog(
        context: Context,
        endTime: Long,
        productID: String?
    ) {
        // productID may be null and is forwarded as-is. Outside taps are ignored and the popup is
        // not stored anywhere.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asCustom(TradeAccountDepositDialog(context, endTime, productID))
            .show()
    }

    /**
     * 显示绑定手机号提示弹窗
     */
    fun showBindPhoneTipDialog(context: Context, type: Int, phoneType: String,onConfirmListener: () -> Unit) {
        // Shadow background on, outside taps ignored. type, phoneType and onConfirmListener go
        // straight into BindPhoneTipDialog, which decides what they change.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(BindPhoneTipDialog(context, type, phoneType,onConfirmListener))
            .show()
    }

    /**
     * 显示资金账户充值发送验证码窗口
     *
     * @param mobile      移动电话号码
     * @param onConfirmListener 确认回调函数
     * @param context      上下文对象
     */
    fun showTradeAccountSendCodeDialog(
        context: Context,
        mobile: String,
        codeSendDelay: Int,
        onConfirmListener: (verificationCode: String) -> Unit
    ) {
        // No onDismiss handler is registered, so the field keeps its reference after the popup closes
        // until dismissTradeAccountSendCodeDialog clears it.
        tradeAccountSendCodeDialog = XPopup.Builder(context)
            .asCustom(
                TradeAccountSendCodeDialog(
                    context,
                    mobile,
                    codeSendDelay,
                    onConfirmListener
                )
            )
            .show()
    }

    /**
     * 显示直播间贡献排行榜弹窗
     * @param context 上下文对象
     */
    fun showLiveRoomContributionRankDialog(context: Context, pageOption: String) {
        // Shares rankDialog with showLiveFansRankDialog, so the field holds whichever ranking
        // popup was shown last. dismissAllDialogs closes only that one.
        rankDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    rankDialog = null
                }
            })
            .asCustom(LiveRoomContributionRankDialog(context, pageOption))
            .show()
    }

    /**
     * 显示背包详情弹窗
     * @param context   上下文对象
     */
    fun showUserBackpackDetailDialog(
        context: Context,
        type: Long,
        giftCode: Long,
        productId: Int
    ) {
        // Fades in through FadeAnimator. The three ids are passed to UserBackpackDetailDialog
        // without checks, and the popup is not tracked.
        XPopup.Builder(context)
            .customAnimator(FadeAnimator())
            .asCustom(UserBackpackDetailDialog(context, type, giftCode, productId))
            .show()
    }

    /**
     * 显示注销账号提示弹窗
     * @param context 上下文对象
     * @param onYesListener 点击确认按钮的回调函数
     */
    fun showDeleteAccountTipDialog(
        context: Context,
        onYesListener: () -> Unit
    ) {
        // The picture resource comes from the shortvideo module's R class, while the text and
        // colour come from this module's R. Only the right handler and the left text colour are
        // set explicitly; all other options are left to CustomTopPicDialog's parameter defaults.
        XPopup.Builder(context)
            .asCustom(
                CustomTopPicDialog(
                    context = context,
                    topPicResourceId = com.jalmezo.shortvideo.R.drawable.top_pic_custom_error,
                    contentStr = Utils.getApp().getString(R.string.label_delete_account_tip_2),
                    onRightClickListener = onYesListener,
                    leftTextColor = R.color.color_443956_50,
                    onLeftClickListener = {}
                )
            )
            .show()
    }

    /**
     * 显示VIP升级弹窗
     */
    fun showVipUpgradeDialog(context: Context, data: EventVipUpgrade) {
        // maxWidth is raised to the full screen width so the upgrade popup can span it, and the
        // background shadow is turned off.
        XPopup.Builder(context)
            .maxWidth(ScreenUtils.getScreenWidth(context))
            .hasShadowBg(false)
            .asCustom(VIPUpgradeDialog(context, data))
            .show()
    }

    /**
     * 显示优惠券弹窗
     * @param context 上下文对象，用于创建弹窗
     * @param discountCouponCount 优惠券事件数据
     */
    fun showDiscountCouponDialog(context: Context, discountCouponCount: EventDiscountCoupon) {
        // The coupon event object is handed to the popup whole. Outside taps are ignored and a
        // shadow is drawn behind it.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(DiscountCouponDialogFragment(context, discountCouponCount))
            .show()
    }

    /**
     * 显示人脸验证禁止弹窗
     * @param msg 弹窗提示信息内容
     */
    fun showFaceVerificationBanDialog(msg: String) {
        // Built on the top activity like the other top-activity prompts. There is a single OK
        // button whose handler does nothing, so closing it triggers no caller code.
        val top = ActivityUtils.getTopActivity()
        XPopup.Builder(top)
            .asCustom(
                CustomTopPicDialog(
                    context = top,
                    topPicResourceId = R.drawable.windows_dialog_tip_pic,
                    contentStr = msg,
                    singleButton = true,
                    rightText = Utils.getApp().resources.getString(R.string.OK),
                    rightBackgroundDrawableId = R.drawable.shape_positive_btn_cir21,
                    onRightClickListener = {},
                    onLeftClickListener = {}
                )
            )
            .show()
    }

    /**
     *
     * 显示人脸验证提示对话框
     *
     *
     * @param live 为0时显示审核中提示，否则提示进行人脸验证
     * @param onYesListener 确定按钮点击回调函数
     * @param onDismissListener 对话框关闭时的回调函数
     */
    fun showFaceVerificationPromptDialog(
        live: Int,
        onYesListener: () -> Unit,
        onDismissListener: () -> Unit
    ) {
        // Every branch below keys on live == 0. With live = 0 the popup shows the in-review text,
        // an OK button and the positive background. With live = 1 (or any other value) it shows
        // the face-verification text, a start button and the other background.
        val top = ActivityUtils.getTopActivity()
        XPopup.Builder(top)
            .setPopupCallback(object : SimpleCallback() {
                // onDismissListener runs on every close, after a button press as well as after a
                // back press or outside tap.
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    onDismissListener.invoke()
                }
            })
            .asCustom(
                CustomTopPicDialog(
                    context = top,
                    topPicResourceId = R.drawable.windows_female_guide_face_pic,
                    contentStr = Utils.getApp().resources.getString(if (live == 0) R.string.label_verification_in_review_prompt else R.string.label_need_to_pass_face_verification),
                    singleButton = true,
                    rightText = Utils.getApp().resources.getString(if (live == 0) R.string.OK else R.string.label_start_face_verification),
                    rightBackgroundDrawableId = if (live == 0) R.drawable.shape_positive_btn_cir21 else R.drawable.bg_ee2ce8_ff9363_cir24,
                    onRightClickListener = onYesListener,
                    onLeftClickListener = {}
                )
            )
            .show()
    }

    /**
     * 拟真引导弹窗
     */
    fun showFastMatchConfirmDialogWithPermission(
        context: Context,
        type: Int,
        onResult: (Int) -> Unit
    ) {
        // The safe cast yields null when the top activity is missing or is not a FragmentActivity.
        // In that case no permission request is made, no popup appears and onResult is never
        // called.
        val top = ActivityUtils.getTopActivity() as? FragmentActivity
        top?.let {
            // The permission request needs a FragmentActivity, but the popup built in onGranted
            // uses the caller's context argument. The two can differ when the caller passes
            // something other than the top activity.
            CMPermissionUtils.requestVideoChatPermissionsWithReport(
                it,
                1,
                object : PermissionCallback {
                    // The confirm popup is built only once camera and microphone are granted, so
                    // no popup appears otherwise.
                    override fun onGranted() {
                        // Width is fixed at 327 dp through both maxWidth and popupWidth, so it
                        // does not vary with screen size. Dragging is enabled.
                        XPopup.Builder(context)
                            .enableDrag(true)
                            .maxWidth(ScreenUtils.dp2px(327f))
                            .popupWidth(ScreenUtils.dp2px(327f))
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onDismiss(popupView: BasePopupView) {
                                    super.onDismiss(popupView)

                                }
                            })
                            .asCustom(
                                FastMatchConfirmDialog(
                                    context,
                                    type,
                                    HttpCommonWrapper.OnResult<Int> { result -> onResult(result) })
                            ).show()
                    }
                })
        }
    }

    /**
     * 显示女生拟真引导弹窗，不重复展示
     */
    fun showFemaleGuideDialog(context: Context) {
        // Same isShow reentry guard as showFemaleFastMatchGuideDialog, applied to
        // femaleGuideDialog. setFemaleGuideDialog can reset it from outside.
        if (femaleGuideDialog?.isShow == true) return
        femaleGuideDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    femaleGuideDialog = null
                }
            })
            .asCustom(FemaleGuideDialog(context))
            .show()
    }

    /**
     * 显示首次充值盲盒弹窗
     *
     * @param context 上下文对象
     * @param giftPackInfo 礼品包信息实体
     */
    fun showFirstRechargeBoxDialog(
        context: Context,
        giftPackInfo: GiftPackInfo
    ) {
        // Tracked so dismissAllDialogs can close it. Outside taps are ignored, and giftPackInfo is
        // passed on unchanged.
        firstRechargeDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    firstRechargeDialog = null
                }
            })
            .asCustom(FirstRechargeBoxDialog(context, giftPackInfo))
            .show()
    }

    /**
     * 显示任务引导弹窗
     * @param context    上下文对象，用于创建和显示弹窗
     * @param targetTaskNo 目标任务编号
     * @param targetTaskInfoId 目标任务信息ID
     */
    fun showTaskGuideDialog(
        context: Context,
        targetTaskNo: Long,
        targetTaskInfoId: Long
    ) {
        // The two task identifiers go to TaskGuideDialog as given. The popup scales in from the
        // centre over 300 ms and ignores outside taps.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .customAnimator(ScaleAlphaAnimator(null, 300, PopupAnimation.ScaleAlphaFromCenter))
            .asCustom(
                TaskGuideDialog(
                    context,
                    targetTaskNo,
                    targetTaskInfoId
                )
            )
            .show()
    }

    /**
     * 显示 Following 筛选附加弹窗
     * 弹窗依附在指定视图下方
     *
     * @param context 上下文对象，用于创建弹窗
     * @param attachView 弹窗依附的视图
     * @param type 当前弹窗类型，用于初始化选中项
     * @param callBack 选中项变化的回调函数，接收选中的类型值
     * @param dismissListener 弹窗关闭时的回调函数
     */
    fun showFollowingFilterAttachDialog(
        context: Context, attachView: View, type: Int, callBack: (type: Int) -> Unit,
        dismissListener: () -> Unit
    ) {
        // Anchored to attachView and placed below it, shifted 7 dp left and 9 dp down. It has no
        // animation and no shadow, and isRequestFocus(false) keeps it from taking focus. callBack
        // goes into the popup for selection changes, and dismissListener runs on every close.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .atView(attachView)
            .offsetX(ScreenUtils.dp2px(-7f))
            .offsetY(ScreenUtils.dp2px(9f))
            .hasShadowBg(false)
            .isRequestFocus(false)
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.NoAnimation)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    dismissListener.invoke()
                }
            })
            .asCustom(FollowingFilterAttachDialog(context, type, callBack))
            .show()
    }

    /**
     * 显示礼物荣耀墙点击弹窗
     *
     * @param context 上下文对象，用于创建弹窗
     * @param giftCode 礼物编码
     * @param bizCode 业务代码
     */
    fun showGiftHonorWallDialog(context: Context, giftCode: Long, bizCode: String) {
        // Tracked in giftHonorWallDialog. dismissAllDialogs dismisses it but leaves clearing the
        // field to this handler.
        giftHonorWallDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    giftHonorWallDialog = null
                }
            })
            .asCustom(
                GiftHonorWallDialog(
                    context, giftCode, bizCode
                )
            )
            .show()
    }

    /**
     * 显示招呼语列表弹窗
     * @param greetingWordInfo 招呼语信息对象
     * @param greetingWordsType 招呼语类型
     */
    fun showGreetingWordsListDialog(
        greetingWordInfo: MassMsgTemplateListEntity, greetingWordsType: Long){
        // Returns while the stored popup view reports isShown, so a second call during display
        // does nothing. setGreetingWordsListDialog can change the stored value this check reads.
        if (greetingWordsListDialog?.isShown == true) return
        // The builder uses the top activity read here. The popup content reads getTopActivity() a
        // second time when it is constructed, so both calls must return the same activity for the
        // two to match.
        val top = ActivityUtils.getTopActivity()
        greetingWordsListDialog = XPopup.Builder(top)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    greetingWordsListDialog = null
                }
            })
            .customAnimator(ScaleAlphaAnimator(null, 300, PopupAnimation.ScaleAlphaFromCenter))
            .asCustom(
                MyGreetingWordsListDialog(
                    ActivityUtils.getTopActivity(),
                    greetingWordInfo,
                    greetingWordsType
                )
            )
            .show()
    }

    /**
     * 显示骚扰配置弹窗
     * @param harassConfig 骚扰配置信息
     * @param onResult 配置结果回调
     */
    fun showHarassConfigDialog(
        harassConfig: StrangerHarassConfig,
        onResult: (Int) -> Unit) {
        // Like showGreetingWordsListDialog, the builder and the content each fetch the top
        // activity separately. The popup ignores outside taps and is not tracked.
        val top = ActivityUtils.getTopActivity()
        XPopup.Builder(top)
            .dismissOnTouchOutside(false)
            .asCustom(
                HarassConfigDialog(
                    ActivityUtils.getTopActivity(),
                    harassConfig,
                    onResult
                )
            )
            .show()
    }

    /**
     * 显示SVIP隐身特权弹窗
     */
    fun showSVipInvisibilityPrivilegeDialog(context: Activity, switchListener: (invisibilityStatus: Boolean, mysteryStatus: Boolean) -> Unit
    ) {
        // Tracked in svipDialog and cleared on dismiss; setSVipDialog can also overwrite it. The
        // scale animation runs for 150 ms, half the 300 ms used by other scale popups here.
        // switchListener is handed to the popup with both status flags.
        svipDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .customAnimator(ScaleAlphaAnimator(null, 150, PopupAnimation.ScaleAlphaFromCenter))
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    svipDialog = null
                }
            })
            .asCustom(
                SVipInvisibilityPrivilegeDialog(
                    context,
                    switchListener
                )
            )
            .show()
    }

    /**
     * 显示用户离开保留弹窗
     * @param context 上下文对象，用于创建和显示弹窗
     * @param source 来源标识
     */
    fun showUserLeaveRetainDialog(context: Context, source: Int) {
        // source is forwarded to UserLeaveRetainDialog unchanged, and the popup is not tracked.
        XPopup.Builder(context)
            .asCustom(UserLeaveRetainDialog(context, source))
            .show()
    }

    /**
     * 处理接收到的直播聊天消息
     * @param activity 当前活动的Activity实例
     * @param liveChatEntity 接收到的直播聊天实体对象
     */
    fun onLiveChatReceived(activity: Activity, liveChatEntity: LiveChatEntity) {
        // Early exit for repeats from the current sender. Example: with fromUserId = 42, an entity
        // of type 2, messageType 1001 and fromUserId 42 is dropped. The same entity with
        // messageType 1004 goes on to display. All three conditions must hold for the drop.
        if (liveChatEntity.type == 2 && liveChatEntity.messageType != 1004 && this.fromUserId == liveChatEntity.fromUserId) {
            return
        }

        // When a banner is tracked, the new entity is dispatched only after dismissWith has
        // finished closing the old one, so two banners never overlap through this path. Otherwise
        // dispatch happens at once.
        if (liveChatDialog != null) {
            liveChatDialog?.dismissWith {
                dispatchLiveChatEntity(activity, liveChatEntity)
            }
        } else {
            dispatchLiveChatEntity(activity, liveChatEntity)
        }
    }

    /**
     * 分发直播聊天实体
     * @param activity 当前活动的Activity实例
     * @param liveChatEntity 要分发的直播聊天实体对象
     */
    fun dispatchLiveChatEntity(activity: Activity, liveChatEntity: LiveChatEntity) {
        // The branch is on the activity type alone. HomeTabActivity gets
        // LiveChatReceiveDialogFragmentCall and every other activity gets
        // LiveChatReceiveDialogFragment1, with identical builder settings.
        if (activity is HomeTabActivity) {
            showLiveChatReceiveCallDialog(activity, liveChatEntity)
        } else {
            showLiveChatReceiveDialog(activity, liveChatEntity)
        }
    }

    /**
     * 显示直播聊天接收弹窗
     * @param activity 当前活动的Activity实例
     * @param liveChatEntity 直播聊天实体对象，包含要显示的聊天信息
     */
    fun showLiveChatReceiveDialog(
        activity: Activity, liveChatEntity: LiveChatEntity
    ) {
        // The field is cleared before the new builder runs and is then overwritten by the new
        // popup. Between those two steps it is null.
        liveChatDialog = null
        // The onDismiss handler clears liveChatDialog, which lets the next onLiveChatReceived dispatch
        // directly instead of waiting on dismissWith. Keep this chain in step with
        // showLiveChatReceiveCallDialog; the two differ only in the popup class.
        liveChatDialog = XPopup.Builder(activity).dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .isViewMode(true)
            .isTouchThrough(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    liveChatDialog = null
                }
            })
            .enableDrag(false)
            .isClickThrough(true)
            .navigationBarColor(
                ContextCompat.getColor(
                    Utils.getApp(),
                    R.color.transparent
                )
            )
            .customAnimator(TranslateAnimator(null, 240, PopupAnimation.TranslateFromTop))
            .asCustom(
                LiveChatReceiveDialogFragment1(
                    activity,
                    liveChatEntity,
                    activity
                )
            )
            .show()
    }

    /**
     * 显示直播聊天接收来电弹窗
     * @param activity 当前活动的Activity实例
     * @param liveChatEntity 直播聊天实体对象，包含来电相关信息
     */
    fun showLiveChatReceiveCallDialog(
        activity: Activity, liveChatEntity: LiveChatEntity
    ) {
        // Same clear-then-assign sequence as showLiveChatReceiveDialog. The builder chain below
        // must stay identical to that method's except for the popup class.
        liveChatDialog = null
        // View mode with touch and click pass-through lets the screen under the banner keep
        // receiving input. The transparent navigation bar colour and the 240 ms slide from the top
        // match the sibling method.
        liveChatDialog = XPopup.Builder(activity).dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .isViewMode(true)
            .isTouchThrough(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    liveChatDialog = null
                }
            })
            .enableDrag(false)
            .isClickThrough(true)
            .navigationBarColor(
                ContextCompat.getColor(
                    Utils.getApp(),
                    R.color.transparent
                )
            )
            .customAnimator(TranslateAnimator(null, 240, PopupAnimation.TranslateFromTop))
            .asCustom(
                LiveChatReceiveDialogFragmentCall(
                    activity,
                    liveChatEntity,
                    activity
                )
            )
            .show()
    }

    /**
     * 显示直播间粉丝排行榜弹窗
     * @param context 上下文对象
     * @param pageOption 页面选项
     */
    fun showLiveFansRankDialog(context: Context, pageOption: String) {
        // Writes the same rankDialog as showLiveRoomContributionRankDialog. Dismissing either
        // popup clears the shared field, whichever of the two it currently holds.
        rankDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    rankDialog = null
                }
            })
            .asCustom(LiveFansRankDialog(context, pageOption))
            .show()
    }

    /**
     * 显示直播间连线列表弹窗
     * @param context 上下文对象，此处为FragmentActivity
     * @param liveRoomId 直播间ID，为空时不显示
     */
    fun showLiveLineListDialog(context: FragmentActivity, liveRoomId: String?, myMsisdn: Int) {
        // A null liveRoomId returns before anything is built, so lineListDialog keeps its previous
        // value and no popup appears.
        if (liveRoomId == null) return
        lineListDialog =
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        lineListDialog = null
                    }
                })
                .asCustom(LiveLineListDialog(context, liveRoomId, myMsisdn))
                .show()
    }

    /**
     * 显示PK连线粉丝排行榜弹窗
     * @param context 上下文对象，用于创建弹窗
     * @param pageOption 页面选项参数
     */
    fun showLivePKLineFans2UserRankDialog(context: Context, pageOption: String) {
        // Stores into pkLineFansRankDialog, the field showLivePKFansRankDialog also uses, so
        // dismissAllDialogs reaches only the one shown last.
        pkLineFansRankDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    pkLineFansRankDialog = null
                }
            })
            .asCustom(LivePKLineFans2UserRankDialog(context, pageOption))
            .show()
    }

    /**
     * 显示直播PK日榜弹窗
     *
     * @param context 上下文对象，用于创建弹窗
     */
    fun showLivePKDailyRankDialog(context: Context) {
        // The handler clears the field through setPkDailyRankDialog(null), which has the same
        // effect as assigning null directly.
        pkDailyRankDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    setPkDailyRankDialog(null)
                }
            })
            .asCustom(LivePKDailyRankDialog(context))
            .show()
    }

    /**
     * 显示直播PK的粉丝排行榜弹窗
     * @param context 上下文对象，用于创建弹窗
     * @param pageOption 页面选项
     */
    fun showLivePKFansRankDialog(context: Context, pageOption: String) {
        // Shares pkLineFansRankDialog with showLivePKLineFans2UserRankDialog. The two popup
        // classes differ, but the field and its clearing rule are the same.
        pkLineFansRankDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    pkLineFansRankDialog = null
                }
            })
            .asCustom(LivePKFansRankDialog(context, pageOption))
            .show()
    }

    /**
     * 显示直播PK连线粉丝排行榜弹窗
     * @param context 上下文对象，用于创建弹窗
     * @param pageOption 页面选项
     */
    fun showLivePKLineFansRankDialog(context: Context, pageOption: String) {
        // No field keeps this popup, so dismissAllDialogs and the other helpers here cannot close
        // it. Only user action or the popup itself ends it.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asCustom(
                LivePKLineFansRankDialog(
                    context,
                    pageOption
                )
            )
            .show()
    }

    /**
     * 销毁任务奖励相关弹窗
     */
    fun destroyTaskRewardDialogs() {
        // Destroys whichever task reward popups are still referenced, and skips null ones. This
        // method does not reset the two fields itself.
        taskRewardIntroDialog?.destroy()
        taskRewardSuccessDialog?.destroy()
    }

    /**
     * 显示直播PK列表弹窗
     * @param context 上下文对象，用于创建弹窗
     * @param bizCode 业务代码
     */
    fun showLivePKListDialog(context: Context, bizCode: String) {
        // Tracked in pkListDialog. dismissAllDialogs both dismisses it and nulls the field
        // immediately.
        pkListDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    pkListDialog = null
                }
            })
            .asCustom(LivePKListDialog(context, bizCode))
            .show()
    }

    /**
     * 关闭资金账户发送验证码对话框
     */
    fun dismissTradeAccountSendCodeDialog() {
        // Safe call: does nothing when no popup is stored. Since the show method registers no
        // onDismiss handler, this method is the only place here that clears the field.
        tradeAccountSendCodeDialog?.dismiss()
        tradeAccountSendCodeDialog = null
    }

    /**
     * 显示直播PK结果弹窗，弹出动画为从右侧滑入
     *
     * @param context 上下文对象，用于创建弹窗
     */
    fun showLiveMyPKResultDialog(context: Context) {
        // The slide from the right runs for 300 ms. The popup is tracked in pkResultDialog so
        // dismissAllDialogs can close it.
        pkResultDialog = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    pkResultDialog = null
                }
            })
            .customAnimator(TranslateAnimator(null, 300, PopupAnimation.TranslateFromRight))
            .asCustom(LiveMyPKResultDialog(context))
            .show()
    }

    /**
     * 获取用户ID
     */
    fun getFromUserId(): Long {
        // Returns the sender id that onLiveChatReceived compares against, 0 until setFromUserId is
        // called.
        return fromUserId
    }

    /**
     * 显示直播间资料弹窗
     * @param context 上下文对象
     * @param userId 用户ID
     * @param userRole 用户角色
     * @param mBizCode 业务代码
     * @param fromSource 目标角色
     */
    fun showLiveRoomProfileDialog(
        context: Activity,
        userId: Long,
        userRole: Int,
        mBizCode: String,
        fromSource: Int,  // liveRole的value
        fromDiscoverSource: Boolean = false,
        isProfileHideOperationBtn: Boolean = false
    ) {
        // Closes any profile popup already held before building a new one. The old popup's
        // onDismiss may arrive after the new reference is stored, which is why the handler checks
        // identity.
        if (liveRoomProfileDialog != null) {
            if (liveRoomProfileDialog != null)
                liveRoomProfileDialog?.dismiss()
        }
        // The key strings here are the contract with LiveRoomProfileDialog, which receives this
        // bundle. A misspelt key reaches the popup as an absent value.
        val bundle = Bundle().apply {
            putLong("key_userid", userId)
            putInt("key_role", userRole)
            putInt("key_target_role", fromSource)
            putString("key_bizCode", mBizCode)
            // Derived rather than passed in. With fromSource equal to LiveRole.AUDIENCE.code the
            // flag is false, and any other role value makes it true.
            putBoolean("key_from_scene", fromSource != LiveRole.AUDIENCE.code)
            putBoolean("key_profile_hide_operation_btn", isProfileHideOperationBtn)
        }
        // The shadow appears only when fromDiscoverSource is true. The popup is destroyed on
        // dismiss, so every call builds a fresh LiveRoomProfileDialog.
        liveRoomProfileDialog =
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(fromDiscoverSource)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        if (liveRoomProfileDialog === popupView) liveRoomProfileDialog = null
                    }
                })
                .asCustom(
                    LiveRoomProfileDialog(context, bundle)
                )
                .show()
    }

    /**
     * 获取暂存的弹窗对象
     *
     * @return 暂存的弹窗对象，没有时返回null
     */
    fun getPendingDialog(): BasePopupView? {
        // Returns the pendingDialog field as stored; it may be null.
        return pendingDialog
    }

    /**
     * 显示直播间资料弹窗
     * @param context 上下文对象
     * @param userId 用户ID
     * @param userRole 用户角色
     * @param mBizCode 业务代码
     * @param fromSource 目标角色
     */
    fun showLiveRoomProfileDialogFromDiscover(
        context: Activity,
        userId: Long,
        userRole: Int,
        mBizCode: String,
        fromSource: Int,  // liveRole的value
        isOpenProfile: Boolean,
        isDiscoverProfile: Boolean,
        isFromLive: Boolean
    ) {
        // Same replace-then-build order as showLiveRoomProfileDialog. Here key_from_scene comes
        // straight from isDiscoverProfile instead of being derived from fromSource, and the shadow
        // is always off.
        if (liveRoomProfileDialog != null) {
            if (liveRoomProfileDialog != null)
                liveRoomProfileDialog?.dismiss()
        }
        // Adds key_dicover_source from isFromLive. It omits key_profile_hide_operation_btn, which
        // showLiveRoomProfileDialog sets.
        val bundle = Bundle().apply {
            putLong("key_userid", userId)
            putInt("key_role", userRole)
            putInt("key_target_role", fromSource)
            putString("key_bizCode", mBizCode)
            putBoolean("key_from_scene", isDiscoverProfile)
            putBoolean("key_dicover_source", isFromLive)
        }
        liveRoomProfileDialog =
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        if (liveRoomProfileDialog === popupView) liveRoomProfileDialog = null
                    }
                })
                .asCustom(
                    LiveRoomProfileDialog(context, bundle)
                )
                .show()
    }

    /**
     * 获取PK日榜弹窗对象
     *
     * @return 返回PK日榜弹窗的BasePopupView对象，没有时返回null
     */
    fun getPkDailyRankDialog(): BasePopupView? {
        // Returns pkDailyRankDialog; it is null after that popup's onDismiss or after
        // dismissAllDialogs.
        return pkDailyRankDialog
    }

    /**
     * 显示直播间资料弹窗，关闭时回调
     * @param context 上下文对象
     * @param userId 用户ID
     * @param userRole 用户角色
     * @param mBizCode 业务代码
     * @param fromSource 目标角色
     * @param sourceClick 来源点击行为
     * @param onDismissListener 弹窗关闭时触发的回调函数
     */
    fun showLiveRoomProfileDialogWithSource(
        context: Activity,
        userId: Long,
        userRole: Int,
        mBizCode: String,
        fromSource: Int,  // liveRole的value
        isOpenProfile: Boolean,
        isDiscoverProfile: Boolean,
        isFromLive: Boolean,
        isFamilyMemberProfile: Boolean,
        sourceClick: Int = 0,
        onDismissListener: () -> Unit
    ) {
        // Same dismiss-first rule as the other profile methods. A previous popup replaced here
        // also fires its own onDismissListener when it finishes closing.
        if (liveRoomProfileDialog != null) {
            if (liveRoomProfileDialog != null)
                liveRoomProfileDialog?.dismiss()
        }
        // Extends the discover bundle with key_live_source from isFamilyMemberProfile and
        // key_profile_click_source from sourceClick. sourceClick is 0 when omitted.
        val bundle = Bundle().apply {
            putLong("key_userid", userId)
            putInt("key_role", userRole)
            putInt("key_target_role", fromSource)
            putString("key_bizCode", mBizCode)
            putBoolean("key_from_scene", isDiscoverProfile)
            putBoolean("key_dicover_source", isFromLive)
            putBoolean("key_live_source", isFamilyMemberProfile)
            putInt("key_profile_click_source", sourceClick)
        }
        liveRoomProfileDialog =
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        // The caller's listener runs before the identity-checked clear. While it
                        // runs, liveRoomProfileDialog still points at the closing popup, or at a
                        // newer one if it was replaced.
                        onDismissListener.invoke()
                        if (liveRoomProfileDialog === popupView) liveRoomProfileDialog = null
                    }
                })
                .isDestroyOnDismiss(true)
                .asCustom(
                    LiveRoomProfileDialog(context, bundle)
                )
                .show()
    }

    /**
     * 关闭直播间相关弹窗
     * 关闭当前显示的对话框（如果有），并将部分对话框的引用设为null
     */
    fun dismissAllDialogs() {
        // All eight tracked popups are dismissed first. The last five references are cleared here
        // at once, while firstRechargeDialog, rankDialog and giftHonorWallDialog stay set until
        // their own onDismiss handler runs.
        firstRechargeDialog?.dismiss()
        // rankDialog holds either the contribution ranking popup or the fans ranking popup,
        // whichever was shown last. Only that one is closed here.
        rankDialog?.dismiss()
        giftHonorWallDialog?.dismiss()
        // pkLineFansRankDialog likewise holds only the most recent of its two ranking popup types.
        pkLineFansRankDialog?.dismiss()
        lineListDialog?.dismiss()
        pkListDialog?.dismiss()
        pkDailyRankDialog?.dismiss()
        pkResultDialog?.dismiss()

        pkLineFansRankDialog = null
        lineListDialog = null
        pkListDialog = null
        pkDailyRankDialog = null
        pkResultDialog = null

    }

    /**
     * 显示直播间个人资料弹窗，支持隐藏操作按钮
     * @param context 上下文对象
     * @param userId 用户ID
     * @param userRole 用户角色
     * @param mBizCode 业务代码
     * @param fromSource 目标角色
     * @param sourceClick 来源点击行为
     * @param isProfileHideOperationBtn 是否隐藏操作按钮
     * @param onDismissListener 弹窗关闭时触发的回调函数
     */
    fun showLiveRoomProfileDialogWithHideButton(
        context: Activity,
        userId: Long,
        userRole: Int,
        mBizCode: String,
        fromSource: Int,  // liveRole的value
        isOpenProfile: Boolean,
        isDiscoverProfile: Boolean,
        isFromLive: Boolean,
        isFamilyMemberProfile: Boolean,
        sourceClick: Int = 0,
        isProfileHideOperationBtn: Boolean,
        onDismissListener: () -> Unit
    ) {
        // Same dismiss-first rule. The bundle carries every key of
        // showLiveRoomProfileDialogWithSource plus key_profile_hide_operation_btn.
        if (liveRoomProfileDialog != null) {
            if (liveRoomProfileDialog != null)
                liveRoomProfileDialog?.dismiss()
        }
        val bundle = Bundle().apply {
            putLong("key_userid", userId)
            putInt("key_role", userRole)
            putInt("key_target_role", fromSource)
            putString("key_bizCode", mBizCode)
            putBoolean("key_from_scene", isDiscoverProfile)
            putBoolean("key_dicover_source", isFromLive)
            putBoolean("key_live_source", isFamilyMemberProfile)
            putInt("key_profile_click_source", sourceClick)
            putBoolean("key_profile_hide_operation_btn", isProfileHideOperationBtn)
        }
        // Builder settings match showLiveRoomProfileDialogWithSource. Outside taps are off, there
        // is no shadow, the popup is destroyed on dismiss, and the caller's listener runs before
        // the identity-checked clear.
        liveRoomProfileDialog =
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        onDismissListener.invoke()
                        if (liveRoomProfileDialog === popupView) liveRoomProfileDialog = null
                    }
                })
                .isDestroyOnDismiss(true)
                .asCustom(
                    LiveRoomProfileDialog(context, bundle)
                )
                .show()
    }

    /**
     * 设置用户ID
     * @param id 要设置的用户ID
     */
    fun setFromUserId(id: Long) {
        // Stores the sender id used by onLiveChatReceived's duplicate filter. Passing 0 makes the
        // filter match entities whose fromUserId is 0.
        this.fromUserId = id
    }

    /**
     * 设置女性快速匹配指南对话框实例
     * @param dialog BasePopupView类型的对话框实例，设置为null可清除当前对话框
     */
    fun setFemaleFastMatchGuideDialog(dialog: BasePopupView?) {
        // Passing null, or any popup whose isShow is false, lets the next
        // showFemaleFastMatchGuideDialog call through its guard.
        this.femaleFastMatchGuideDialog = dialog
    }

    /**
     * 设置女性引导对话框
     * @param dialog 要设置的BasePopupView对话框实例
     */
    fun setFemaleGuideDialog(dialog: BasePopupView?) {
        // Controls the guard in showFemaleGuideDialog the same way: null, or a popup that is not
        // showing, allows a new guide popup.
        this.femaleGuideDialog = dialog
    }

    /**
     * 设置SVIP对话框
     * @param dialog 要设置的BasePopupView对话框实例
     */
    fun setSVipDialog(dialog: BasePopupView?) {
        // Overwrites svipDialog directly, with no dismissal of whatever it held before.
        this.svipDialog = dialog
    }

    /**
     * 设置签到对话框
     * @param dialog 要设置的对话框实例
     */
    fun setSignInDialog(dialog: BasePopupView?) {
        // The stored popup is the one the next showSignInDialog call dismisses, and the one its
        // identity check compares against.
        this.signInDialog = dialog
    }

    /**
     * 显示开始PK直播对话框
     *
     * @param activity 上下文，为null时不显示
     * @param liveRoomId 直播房间ID，可为null
     * @param lineId 线路ID
     */
    fun showPkStartHostDialog(
        activity: Context?,
        liveRoomId: String?,
        lineId: String,
        mine_msisdn: Long
    ) {
        // A null context returns before building, so no popup appears. liveRoomId may be null and
        // is forwarded to PkStartHostDialog as-is.
        if (activity == null) return
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .asCustom(
                PkStartHostDialog(
                    activity,
                    liveRoomId,
                    lineId,
                    mine_msisdn
                )
            )
            .show()
    }

    /**
     * 显示PK邀请选择阵营对话框
     *
     * @param activity 上下文，为null时不显示
     * @param invite PK直播邀请信息
     */
    fun showPkInvitedSelectCampDialog(
        activity: Context?,
        invite: IMLivePKLineInvite?,
        pkMsisdn: String?
    ) {
        // Null context means no popup. Otherwise outside taps, back presses and dragging are all
        // disabled, so only PkInvitedSelectCampDialog's own controls can close it.
        if (activity == null) return
        XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .dismissOnBackPressed(false)
            .asCustom(
                PkInvitedSelectCampDialog(activity, invite, pkMsisdn)
            )
            .show()
    }

    /**
     * 设置任务奖励成功对话框实例
     *
     * @param dialog 要设置的BasePopupView对话框实例，可以为null
     */
    fun setTaskRewardSuccessDialog(dialog: BasePopupView?) {
        // Writes taskRewardSuccessDialog, the field that destroyTaskRewardDialogs destroys and
        // that showTaskRewardReceiveSuccessDialog's handler clears through this setter.
        this.taskRewardSuccessDialog = dialog
    }

    /**
     * 设置设备重复注册提示对话框
     * @param dialog 要设置的弹窗对象，可以为null
     */
    fun setSameDeviceTipDialog(dialog: BasePopupView?) {
        // Called with null by showSameDeviceRegisterTipDialog's onDismiss handler. Other callers
        // can store any popup here.
        this.sameDeviceTipDialog = dialog
    }

    /**
     * 设置当前的招呼语列表对话框
     * @param dialog 要设置的招呼语列表对话框对象，可以为null
     */
    fun setGreetingWordsListDialog(dialog: BasePopupView?) {
        // Changes the value the isShown guard in showGreetingWordsListDialog checks. Setting null
        // lets the next call show a new list.
        this.greetingWordsListDialog = dialog
    }

    /**
     * 设置礼物荣誉墙对话框
     * @param dialog 要设置的BasePopupView对话框实例，可以为null
     */
    fun setGiftHonorWallDialog(dialog: BasePopupView?) {
        // Overwrites the reference that dismissAllDialogs dismisses, without dismissing the
        // previous popup.
        this.giftHonorWallDialog = dialog
    }

    /**
     * 设置直播房间个人信息对话框
     * @param dialog 要设置的BasePopupView对话框实例
     */
    fun setLiveRoomProfileDialog(dialog: BasePopupView?) {
        // Whatever is stored here is the popup the next profile show method dismisses before
        // building its own.
        this.liveRoomProfileDialog = dialog
    }

    /**
     * 设置直播间PK的日榜弹窗
     * @param dialog 要设置的BasePopupView弹窗实例
     */
    fun setPkDailyRankDialog(dialog: BasePopupView?) {
        // Used with null by showLivePKDailyRankDialog's handler. dismissAllDialogs assigns the
        // field directly instead.
        this.pkDailyRankDialog = dialog
    }

    /**
     * 显示代理重置交易账户对话框
     * @param context 上下文对象，用于创建对话框
     * @param mEventProxyReset 代理重置事件数据对象
     */
    fun showProxyResetTradeAccountDialog(
        context: Context,
        mEventProxyReset: EventProxyReset
    ) {
        // The reset event object is passed whole to ProxyResetTradeAccountDialog. The popup uses
        // default dismissal rules and is not tracked.
        XPopup.Builder(context)
            .asCustom(ProxyResetTradeAccountDialog(context, mEventProxyReset))
            .show()
    }

    /**
     * 显示视频随机匹配引导弹窗
     *
     * @param context 上下文对象，用于创建弹窗
     * @param popMsg 要显示在弹窗中的消息内容
     */
    fun showVideoRandomMatchGuideDialog(context: Context, popMsg: String) {
        // Sets a transparent navigation bar colour while this popup is up. popMsg is shown as
        // given, and nothing keeps a reference.
        XPopup.Builder(context)
            .navigationBarColor(ContextCompat.getColor(Utils.getApp(), R.color.transparent))
            .asCustom(
                VideoRandomMatchGuideDialog(context, popMsg)
            )
            .show()
    }

    /**
     * 显示任务奖励领取成功弹窗
     * @param context 上下文对象，用于创建弹窗和获取资源
     * @param taskRewardEntity 任务奖励实体对象，包含奖励相关信息
     */
    fun showTaskRewardReceiveSuccessDialog(context: Context,taskRewardEntity: TaskRewardEntity){
        // Stored so destroyTaskRewardDialogs can reach it. The handler clears it through
        // setTaskRewardSuccessDialog, and a second call simply replaces the reference.
        taskRewardSuccessDialog = XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    setTaskRewardSuccessDialog(null)
                }
            })
            .dismissOnTouchOutside(false)
            .customAnimator(ScaleAlphaAnimator(null, 300, PopupAnimation.ScaleAlphaFromCenter))
            .asCustom(TaskRewardReceiveSuccessDialog(context, taskRewardEntity)).show()
    }

    /**
     * 显示设备重复注册提示对话框
     * @param context 上下文对象，用于创建对话框
     * @param errorMessage 错误消息内容，显示在对话框中
     * @param sameDeviceTipInfo 设备提示信息
     */
    fun showSameDeviceRegisterTipDialog(
        context: Context,
        errorMessage: String,
        sameDeviceTipInfo: String,
    ) {
        // Tracked in sameDeviceTipDialog and cleared through its setter on dismiss. Outside taps
        // are ignored.
        sameDeviceTipDialog = XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    setSameDeviceTipDialog(null)
                }
            })
            .dismissOnTouchOutside(false)
            .asCustom(
                SameDeviceRegisterTipDialog(
                    context,
                    errorMessage,
                    sameDeviceTipInfo,
                )
            )
            .show()
    }

    /**
     * 显示自动回答开关对话框
     * @param context 上下文对象，用于创建对话框
     * @param autoAnswerSwitch 为0时使用开启自动回答的顶部图片，否则使用关闭的顶部图片
     * @param content 对话框显示的内容文本
     * @param onYesListener 点击确认按钮的回调函数
     * @param onNoListener 点击取消按钮的回调函数
     */
    fun showAutoAnswerDialog(
        context: Context,
        autoAnswerSwitch:Int,
        content: String,
        onYesListener: () -> Unit,
        onNoListener: () -> Unit,
    ) {
        // The picture depends on autoAnswerSwitch == 0. With autoAnswerSwitch = 1,
        // top_pic_close_auto_answer_model is used. Unlike the other CustomTopPicDialog prompts
        // here, the left button runs a caller callback, onNoListener.
        XPopup.Builder(context)
            .asCustom(
                CustomTopPicDialog(
                    context = context,
                    topPicResourceId = if (autoAnswerSwitch==0) R.drawable.top_pic_open_auto_answer_model else R.drawable.top_pic_close_auto_answer_model,
                    contentStr = content,
                    singleButton = false,
                    rightText = Utils.getApp().resources.getString(R.string.label_auto_answer_yes),
                    rightBackgroundDrawableId = R.drawable.bg_share_to_whats_app,
                    onRightClickListener = onYesListener,
                    leftText = Utils.getApp().resources.getString(R.string.label_auto_answer_no),
                    leftTextColor = R.color.color_4EE294,
                    onLeftClickListener = onNoListener
                )
            )
            .show()
    }

    /**
     * 设置任务奖励介绍对话框
     *
     * @param dialog 要设置的BasePopupView对话框实例，可以为null
     */
    fun setTaskRewardSuccessDialogOnly(dialog: BasePopupView?) {
        // Writes taskRewardIntroDialog, the field used by showTaskRewardIntroduceDialog and
        // destroyTaskRewardDialogs. taskRewardSuccessDialog is left untouched.
        this.taskRewardIntroDialog = dialog
    }

    /**
     * 显示设置性别提示对话框
     * @param context 上下文对象，用于创建和显示对话框
     * @param onYesListener 点击确认按钮时的回调函数
     */
    fun showSetSexTipDialog(
        context: Context,
        onYesListener: () -> Unit
    ){
        // Single-button prompt whose text is read from the given context, unlike the button label,
        // which comes from the application resources. onYesListener runs on the button press, and
        // the popup is not tracked.
        XPopup.Builder(context)
            .asCustom(
                CustomTopPicDialog(
                    context = context,
                    topPicResourceId = R.drawable.windows_female_guide_face_pic,
                    contentStr = context.getString(R.string.label_sex_set_tip),
                    singleButton = true,
                    rightText = Utils.getApp().resources.getString(R.string.label_start),
                    rightBackgroundDrawableId = R.drawable.bg_9b44fd_cir99,
                    onRightClickListener = onYesListener,
                    onLeftClickListener = {}
                )
            )
            .show()
    }

}
