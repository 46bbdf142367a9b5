/*
 * Verifies an email address by sending a code to it, reading back the six-digit code the user
 * types and posting both to the server. The address comes from the "resetPwGmail" extra, and
 * codeType, filled from the "type" extra by the ARouter injector, picks both the tips text and
 * where a verified token goes. The send button calls sendGmailCode, and tvNext calls verifyCode
 * once the input holds exactly six characters. Each request keeps its Disposable so that a repeat
 * tap or onDestroy disposes it.
 */
package com.jalmezo.chat.mine.page

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityResetPasswordGmailLayoutBinding
import com.jalmezo.chat.entity.LoginInfoEntity
import com.jalmezo.chat.utils.CodeCountdownHelper
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.chat.mine.page.BindMailActivity
import com.jalmezo.nim.R
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.UserProfileNavigator
import rxhttp.wrapper.param.RxHttp
import density.DensityUtil
import io.reactivex.disposables.Disposable
import java.util.Locale

@Route(path = "/oversea/profile_gmail_code_verify")
class GmailCodeVerifyActivity : BaseAppActivity(), View.OnClickListener {

    @JvmField
    var codeType = 5

    private var binding: ActivityResetPasswordGmailLayoutBinding? = null
    private var sendCodeDisposable: Disposable? = null
    private var verifyCodeDisposable: Disposable? = null
    private lateinit var gmailAddress: String

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        // A successful password reset elsewhere closes this screen too.
        if (EventConstant.RESET_PASSWORD_SUCCESS == event.eventCode) {
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.jalmezo.chat.R.layout.activity_reset_password_gmail_layout)
        initViews()

        // Both network requests send this address, so it is read before any click can happen.
        gmailAddress = intent.getStringExtra("resetPwGmail") as String

        try {
            val tips: String
            tips = if (codeType == 5) { // 修改密码
                resources.getString(R.string.label_profile_change_pw_gmail_tips, gmailAddress)
            } else {
                resources.getString(R.string.label_verify_gmail_tips, gmailAddress)
            }

            val spannableStringBuilder = SpannableString(tips)
            val index = tips.indexOf("@gmail.com")
            if (index >= 0) {
                val colorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        R.color.color_9B44FD
                    )
                )
                // setSpan throws on an invalid range, which falls through to the catch block below
                // and its uncoloured text.
                spannableStringBuilder.setSpan(colorSpan, index - (gmailAddress.length - 10), index + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding?.tvResetPasswordTips?.text = spannableStringBuilder
        } catch (e: Exception) {
            e.printStackTrace()
            // This fallback appends the address to the plain verify tips, whatever the codeType.
            binding?.tvResetPasswordTips?.text =
                resources.getString(R.string.label_verify_gmail_tips) + gmailAddress
        }
    }

    private fun initViews() {
        binding?.titleView?.initTitleView(
            true,
            { finish() },
            R.string.label_verify_gmail
        )
        // 发送验证码
        binding?.send?.isEnabled = true
        binding?.send?.setOnClickListener(this)
        // This sets tvNext's gradient selector and starts it disabled.
        initButtonBackground()

        binding?.editCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button enables only when the length is exactly six, so verifyCode never runs
                // on a shorter or longer entry.
                binding?.tvNext?.isEnabled = !TextUtils.isEmpty(s) && s != null && s.length == 6
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding?.tvNext?.setOnClickListener(this)
    }

    private fun initButtonBackground() {
        val bgFactory = BackgroundDrawableFactory
        val orientation = GradientDrawable.Orientation.LEFT_RIGHT
        val colorNor = bgFactory
            .createGradientDrawable(
                R.color.color_FF9363, R.color.color_EE2CE8, orientation, 0,
                DensityUtil.dpToPx(this, 25f)
            )
        val colorDsb = bgFactory
            .createGradientDrawable(
                R.color.color_FF9363_80, R.color.color_EE2CE8_80, orientation,
                0, DensityUtil.dpToPx(this, 25f)
            )
        binding?.tvNext?.background = bgFactory.createEnabledSelector(colorDsb, colorNor)
        binding?.tvNext?.isEnabled = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both buttons share this listener, and the view id picks the action.
            com.jalmezo.chat.R.id.send -> sendGmailCode()
            com.jalmezo.chat.R.id.tv_next -> verifyCode()
        }
    }

    private fun sendGmailCode() {
        // Disposing the earlier request means only the latest response can change the button
        // state.
        if (sendCodeDisposable != null) {
            sendCodeDisposable!!.dispose()
        }

        sendCodeDisposable = RxHttp.postEncryptJson("/mail/sendMailCode")
            .add("mail", gmailAddress)
            .add("type", codeType)
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("identification", DeviceInfoUtil.getUniqueID())
            .toObservableResponse(String::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe(
                { result ->
                    binding?.send?.isEnabled = false
                    // The countdown is keyed by address and runs for 60. Each tick rewrites the
                    // label with the time left. At 0 the button is enabled again and gets its
                    // original label back.
                    CodeCountdownHelper.getInstance().startCountdown(gmailAddress, 60) { time ->
                        binding?.send?.text = String.format(
                            Locale.ENGLISH,
                            Utils.getApp().getString(R.string.label_profile_sms_code_resend),
                            time
                        )

                        if (time == 0) {
                            binding?.send?.isEnabled = true
                            binding?.send?.text = Utils.getApp().getString(R.string.gift_send_label)
                        }
                    }
                },
                OnError { t: ErrorInfo ->
                    t.show()
                    // A failed send leaves the button usable so the user can retry at once.
                    binding?.send?.isEnabled = true
                }
            )
    }

    private fun verifyCode() {
        if (verifyCodeDisposable != null) {
            verifyCodeDisposable!!.dispose()
        }
        // The code is sent as an Int, so "012345" is posted as 12345.
        var verifyCode = binding?.editCode?.text.toString().toInt()
        verifyCodeDisposable = RxHttp.postEncryptJson("/mail/checkMail")
            .add("type", codeType)
            .add("mail", gmailAddress)
            .add("code", verifyCode)
            .add("idfaShuMei",ShuMeiUtils.getDeviceId())
            .add("identification",DeviceInfoUtil.getUniqueID())
            .add("phonetype",DeviceUtils.getModel())
            .toObservableResponse(LoginInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { entity ->
                    var loginInfoEntity = entity
                    // The token from the response is passed on. Type 5 opens change password, and
                    // type 8 opens BindMailActivity with mode 4.
                    if (codeType == 5) {
                        UserProfileNavigator.openChangePassword(loginInfoEntity.token);
                    } else if (codeType == 8) {
                        BindMailActivity.start(this@GmailCodeVerifyActivity,
                            4, loginInfoEntity.token
                            )

                    }
                    // The loading dialog is closed before finishing on both success and error
                    // paths.
                    CustomDialog.instance.dismissLoading()
                    finish()
                },
                OnError { t: ErrorInfo ->
                    t.show()
                    CustomDialog.instance.dismissLoading()
                }
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops either response from touching the binding after the activity is
        // gone.
        if (sendCodeDisposable != null) {
            sendCodeDisposable!!.dispose()
        }
        if (verifyCodeDisposable != null) {
            verifyCodeDisposable!!.dispose()
        }
    }

}
