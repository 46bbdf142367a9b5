/*
 * A centered popup that shows and toggles two privacy modes for the signed-in user, invisibility
 * and mystery, and lets only one be on at a time. On creation it binds the layout, attaches click
 * handlers, then loads the current state with HttpCommonWrapper.getHideInfo and copies it onto the
 * two switches' selected flags. Each toggle posts to the same endpoint with the other mode forced
 * to 0. The switch then follows the server's reply, and both states are reported through
 * switchListener. Each mode keeps its own disposable, which is replaced on every click and
 * disposed on dismiss.
 */
package com.jalmezo.chat.hometab.svip

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.databinding.DialogInvisibilityPrivilegeBinding
import com.jalmezo.chat.utils.CodeCountdownHelper
import com.jalmezo.commonmodule.entity.HideInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.nim.R
import rxhttp.wrapper.param.RxHttp
import prefs.PreferenceUtil
import ui.clickWithDebounce
import url.WebNavigator
import io.reactivex.disposables.Disposable
/**
 * switchListener receives (invisibility on, mystery on) after every successful toggle, never after
 * a failed one.
 */
class SVipInvisibilityPrivilegeDialog(context: Context, val switchListener: (invisibilityStatus: Boolean, mysteryStatus: Boolean) -> Unit) : CenterPopupView(context) {
    /**
     * Holds the in-flight invisibility request; postHideSwitch disposes it before sending another,
     * so only the latest reply can update the view.
     */
    private var invisibilitySubscription: Disposable? = null
    private var mysterySubscription: Disposable? = null
    private var binding: DialogInvisibilityPrivilegeBinding? = null
    /**
     * Last server state, kept so the rule icon can open its ruleUrl; it stays null until
     * getHideInfo delivers non-null data.
     */
    private var hideInfo: HideInfoEntity? = null
    override fun getImplLayoutId() = com.jalmezo.chat.R.layout.dialog_invisibility_privilege

    private fun initView() {
        // binding is assigned in onCreate before this runs; if bind gave null, no click handlers
        // are attached.
        val binding = binding ?: return
        // Only one of the two modes may be switched on at a time
        binding.switchInvisibility.clickWithDebounce {
            if (binding.switchMysteryMan.isSelected) {
                ToastUtils.showCenterTost(resources.getString(R.string.svip_turn_off_current_one_first))
                return@clickWithDebounce
            }
            // isSelected is the on/off state, so the request asks for the opposite of what is
            // shown; the switch itself changes only when the reply arrives.
            postHideSwitch(!binding.switchInvisibility.isSelected)
        }
        binding.switchMysteryMan.clickWithDebounce {
            if (binding.switchInvisibility.isSelected) {
                ToastUtils.showCenterTost(resources.getString(R.string.svip_turn_off_current_one_first))
                return@clickWithDebounce
            }
            postMysterySwitch(!binding.switchMysteryMan.isSelected)
        }
        binding.ivRule.clickWithDebounce {
            // Before the info has loaded, an empty url is passed.
            WebNavigator.openUrl(context, hideInfo?.ruleUrl ?: "")
        }
    }

    private fun subscribeHideInfo() {
        HttpCommonWrapper.getHideInfo().subscribe { data ->
            applyHideInfo(data)
        }
    }

    private fun applyHideInfo(data: HideInfoEntity?) {
        // A null reply leaves both switches at their layout defaults.
        if (null == data) return
        hideInfo = data
        // The server encodes each flag as 1 for on; any other value shows as off.
        binding?.switchInvisibility?.isSelected = data.hideSwitch == 1
        binding?.switchMysteryMan?.isSelected = data.mysterySwitch == 1
    }

    override fun onCreate() {
        super.onCreate()
        // This must come before initView and subscribeHideInfo, since both read binding.
        binding = DataBindingUtil.bind(this.popupImplView)
        initView()
        subscribeHideInfo()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Resets the shared CodeCountdownHelper singleton whenever this popup closes.
        CodeCountdownHelper.getInstance().reset()
        invisibilitySubscription?.dispose()
        invisibilitySubscription = null
        mysterySubscription?.dispose()
        mysterySubscription = null
    }

    private fun postHideSwitch(isOpen: Boolean) {
        invisibilitySubscription?.dispose()
        // Same endpoint as postMysterySwitch; sending mysterySwitch 0 keeps the two modes
        // exclusive on the server as well.
        invisibilitySubscription = RxHttp.postEncryptJson("/userSetUp/setHideSwitch")
            .add("hideSwitch", if (isOpen) 1 else 0)
            .add("mysterySwitch", 0)
            .toObservableResponse(HideInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: HideInfoEntity ->
                PreferenceUtil.put("${User.get().userId}key_hide_info", data.hideSwitch)
                // Cached under keys prefixed with the user id, so each account on the device keeps
                // its own values.
                PreferenceUtil.put("${User.get().userId}key_hide_expire_time", data.hideExpireTime)
                ToastUtils.showCenterTost(
                    resources.getString(
                        if (data.hideSwitch == 1) R.string.label_invisibility_mode_on else R.string.label_invisibility_mode_off
                    )
                )
                AnalyticsLog.reportInvisibilityInfo(
                    User.get().me.vlevel,
                    0,
                    data.hideSwitch
                )
                // Follows the reply, not isOpen: if on is requested but the server returns
                // hideSwitch 0, the switch stays off and the toast says off.
                binding?.switchInvisibility?.isSelected = data.hideSwitch == 1
                switchListener.invoke(
                    data.hideSwitch == 1,
                    binding?.switchMysteryMan?.isSelected ?: false
                )
            }, OnError { error: ErrorInfo ->
                error.show()
            })
    }

    private fun postMysterySwitch(isOpen: Boolean) {
        mysterySubscription?.dispose()
        mysterySubscription =
            RxHttp.postEncryptJson("/userSetUp/setHideSwitch")
                .add("mysterySwitch", if (isOpen) 1 else 0)
                .add("hideSwitch", 0)
                .toObservableResponse(HideInfoEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: HideInfoEntity ->
                    // The mystery switch follows the server's reply, not the requested isOpen.
                    binding?.switchMysteryMan?.isSelected = data.mysterySwitch == 1
                    // The invisibility state is read from its switch, which the click guard
                    // required to be unselected when this request was sent.
                    switchListener.invoke(
                        binding?.switchInvisibility?.isSelected ?: false,
                        data.mysterySwitch == 1
                    )
                }, OnError { error: ErrorInfo ->
                    error.show()
                })
    }
}
