/*
 * Screen for binding a phone number to the account, or replacing the bound one, through an SMS
 * code. The flow runs like this: initData loads the country list into countryCodeMap and
 * preselects a country. Picking a country or typing an area code looks that map up to set
 * selectedCountry. The phone watcher re-spaces digits after the country's format pattern.
 * sendSmsCode and the submit methods then call the server with the space-free number. The flags
 * countryUpdating, textUpdating and nextFlag keep the text watchers from reacting to their own
 * edits. On success a callback event goes out on EventBus and the screen closes.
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
import android.text.method.SingleLineTransformationMethod
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityBindPhoneNewBinding
import com.jalmezo.chat.entity.SendSmsInfo
import com.jalmezo.chat.login.LoginViewModel
import com.jalmezo.chat.utils.CodeCountdownHelper
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.AppJsCallbackData
import com.jalmezo.commonmodule.entity.CountryListEntity
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.country.PhoneFormat
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.SecurityUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import density.DensityUtil
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import ui.ViewUtils2
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * 绑定手机号/更换手机号页面
 */
@Route(path = "/oversea/profile_bind_phone")
class BindPhoneActivity : BaseAppActivity(), View.OnClickListener {
    /**
     * Null until onCreate inflates the layout, so every view access goes through safe calls.
     */
    private var binding: ActivityBindPhoneNewBinding? = null
    /**
     * Each disposable holds its in-flight request, so a repeated request disposes the older one
     * first and onDestroy can cancel all three.
     */
    private var smsDisposable: Disposable? = null
    private var bindDisposable: Disposable? = null
    private var changeDisposable: Disposable? = null

    /**
     * Set by selectCountry or by an exact area-code match. While null, SMS sending shows a tip and
     * the bind button stays disabled; its countryNo is sent on submit.
     */
    private var selectedCountry: CountryListEntity.CountryListBean? = null

    //原手机号，用户更换绑定手机号
    private var oldCode: String? = null
    /**
     * Created in onCreate before initData uses it.
     */
    private var viewModel: LoginViewModel? = null

    //区号输入框正在处理文本变化
    private var countryUpdating = false

    //手机号输入框正在格式化文本
    private var textUpdating = false

    //重发倒计时进行中
    private var countdownRunning = false

    //已手动选择国家，跳过下一次区号自动匹配
    private var nextFlag = false
    /**
     * Concatenated after the full number and bindType before hashing to build the SMS request's
     * sign field.
     */
    private val signKey = "YOUR_SMS_SIGN_KEY"
    /**
     * Type 4 binds and 6 changes the number. Read from the intent with default 4, it also picks
     * the title and is sent as the SMS "type".
     */
    private var bindType = 4

    companion object {
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK only when the context is not an Activity, which Android
         * requires for starting an activity from such a context. The extra keys match the ones
         * read in onCreate.
         */
        fun start(context: Context, bindType: Int, oldCode: String?) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("extra_bind_phone_type", bindType)
            intent.putExtra("extra_bind_old_code", oldCode)
            context.startActivity(intent)
        }
    }

    /**
     * A country whose areaCode equals this gets an empty area-code field in selectCountry.
     */
    private val invalidCountryCode = 99999
    /**
     * Maps an area code string to every listed entry with that code. For example, two entries with
     * areaCode 44 both end up in the list under key "44".
     */
    private val countryCodeMap: MutableMap<String, MutableList<CountryListEntity.CountryListBean>> = mutableMapOf()
    /**
     * Collects each indexed entry in load order.
     */
    private val allCountries: MutableList<CountryListEntity.CountryListBean> = mutableListOf()

    /**
     * 点击返回
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 键盘退格键点击事件
     */
    private fun onPhoneKeyBackspace(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // 监听键盘删除按键
        if (keyCode == KeyEvent.KEYCODE_DEL) {//删除键
            // 判断手机号是否为空
            if (binding?.editPhoneNumber?.length() == 0) {
                // 刷新光标
                binding?.etAreaCode?.requestFocus()
                // With the phone field already empty, backspace moves focus to the area code with
                // the cursor at its end, so deleting carries on there.
                binding?.etAreaCode?.setSelection(binding?.etAreaCode?.length() ?: 0)
            }
        }
        // Returning false leaves the key event unconsumed, so the focused field still performs its
        // own delete.
        return false
    }

    /**
     * 键盘退格键点击事件
     */
    private fun onPhoneKeyBackspaceRepeat(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // 监听键盘删除按键
        if (keyCode == KeyEvent.KEYCODE_DEL) {//删除键
            // 判断手机号是否为空
            if (binding?.editPhoneNumber?.length() == 0) {
                // 刷新光标
                binding?.etAreaCode?.requestFocus()
                // initViews sets this listener last, and a View keeps only one OnKeyListener, so
                // this is the one active on the phone field.
                binding?.etAreaCode?.setSelection(binding?.etAreaCode?.length() ?: 0)
            }
        }
        return false
    }

    /**
     * 切换国家后的后续内容，如显示手机号提示、自动为编辑框设置光标、自动弹出键盘
     * @param cnItem 国家信息
     * @param focus 是否需要打开输入框
     */
    private fun updatePhoneField(cnItem: CountryListEntity.CountryListBean?, focus: Boolean) {
        // A null country leaves hint, focus and cursor untouched.
        if (cnItem == null) return
        if (focus) {
            binding?.editPhoneNumber?.requestFocus()
            // The keyboard is requested 500 ms after focus, and only if it is not already showing.
            binding?.editPhoneNumber?.postDelayed({
                showKeyboardIfHidden()
            }, 500)
        }
        //替换手机号输入框提示
        setPhoneHint(PhoneFormat.formatHint(cnItem.phoneFormat))
        // Puts the cursor after any number already typed.
        binding?.editPhoneNumber?.setSelection(binding?.editPhoneNumber?.length() ?: 0)
    }

    private fun showKeyboardIfHidden() {
        val isShowInput = KeyboardUtils.isSoftInputVisible(this)
        if (!isShowInput) {
            binding?.editPhoneNumber?.let { KeyboardUtils.showSoftInput(it) }
        }
    }

    /**
     * 选择国家
     * @param cnItem 目标国家信息
     */
    private fun selectCountry(cnItem: CountryListEntity.CountryListBean?) {
        // Set before writing the area code so the area-code watcher skips its own lookup for this
        // one change and keeps cnItem as chosen.
        nextFlag = true
        selectedCountry = cnItem
        showCountryInfo(cnItem)
        // For example, an entry with areaCode 99999 yields an empty field. The hint still updates,
        // but no focus or keyboard follows.
        var strCode = "${cnItem?.areaCode}"
        if (cnItem != null && cnItem.areaCode == invalidCountryCode) {
            strCode = ""
        }
        binding?.etAreaCode?.setText(strCode.trim())
        // Focus and keyboard move to the phone field only when a real code was written.
        if (strCode.isNotEmpty()) {
            updatePhoneField(cnItem, true)
        } else {
            updatePhoneField(cnItem, false)
        }
    }

    /**
     * 设置国家
     */
    private fun showCountryInfo(cnInfo: CountryListEntity.CountryListBean?) {
        binding?.tvCountry?.apply {
            // A null country shows the invalid_code text.
            text = cnInfo?.countryName ?: getString(R.string.invalid_code)
        }
        // The flag URL gets a resize query for a 100×100 image, with the unknown icon as
        // placeholder.
        ImageUtil.getInstance()
            .loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(cnInfo?.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),
                binding?.ivCountryFlag,
                R.drawable.live_nav_icon_unknow
            )
    }

    /**
     * 设置手机号码输入框的占位提示
     * @param hint 需要设置的内容
     */
    private fun setPhoneHint(hint: String?) {
        // In RTL the format goes straight into the visible hint and hintText is left unchanged.
        // Otherwise the format is stored in hintText, which the phone watcher reads as its spacing
        // pattern, and the plain hint is cleared whenever a format exists.
        val needRtl = LanguageUtil.isRtl()
        if (needRtl) {
            if (!hint.isNullOrEmpty()) {
                binding?.editPhoneNumber?.hint = hint
            } else {
                binding?.editPhoneNumber?.hint = getString(R.string.label_login_phone_number)
            }
        } else {
            binding?.editPhoneNumber?.hintText = hint
            if (!hint.isNullOrEmpty()) {
                binding?.editPhoneNumber?.hint = null
            } else {
                binding?.editPhoneNumber?.hint = getString(R.string.label_login_phone_number)
            }
        }
    }

    /**
     * 设置绑定按钮样式
     */
    private fun setBindButtonStyle() {
        // Two gradients in the same orientation are merged by createEnabledSelector into one
        // background. The button starts disabled until updateBindButton enables it.
        val emptyBg = BackgroundDrawableFactory.createGradientDrawable(
            R.color.color_FF9363_80,
            R.color.color_EE2CE8_80,
            GradientDrawable.Orientation.LEFT_RIGHT,
            0,
            DensityUtil.dpToPx(this, 25f)
        )
        val fillBg = BackgroundDrawableFactory.createGradientDrawable(
            R.color.color_FF9363,
            R.color.color_EE2CE8,
            GradientDrawable.Orientation.LEFT_RIGHT,
            0,
            DensityUtil.dpToPx(this, 25f)
        )
        val bgDrawable = BackgroundDrawableFactory.createEnabledSelector(emptyBg, fillBg)
        binding?.bindPhone?.background = bgDrawable
        binding?.bindPhone?.isEnabled = false
    }

    private fun changeTipText(sendChannel: String?) {
        LogUtils.d(" changeTipText sendChannel=$sendChannel")
        // Only an exact, case-sensitive "WhatsApp" gets the WhatsApp wording; any other channel,
        // null included, gets the SMS wording.
        val isWhatApp = "WhatsApp" == sendChannel
        if (isWhatApp) {
            binding?.tvVerificationTip?.text = getString(R.string.label_login_verification_code_whatsapp)
        } else {
            binding?.tvVerificationTip?.text = getString(R.string.label_login_verification_code_sent_sms)
        }
        binding?.tvVerificationTip?.let { ViewUtils2.show(it) }
    }

    /**
     * 发送短信
     */
    private fun sendSmsCode() {
        // Removes spaces inserted by the formatter, e.g. "12 345 678" becomes "12345678".
        val phoneNumber = binding?.editPhoneNumber?.text.toString().replace(" ", "").trim()
        val areaCode = binding?.etAreaCode?.text.toString().replace(" ", "").trim()
        // An empty number or code returns silently, with no toast.
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(areaCode)) return
        if (selectedCountry == null) {
            ToastUtils.showCenterTost(resources.getString(R.string.label_profile_sms_code_select_region_tip))
            return
        }
        // 校验手机号在国码下是否存在
        val countryList = countryCodeMap[areaCode]
        // The code must be a key of countryCodeMap; until the country list has loaded, every code
        // is rejected here.
        if (countryList.isNullOrEmpty()) {
            ToastUtils.showShort(getString(R.string.invalid_code))
            return
        }
        // Drops any earlier pending send so only the latest response starts the countdown.
        smsDisposable?.dispose()
        val fullPhoneNumber = areaCode + phoneNumber
        // The sign is the MD5 of the plain string concatenation. For example, area code "44",
        // number "12345678" and type 4 give "44123456784" followed by signKey.
        smsDisposable = RxHttp.postEncryptJson("/pub/sms/sendSms")
            .add("mobile", fullPhoneNumber)
            .add("areaCode", areaCode)
            .add("type", bindType)
            .add("sign", SecurityUtil.MD5(fullPhoneNumber + bindType + signKey))
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .toObservableResponse(SendSmsInfo::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({
                // Each tick of the 60 s countdown, keyed by the phone number, writes the seconds
                // left into the resend label. At 0 it re-enables send and restores the label.
                // countdownRunning stops the phone watcher from re-enabling send in the meantime.
                binding?.send?.isEnabled = false
                countdownRunning = true
                CodeCountdownHelper.getInstance().startCountdown(phoneNumber, 60) { sec ->
                    binding?.send?.apply {
                        text = String.format(Locale.ENGLISH, Utils.getApp().getString(R.string.label_profile_sms_code_resend), sec)
                    }
                    if (sec == 0) {
                        countdownRunning = false
                        binding?.send?.isEnabled = true
                        binding?.send?.text = Utils.getApp().getString(R.string.gift_send_label)
                    }
                }
                // Moves the keyboard to the code field once the code is on its way.
                binding?.editCode?.apply { KeyboardUtils.showSoftInput(this) }
                changeTipText(it.sendChannel)
            }, OnError {
                // A failed send shows the error and re-enables the button for retry.
                it.show()
                binding?.send?.isEnabled = true
            })
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // The country found for the device position is applied through selectCountry, which also
        // fills the area code.
        viewModel?.getCountryInfoByPos {
            selectCountry(it)
        }
        // Only groups with popularFlag 0 are indexed; entries in other groups are skipped.
        viewModel?.getLoginCountryList { result ->
            for (country in result) {
                if (country.popularFlag == 0) {
                    val tmpList = country.list
                    for (item in tmpList) {
                        val areaCodeKey = "${item.areaCode}"
                        val areaCodeValue = countryCodeMap[areaCodeKey]
                        // The first entry for a code creates its list, and later ones with the
                        // same code are appended.
                        if (areaCodeValue == null) {
                            val initValue = mutableListOf(item)
                            countryCodeMap[areaCodeKey] = initValue
                        } else {
                            areaCodeValue.add(item)
                        }
                        allCountries.add(item)
                    }
                }
            }
        }
    }

    /**
     * 设置event;
     */
    private fun initViews() {
        // Type 6 shows the change title; any other type shows the bind title.
        val title = if (bindType == 6) {
            R.string.label_profile_change_bind_phone
        } else {
            R.string.label_profile_bind_phone_title
        }
        // The back arrow in the title bar finishes the screen.
        binding?.titleView?.initTitleView(true, { onBackClick(it) }, title)
        setBindButtonStyle()
        binding?.send?.setOnClickListener(this)
        binding?.clear?.setOnClickListener(this)
        binding?.bindPhone?.setOnClickListener(this)
        binding?.llCountry?.setOnClickListener(this)
        //验证码变化监听
        binding?.editCode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Re-checks the bind button on each edit of the code.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateBindButton()
            }
        })
        //打开键盘
        binding?.editPhoneNumber?.let { KeyboardUtils.showSoftInput(it) }
        // 16sp text and a single-line transformation for the phone field.
        binding?.editPhoneNumber?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        binding?.editPhoneNumber?.transformationMethod = SingleLineTransformationMethod.getInstance()
        //区号输入框变化监听
        binding?.etAreaCode?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateBindButton()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Ignores a change made while this handler is still running.
                if (countryUpdating) return
                countryUpdating = true
                // Non-digits are stripped first, and the result is the lookup key.
                val areaCodeStr = PhoneFormat.stripExceptNumbers(binding?.etAreaCode?.text.toString())
                // An empty code resets the region label, flag and hint.
                if (areaCodeStr.isEmpty()) {
                    binding?.tvCountry?.text = getString(R.string.label_region)
                    binding?.ivCountryFlag?.setImageResource(R.drawable.live_nav_icon_unknow)
                    //替换手机号输入框提示
                    setPhoneHint(null)
                } else {
                    // Four or more digits move focus to the phone field whether or not a country
                    // matched.
                    if (areaCodeStr.length >= 4) {
                        binding?.editPhoneNumber?.requestFocus()
                    }
                    // nextFlag true means selectCountry wrote this text, so its country is kept.
                    if (!nextFlag) {
                        // Counts the listed codes that start with the typed digits. The phone
                        // field gets focus and the keyboard only when exactly one code matches,
                        // meaning no longer code can still be typed.
                        var count = 0
                        countryCodeMap.keys.forEach {
                            if (it.startsWith(areaCodeStr)) count++
                        }
                        // Needs an exact key. When several countries share the code, random()
                        // picks one; with 3 entries the index is 0, 1 or 2.
                        val cnInfoList = countryCodeMap[areaCodeStr]
                        if (cnInfoList != null) {
                            val randomPos = (0 until cnInfoList.size).random()
                            selectedCountry = cnInfoList[randomPos]
                            showCountryInfo(cnInfoList[randomPos])
                            updateBindButton()
                            // With keys "1", "12" and "123", typing "1" gives count 3 and no jump,
                            // while "123" gives count 1 and focus moves on.
                            updatePhoneField(selectedCountry, count == 1)
                        } else {
                            // No match clears the country, which blocks sending and binding.
                            showCountryInfo(null)
                            setPhoneHint(null)
                            selectedCountry = null
                            updateBindButton()
                        }
                    }
                }
                // Both flags reset after every change, so nextFlag skips exactly one change.
                nextFlag = false
                countryUpdating = false
            }
        })
        // 退格键监听
        binding?.editPhoneNumber?.setOnKeyListener { view, keyCode, event ->
            onPhoneKeyBackspace(view, keyCode, event)
        }
        //监听手机号码文本变化，按格式自动添加空格
        binding?.editPhoneNumber?.addTextChangedListener(object : TextWatcher {
            // changeType is 1 for one inserted character, 2 for one deleted non-space, 3 for one
            // deleted space, and -1 for anything else, such as a paste. spaceIndex marks the digit
            // just before a deleted space.
            private var changeType = -1
            private var spaceIndex = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                when {
                    count == 0 && after == 1 -> changeType = 1 // 增加一个字符
                    count == 1 && after == 0 -> {// 删除一个字符
                        // start > 0 keeps spaceIndex from going negative.
                        if (s[start] == ' ' && start > 0) { //删除的是空格
                            changeType = 3
                            spaceIndex = start - 1
                        } else { //删除的是数字
                            changeType = 2
                        }
                    }
                    else -> changeType = -1
                }
            }

            override fun onTextChanged(seq: CharSequence, start: Int, before: Int, count: Int) {
                // Skips the events fired by this watcher's own replace.
                if (textUpdating) return
                updateBindButton()
                // Send is enabled only when no countdown is running, an area code is present and
                // the phone has 6 to 20 digits.
                binding?.send?.apply {
                    isEnabled = !countdownRunning && binding?.etAreaCode?.text.toString().isNotEmpty() && isLengthValid(seq.toString())
                }
                // The clear button shows only while the field has text.
                binding?.clear?.visibility = if (seq.length <= 0) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable) {
                if (textUpdating) return
                // The cursor and text are read before reformatting so the cursor can be put back
                // afterwards.
                var cursorPos = binding?.editPhoneNumber?.selectionStart ?: 0
                var originText = binding?.editPhoneNumber?.text.toString()
                // Removes the digit before the deleted space too. In "123 456", deleting the space
                // gives spaceIndex 2, so "12" + "456" = "12456" and the cursor drops from 3 to 2.
                if (changeType == 3) { //手机号里的空格的删除与空格前的数字一起执行
                    val part1 = originText.substring(0, spaceIndex)
                    val part2 = originText.substring(spaceIndex + 1)
                    originText = part1 + part2
                    cursorPos -= 1
                }
                // Keeps only ASCII digits, dropping all old spaces.
                val builder = StringBuilder(originText.length)
                for (i in 0 until originText.length) {
                    val character = originText.substring(i, i + 1)
                    if ("0123456789".contains(character)) {
                        builder.append(character)
                    }
                }
                // Set before s.replace so the callbacks it fires return early.
                textUpdating = true
                // hintText is the spacing pattern; an empty value or the default label means no
                // spaces are inserted.
                val format = binding?.editPhoneNumber?.hintText ?: ""
                if (format.isNotEmpty() && format != getString(R.string.label_login_phone_number)) {
                    var index = 0
                    // Only the space positions of the pattern matter. With pattern "## ###",
                    // digits "1234567" become "12 34567" at index 2. Past the pattern's length one
                    // more space goes in at index 6, giving "12 345 67", and the loop stops, so
                    // further digits are not split.
                    while (index < builder.length) {
                        if (index < format.length) {
                            if (format[index] == ' ') {
                                builder.insert(index, ' ')
                                index++
                                if (cursorPos == index) {
                                    if (changeType != 2 && changeType != 3) {
                                        cursorPos += 1
                                    }
                                }
                            }
                            index++
                            continue
                        }
                        builder.insert(index, ' ')
                        if (cursorPos == index + 1) {
                            if (changeType != 2 && changeType != 3) {
                                cursorPos += 1
                            }
                        }
                        break
                    }
                }
                // Replaces the whole content with the formatted digits.
                s.replace(0, s.length, builder)
                // Clamps the cursor to the new length.
                if (cursorPos >= 0) {
                    binding?.editPhoneNumber?.setSelection(kotlin.math.min(cursorPos, binding?.editPhoneNumber?.length() ?: 0))
                }
                binding?.editPhoneNumber?.onTextChange()
                textUpdating = false
            }
        })
        //监听退格键删除事件
        binding?.editPhoneNumber?.setOnKeyListener { view, keyCode, event ->
            onPhoneKeyBackspaceRepeat(view, keyCode, event)
        }
    }

    /**
     * 更新绑定按钮样式
     */
    fun updateBindButton() {
        val firstText = binding?.editCode?.text.toString()
        val nickName = binding?.editCode?.text.toString()
        val mobile = binding?.editPhoneNumber?.text.toString()
        // Enabled only with a selected country, a non-empty phone field and a non-empty code.
        binding?.bindPhone?.isEnabled = selectedCountry != null && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(firstText) && !TextUtils.isEmpty(nickName)
    }

    /**
     * Registration lets onUserEvent receive the country picked from the list.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * 绑定手机号
     */
    fun submitBindPhone(code: String) {
        // Uses the same space removal as sendSmsCode.
        val phoneNumber = binding?.editPhoneNumber?.text.toString().replace(" ", "").trim()
        val areaCode = binding?.etAreaCode?.text.toString().replace(" ", "").trim()
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(areaCode)) return
        bindDisposable?.dispose()
        val fullPhoneNumber = areaCode + phoneNumber
        // The loading dialog is dismissed on both success and error.
        CustomDialog.instance.showLoading(this)
        bindDisposable = RxHttp.postEncryptJson("/userPhoneH5/bindPhone")
            .add("mobile", fullPhoneNumber)
            .add("areaCode", areaCode)
            .add("code", code)
            .add("countryNo", selectedCountry?.countryNo)
            .add("idfa", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .toObservableResponse(String::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({
                CustomDialog.instance.dismissLoading()
                // Posts AppJsCallbackData with 1000 and "bindPhone" to subscribers, then closes.
                val callbackData = AppJsCallbackData(1000, "bindPhone", null)
                EventBus.getDefault().post(callbackData)
                finish()
            }, OnError {
                it.show()
                CustomDialog.instance.dismissLoading()
            })
    }

    override fun onClick(v: View?) {
        // The bind button goes by bindType: 4 binds, 6 changes, and any other value does nothing.
        when (v?.id) {
            R.id.send -> sendSmsCode()
            R.id.bind_phone -> {
                try {
                    val code = binding?.editCode?.text.toString()
                    if (bindType == 4) {
                        submitBindPhone(code)
                    } else if (bindType == 6) {
                        submitChangePhone(code)
                    }
                } catch (e: NumberFormatException) {
                }
            }
            R.id.clear -> {
                // Clearing fires the phone watcher, which hides the clear button and disables
                // send.
                binding?.editPhoneNumber?.setText("")
                val isShowInput = KeyboardUtils.isSoftInputVisible(this)
                if (!isShowInput) {
                    binding?.editPhoneNumber?.let { KeyboardUtils.showSoftInput(it) }
                }
            }
            // The chosen country comes back through onUserEvent.
            R.id.ll_country -> UserProfileNavigator.openCountryList()
            R.id.nav_back -> UserProfileNavigator.openCountryList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: initViews needs binding and bindType for the title, and initData needs
        // viewModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone_new)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        intent?.apply {
            bindType = getIntExtra("extra_bind_phone_type", 4)
            oldCode = getStringExtra("extra_bind_old_code")
        }
        initViews()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending SMS, bind and change requests are disposed so their callbacks do not touch
        // views after destroy.
        smsDisposable?.dispose()
        bindDisposable?.dispose()
        changeDisposable?.dispose()
    }

    /**
     * Runs on the main thread for a posted country and applies it like a manual pick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(selectCountryEntity: CountryListEntity.CountryListBean) {
        selectCountry(selectCountryEntity)
    }

    /**
     * 更换手机号
     */
    fun submitChangePhone(code: String) {
        val phoneNumber = binding?.editPhoneNumber?.text.toString().replace(" ", "").trim()
        val areaCode = binding?.etAreaCode?.text.toString().replace(" ", "").trim()
        if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(areaCode)) return

        changeDisposable?.dispose()
        val fullPhoneNumber = areaCode + phoneNumber
        CustomDialog.instance.showLoading(this)
        // Without oldCode the NoOldCode endpoint is used. With it, updatePhone is used and
        // oldphpnecode is added below.
        val request = RxHttp.postEncryptJson(
            if (TextUtils.isEmpty(oldCode)) "/userPhoneH5/updatePhoneNoOldCode"
            else "/userPhoneH5/updatePhone"
        ).add("mobile", fullPhoneNumber)
            .add("areaCode", areaCode)
            .add("code", code)
            .add("countryNo", selectedCountry?.countryNo)
            .add("idfa", DeviceInfoUtil.getUniqueID())
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
        if (!TextUtils.isEmpty(oldCode)) { //原手机号不为空
            request.add("oldphpnecode", oldCode)
        }
        changeDisposable = request
            .toObservableResponse(String::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({
                CustomDialog.instance.dismissLoading()
                // Same callback as binding, tagged "changePhone".
                val callbackData = AppJsCallbackData(1000, "changePhone", null)
                EventBus.getDefault().post(callbackData)
                finish()
            }, OnError {
                it.show()
                CustomDialog.instance.dismissLoading()
            })
    }

    /**
     * 判断手机长度是否合法
     */
    fun isLengthValid(phoneNumber: String?): Boolean {
        // Null counts as invalid.
        if (phoneNumber == null) return false
        val trimmed = phoneNumber.replace(" ", "").trim()
        // Counts characters after removing spaces: "12 345 6" has 6 and passes, while 5 or 21
        // fail.
        return trimmed.length in 6..20
    }
}
