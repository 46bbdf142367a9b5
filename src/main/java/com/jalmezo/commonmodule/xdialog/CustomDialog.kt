/*
 * Builds and shows the app's popups through the XPopup builder: confirm dialogs, lists, a loading
 * spinner, image viewers and many custom dialog views. One dialog goes through a FragmentManager
 * instead. A show method for a popup the app may need to close later stores the result in a field.
 * The matching dismiss method, or dismissAll, closes that popup and clears the field, and
 * isShowing reads the same fields. Button and list clicks go through small forwarding methods that
 * call the caller's lambdas. The environment switch list decides what to do by comparing the
 * tapped text against string resources, not by position. Because this is a single object, all
 * these fields are shared by every caller in the process.
 */
package com.jalmezo.commonmodule.xdialog

import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.LoadingPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.db.entity.FastMatchCardEnd344Entity
import com.jalmezo.commonmodule.entity.FestivalEntity
import com.jalmezo.commonmodule.entity.GooglePayCallBack
import com.jalmezo.commonmodule.entity.GuideGiftConfig
import com.jalmezo.commonmodule.entity.NimSysEntity
import com.jalmezo.commonmodule.entity.RankLabelEntity
import com.jalmezo.commonmodule.entity.UpdateVersionEntity
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.entity.VersionConfigEntity
import com.jalmezo.commonmodule.entity.ToolInfo
import com.jalmezo.commonmodule.entity.honorwall.SendGiftParam
import com.jalmezo.commonmodule.entity.profile.PosAddrInfo
import com.jalmezo.commonmodule.entity.WealthRankIM
import com.jalmezo.commonmodule.entity.honorwall.NamingUserInfo
import com.jalmezo.commonmodule.entity.honorwall.WallGiftInfo
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.poster.PosterMoreDialog
import com.jalmezo.commonmodule.recharge.dialog.GetFirstRechargeBoxSuccessDialog
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.common.FestivalMessageDialog
import com.jalmezo.commonmodule.xdialog.common.LiveFansSendGiftDialog
import com.jalmezo.commonmodule.xdialog.common.LiveLeaveDialog
import com.jalmezo.commonmodule.xdialog.common.LiveSendGiftConfirmDialog
import com.jalmezo.commonmodule.xdialog.common.ProfileChangeLocationDialog
import com.jalmezo.commonmodule.xdialog.common.PunishmentTipAlertDialog
import com.jalmezo.commonmodule.xdialog.common.PunishmentTipDialog
import com.jalmezo.commonmodule.xdialog.common.ShareCommonDialog
import com.jalmezo.commonmodule.xdialog.common.ShareSvipPartyDialog
import com.jalmezo.commonmodule.xdialog.common.SystemMessageDialog
import com.jalmezo.commonmodule.xdialog.common.SystemMessageNoPicDialog
import com.jalmezo.commonmodule.xdialog.common.TextPreviewDialog
import com.jalmezo.commonmodule.xdialog.common.UserCircleDialog
import com.jalmezo.commonmodule.xdialog.common.VersionUpdateDialog
import com.jalmezo.commonmodule.xdialog.common.VideoChatCallSureDialog
import com.jalmezo.commonmodule.xdialog.common.VideoChatLeaveDialog
import com.jalmezo.commonmodule.xdialog.common.WallGiftSendDialog
import com.jalmezo.commonmodule.xdialog.common.WealthRankDialog
import com.jalmezo.commonmodule.xdialog.common.WebTestDialog
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity
import com.jalmezo.commonmodule.xdialog.fastmatch.FastMatchV0NoCardChargeDialog
import com.jalmezo.commonmodule.xdialog.login.LanguageCallBack
import com.jalmezo.commonmodule.xdialog.login.RegisterLanguageDialog
import com.jalmezo.commonmodule.xdialog.rank.ChametRankChangeLabelDialog
import com.jalmezo.commonmodule.xdialog.report.BlockUserConfirmDialog
import com.jalmezo.commonmodule.xdialog.weight.CustomImageViewPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.SimpleCallback
import environment.AppEnvironment
import com.jalmezo.commonmodule.xdialog.weight.CustomImageViewPopupView.ReportListener
import com.lxj.xpopup.animator.EmptyAnimator
import com.lxj.xpopup.util.SmartGlideImageLoader

object CustomDialog {

    /** The object itself, for callers that reach it as CustomDialog.instance. */
    @JvmField
    val instance: CustomDialog = this

    /** The same, for Java callers that reach it as CustomDialog.Companion. */
    @JvmField
    val Companion: CustomDialog = this

    /**
     * isEnabled() only returns true when this flag has been set to true and the layout is not
     * right-to-left. It starts as false.
     */
    var enabled = false

    /**
     * Holds the spinner that showLoading builds, so showLoading can skip building a second one
     * while this one is up. dismissLoading and dismissAll close it and clear it.
     */
    private var loadingPopup: BasePopupView? = null
    /**
     * Closed and cleared by dismissPending and dismissAll.
     */
    private var pendingPopup: BasePopupView? = null
    /**
     * Set by showWebTest and cleared by that popup's own onDismiss callback, so it is null again
     * however the popup closes.
     */
    var webTestPopup: BasePopupView? = null
    /**
     * Set by showInsufficientEnergy. Its onDismiss callback clears it, and so does
     * dismissInsufficientEnergy.
     */
    var insufficientEnergyPopup: BasePopupView? = null
    /**
     * Set by showProfileChangeLocation and cleared by that popup's onDismiss callback.
     */
    var profileLocationPopup: BasePopupView? = null
    /**
     * Set by showSelectPhotoDialog. Only dismissSelectPhoto and dismissAll clear it, so after the
     * popup closes some other way the field can still point at a popup that is no longer shown.
     */
    private var selectPhotoPopup: BasePopupView? = null
    /**
     * The environment switch bottom list. onSwitchItemSelected dismisses it through this field, so
     * the field must be set before a tap can act.
     */
    private var switchPopup: BasePopupView? = null
    /**
     * The bottom menu from showBottomMenuDialog. onBindPhoneSelected dismisses it through this
     * field before it passes the chosen text on.
     */
    private var bindPhoneSelectPopup: BasePopupView? = null
    /**
     * Set by showLiveSendGiftConfirm. It is cleared only by dismissSendGiftConfirm or dismissAll,
     * not when the popup closes by itself.
     */
    private var sendGiftConfirmPopup: BasePopupView? = null
    /**
     * Set by showSendGiftDialog and cleared by its onDismiss callback, by dismissWallGift and by
     * dismissAll.
     */
    private var wallGiftPopup: BasePopupView? = null
    /**
     * Set by showUserCircle. Only dismissAll clears it.
     */
    private var userCirclePopup: BasePopupView? = null

    /** Whether a special room's side drawer is open (the drawer sets it; the room asks before a back press). */
    private var drawerShowing = false

    @JvmStatic
    fun isDrawerShowing(): Boolean = drawerShowing

    /**
     * The drawer itself must call this with false when it closes. Nothing in this object resets
     * the flag.
     */
    @JvmStatic
    fun setDrawerShowing(showing: Boolean) {
        drawerShowing = showing
    }

    /** Whether the live room's cover is turned off (nothing turns it off yet, so rooms show it while loading). */
    var isCoverHidden: Boolean = false

    /** A repeat tap within DoubleClickUtil.doubleClickTime of the last one, which callers drop. */
    @JvmStatic
    fun isFastClick(): Boolean = DoubleClickUtil.isDoubleClick(this, DoubleClickUtil.doubleClickTime)

    // 开关打开且当前不是从右到左布局
    fun isEnabled(): Boolean = enabled && !LanguageUtil.isRtl()

    /** Whether one of the popups this object keeps (loading, pending, gift, photo, menus, ...) is on screen. */
    fun isShowing(): Boolean = keptPopups().any { it?.isShow == true }

    /** Closes every popup this object keeps (the ones isShowing() looks at) and drops them. */
    fun dismissAll() {
        // Each popup is dismissed before its field is cleared. keptPopups() reads the fields, so
        // clearing them first would leave nothing to dismiss. Empty slots are skipped by ?.
        keptPopups().forEach { it?.dismiss() }
        loadingPopup = null
        pendingPopup = null
        webTestPopup = null
        insufficientEnergyPopup = null
        profileLocationPopup = null
        selectPhotoPopup = null
        switchPopup = null
        bindPhoneSelectPopup = null
        sendGiftConfirmPopup = null
        wallGiftPopup = null
        userCirclePopup = null
    }

    /**
     * Builds a new list from the current field values on every call, so it always reflects the
     * latest popups. A new kept popup field has to be added both here and to the clearing lines in
     * dismissAll.
     */
    private fun keptPopups() = listOf(
        loadingPopup, pendingPopup, webTestPopup, insufficientEnergyPopup, profileLocationPopup, selectPhotoPopup,
        switchPopup, bindPhoneSelectPopup, sendGiftConfirmPopup, wallGiftPopup, userCirclePopup
    )

    /**
     * 显示惩罚提示弹窗，弹窗内容使用当前顶部Activity
     * @param activity 用于构建弹窗的Activity
     * @param nimSysEntity NIM系统实体数据
     */
    @JvmStatic
    fun showPunishmentTipIn(activity: Activity, nimSysEntity: NimSysEntity) {
        // The builder is tied to the passed activity, while the dialog view is built with the
        // current top activity, so the two can differ. This popup is not kept, so dismissAll does
        // not close it.
        XPopup.Builder(activity)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(PunishmentTipDialog(ActivityUtils.getTopActivity(), nimSysEntity))
            .show()
    }

    /**
     * 显示惩罚提示弹窗
     * @param nimSysEntity NIM系统实体数据
     * @param enable 点击外部或返回键时是否关闭弹窗，默认为true
     */
    @JvmStatic
    fun showPunishmentTip(nimSysEntity: NimSysEntity, enable: Boolean? = true) {
        // The same enable value controls both outside-touch and back-press dismissal. It defaults
        // to true, and a caller can pass false to make the tip closable only from inside the
        // dialog.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(enable)
            .dismissOnBackPressed(enable)
            .asCustom(PunishmentTipDialog(ActivityUtils.getTopActivity(), nimSysEntity))
            .show()
    }

    /**
     * 关闭发送礼物确认弹窗
     */
    @JvmStatic
    fun dismissSendGiftConfirm() {
        // If nothing is kept, ?. skips the dismiss and the field simply stays null.
        sendGiftConfirmPopup?.dismiss()
        sendGiftConfirmPopup = null
    }

    /**
     * 显示限制消费提示对话框
     * @param context 上下文环境
     * @param useType 使用类型
     * @param eShopType 电商类型
     * @param effectId 特效ID
     * @param remark 备注信息
     */
    @JvmStatic
    fun showRestrictConsumeDialog(context: Context, useType: Int, eShopType: Int, effectId: Int, remark: String?) {
        // The callback only calls super, so closing this dialog has no extra effect here. The
        // width is capped at the screen width minus 48dp. For example, on a 1080 px screen at
        // density 3, the cap is 1080 − 144 = 936 px.
        XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .isRequestFocus(false)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asCustom(V0RestrictConsumeDialog(context, useType, eShopType, effectId, remark))
            .show()
    }

    /**
     * 处理照片选择项点击事件
     * @param context 上下文环境
     * @param onTakePhoto 拍照回调函数
     * @param onSelectFromAlbum 从相册选择回调函数
     * @param position 点击位置
     * @param text 点击的文本内容
     */
    private fun onSelectPhotoItem(
        context: Context,
        onTakePhoto: () -> Unit,
        onSelectFromAlbum: () -> Unit,
        position: Int,
        text: String
    ) {
        // The choice is made by text, not position: the tapped label is compared with the same
        // three resources showSelectPhotoDialog listed. If two of them had equal text, the first
        // branch would win. Text that matches none does nothing. The photo and album callbacks do
        // not dismiss the list, so the caller must call dismissSelectPhoto.
        when (text) {
            context.resources.getString(R.string.dialog_take_photo) -> onTakePhoto.invoke()
            context.resources.getString(R.string.dialog_choose_from_library) -> onSelectFromAlbum.invoke()
            context.resources.getString(R.string.cancel) -> dismissSelectPhoto()
        }
    }

    /**
     * Forwards the logout dialog's confirm click (showLogoutConfirm) to the caller's lambda.
     */
    fun invokeConfirm(onConfirmListener: () -> Unit) {
        onConfirmListener.invoke()
    }

    /**
     * Forwards the logout dialog's cancel click to the caller's lambda.
     */
    fun invokeCancel(onCancelListener: () -> Unit) {
        onCancelListener.invoke()
    }

    /**
     * The cancel callback that showDialog passes, so its cancel action does nothing.
     */
    fun noOpCancelB() {}

    /**
     * Forwards showSingleConfirmReturn's confirm click.
     */
    fun invokeConfirmU(onConfirmListener: () -> Unit) {
        onConfirmListener.invoke()
    }

    /**
     * The cancel callback of showSingleConfirmReturn.
     */
    fun noOpCancelC() {}

    /**
     * Forwards showDialog's confirm click.
     */
    fun invokeConfirmT(onConfirmListener: () -> Unit) {
        onConfirmListener.invoke()
    }

    /**
     * Forwards the confirm click of the defaulted showConfirmDialog.
     */
    fun invokeConfirmDouble(onConfirmListener: () -> Unit) {
        onConfirmListener.invoke()
    }

    /**
     * Forwards showSingleConfirmCancelText's confirm click.
     */
    fun invokeConfirmSingle(onConfirmListener: () -> Unit) {
        onConfirmListener.invoke()
    }

    /**
     * Forwards the cancel click of the defaulted showConfirmDialog.
     */
    fun invokeCancelDouble(onCancelListener: () -> Unit) {
        onCancelListener.invoke()
    }

    /**
     * The confirm callback of showNoButtonDialog.
     */
    fun noOpConfirmB() {}

    /**
     * The cancel callback of showSingleConfirmCancelText.
     */
    fun noOpCancelD() {}

    /**
     * 处理环境切换列表的点击事件
     * @param context 上下文环境
     * @param onSwitch 切换回调函数
     * @param position 点击位置
     * @param text 点击的文本内容
     */
    fun onSwitchItemSelected(context: Context, onSwitch: (String) -> Unit, position: Int, text: String) {
        // Environment labels are read from the application's resources, while the cancel label is
        // read from the passed context. Each environment entry acts only if it differs from the
        // current environment. Picking the current one does nothing, and because the list ignores
        // outside touches it stays open. dismissWith runs onSwitch only after the popup has
        // closed. These branches do not clear switchPopup.
        when (text) {
            Utils.getApp().resources.getString(R.string.label_switch_test) -> {
                // For example, if the current environment is TEST, tapping the test label does
                // nothing. If it is ONLINE, the list closes and onSwitch receives the test label.
                if (ConfigManager.getInstance().getEnvironment() != AppEnvironment.TEST) switchPopup?.dismissWith { invokeSwitchTest(onSwitch) }
            }

            Utils.getApp().resources.getString(R.string.label_switch_test_1) -> {
                if (ConfigManager.getInstance().getEnvironment() != AppEnvironment.TEST_1) switchPopup?.dismissWith { invokeSwitchTest1(onSwitch) }
            }

            Utils.getApp().resources.getString(R.string.label_switch_test_2) -> {
                if (ConfigManager.getInstance().getEnvironment() != AppEnvironment.TEST_2) switchPopup?.dismissWith { invokeSwitchTest2(onSwitch) }
            }

            Utils.getApp().resources.getString(R.string.label_switch_online) -> {
                if (ConfigManager.getInstance().getEnvironment() != AppEnvironment.ONLINE) switchPopup?.dismissWith { invokeSwitchOnline(onSwitch) }
            }

            // Unlike the environment entries, the upload entry has no current-state check, so it
            // always closes the list and reports its label.
            Utils.getApp().resources.getString(R.string.label_upload_exception_files) ->
                switchPopup?.dismissWith { invokeSwitchUpload(onSwitch) }

            context.resources.getString(R.string.cancel) -> {
                // Cancel closes the list at once, with no callback, and clears the field.
                switchPopup?.dismiss()
                switchPopup = null
            }
        }
    }

    /**
     * Passes the label text rather than the AppEnvironment value, so onSwitch has to compare
     * against the same string resources to know which environment was chosen.
     */
    fun invokeSwitchTest(onSwitch: (String) -> Unit) {
        onSwitch(Utils.getApp().resources.getString(R.string.label_switch_test))
    }

    fun invokeSwitchTest1(onSwitch: (String) -> Unit) {
        onSwitch(Utils.getApp().resources.getString(R.string.label_switch_test_1))
    }

    fun invokeSwitchTest2(onSwitch: (String) -> Unit) {
        onSwitch(Utils.getApp().resources.getString(R.string.label_switch_test_2))
    }

    fun invokeSwitchOnline(onSwitch: (String) -> Unit) {
        onSwitch(Utils.getApp().resources.getString(R.string.label_switch_online))
    }

    fun invokeSwitchUpload(onSwitch: (String) -> Unit) {
        onSwitch(Utils.getApp().resources.getString(R.string.label_upload_exception_files))
    }

    /**
     * Bridges the OnResult callback of FastMatchFreeEndDialog to the caller's Kotlin lambda.
     */
    fun invokeResult(onResult: (String) -> Unit, text: String) {
        onResult(text)
    }

    /**
     * Bridges showTextList's item click, passing both the index and the text.
     */
    fun invokeSelectListener(selectListener: (Int, String) -> Unit, position: Int, item: String) {
        selectListener(position, item)
    }

    /**
     * Bridges showEditContent's input-confirm callback, passing the typed text unchanged.
     */
    fun invokeEditContent(editContent: (String) -> Unit, text: String) {
        editContent(text)
    }

    /**
     * Forwards the confirm click of showInsufficientEnergy.
     */
    fun invokeConfirmInsufficient(onConfirmListener: () -> Unit) {
        onConfirmListener()
    }

    /**
     * The position is ignored and only the text is passed on. The menu is closed first, and the
     * callback runs after the dismiss. If bindPhoneSelectPopup is null at this point, ?. skips the
     * dismiss and the callback never runs.
     */
    fun onBindPhoneSelected(onSwitch: (String) -> Unit, position: Int, text: String) {
        bindPhoneSelectPopup?.dismissWith { invokeWithText(onSwitch, text) }
    }

    /**
     * The call that onBindPhoneSelected schedules through dismissWith.
     */
    fun invokeWithText(onSwitch: (String) -> Unit, text: String) {
        onSwitch(text)
    }

    /**
     * The cancel callback of showNoButtonDialog.
     */
    fun noOpCancelE() {}

    /**
     * Forwards showConfirmWithRetry's confirm click.
     */
    fun invokeConfirmRetry(onConfirmListener: () -> Unit) {
        onConfirmListener()
    }

    /**
     * Forwards showConfirmWithRetry's cancel click.
     */
    fun invokeCancelRetry(onCancelListener: () -> Unit) {
        onCancelListener()
    }

    /**
     * 显示快速匹配免费结束对话框
     * @param context 上下文环境
     * @param entity 快速匹配卡片结束实体数据
     * @param onResult 结果回调函数
     */
    @JvmStatic
    fun showFastMatchFreeEnd(context: Context, entity: FastMatchCardEnd344Entity, onResult: (String) -> Unit) {
        // Both the maximum width and the popup width are fixed at 327dp, roughly 981 px at density
        // 3. Outside touches are ignored. The dismiss callback only calls super.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .maxWidth(ScreenUtils.dp2px(Utils.getApp(), 327f))
            .popupWidth(ScreenUtils.dp2px(Utils.getApp(), 327f))
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .asCustom(FastMatchFreeEndDialog(context, entity, HttpCommonWrapper.OnResult<String> { result -> invokeResult(onResult, result) }))
            .show()
    }

    fun showConfirmWithRetry(
        context: Context,
        content: CharSequence,
        onConfirmListener: () -> Unit,
        onCancelListener: () -> Unit
    ) {
        // Neither outside touches nor back presses close this popup, so the user has to pick a
        // button. The confirm button text is the retry label. Both clicks go through the retry
        // forwarders.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asConfirm(
                "", content, "",
                context.resources.getString(R.string.face_verification_no_detected_retry),
                { invokeConfirmRetry(onConfirmListener) },
                { invokeCancelRetry(onCancelListener) }, false,
                R.layout.dialog_custom_double
            )
            .show()
    }

    /**
     * Uses whatever activity is on top right now, so the popup attaches to the current screen, not
     * to the caller's.
     */
    fun showFestivalMessage(mFestivalEntity: FestivalEntity) {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(FestivalMessageDialog(ActivityUtils.getTopActivity(), mFestivalEntity))
            .show()
    }

    /**
     * Back closes it but outside touches do not, which differs from the festival popup above.
     */
    fun showSystemMessage(nimSysEntity: NimSysEntity) {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(SystemMessageDialog(ActivityUtils.getTopActivity(), nimSysEntity))
            .show()
    }

    /**
     * Built on the top activity and passes the payment callback straight to the success dialog.
     */
    fun showFirstRechargeSuccess(callBack: GooglePayCallBack) {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(GetFirstRechargeBoxSuccessDialog(ActivityUtils.getTopActivity(), callBack))
            .show()
    }

    /**
     * Has the same dismissal rules as showSystemMessage.
     */
    fun showSystemMessageNoPic(nimSysEntity: NimSysEntity) {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(SystemMessageNoPicDialog(ActivityUtils.getTopActivity(), nimSysEntity))
            .show()
    }

    /**
     * 显示排行榜标签变更对话框
     * @param context 上下文环境
     * @param rankLabelEntity 标签数据实体
     * @param onResult 结果回调函数
     */
    fun showRankLabelChange(context: Context, rankLabelEntity: RankLabelEntity, onResult: (RankLabelEntity) -> Unit) {
        // Slides in from the top over 300 ms. Drag-to-dismiss is off, so the user closes it with
        // an outside touch or from inside the dialog. The dialog calls onResult itself.
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .isViewMode(true)
            .enableDrag(false) //是否支持手势拖动关闭
            .customAnimator(
                TranslateAnimator(
                    null, 300,
                    PopupAnimation.TranslateFromTop
                )
            ) //定制移动动画
            .asCustom(ChametRankChangeLabelDialog(context, rankLabelEntity, onResult))
            .show()
    }

    /**
     * 显示文本列表对话框
     * @param context 上下文环境
     * @param textData 文本数组
     * @param selectListener 选择监听器回调函数
     */
    fun showTextList(context: Context, textData: Array<String>, selectListener: (Int, String) -> Unit) {
        // The width is the screen width minus 54dp. A checked position of -1 means no item starts
        // selected. Clicks go through invokeSelectListener. The list is not kept, so it cannot be
        // dismissed from here.
        XPopup.Builder(context)
            .isRequestFocus(false)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .maxWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 54f))
            .popupWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 54f))
            .asCenterList(
                "", textData, null, -1,
                { position, text -> invokeSelectListener(selectListener, position, text) },
                R.layout.dialog_text_list_custom, R.layout.item_text_list_custom
            )
            .show()
    }

    /**
     * 显示编辑内容对话框
     * @param editContent 编辑内容回调函数
     */
    fun showEditContent(editContent: (String) -> Unit) {
        // An input dialog on the top activity with an empty title and hint. The typed text reaches
        // editContent through invokeEditContent.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asInputConfirm(
                "", "",
                { text -> invokeEditContent(editContent, text) }
            )
            .show()
    }

    /**
     * 显示文本预览对话框
     *
     * @param context 上下文环境
     * @param content 原文内容
     * @param translateContent 翻译内容
     */
    fun showTextPreview(context: Context, content: String, translateContent: String) {
        // The shadow is turned off and an EmptyAnimator with 0 duration is used, so the preview
        // appears and disappears with no animation.
        XPopup.Builder(context)
            .isRequestFocus(false)
            .hasShadowBg(false) //如果你的PopupView本身自带了阴影，那么需要设置为false
            .customAnimator(EmptyAnimator(null, 0))
            .isViewMode(true)
            .asCustom(TextPreviewDialog(context, content, translateContent))
            .show()
    }

    /**
     * 显示能量不足提示弹窗
     * @param context 上下文环境
     * @param onConfirmListener 确认按钮点击回调
     */
    fun showInsufficientEnergy(context: Context, onConfirmListener: () -> Unit) {
        // The popup is stored so that dismissInsufficientEnergy can close it. The onDismiss
        // callback clears the field however it closes, so a later call starts fresh. There is no
        // cancel callback, so only confirm reaches the caller.
        insufficientEnergyPopup = XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    insufficientEnergyPopup = null
                }
            })
            .isRequestFocus(false)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asConfirm(
                "", context.getString(R.string.label_insufficient_balance_top_up),
                "", "",
                { invokeConfirmInsufficient(onConfirmListener) }, null, false,
                R.layout.dialog_insufficient_energy
            )
            .show()
    }

    /** The balance is too low: the top-up prompt, whose confirm opens the recharge dialog for source. */
    fun showInsufficientBalanceDialog(context: Context, source: Int) {
        // The confirm button of the insufficient-energy popup opens the recharge dialog with the
        // same context and source.
        showInsufficientEnergy(context) { RechargeDialogHelper.showRechargeDialog(context, source) }
    }

    /**
     * 显示用户圈子对话框
     * @param context 上下文环境
     * @param list 圈子列表数据
     */
    fun showUserCircle(context: Context, list: List<ToolInfo>?) {
        // Stored in userCirclePopup so dismissAll can close it. Both the maximum width and the
        // popup width are the screen width minus 48dp.
        userCirclePopup = XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .maxWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .popupWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .asCustom(UserCircleDialog(context, list))
            .show()
    }

    /**
     * 显示快速匹配无卡片对话框
     * @param context 上下文环境
     * @param isVideo 匹配模式
     */
    fun showFastMatchNoCard(context: Context, isVideo: Int) {
        // The dismiss callback only calls super. The width cap is the screen width minus 48dp,
        // taken from the application context.
        XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .isRequestFocus(false)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asCustom(FastMatchV0NoCardChargeDialog(context, isVideo))
            .show()
    }

    /**
     * 显示绑定手机选择对话框
     * @param context 上下文环境
     * @param array 选项列表数组
     * @param switch 选择后的回调函数
     */
    fun showBottomMenuDialog(context: Context, array: Array<String>, switch: (String) -> Unit) {
        // The checked position is 0, so the first entry starts highlighted. A tap closes the menu
        // before switch runs; see onBindPhoneSelected.
        bindPhoneSelectPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .asBottomList(
                "", array, null, 0,
                { position, text -> onBindPhoneSelected(switch, position, text) },
                R.layout.profile_bind_phone_dialog_layout,
                R.layout.profile_bind_phone_dialog_item_layout
            )
            .show()
    }

    /**
     * 显示版本更新对话框
     * @param context 上下文环境
     * @param entity 更新版本实体数据
     * @param versionConfigEntity 版本配置实体数据
     */
    fun showUpdateDialog(
        context: Context,
        entity: UpdateVersionEntity,
        versionConfigEntity: VersionConfigEntity?
    ) {
        // When update_mode is 1, neither outside touches nor back presses close the dialog, so the
        // user cannot skip it this way. Any other value, for example 0, allows both.
        XPopup.Builder(context)
            .dismissOnTouchOutside(entity.getUpdate_mode() != 1)
            .dismissOnBackPressed(entity.getUpdate_mode() != 1)
            .asCustom(VersionUpdateDialog(context, entity, versionConfigEntity))
            .show()
    }

    /**
     * 显示视频通话离开对话框
     * @param context 上下文环境
     * @param fromType 离开类型来源
     * @param onResult 结果回调函数
     */
    fun showVideoChatLeave(context: Context, fromType: Int, onResult: (Boolean) -> Unit) {
        // The width is the screen width minus 48dp. The dialog reports the leave choice through
        // onResult.
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .maxWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .popupWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .asCustom(VideoChatLeaveDialog(context, fromType, onResult))
            .show()
    }

    /**
     * 显示视频通话确认对话框
     * @param context 上下文环境
     * @param toUserInfo 目标用户信息
     * @param onResult 用户确认时的回调函数
     */
    fun showVideoChatCallSure(context: Context, toUserInfo: UserInfo, onResult: () -> Unit) {
        // The same width rule as showVideoChatLeave. onResult runs when the dialog reports that
        // the user confirmed.
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .maxWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .popupWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .asCustom(VideoChatCallSureDialog(context, toUserInfo, onResult))
            .show()
    }

    /**
     * 显示粉丝送礼对话框
     * @param context 上下文环境
     * @param promoteRankingGiftEntity 排行榜礼物实体数据
     * @param index 索引位置
     */
    fun showLiveFansSendGift(context: Context, promoteRankingGiftEntity: PromoteRankingGiftEntity, index: Int) {
        // Sets no builder options, so the library defaults decide dismissal and width.
        XPopup.Builder(context)
            .asCustom(LiveFansSendGiftDialog(context, promoteRankingGiftEntity, index))
            .show()
    }

    /**
     * 显示财富排行榜对话框
     * @param context 上下文环境
     * @param wealthRankIM 财富排行榜IM实体数据
     * @param onConfirmListener 确认回调
     */
    fun showWealthRank(context: Context, wealthRankIM: WealthRankIM, onConfirmListener: OnConfirmListener) {
        // Passes the library's OnConfirmListener straight into the dialog, which decides when to
        // call it.
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .maxWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .popupWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .asCustom(WealthRankDialog(context, wealthRankIM, onConfirmListener))
            .show()
    }

    /**
     * 显示直播离开对话框
     * @param context 上下文环境
     * @param userPic 用户头像URL
     * @param authStatus 认证状态
     * @param vipLevel VIP等级
     * @param userPicFrameUrl 头像框URL
     * @param onResult 结果回调函数
     */
    fun showLiveLeave(
        context: Context,
        userPic: String,
        authStatus: Int,
        vipLevel: Int,
        userPicFrameUrl: String,
        onResult: (Boolean) -> Unit
    ) {
        // The width is the screen width minus 48dp. The avatar, frame and level values go
        // unchanged to LiveLeaveDialog.
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .maxWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .popupWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .asCustom(LiveLeaveDialog(
                context, userPic, authStatus, vipLevel, userPicFrameUrl, onResult
            ))
            .show()
    }

    fun showWebTest(context: Context) {
        // Outside touches are ignored. The field is cleared in onDismiss, so it is non-null only
        // while the test popup is up.
        webTestPopup = XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    webTestPopup = null
                }
            })
            .dismissOnTouchOutside(false)
            .asCustom(WebTestDialog(context))
            .show()
    }

    /**
     * 显示直播重新开始对话框
     * 使用当前顶部Activity作为上下文环境显示对话框
     */
    fun showLiveReStart() {
        // Built on the top activity. Both outside touches and back presses close it.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(LiveReStartDialog(ActivityUtils.getTopActivity()))
            .show()
    }

    /**
     * 显示直播送礼物确认弹窗
     * @param context 上下文环境
     * @param guideGiftConfig 礼物配置实体数据
     * @param userPic 头像图片URL
     * @param sex 性别
     * @param level 用户等级
     * @param userName 用户昵称
     * @param userPicFrameUrl 用户头像框URL
     * @param onResult 结果回调函数
     */
    fun showLiveSendGiftConfirm(
        context: Context, guideGiftConfig: GuideGiftConfig, userPic: String,
        sex: Int, level: Int, userName: String, userPicFrameUrl: String, onResult: (Boolean) -> Unit
    ) {
        // Kept so that dismissSendGiftConfirm can close it from elsewhere. The arguments go to the
        // dialog's constructor in the order written here.
        sendGiftConfirmPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .maxWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .popupWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .asCustom(LiveSendGiftConfirmDialog(context, guideGiftConfig, userPic, level, sex, userName, userPicFrameUrl, onResult))
            .show()
    }

    /**
     * 显示无按钮对话框
     * @param context 上下文环境
     * @param content 对话框内容
     */
    fun showNoButtonDialog(context: Context, content: CharSequence) {
        // Both button callbacks do nothing, and no dismissal options are set, so only the library
        // defaults close this popup.
        XPopup.Builder(context)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asConfirm(
                "", content, "", "",
                ::noOpConfirmB, ::noOpCancelE, false,
                R.layout.dialog_custom_no_button
            )
            .show()
    }

    fun showImageViewer(
        activity: Activity,
        srcView: ImageView,
        url: String,
        canSaveImage: Boolean,
        reportListener: ReportListener
    ) {
        // Builds the viewer by hand so it can take a report listener. canSaveImage goes to the
        // custom view, while the library's own save button is hidden. The background is black and
        // images load through SmartGlideImageLoader.
        val popupView: ImageViewerPopupView = CustomImageViewPopupView(activity, canSaveImage, reportListener)
        popupView.setSingleSrcView(srcView, url)
        popupView.isShowSaveButton(false)
        popupView.setBgColor(Color.rgb(0, 0, 0))
        popupView.setXPopupImageLoader(SmartGlideImageLoader())
        // isDestroyOnDismiss releases the popup after it closes instead of keeping it for reuse.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asCustom(popupView)
            .show()
    }

    fun showImageList(activity: Activity, srcView: ImageView, index: Int, list: List<Any?>) {
        // The setup matches showImageViewer, but without save or report. index tells the viewer
        // which entry of the list srcView stands for, and the viewer starts on it.
        val popupView: ImageViewerPopupView = CustomImageViewPopupView(activity, false)
        popupView.setImageUrls(list)
        popupView.setSrcView(srcView, index)
        popupView.setBgColor(Color.rgb(0, 0, 0))
        popupView.setXPopupImageLoader(SmartGlideImageLoader())
        popupView.isShowSaveButton(false)

        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asCustom(popupView)
            .show()
    }

    fun showProofImage(activity: Activity, srcView: ImageView, url: String) {
        // Uses the library's stock image viewer with a Glide loader. It has no custom save or
        // report handling.
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true)
            .asImageViewer(srcView, url, SmartGlideImageLoader())
            .show()
    }

    fun showPosterMore(
        context: Activity,
        isCanDelete: Boolean,
        isCanTop: Boolean,
        clickDelete: () -> Unit,
        clickPin: () -> Unit
    ) {
        // Delete and pin are passed to PosterMoreDialog together with flags saying whether each is
        // allowed.
        XPopup.Builder(context)
            .isRequestFocus(false)
            .hasShadowBg(true)
            .asCustom(PosterMoreDialog(context, isCanDelete, isCanTop, clickDelete, clickPin))
            .show()
    }

    fun showProfileChangeLocation(context: Context, list: MutableList<PosAddrInfo>, onResult: (Int) -> Unit) {
        // Outside touches are ignored. onResult receives an Int from the dialog, and onDismiss
        // clears the field.
        profileLocationPopup = XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    profileLocationPopup = null
                }
            })
            .dismissOnTouchOutside(false)
            .asCustom(ProfileChangeLocationDialog(context, list, onResult))
            .show()
    }

    fun showBlockUserConfirm(manager: FragmentManager, titleMsg: String?, onResult: () -> Unit) {
        // A FragmentManager dialog rather than XPopup, so none of the fields or dismissAll apply
        // to it. A null title becomes an empty string. Only the confirm event reaches onResult.
        BlockUserConfirmDialog.newInstance(
            titleMsg ?: ""
        ).run {
            setListener(object : BlockUserConfirmDialog.BlockListener {
                override fun onConfirm() {
                    onResult()
                }
            })
            show(manager)
        }

    }

    fun showPunishmentTipAlert(nimSysEntity: NimSysEntity) {
        // Built on the top activity. Outside touches and back presses both close it.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(PunishmentTipAlertDialog(ActivityUtils.getTopActivity(), nimSysEntity))
            .show()
    }

    /**
     * 显示注册语言选择对话框
     * @param context 上下文环境
     * @param translate 语言字符串
     * @param mLanguageCallBack 语言选择回调
     */
    fun showRegisterLanguage(
        context: Context,
        translate: String?,
        mLanguageCallBack: LanguageCallBack
    ) {
        // Passes the language string and callback to RegisterLanguageDialog and does not take
        // keyboard focus.
        XPopup.Builder(context)
            .isRequestFocus(false)
            .asCustom(RegisterLanguageDialog(context, translate, mLanguageCallBack))
            .show()
    }

    /**
     * 显示单按钮对话框，支持关闭回调
     * @param context 上下文环境
     * @param title 对话框标题
     * @param content 对话框内容
     * @param onDismiss 对话框关闭时的回调函数
     */
    fun showTipDialog(context: Context, title: String, content: CharSequence, onDismiss: () -> Unit) {
        // onDismiss runs however the popup closes, whether by button, back press or outside touch,
        // and after super.onDismiss. Both buttons are no-ops, so this callback is the only hook.
        XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    onDismiss.invoke()
                }
            })
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asConfirm(
                title, content, "", "",
                ::noOpConfirmA, ::noOpCancelA, false,
                R.layout.dialog_custom_single
            )
            .show()
    }

    /** A tip with one button, confirmText, that runs onConfirm. */
    fun showTipDialog(context: Context, title: String, content: CharSequence, confirmText: String, onConfirm: () -> Unit) {
        // Unlike the overload above, this one has no dismiss hook. Only a tap on the confirm
        // button runs onConfirm.
        XPopup.Builder(context)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asConfirm(
                title, content, "", confirmText,
                { onConfirm() }, ::noOpCancelA, false,
                R.layout.dialog_custom_single
            )
            .show()
    }

    /**
     * The confirm callback of the first showTipDialog.
     */
    fun noOpConfirmA() {}

    /**
     * The cancel callback of both showTipDialog overloads.
     */
    fun noOpCancelA() {}

    /**
     * Closes the popup and clears the field. If nothing is kept, the call does nothing.
     */
    fun dismissInsufficientEnergy() {
        insufficientEnergyPopup?.dismiss()
        insufficientEnergyPopup = null
    }

    fun dismissSelectPhoto() {
        selectPhotoPopup?.dismiss()
        selectPhotoPopup = null
    }

    fun dismissLoading() {
        loadingPopup?.dismiss()
        loadingPopup = null
    }

    fun dismissWallGift() {
        wallGiftPopup?.dismiss()
        wallGiftPopup = null
    }

    /**
     * 显示选择照片对话框
     * @param context 上下文环境
     * @param takePhoto 拍照回调函数
     * @param chooseFromLibrary 从相册选择回调函数
     */
    fun showSelectPhotoDialog(context: Context, takePhoto: () -> Unit, chooseFromLibrary: () -> Unit) {
        // The order and texts here must match the branches in onSelectPhotoItem, which compares
        // against these same resources.
        val texts = listOf(
            context.resources.getString(R.string.dialog_take_photo),
            context.resources.getString(R.string.dialog_choose_from_library),
            context.resources.getString(R.string.cancel)
        )
        // A checked position of -1 means no entry starts selected. Every tap goes to
        // onSelectPhotoItem with the context used here.
        selectPhotoPopup = XPopup.Builder(context)
            .asBottomList(
                "", texts.toTypedArray(), null,
                -1,
                { position, text -> onSelectPhotoItem(context, takePhoto, chooseFromLibrary, position, text) },
                R.layout.dialog_select_photo, 0
            )
            .show()
    }

    fun dismissPending() {
        pendingPopup?.dismiss()
        pendingPopup = null
    }

    /**
     * 显示墙面礼物发送对话框
     * @param context 上下文环境
     * @param type 类型标识
     * @param toUserId 目标用户ID
     * @param wallGiftInfo 墙面礼物信息
     * @param userInfo 用户信息
     * @param onResult 结果回调函数
     */
    fun showSendGiftDialog(
        context: Context, type: Int, toUserId: Long,
        wallGiftInfo: WallGiftInfo, userInfo: NamingUserInfo?, onResult: (SendGiftParam) -> Unit
    ) {
        // The width is 65.6% of the screen. For example, 1080 px × 0.656 = 708.48, which toInt
        // truncates to 708. onDismiss clears the field once the popup closes.
        wallGiftPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .maxWidth((ScreenUtils.getScreenWidth(context) * 0.656f).toInt())
            .popupWidth((ScreenUtils.getScreenWidth(context) * 0.656f).toInt())
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    wallGiftPopup?.dismiss()
                    wallGiftPopup = null
                }
            })
            .asCustom(
                WallGiftSendDialog(
                    context, type, toUserId, wallGiftInfo, userInfo,
                    onResult
                )
            )
            .show()
    }

    /**
     * 显示通用分享对话框
     * @param context 上下文环境
     * @param picUrl 图片URL
     * @param userId 用户ID
     * @param source 来源标识
     */
    fun showShareCommon(context: Context, picUrl: String?, userId: Int, source: Int) {
        // Passes the picture URL, user id and source to ShareCommonDialog without taking keyboard
        // focus.
        XPopup.Builder(context)
            .isRequestFocus(false)
            .asCustom(ShareCommonDialog(context, picUrl, userId, source))
            .show()
    }

    /**
     * 显示默认双按钮确认对话框，按钮点击不做额外处理
     * @param context Activity上下文
     * @param title 对话框标题
     * @param content 对话框内容
     */
    fun shouDefaultButtonDoubleConfirmDialog(context: Activity, title: String, content: CharSequence) {
        // The first lambda is the cancel callback and the second the confirm callback, matching
        // showConfirmDialog's parameter order. Both do nothing.
        showConfirmDialog(
            context, "", "",
            title, content,
            {},
            {}
        )
    }

    /**
     * 显示SVIP派对分享对话框
     * @param context  上下文环境
     * @param picUrl  图片链接地址
     * @param userId  用户ID
     * @param type  分享类型
     */
    fun showShareSvipParty(
        context: Context,
        picUrl: String?,
        userId: Int,
        type: Int
    ) {
        // The same pattern as showShareCommon, with a type in place of the source.
        XPopup.Builder(context)
            .isRequestFocus(false)
            .asCustom(ShareSvipPartyDialog(context, picUrl, userId, type))
            .show()
    }

    /**
     * 显示登出确认对话框
     * @param context Activity上下文
     * @param content 对话框内容
     * @param onConfirmListener 确认按钮点击回调
     * @param onCancelListener 取消按钮点击回调
     */
    fun showLogoutConfirm(context: Activity,
                          content: CharSequence, onConfirmListener: () -> Unit, onCancelListener: () -> Unit) {
        // The log-out label goes into the cancel slot and the bind-and-log-out label into the
        // confirm slot. Confirm calls onConfirmListener and cancel calls onCancelListener, both
        // through forwarders.
        XPopup.Builder(context)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asConfirm(
                Utils.getApp().resources.getString(R.string.label_setting_logout_tip_msg),
                content,
                Utils.getApp().resources.getString(R.string.label_setting_log_out),
                Utils.getApp().resources.getString(R.string.label_setting_bind_and_logout),
                { invokeConfirm(onConfirmListener) },
                { invokeCancel(onCancelListener) },
                false,
                R.layout.dialog_bing_device_logout
            )
            .show()
    }

    /**
     * 显示单按钮确认对话框
     * @param context 上下文环境
     * @param title 对话框标题
     * @param content 对话框内容
     * @param buttonText 确认按钮文本
     * @param onConfirmListener 确认点击回调函数
     * @return BasePopupView 对话框视图对象
     */
    fun showDialog(
        context: Context,
        title: String,
        content: CharSequence,
        buttonText: CharSequence,
        onConfirmListener: () -> Unit
    ): BasePopupView {
        // Returns the shown popup so the caller can close it. buttonText goes into the confirm
        // slot of the single-button layout.
        return XPopup.Builder(context)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asConfirm(
                title, content, "", buttonText,
                { invokeConfirmT(onConfirmListener) }, ::noOpCancelB, false, R.layout.dialog_custom_single
            )
            .show()
    }

    /**
     * 显示单按钮确认对话框（带返回结果）
     * @param context 上下文环境
     * @param title 对话框标题
     * @param content 对话框内容
     * @param onConfirmListener 确认按钮点击回调函数
     * @return BasePopupView 返回弹窗视图对象
     */
    fun showSingleConfirmReturn(context: Context, title: String, content: CharSequence, onConfirmListener: () -> Unit): BasePopupView {
        // Returns the shown popup so the caller can close it later. Confirm goes through
        // invokeConfirmU and cancel is a no-op.
        return XPopup.Builder(context)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asConfirm(
                title, content, "", "",
                { invokeConfirmU(onConfirmListener) }, ::noOpCancelC, false, R.layout.dialog_custom_single
            )
            .show()
    }

    fun showLoading(context: Context) {
        // Returns early only when the kept spinner is VISIBLE and its context is either not an
        // Activity or an Activity that is neither finishing nor destroyed. The ?.let gives null
        // for a non-Activity context and false for a dead one, and only false passes. A spinner
        // left on a finishing screen is therefore replaced, and the field is overwritten without
        // dismissing it.
        if (loadingPopup?.visibility == View.VISIBLE && (loadingPopup?.context as? Activity)?.let { !it.isFinishing && !it.isDestroyed } != false) return
        // Back presses and outside touches are both disabled, so only dismissLoading or dismissAll
        // close the spinner.
        loadingPopup = XPopup.Builder(context)
            .hasShadowBg(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading(
                null,
                R.layout.dialog_custom_loading,
                LoadingPopupView.Style.ProgressBar
            )
            .show()
    }

    /**
     * 显示双按钮对话框
     * @param context 上下文环境
     * @param left 左侧按钮文本
     * @param right 右侧按钮文本
     * @param title 对话框标题
     * @param content 对话框内容
     * @param onCancelListener 取消回调函数
     * @param onConfirmListener 确认回调函数
     * @return BasePopupView 对话框视图对象
     */
    fun showConfirmDialog(
        context: Activity,
        left: String? = "", right: String = "", title: CharSequence = "", content: CharSequence? = "",
        onCancelListener: () -> Unit, onConfirmListener: () -> Unit
    ): BasePopupView {
        // left is the cancel text and right the confirm text. The cancel lambda comes before the
        // confirm lambda, so a caller that uses a trailing lambda supplies the confirm action.
        // Returns the popup.
        return XPopup.Builder(context)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asConfirm(
                title, content, left, right,
                { invokeConfirmDouble(onConfirmListener) },
                { invokeCancelDouble(onCancelListener) },
                false,
                R.layout.dialog_custom_double
            )
            .show()
    }

    /**
     * 显示双按钮确认对话框（带取消标志）
     * @param context Activity上下文
     * @param left 左侧按钮文本
     * @param right 右侧按钮文本
     * @param title 对话框标题
     * @param content 对话框内容
     * @param onCancelListener 取消按钮回调
     * @param onConfirmListener 确认按钮回调
     * @param isCancel 是否可取消
     */
    fun showConfirmDialog(
        context: Activity,
        left: String,
        right: String,
        title: CharSequence,
        content: CharSequence,
        onCancelListener: () -> Unit,
        onConfirmListener: () -> Unit,
        isCancel: Boolean
    ) {
        // isCancel goes into the slot that every other confirm dialog here fills with false. Apart
        // from that argument, this call matches showConfirmDialog.
        XPopup.Builder(context)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asConfirm(
                title, content, left, right,
                { invokeConfirmWithFlag(onConfirmListener) },
                { invokeCancelWithFlag(onCancelListener) },
                isCancel,
                R.layout.dialog_custom_double
            )
            .show()
    }

    /**
     * Forwards the confirm click of the showConfirmDialog overload that takes isCancel.
     */
    fun invokeConfirmWithFlag(onConfirmListener: () -> Unit) {
        onConfirmListener()
    }

    /**
     * Forwards the cancel click of that same overload.
     */
    fun invokeCancelWithFlag(onCancelListener: () -> Unit) {
        onCancelListener()
    }

    /**
     * 显示单按钮确认对话框（带取消文本）
     * @param context 上下文环境
     * @param cancelBtnText 取消按钮文本
     * @param title 对话框标题
     * @param content 对话框内容
     * @param onConfirmListener 确认按钮点击回调函数
     */
    fun showSingleConfirmCancelText(context: Context, cancelBtnText: CharSequence, title: String, content: CharSequence, onConfirmListener: () -> Unit) {
        // cancelBtnText goes into the cancel slot of the single-button layout, and the confirm
        // slot gets an empty string. Confirm runs onConfirmListener, and cancel does nothing.
        XPopup.Builder(context)
            .maxWidth(ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 48f))
            .asConfirm(
                title, content, cancelBtnText, "",
                { invokeConfirmSingle(onConfirmListener) }, ::noOpCancelD, false,
                R.layout.dialog_custom_single
            )
            .show()
    }

    /**
     * 显示切换对话框
     * @param context 上下文环境
     * @param switch 切换回调函数，参数为切换后的状态字符串
     */
    fun showSwitchEnvironmentDialog(context: Context, switch: (String) -> Unit) {
        // This order fixes the positions used by index below: test is 0, test_1 is 1, test_2 is 2
        // and online is 3. Upload and cancel can never start checked.
        val items = arrayOf(
            Utils.getApp().resources.getString(R.string.label_switch_test),
            Utils.getApp().resources.getString(R.string.label_switch_test_1),
            Utils.getApp().resources.getString(R.string.label_switch_test_2),
            Utils.getApp().resources.getString(R.string.label_switch_online),
            Utils.getApp().resources.getString(R.string.label_upload_exception_files),
            Utils.getApp().resources.getString(R.string.cancel)
        )
        val environment = ConfigManager.getInstance().getEnvironment()
        // Any environment other than TEST_1, TEST_2 or ONLINE falls back to 0. For example, ONLINE
        // gives 3, which highlights the online entry.
        val index = when (environment) {
            AppEnvironment.TEST_1 -> 1
            AppEnvironment.TEST_2 -> 2
            AppEnvironment.ONLINE -> 3
            else -> 0
        }
        // Outside touches are ignored, so the list closes only through cancel, picking a different
        // environment, or upload (see onSwitchItemSelected). It is stored in switchPopup, which
        // those handlers dismiss.
        switchPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .asBottomList(
                "",
                items,
                null,
                index,
                { position, text -> onSwitchItemSelected(context, switch, position, text) },
                R.layout.dialog_select_photo,
                0
            )
            .show()
    }
}
