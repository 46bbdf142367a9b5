/*
 * Runs an SMS verification screen for a phone number passed in by intent. It asks the server to
 * send a code, runs a resend countdown and checks the code the user types before moving on.
 * initViews, called once from onCreate, either sends a fresh request through getSmsCode or resumes
 * the countdown when PreferenceUtil shows the same area code and number were requested under 60
 * seconds ago. getSmsCode, initViews and onSmsCodeReceived share the stored phone key, request
 * time and send channel. Pressing next calls checkSmsCode, whose success passes the code to
 * onSmsCodeReceived, which opens BindPhoneActivity for type 6 or returns the code to the caller
 * for type 20.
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
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityGetPhoneSmsLayoutBinding
import com.jalmezo.chat.entity.SendSmsInfo
import com.jalmezo.chat.utils.CodeCountdownHelper
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.SecurityUtil
import com.jalmezo.nim.R
import drawable.BackgroundDrawableFactory
import prefs.PreferenceUtil
import rxhttp.wrapper.param.RxHttp
import density.DensityUtil
import ui.ViewUtils2
import io.reactivex.disposables.Disposable
import java.util.Locale

@Route(path = "/oversea/profile_old_phone_sms_code")
class GetOldPhoneSmsActivity : BaseAppActivity(), View.OnClickListener {

    private var binding: ActivityGetPhoneSmsLayoutBinding? = null
    /**
     * Pending send request. It is disposed before each new send and in onDestroy, so at most one
     * is live.
     */
    private var smsSubscription: Disposable? = null
    /**
     * Pending check request, disposed the same way as smsSubscription.
     */
    private var checkSubscription: Disposable? = null
    /**
     * Full number as received. initViews shows it with its first areaCode.length characters
     * removed.
     */
    private var oldPhone: String? = null
    private var areaCode: String? = null
    private var countryFlag: String? = null

    /**
     * Appended to the phone and type before hashing with MD5 to form the sign field of the send
     * request.
     */
    private val signSalt: String = "YOUR_SMS_SIGN_SALT"
    /**
     * Sent as the type field in both requests; defaults to 6, is replaced from extra_unbind_type,
     * and picks the branch in onSmsCodeReceived.
     */
    private var smsType = 6 //解绑旧手机用6


    /**
     * Picks the tip by an exact, case-sensitive match on the channel the server reported. Any
     * other value, null or empty included, gets the SMS text, and the tip is then made visible.
     */
    private fun changeTipText(sendChannel: String?) {

        LogUtils.d(" changeTipText sendChannel=$sendChannel")
        if ("WhatsApp" == sendChannel) {
            binding?.tvVerificationTip?.text = getString(R.string.label_login_verification_code_whatsapp)
        } else {
            binding?.tvVerificationTip?.text = getString(R.string.label_login_verification_code_sent_sms)
        }
        binding?.tvVerificationTip?.let { ViewUtils2.show(it) }

    }

    private fun getSmsCode() {
        // Dropping the older request keeps a late response from restarting the countdown after a
        // newer tap.
        smsSubscription?.dispose()
        val areaCode = this.areaCode
        val phoneStr = this.oldPhone
        println("GoogleTag getSmsCode smsType:" + smsType)
        // Sends the number, area code, type, signature and device id. Each success stores the
        // values that initViews later uses to decide whether to resend.
        smsSubscription = RxHttp.postEncryptJson("/pub/sms/sendSms")
                .add("mobile", phoneStr)
                .add("areaCode", areaCode)
                .add("type", smsType)
                .add("sign", SecurityUtil.MD5(phoneStr + smsType + signSalt))
                .add("idfaShuMei", ShuMeiUtils.getDeviceId())
                .toObservableResponse(SendSmsInfo::class.java)
                .compose(RxUtils.applyIoMainSchedulers())
                .subscribe(
                        { sendSmsInfo ->
                            PreferenceUtil.putString("KEY_LAST_GET_SMS_PHONE", "bind-$areaCode$oldPhone")
                            // The time is stored only on success, so a failed request does not
                            // start the 60-second window that initViews checks.
                            PreferenceUtil.putLong("KEY_LAST_GET_SMS_TIME", System.currentTimeMillis())
                            PreferenceUtil.putString("KEY_LAST_GET_SMS_CHANNEL", sendSmsInfo.sendChannel)
                            //防止重复发送验证码
                            binding?.send?.isEnabled = false
                            // Each tick rewrites the button label with the remaining seconds; at 0
                            // the button is enabled again and shows the send label.
                            CodeCountdownHelper.getInstance().startCountdown(oldPhone, 60) { seconds: Int ->
                                binding?.send?.text = String.format(Locale.ENGLISH, Utils.getApp().getString(R.string.label_profile_sms_code_resend), seconds)
                                if (seconds == 0) {
                                    binding?.send?.isEnabled = true
                                    binding?.send?.text = Utils.getApp().getString(R.string.gift_send_label)
                                }
                            }

                            binding?.editCode?.let {
                                KeyboardUtils.showSoftInput(it)
                            }
                            changeTipText(sendSmsInfo.sendChannel)
                        },
                        OnError { error ->
                            error.show()
                            // Re-enabled so the user can retry after a failed send.
                            binding?.send?.isEnabled = true
                        }
                )
    }


    /**
     * Verifies the typed code with the server for the current user and type. Only a successful
     * response moves on, through onSmsCodeReceived, with the same code.
     */
    fun checkSmsCode(valicode: String?) {
        checkSubscription?.dispose()
        checkSubscription = RxHttp.postEncryptJson("/sendSmsH5/checkH5Sms")
                .add("valicode", valicode)
                .add("userId", User.get().getUserId())
                .add("type", smsType)
                .toObservableResponse(String::class.java)
                .compose(RxUtils.applyIoMainSchedulers())
                .subscribe(
                        {
                            onSmsCodeReceived(valicode)
                        },
                        OnError { error ->
                            error.show()
                        }
                )
    }

    /**
     * Any type other than 6 or 20 leaves the screen open and does nothing.
     */
    private fun onSmsCodeReceived(smsCode: String?) {
        //解绑旧手机
        when (smsType) {
            6 -> {
                // Clearing the stored phone and time makes the next opening of this screen send a
                // new code instead of resuming the countdown.
                PreferenceUtil.putString("KEY_LAST_GET_SMS_PHONE", "")
                PreferenceUtil.putLong("KEY_LAST_GET_SMS_TIME", 0)
                BindPhoneActivity.start(this, 6, smsCode)
                finish()
            }
            20 -> {//验证短信
                println("GoogleTag doOnNext code received")
                val result = Intent()
                // The code goes back under extra_sms_code to the activity that used
                // launchForResult.
                result.putExtra("extra_sms_code", smsCode)
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }
    }

    private fun initViews() {
        binding?.titleView?.initTitleView(true, { finish() }, R.string.label_verify_original_phone_number)
        binding?.titleView?.setTitleSize(15f)
        applyNextButtonGradient()
        binding?.send?.setOnClickListener(this)
        binding?.clear?.setOnClickListener(this)
        binding?.next?.setOnClickListener(this)
        binding?.tvAreaCode?.text = "+$areaCode"
        // Drops as many leading characters as areaCode has; for example, areaCode "1" and oldPhone
        // "15550100" show "5550100".
        if (!TextUtils.isEmpty(areaCode) && !TextUtils.isEmpty(oldPhone)) {
            binding?.editPhoneNumber?.text = oldPhone?.subSequence(areaCode?.length!!, oldPhone!!.length)
        }
        binding?.editCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Next stays enabled only while the code field has text.
                binding?.next?.isEnabled = !TextUtils.isEmpty(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        val lastPhone = PreferenceUtil.getString("KEY_LAST_GET_SMS_PHONE", "")
        // The stored key holds both area code and number, so a different number always triggers a
        // fresh request.
        if (TextUtils.isEmpty(lastPhone) || !TextUtils.equals(lastPhone, "bind-$areaCode$oldPhone")) {
            getSmsCode()
        } else {
            val lastGetTime = PreferenceUtil.getLong("KEY_LAST_GET_SMS_TIME", 0)
            // More than 60000 ms since the last successful send means the old countdown has run
            // out, so a new code is requested.
            if (System.currentTimeMillis() - lastGetTime > 60000L) {
                getSmsCode()
            } else {
                binding?.send?.isEnabled = false
                // Elapsed whole seconds are turned into remaining ones; a request 20 s ago gives
                // sce 20, then 60 - 20 = 40 seconds of countdown.
                var sce = (System.currentTimeMillis() - lastGetTime) / 1000
                if (lastGetTime == 0L || sce > 60) {
                    sce = 60L
                }else{
                    sce = 60 - sce;
                }
                CodeCountdownHelper.getInstance().startCountdown(oldPhone, sce.toInt()) { seconds: Int ->
                    binding?.send?.text = String.format(Locale.ENGLISH, Utils.getApp().getString(R.string.label_profile_sms_code_resend), seconds)
                    if (seconds == 0) {
                        binding?.send?.isEnabled = true
                        binding?.send?.text = Utils.getApp().getString(R.string.gift_send_label)
                    }
                }
                binding?.editCode?.let {
                    KeyboardUtils.showSoftInput(it)
                }
                // Restores the tip from the channel saved by the last successful send, because no
                // new response exists here.
                changeTipText(PreferenceUtil.getString("KEY_LAST_GET_SMS_CHANNEL", ""))
            }
        }
    }

    /**
     * Builds the next button background as an enabled-state selector from two left-to-right
     * gradients that differ only in color resources.
     */
    private fun applyNextButtonGradient() {
        val nextBackground = BackgroundDrawableFactory.createGradientDrawable(
                R.color.color_FF9363_80,
                R.color.color_EE2CE8_80,
                GradientDrawable.Orientation.LEFT_RIGHT,
                0,
                DensityUtil.dpToPx(this, 25f)
        )
        val nextBackgroundPressed = BackgroundDrawableFactory.createGradientDrawable(
                R.color.color_FF9363,
                R.color.color_EE2CE8,
                GradientDrawable.Orientation.LEFT_RIGHT,
                0,
                DensityUtil.dpToPx(this, 25f)
        )
        binding?.next?.background = BackgroundDrawableFactory.createEnabledSelector(nextBackground, nextBackgroundPressed)
        // Next starts disabled; the TextWatcher in initViews enables it once a code is typed.
        binding?.next?.isEnabled = false
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.clear -> binding?.editPhoneNumber?.setText("") //清空输入框
            R.id.send -> getSmsCode() //获取验证码
            // Sends whatever is in the code field to checkSmsCode.
            R.id.next -> checkSmsCode(binding?.editCode?.text.toString())
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_phone_sms_layout)
        val intent = intent
        if (intent != null) {
            oldPhone = intent.getStringExtra("extra_old_phone")
            areaCode = intent.getStringExtra("extra_old_phone_areacode")
            countryFlag = intent.getStringExtra("extra_country_flag")
            // Type stays 6 when the extra is absent.
            smsType = intent.getIntExtra("extra_unbind_type", 6)
        }
        // Runs only after the extras are read, because initViews uses areaCode, oldPhone and
        // smsType right away.
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing both requests stops their callbacks from acting on a destroyed screen.
        smsSubscription?.dispose()
        checkSubscription?.dispose()
    }

    //旧手机短信验证码
    companion object Launcher {
        fun launch(context: Context, oldPhone: String?, areaCode: String?, countryFlag: String?,smsType:Int = 6) {
            val intent = Intent(context, GetOldPhoneSmsActivity::class.java)
            intent.putExtra("extra_old_phone", oldPhone)
            intent.putExtra("extra_old_phone_areacode", areaCode)
            intent.putExtra("extra_country_flag", countryFlag)
            intent.putExtra("extra_unbind_type", smsType)
            // Starting an activity from a non-Activity context requires a new task.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        //验证短信
        fun launchForResult(activity: Activity, requestCode: Int, oldPhone: String?, areaCode: String?, countryFlag: String?, smsType: Int) {
            // Takes the same extras as launch; the caller receives extra_sms_code in its result
            // only when smsType is 20.
            val intent = Intent(activity, GetOldPhoneSmsActivity::class.java)
            intent.putExtra("extra_old_phone", oldPhone)
            intent.putExtra("extra_old_phone_areacode", areaCode)
            intent.putExtra("extra_country_flag", countryFlag)
            intent.putExtra("extra_unbind_type", smsType)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
