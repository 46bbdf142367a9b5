/*
 * Shows a centred popup with the current user's avatar, level, name and country, plus a switch for
 * hidden mode. The state lives in KeyValueStore under keys prefixed by the user id: the switch
 * value and an expiry time. refreshDialog reads both keys and clears them once the expiry has
 * passed; otherwise it starts a countdown that shows the remaining time and re-reads the state
 * when it reaches zero. When the user flips the switch, the new value is posted to the server. The
 * reply is stored and the dialog redrawn, and dismissing the popup cancels the countdown and any
 * pending request.
 */
package com.jalmezo.chat.hometab.dialog

import android.content.Context
import android.util.TypedValue

import androidx.databinding.DataBindingUtil

import ca.b_2

import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.databinding.DialogInvisibilityPrivilegeBinding
import com.jalmezo.chat.utils.CountDownManager
import com.jalmezo.commonmodule.entity.HideInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.nim.R

import rxhttp.wrapper.param.RxHttp

import storage.KeyValueStore

/**
 * 隐身特权功能对话框
 */
class InvisibilityPrivilegeDialog(
    context: Context,
    val switchListener: () -> Unit
) : CenterPopupView(context) {

    /**
     * Bound in onCreate from popupImplView and null before that, so every view access uses safe
     * calls.
     */
    var mBinding: DialogInvisibilityPrivilegeBinding? = null

    /**
     * 隐身接口请求，防止用户连续切换开关
     */
    private var disposable: b_2? = null

    /**
     * True only while refreshDialog sets isChecked, so the change listener can tell a change made
     * in code from a user tap and skip the request.
     */
    private var settingSwitchState = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invisibility_privilege
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before initView, which reaches every view through mBinding.
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the countdown so its callback stops writing to the views of a dismissed popup.
        CountDownManager.getInstance().cancel()
        // Drops an in-flight switch request so its success or error handler does not run after
        // dismissal.
        disposable?.dispose()
        disposable = null
    }

    private fun initView() {
        mBinding?.rlHead
            ?.setUserInfo(
                User.get().me.userPic,
                User.get().me.vlevel,
                User.get().me.sex,
                User.get().me.userPicFrameUrl
            )
            ?.widthScale(60)
            ?.show()
        mBinding?.rlHead?.hideLevelView()
        mBinding?.vipLevel?.setLevel(User.get().me.sex, User.get().me.vlevel)
        mBinding?.tvUserName?.text = User.get().me.name
        mBinding?.tvCountryName?.text = User.get().me.countryName
        // The flag is loaded only when a URL is present; otherwise the layout's image is left as
        // is.
        if (User.get().me.countryFlagUrl?.isNotEmpty() == true) {
            mBinding?.nationalFlagIv?.let {
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(
                        User.get().me.countryFlagUrl,
                        "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                    ),
                    it,
                    R.drawable.live_nav_icon_unknow
                )
            }
        }

        refreshHideState()
        // Registered after the first refresh, so setting the initial checked state sends nothing.
        mBinding?.switchBtn?.setOnCheckedChangeListener { _, isChecked ->
            if (!settingSwitchState) {
                requestHideSwitch(isChecked)
            }
        }
    }

    private fun refreshDialog() {
        // Read as epoch seconds; the default 0 falls into the expired branch below.
        val expireTime = KeyValueStore.getInt("${User.get().userId}key_hide_expire_time", 0).toLong()
        var hideSwitch = KeyValueStore.getInt("${User.get().userId}key_hide_info", 0)
        mBinding?.tvModeOn?.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(12,14,16),TypedValue.COMPLEX_UNIT_SP)
        // Example: expiry 1000 at now 900 s gives delTime 100, a 100-second countdown; an expiry
        // of 0 gives a negative value and clears the state.
        val delTime = expireTime - System.currentTimeMillis() / 1000
        if (delTime <= 0) {
            // Both keys reset to 0, so later reads see hidden mode off.
            KeyValueStore.putInt("${User.get().userId}key_hide_info", 0)
            KeyValueStore.putInt("${User.get().userId}key_hide_expire_time", 0)
            hideSwitch = 0
        } else {
            // At t <= 0 refreshHideState re-reads the store, finds the expiry passed and switches
            // the view to off.
            CountDownManager.getInstance().startCountDown("hideExpireTime", delTime.toInt()) { t ->
                if (t <= 0) {
                    refreshHideState()
                }
                mBinding?.tvTime?.text = TimeUtil.formatCutDownTime(t)
            }
        }
        // The flag brackets isChecked so the listener ignores this change made in code.
        settingSwitchState = true
        mBinding?.switchBtn?.isChecked = (hideSwitch == 1)
        settingSwitchState = false
        mBinding?.tvModeOn?.text = Utils.getApp().getString(
            if (hideSwitch == 1) R.string.label_invisibility_mode_on else R.string.label_invisibility_mode_off
        )
        // The remaining time is shown only while hidden mode is on.
        mBinding?.tvTime?.visibility = if (hideSwitch == 1) VISIBLE else GONE
    }

    /*------------------------------- 网络请求相关操作 -------------------------------*/
    /**
     * 请求隐身开关
     * @param checked true 开启 false 关闭
     */
    private fun requestHideSwitch(checked: Boolean) {
        // Disposing the previous request first means only the latest toggle's reply updates the
        // store and the view.
        disposable?.dispose()
        disposable = null

        disposable = RxHttp.postEncryptJson("/userSetUp/setHideSwitch")
            .add("hideSwitch", if (checked) 1 else 0)
            .toObservableResponse(HideInfoEntity::class.java)
            .subscribeOn(ma.a_2.b())
            .observeOn(ba.a_2.a())
            .subscribe({
                // Stores the server's values, which may differ from the requested checked value.
                KeyValueStore.putInt("${User.get().userId}key_hide_info", it.hideSwitch)
                KeyValueStore.putInt("${User.get().userId}key_hide_expire_time", it.hideExpireTime)
                ToastUtils.showCenterTost(resources.getString(
                    if (it.hideSwitch == 1) R.string.label_invisibility_mode_on
                    else R.string.label_invisibility_mode_off))
                AnalyticsLog.reportInvisibilityInfo(
                    User.get().me.vlevel,
                    0,
                    it.hideSwitch
                )
                // Redraws from the new stored values, restarting the countdown for the new expiry,
                // before notifying the caller.
                refreshDialog()
                switchListener.invoke()
            }, OnError {
                it.show()
                // On failure the switch is reset from the stored state, undoing the user's toggle
                // on screen.
                refreshHideState()
            })
    }

    // 刷新 mode 隐身 off/on 隐 时倒计时
    private fun refreshHideState() {
        refreshDialog()
    }
}
