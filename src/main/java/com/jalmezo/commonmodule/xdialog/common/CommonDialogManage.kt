/*
 * Keeps at most one tracked call popup and one tracked country-label popup in a singleton and
 * shows them through XPopup builders. Call popups record the host activity's local class name.
 * Each call dismiss listener clears both the popup and that name, and dismissCallPopup does the
 * same by hand. showCallReceiveDialog picks one of three call popup styles by mapping the activity
 * class to a config key and reading that key's number from config. Country labels are placed under
 * a view, toggled by country name and cleared on dismiss, while report, permission and
 * motion-graph popups are shown untracked.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.torvenix.common.utils.CMLogger
import com.torvenix.common.utils.StringUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.xdialog.chatgroup.CountryLabelAttachDialog
import com.jalmezo.commonmodule.xdialog.common.entity.Downsized
import com.jalmezo.commonmodule.xdialog.entity.HotAreaListByCountryEntity
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.commonmodule.xdialog.report.ReportContentInfoDialog
import com.jalmezo.commonmodule.xdialog.report.SelectReportTypeListDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.TranslateAnimator
import com.lxj.xpopup.interfaces.SimpleCallback

object CommonDialogManage {

    /** The object itself, for callers that reach it as CommonDialogManage.instance. */
    @JvmField
    val instance: CommonDialogManage = this

    /**
     * Popup from the last showVideoCall* call, or null; the call dismiss listeners and
     * dismissCallPopup set it back to null.
     */
    private var callPopup: BasePopupView? = null
    /**
     * Label popup from showCountryLabel; ClearCountryLabelListener clears it only when it is the
     * popup being dismissed.
     */
    private var labelPopup: BasePopupView? = null
    /**
     * localClassName of the activity hosting callPopup, or an empty string when no call popup is
     * tracked.
     */
    private var activityName = ""

    /**
     * Country the current label popup was shown for; toggleCountryLabel compares against it to
     * choose between closing and replacing.
     */
    private var countryName = ""

    fun getActivityName(): String {
        return activityName
    }

    fun getCallPopup(): BasePopupView? {
        return callPopup
    }

    /** The popup this object shows now (the call popup first, then the label popup), or null. */
    @JvmStatic
    fun currentDialog(): BasePopupView? = callPopup?.takeIf { it.isShow } ?: labelPopup?.takeIf { it.isShow }

    fun setActivityName(activityName: String) {
        this.activityName = activityName
    }

    fun setCallPopup(popup: BasePopupView?) {
        this.callPopup = popup
    }

    fun setCountryName(name: String) {
        this.countryName = name
    }

    fun setLabelPopup(popup: BasePopupView?) {
        this.labelPopup = popup
    }

    /**
     * Resets the tracked call state when its popup closes; the two call listeners below do exactly
     * the same.
     */
    class VideoCallDismissListener : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            CommonDialogManage.setCallPopup(null)
            CommonDialogManage.setActivityName("")
        }
    }

    fun showVideoCallReceiveDialog(
        activity: Activity,
        eventBean: EventAvInfo,
        isFollow: Boolean,
        onCallCancelListener: (EventAvInfo, Boolean) -> Unit
    ) {
        // Recorded before show so getActivityName names the host while the popup is up.
        activityName = activity.localClassName
        // Not closed by outside touch or back press, no dim background, touches pass through to
        // the page, and it slides in from the top over 500 ms. Any callPopup already stored is
        // overwritten here, not dismissed.
        callPopup = XPopup.Builder(activity)
            .setPopupCallback(VideoCallDismissListener())
            .dismissOnTouchOutside(false) //按空白区域是否关闭消失
            .hasShadowBg(false) //有无蒙层
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false) //按返回键是否关闭消失
            .isTouchThrough(true)
            .navigationBarColor(ContextCompat.getColor(Utils.getApp(), R.color.transparent))
            .customAnimator(TranslateAnimator(null, 500, PopupAnimation.TranslateFromTop))
            .asCustom(
                VideoChatCallReceiveDialog(
                    activity,
                    eventBean,
                    isFollow,
                    onCallCancelListener
                )
            ).show()
    }

    class VideoCallSwipeDismissListener : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            CommonDialogManage.setCallPopup(null)
            CommonDialogManage.setActivityName("")
        }
    }

    fun showVideoCallReceiveOverlayDialog(
        activity: Activity,
        eventBean: EventAvInfo,
        isFollow: Boolean,
        onCallCancelListener: (EventAvInfo, Boolean) -> Unit
    ) {
        activityName = activity.localClassName
        // Same settings as showVideoCallReceiveDialog plus isViewMode(true), with its own dismiss
        // listener.
        callPopup = XPopup.Builder(activity)
            .setPopupCallback(VideoCallSwipeDismissListener())
            .dismissOnTouchOutside(false) //按空白区域是否关闭消失
            .hasShadowBg(false) //有无蒙层
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false) //按返回键是否关闭消失
            .isTouchThrough(true)
            .navigationBarColor(ContextCompat.getColor(Utils.getApp(), R.color.transparent))
            .customAnimator(TranslateAnimator(null, 500, PopupAnimation.TranslateFromTop))
            .asCustom(
                VideoChatCallReceiveDialog(
                    activity,
                    eventBean,
                    isFollow,
                    onCallCancelListener
                )
            ).show()
    }

    class VideoCallCallDismissListener : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            CommonDialogManage.setCallPopup(null)
            CommonDialogManage.setActivityName("")
        }
    }

    fun showVideoCallDialogCall(
        activity: Activity,
        eventBean: EventAvInfo,
        isFollow: Boolean,
        onCallListener: (EventAvInfo, Boolean) -> Unit
    ) {
        activityName = activity.localClassName
        // Same builder as the overlay variant, but it shows VideoChatCallReceiveDialogCall and
        // hands onCallListener to it.
        callPopup = XPopup.Builder(activity)
            .setPopupCallback(VideoCallCallDismissListener())
            .dismissOnTouchOutside(false) //按空白区域是否关闭消失
            .hasShadowBg(false) //有无蒙层
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false) //按返回键是否关闭消失
            .isTouchThrough(true)
            .navigationBarColor(ContextCompat.getColor(Utils.getApp(), R.color.transparent))
            .customAnimator(TranslateAnimator(null, 500, PopupAnimation.TranslateFromTop))
            .asCustom(
                VideoChatCallReceiveDialogCall(
                    activity,
                    eventBean,
                    isFollow,
                    onCallListener
                )
            ).show()
    }

    /**
     * Runs the lambda on every dismiss; unlike the call listeners it leaves callPopup and
     * activityName untouched.
     */
    class DismissCallbackListener(val onDismissListener: () -> Unit) : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
            onDismissListener.invoke()
        }
    }

    fun showVideoPermissionFailureTip(
        permissionLabel: String,
        showMicroPhonePermission: Boolean,
        showCameraPermission: Boolean,
        onDismissListener: () -> Unit
    ) {
        // The popup is built on the current top activity and is not tracked; closing it only runs
        // onDismissListener.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .setPopupCallback(DismissCallbackListener(onDismissListener))
            .asCustom(
                VideoPermissionFailureTipDialog(
                    ActivityUtils.getTopActivity(),
                    permissionLabel,
                    showMicroPhonePermission,
                    showCameraPermission
                )
            ).show()
    }


    fun showMotionGraphDialog(
        context: Activity,
        mScene: String,
        onSendMotionGraphListener: (motion: Downsized) -> Unit
    ) {
        // Dim background, no close on outside touch, and moveUpToKeyboard(false) keeps it in place
        // when the keyboard opens; the listener goes to MotionGraphDialog unchanged.
        XPopup.Builder(context)
            .dismissOnTouchOutside(false) //按空白区域是否关闭消失
            .hasShadowBg(true) //有无蒙层
            .moveUpToKeyboard(false)
            .asCustom(MotionGraphDialog(context, mScene, onSendMotionGraphListener))
            .show()
    }

    @JvmStatic
    fun showReportTypeDialog(reportEntity: BaseReportEntity) {
        CMLogger.debugLazy("CommonDialogManage") { "reportEntity:$reportEntity" }
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(
                SelectReportTypeListDialog(
                    ActivityUtils.getTopActivity(),
                    reportEntity
                )
            )
            .show()
    }

    /**
     * Same popup settings as showReportTypeDialog, but shows the content form for the entity.
     */
    fun showReportContentDialog(reportEntity: BaseReportEntity) {
        CMLogger.debugLazy("CommonDialogManage") { "showReportContentDialog reportEntity:$reportEntity" }
        XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(
                ReportContentInfoDialog(
                    ActivityUtils.getTopActivity(),
                    reportEntity
                )
            )
            .show()
    }


    class ClearCountryLabelListener : SimpleCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
            super.onDismiss(popupView)
            // The identity check keeps a late dismiss of a replaced label popup from clearing the
            // newer labelPopup and countryName; null also passes, so the reset still happens when
            // the field was already cleared.
            if (CommonDialogManage.labelPopup.let { it == null || it === popupView }) {
                CommonDialogManage.setLabelPopup(null)
                CommonDialogManage.setCountryName("")
            }
        }
    }

    fun showCountryLabel(
        context: Context,
        v: View,
        name: String,
        tag: String,
        countryCityList: HotAreaListByCountryEntity
    ) {
        // Stored first so toggleCountryLabel can compare against it while this popup is up.
        countryName = name
        var mOffsetX = 0
        var mOffsetY = 0
        val location: IntArray = IntArray(2)
        v.getLocationOnScreen(location)
        val viewRect = Rect()
        v.getLocalVisibleRect(viewRect)
        // Size of the view's visible part only, since getLocalVisibleRect clips to what is on
        // screen.
        mOffsetX = viewRect.right - viewRect.left
        mOffsetY = viewRect.bottom - viewRect.top
        // Places the popup 8 pixels below the visible bottom: a view at screen y 200 with 40
        // visible gives offsetY 248.
        mOffsetY += location[1] + 8
        // Back press closes it, outside touches neither close it nor pass through, and it takes no
        // focus. The x given to CountryLabelAttachDialog is the view's horizontal center on
        // screen: left 100 and visible width 60 give 130.
        labelPopup = XPopup.Builder(context)
            .dismissOnTouchOutside(false) //按空白区域是否关闭消失
            .hasShadowBg(false) //有无蒙层
            .isRequestFocus(false)
            .isClickThrough(false)
            .isTouchThrough(false)
            .isLightStatusBar(true)
            .dismissOnBackPressed(true) //按返回键是否关闭消失
            .offsetY(mOffsetY)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .setPopupCallback(ClearCountryLabelListener())
            .asCustom(
                CountryLabelAttachDialog(
                    context,
                    name,
                    tag,
                    countryCityList,
                    location[0] + mOffsetX / 2,
                    v
                )
            )
            .show()
    }

    fun toggleCountryLabel(
        context: Context,
        view: View,
        countryName: String,
        pageTag: String,
        countryCityList: HotAreaListByCountryEntity
    ) {
        // Three cases: with no label shown, a new one is shown; the same country closes the
        // current one; a different country closes it and shows the new one.
        if (labelPopup != null) {
            if (TextUtils.equals(this.countryName, countryName)) {
                if (labelPopup != null) {
                    labelPopup!!.dismiss()
                }
                // countryName is left as is here; ClearCountryLabelListener resets it when the
                // popup is dismissed.
                labelPopup = null
            } else {
                if (labelPopup != null) {
                    // Showing from the dismissWith callback keeps two label popups from being up
                    // at once; showCountryLabel then replaces labelPopup and countryName.
                    labelPopup!!.dismissWith {
                        showCountryLabel(context, view, countryName, pageTag, countryCityList)
                    }
                }
            }
        } else {
            showCountryLabel(context, view, countryName, pageTag, countryCityList)
        }
    }

    fun dismissLabelPopup() {
        // Closes and forgets the label even if it is not showing, and clears countryName at once
        // rather than waiting for the listener.
        if (labelPopup != null) {
            labelPopup!!.dismiss()
        }
        labelPopup = null
        countryName = ""
    }

    fun dismissCallPopup() {
        // Counterpart for the call popup; activityName is reset at once, before the dismiss
        // listener runs.
        if (callPopup != null) {
            callPopup!!.dismiss()
        }
        callPopup = null
        activityName = ""
    }

    // Popup style for the page key, read from config m2332; ignored users always get 1
    fun getCallType(source: String): Int {
        // 1 is returned for empty source, for ignored users and for a key missing from the config.
        val video = 1

        // The fallback JSON, used when the config has no value, sets every page key to 1 and lists
        // no ignored users.
        val disturbConfig = ConfigManager.getInstance()
            .getString(
                "m2332",
                "{\"liveType\":1,\"partyType\":1,\"homeType\":1,\"groupType\":1,\"ignoreUser\":\"\"}"
            )
        val ignoreUser = JsonUtils.getString(disturbConfig, "ignoreUser")
        if (!StringUtils2.isEmpty(source)) {
            // ignoreUser is split on runs of non-word characters, so "12, 34;56" gives 12, 34 and
            // 56; a user whose id is listed gets 1 whatever the page key holds.
            if (StringUtils2.isNotEmpty(ignoreUser) && ignoreUser.split(Regex("\\W+")).contains(User.get().userId.toString())) {
                return video
            }
            // The config value is returned as is, so it may be any number; showCallReceiveDialog
            // treats all but 2 and 3 as the plain dialog.
            return JsonUtils.getInt(disturbConfig, source, video)
        } else return video
    }

    fun getPageConfigKey(activity: Activity): String {
        // Matches the exact simple class name, so any other activity, subclasses included, maps to
        // groupType and the key is never empty.
        return when (activity.javaClass.simpleName) {
            "HomeTabActivity" -> "homeType"
            "LiveAudienceActivity", "LiveHostActivity" -> "liveType"
            "LiveRoomHostActivity", "LiveRoomAudienceActivity" -> "partyType"
            else -> "groupType"
        }
    }

    fun showCallReceiveDialog(
        context: Activity,
        eventAvInfo: EventAvInfo,
        isFollow: Boolean,
        callSuccess: (EventAvInfo, Boolean) -> Unit
    ) {
        // Example: on a LiveHostActivity whose config has liveType 2, the key is liveType and the
        // overlay variant is shown.
        when (getCallType(getPageConfigKey(context))) {
            1 -> showVideoCallReceiveDialog(context, eventAvInfo, isFollow, callSuccess)
            2 -> showVideoCallReceiveOverlayDialog(
                context,
                eventAvInfo,
                isFollow,
                callSuccess
            )

            3 -> showVideoCallDialogCall(context, eventAvInfo, isFollow, callSuccess)
            else -> showVideoCallReceiveDialog(context, eventAvInfo, isFollow, callSuccess)
        }
    }
}
