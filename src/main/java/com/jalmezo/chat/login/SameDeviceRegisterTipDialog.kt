/*
 * Shows a popup warning that this device has already registered an account. It displays the error
 * message together with the earlier account's phone number and nickname, read from a JSON string.
 * Tapping the earlier account opens phone login. "Ignore" posts SAME_DEVICE_REGISTER_IGNORE on the
 * event bus, which the language screen handles by continuing registration. Both actions run
 * through dismissWith, so they start only after the popup has closed.
 */
package com.jalmezo.chat.login

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.databinding.DialogSameDeviceRegisterTipBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.nim.R
import org.greenrobot.eventbus.EventBus
import navigation.UserProfileNavigator
import org.json.JSONObject
import io.reactivex.disposables.Disposable
/**
 * 同设备注册提示弹窗
 */
class SameDeviceRegisterTipDialog(
        context: Context,
        private val errorMessage: String,
        private val sameDeviceTipInfo: String) : CenterPopupView(context) {

    var mBindingView: DialogSameDeviceRegisterTipBinding? = null
    var disposable: Disposable? = null
    override fun onCreate() {
        super.onCreate()
        // Binds the implementation view inflated from getImplLayoutId.
        mBindingView = DataBindingUtil.bind<DialogSameDeviceRegisterTipBinding>(popupImplView)!!

        mBindingView?.tvContent?.text = errorMessage
        // The tip info must be JSON whose "info" field is itself a JSON string containing "mobile"
        // and "nickName". Bad JSON or a missing key closes the popup.
        try {
            val obj = JSONObject(sameDeviceTipInfo)
            val loginInfo = obj.getString("info")
            val info = JSONObject(loginInfo)
            val phone = "${Utils.getApp().resources.getString(R.string.label_login_phone)}:${info.getString("mobile")}"
            mBindingView?.tvLastPhoneNumber?.text = phone
            val name = "${Utils.getApp().resources.getString(R.string.label_name)}:${info.getString("nickName")}"
            mBindingView?.tvLastUserName?.text = name
        } catch (e: Exception) {
            this.dismiss()
        }

        mBindingView?.clLastUserInfo?.setOnClickListener { onLastUserInfoClick(it) }
        mBindingView?.tvIgnore?.setOnClickListener { onIgnoreClick(it) }
    }
    private fun onLastUserInfoClick(view: View){
        dismissWith { onLastUserInfoDismiss() }
    }
    private fun onLastUserInfoDismiss(){
        UserProfileNavigator.openPhoneLogin()
    }
    private fun onIgnoreClick(view: View){
        dismissWith {
            postLoginEvent()
        }
    }
    private fun postLoginEvent(){
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.SAME_DEVICE_REGISTER_IGNORE))
    }

    override fun getImplLayoutId() = com.jalmezo.nim.R.layout.dialog_same_device_register_tip
}
