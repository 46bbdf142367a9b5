/*
 * Lets the user bind a mail address, or change the bound one, by typing the part before the domain
 * and proving ownership with an emailed code. The domain comes from a string resource and is
 * appended to the typed text. Tapping send validates the address, stores it in mailPrefix and
 * requests a code. Typing a code enables the bind button, which posts the bind request and, on
 * success, broadcasts EventBus events and closes the screen. The intent extras read in onCreate
 * must be in place before initViews, because bindPhoneType picks the title, the request type and
 * the event name.
 */
package com.jalmezo.chat.mine.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityBindMailBinding
import com.jalmezo.chat.utils.CodeCountdownHelper
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.AppJsCallbackData
import com.jalmezo.commonmodule.entity.CountryListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.InputMethodUtil
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.wrapper.param.RxHttp

import io.reactivex.disposables.Disposable
import drawable.BackgroundDrawableFactory

import density.DensityUtil

@Route(path = "/oversea/profile_bind_mail")
class BindMailActivity :BaseAppActivity(), View.OnClickListener{

    /**
     * start writes the two extras that onCreate reads back. Android requires
     * FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is not an Activity,
     * such as the application context.
     */
    companion object Launcher{
        fun start(context: Context, phoneType:Int, token:String){
            val intent = Intent(context, BindMailActivity::class.java)
            if (context !is Activity){
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("extra_bind_phone_type", phoneType)
            intent.putExtra("extra_bind_old_code", token)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until setContentView runs in onCreate, so every access goes through a safe call.
     */
    private var binding: ActivityBindMailBinding? = null

    /**
     * Each disposable holds that request's in-flight subscription. It is disposed before a new
     * request of the same kind starts and again in onDestroy, so a late response cannot update a
     * destroyed screen.
     */
    private var sendCodeDisposable: Disposable? = null
    private var bindDisposable: Disposable? = null

    /**
     * Overwritten on every send click before the format check runs, so a rejected entry still
     * replaces the earlier value.
     */
    private var mailPrefix: String? = null //邮箱前缀
    /**
     * Token passed in by the launcher and sent as "token" with the code request.
     */
    private var oldCode: String? = null
    private val secretKey = "YOUR_SECRET_KEY"

    //绑定手机、邮箱
    // 3: bind mail, 4: change the bound mail
    private var bindPhoneType = 3
    /**
     * Empty until initViews loads it from resources. Both network calls append it to the prefix.
     */
    private var mailDomain = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.jalmezo.chat.R.layout.activity_bind_mail)
        val intent = intent
        if (intent != null) {
            // Falls back to 3 (bind) when the extra is missing.
            bindPhoneType = intent.getIntExtra("extra_bind_phone_type", 3)
            oldCode = intent.getStringExtra("extra_bind_old_code")
        }
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (sendCodeDisposable != null) {
            sendCodeDisposable!!.dispose()
        }
        if (bindDisposable != null) {
            bindDisposable!!.dispose()
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(selectCountryEntity: CountryListEntity.CountryListBean) {

    }

    private fun initViews() {
        var title = R.string.label_profile_bind_gmail_title
        // Type 4 switches the title to the change-mail wording; every other value keeps the bind
        // title.
        if (bindPhoneType == 4) {
            title = R.string.label_profile_change_bind_gmail
        }
        mailDomain = getString(R.string.label_login_gmail_domain)

        binding?.titleView?.initTitleView(true,
            { finish() },
            title
        )

        // Sets up the bind button's background and disables it before the watchers are attached.
        // It becomes enabled only once the code field has text.
        updateBindButton()

        binding?.send?.setOnClickListener(this)
        binding?.clear?.setOnClickListener(this)
        binding?.bindPhone?.setOnClickListener(this)

        binding?.editPhoneNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Send and clear follow whether the mail field is empty. Clear uses INVISIBLE
                // rather than GONE, so it keeps its space in the layout.
                binding?.send?.isEnabled = !TextUtils.isEmpty(s)
                binding?.clear?.visibility = if (TextUtils.isEmpty(s)) View.INVISIBLE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding?.editCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The bind button is enabled exactly when the code field is non-empty. The code's
                // format is not checked here.
                binding?.bindPhone?.isEnabled = !TextUtils.isEmpty(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Cancels any earlier bind request, shows a loading dialog and posts the bind request. On
     * success it posts a callback event and a task-page refresh event, then finishes. On error it
     * shows the error, hides the dialog and leaves the screen open so the user can retry.
     */
    fun bindMail(inputCode: String) {

        if (bindDisposable != null) {
            bindDisposable!!.dispose()
        }

        // Uses the prefix captured when the code was last sent, not the current text, so edits
        // made after sending are not bound; without a send in this session the current text is used.
        val mail = (mailPrefix ?: binding?.editPhoneNumber?.text.toString().trim()) + mailDomain

        CustomDialog.instance.showLoading(this)
        bindDisposable = RxHttp.postEncryptJson("/mail/bindMail")
            .add("mail", mail)
            .add("type", bindPhoneType)
            .add("code", inputCode)
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .toObservableResponse(String::class.java)
            .compose(RxUtils.applyIoMainSchedulers<String>())
            .subscribe({
                CustomDialog.instance.dismissLoading()
                // Type 3 reports "bindMail" and any other type reports "changeMail", both with
                // code 1000.
                if (bindPhoneType == 3) {
                    EventBus.getDefault().post(AppJsCallbackData(1000, "bindMail", null))
                } else {
                    EventBus.getDefault().post(AppJsCallbackData(1000, "changeMail", null))
                }
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_TASK_PAGE))
                finish()
            }, OnError { errorInfo ->
                errorInfo.show()
                CustomDialog.instance.dismissLoading()
            })
    }

    /**
     * Relies on onClick having just set mailPrefix. It cancels any earlier code request before
     * sending a new one.
     */
    fun sendMailCode() {
        if (sendCodeDisposable != null) {
            sendCodeDisposable!!.dispose()
        }

        val mail = mailPrefix + mailDomain

        sendCodeDisposable = RxHttp.postEncryptJson("/mail/sendMailCode")
            .add("mail", mail)
            .add("type", bindPhoneType)
            .add("token", oldCode)
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .add("identification", DeviceInfoUtil.getUniqueID())
            .toObservableResponse(String::class.java)
            .compose(RxUtils.applyIoMainSchedulers<String>())
            .subscribe({
                // Send stays disabled only after the server accepts the request. A failure leaves
                // it tappable.
                binding?.send?.isEnabled = false

                // The countdown is keyed by the prefix and runs for 60 seconds. Each tick writes
                // the remaining seconds into the resend label; with Locale.ENGLISH a tick of 42
                // always formats as "42". At 0 the button is re-enabled and shows the send label
                // again.
                CodeCountdownHelper.getInstance()
                    .startCountdown(mailPrefix, 60) { time ->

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
            }, OnError { errorInfo ->
                errorInfo.show()
                // The button is not disabled before the request, so this only keeps it enabled
                // after a failure.
                binding?.send?.isEnabled = true
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clear -> {
                binding?.editPhoneNumber?.setText("")
            }
            com.jalmezo.chat.R.id.send -> {
                // Trims the input first, so " ab " is stored as "ab". The check then runs on the
                // prefix plus the domain, since the user never types the domain.
                mailPrefix = binding?.editPhoneNumber?.text.toString().trim()
                if (!RegexUtils.isEmail(mailPrefix + getString(R.string.label_login_gmail_domain))) {
                    ToastUtils.showCenterTost(
                            Utils.getApp().getResources().getString(R.string.label_login_gmail_wrong_format))
                    return
                }
                sendMailCode()
            }

            com.jalmezo.chat.R.id.bind_phone -> try {
                // The code text is passed as typed, without trimming.
                val inputCode = binding?.editCode?.text.toString()

                bindMail(inputCode)
            } catch (ignore: NumberFormatException) {
            }
        }
    }

    /**
     * Builds two left-to-right gradients with a 25dp corner radius converted to pixels; the first
     * uses the 80 variants of the same colours. The selector picks between them by enabled state,
     * and the button starts disabled.
     */
    fun updateBindButton() {
        val nelBgDrawable = BackgroundDrawableFactory.createGradientDrawable(
            R.color.color_FF9363_80, R.color.color_EE2CE8_80,
            GradientDrawable.Orientation.LEFT_RIGHT, 0,
            DensityUtil.dpToPx(this, 25f)
        )
        val selBgDrawable = BackgroundDrawableFactory.createGradientDrawable(
            R.color.color_FF9363, R.color.color_EE2CE8,
            GradientDrawable.Orientation.LEFT_RIGHT, 0,
            DensityUtil.dpToPx(this, 25f)
        )
        binding?.bindPhone?.background =
            BackgroundDrawableFactory.createEnabledSelector(nelBgDrawable, selBgDrawable)
        binding?.bindPhone?.isEnabled = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only on ACTION_DOWN. It hides the keyboard when InputMethodUtil decides the touch
        // falls outside the focused view.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && InputMethodUtil.isShouldHideKeyBord(view, ev)) {
                KeyboardUtils.hideSoftInput(view)
            }
        }
        // Always passes the event on, so normal touch handling continues whether or not the
        // keyboard was hidden.
        return super.dispatchTouchEvent(ev)
    }


}
