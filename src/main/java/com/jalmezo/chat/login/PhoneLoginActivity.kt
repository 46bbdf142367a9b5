/*
 * Drives phone-number login: it picks a country from a saved choice or a position lookup, keeps
 * the area-code field, country label, flag and number hint in step, and formats the number as it
 * is typed. Edits to the area code are matched against countryBeansByCode, which is filled from
 * the login country list. The chosen country's format hint then drives how spaces are inserted
 * into the number. On Next, the code and number are checked and saved, the anti-fraud device id is
 * awaited if it isn't ready yet, and isSetPassword's result picks the password page, password-free
 * login or the SMS page. Re-entry flags stop each text watcher from reacting to its own edits.
 */
package com.jalmezo.chat.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.ishumei.smantifraud.SmAntiFraud
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityPhoneLoginBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.CountryListEntity
import com.jalmezo.commonmodule.util.InputMethodUtil
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.country.PhoneFormat
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceUtil
import statusbar.StatusBarHelper
import kotlin.math.min

@Route(path = "/oversea/login_phone")
class PhoneLoginActivity : BaseAppActivity() {

    /**
     * Both are set in onCreate before initView runs, so the listeners set up there can rely on
     * them.
     */
    private var viewModel: LoginViewModel? = null
    private var binding: ActivityPhoneLoginBinding? = null

    /**
     * Country used for the flag URL and country number passed on to the next page, and saved as
     * JSON on Next so a later launch starts with it; cleared when a typed code matches no country.
     */
    private var selectedCountry: CountryListEntity.CountryListBean? = null
    /**
     * Set while the area-code watcher runs, so a nested call during that run returns at once.
     */
    private var isAreaCodeFormatting = false
    /**
     * True while the number watcher rewrites the text, so the nested change callbacks skip
     * validation and re-formatting.
     */
    private var isPhoneFormatting = false
    /**
     * Set by selectCountry just before it writes the area code, so the watcher that fires during
     * that setText keeps the chosen country instead of re-matching; the watcher clears it again.
     */
    private var isCountryPreset = false
    /**
     * Keys are area codes as strings; several countries can share one code, hence the list of
     * countries per key.
     */
    private var countryBeansByCode: MutableMap<String, MutableList<CountryListEntity.CountryListBean>> =
        linkedMapOf()
    private var allCountries: MutableList<CountryListEntity.CountryListBean> = mutableListOf()
    private val NO_AREA_CODE = 99999

    /**
     * Registers the activity on the event bus so onUserEvent receives the country picked
     * elsewhere.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * The two window flags are set before super.onCreate, which is where the base class reads
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        fullScreenWindow = true

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login)
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        StatusBarHelper.setStatusBar(
            window,
            binding?.root,
            false
        )
        // initView runs before initCountryData, so the watchers are in place before selectCountry
        // writes the area code.
        initView()
        initCountryData()
    }

    /**
     * Hides the keyboard and closes any loading dialog left open by onNextClick before the
     * activity goes away.
     */
    override fun onDestroy() {
        KeyboardUtils.hideSoftInput(this)
        CustomDialog.dismissLoading()
        super.onDestroy()
    }

    /**
     * A country saved by an earlier Next press wins; only without one is the position-based lookup
     * asked for a country.
     */
    private fun initCountryData() {
        val lastCountryInfo = PreferenceUtil.getString("KEY_LAST_LOGIN_COUNTRY_INFO", "")
        if (TextUtils.isEmpty(lastCountryInfo)) {
            // With no saved country, the position-based lookup picks the starting country through
            // selectCountry.
            viewModel?.getCountryInfoByPos {
                selectCountry(it)
            }

        } else {
            // Restores the country saved as JSON on Next, then applies it through the same
            // selectCountry path.
            var countryBean =
                JsonUtil.getInstance().parse(lastCountryInfo, CountryListEntity.CountryListBean::class.java)
            selectCountry(countryBean)
        }
        // Fills the per-code map used for prefix counting and the flat list. Each country is added
        // once per non-popular group it appears in.
        viewModel?.getLoginCountryList { data ->
            data.forEach { country ->
                if (country.popularFlag == 0) {
                    // 仅收集非热门分组中的国家
                    country.getList().forEach { c ->
                        val key = c.getAreaCode().toString()
                        countryBeansByCode.getOrPut(key) { mutableListOf() }.add(c)
                        allCountries.add(c)
                    }
                }
            }
        }
    }

    /**
     * Restores the last phone number with the cursor at its end, then sets Next's enabled state
     * and alpha from that number alone; later edits also require an area code.
     */
    private fun initView() {
        binding?.editPhoneNumber?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        val lastPhone = PreferenceUtil.getString("KEY_LAST_LOGIN_PHONE", "")
        if (!TextUtils.isEmpty(lastPhone)) {
            binding?.editPhoneNumber?.setText(lastPhone)
            binding?.editPhoneNumber?.setSelection(binding?.editPhoneNumber?.text.toString().length)
        }
        binding?.editPhoneNumber?.transformationMethod = SingleLineTransformationMethod.getInstance()
        binding?.statusBar?.let {
            it.layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        }
        binding?.back?.setOnClickListener { onBackClick(it) }
        // Next is dimmed to half alpha, not only disabled; onNextClick checks the alpha, so both
        // must stay in step.
        binding?.let {
            it.tvNext?.alpha = if (isValidPhoneNumber(it.editPhoneNumber.text.toString())) 1f else 0.5f
        }
        binding?.tvNext?.isEnabled = isValidPhoneNumber(binding?.editPhoneNumber?.text.toString())
        binding?.fivDeletePhone?.visibility =
            if (binding?.editPhoneNumber?.text.toString().length > 0) View.VISIBLE else View.GONE
        binding?.fivDeletePhone?.setOnClickListener { onClearPhoneClick(it) }
        binding?.tvNext?.setOnClickListener { onNextClick(it) }
        initPhoneView()
    }

    /**
     * Wires the country picker, matches typed area codes to countries, sends backspace from an
     * empty number back to the code field, and formats the number to the country's hint.
     */
    fun initPhoneView() {

        // RTL 模式下翻转箭头
        if (LanguageUtil.isRtl()) {
            binding?.ivArrow?.rotationY = 180f
        }

        // 选择国家
        binding?.llCountry?.setOnClickListener(OnMultiClickListener {
            // Opens the country list screen; the picked country comes back through onUserEvent.
            UserProfileNavigator.openCountryList()
        })

        // 区号输入 -> 自动匹配国家
        binding?.etAreaCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Handles typed codes only. When the code was just set by selectCountry, the country
            // already chosen is kept.
            override fun afterTextChanged(s: Editable?) {
                if (isAreaCodeFormatting) return
                isAreaCodeFormatting = true
                val pureCode = PhoneFormat.stripExceptNumbers(binding?.etAreaCode?.text.toString())
                // An empty code resets the label, flag and hint to their defaults.
                if (pureCode.isEmpty()) {
                    binding?.tvCountry?.setText(getString(com.jalmezo.nim.R.string.label_region))
                    binding?.ivCountryFlag?.setImageResource(com.jalmezo.nim.R.drawable.live_nav_icon_all)
                    setHintText(null)
                } else {
                    // Once four or more digits are typed, focus moves to the number field.
                    if (pureCode.length >= 4) {
                        binding?.editPhoneNumber?.requestFocus()
                    }
                    if (!isCountryPreset) {
                        // 根据输入的区号自动匹配国家
                        var matchedCountryCount = 0
                        // Counts distinct codes that start with the typed digits. With keys "1"
                        // and "1264", typing "1" gives 2, so the keyboard isn't forced; typing
                        // "44" when only "44" starts that way gives 1.
                        for (key in getCountryBeansByCode().keys) {
                            if (key.startsWith(pureCode)) {
                                matchedCountryCount++
                            }
                        }
                        // Only an exact key match selects a country; a plain prefix match leaves
                        // the field marked invalid.
                        val candidates = getCountryBeansByCode()[pureCode]
                        if (candidates != null) {
                            // When several countries share the code, one of them is picked at
                            // random, so the shown flag can differ between runs.
                            val indexRandom = (candidates.indices).random()
                            selectedCountry = candidates.get(indexRandom)
                            updateCountryFlag(candidates.get(indexRandom))
                            applyCountry(selectedCountry, matchedCountryCount == 1)
                        } else {
                            // 无匹配国家
                            updateCountryFlag(null)
                            setHintText(null)
                            selectedCountry = null
                        }
                    }
                }
                // Always reset, so only the single watcher call caused by selectCountry's setText
                // skips matching.
                isCountryPreset = false
                isAreaCodeFormatting = false
            }
        })

        // 手机号键盘事件（退格跳回区号框）
        binding?.editPhoneNumber?.setOnKeyListener { v, keyCode, event ->
            onAreaCodeKey(v, keyCode, event)
        }
        // 手机号输入格式化
        binding?.editPhoneNumber?.addTextChangedListener(object : TextWatcher {
            // Set in beforeTextChanged and read in afterTextChanged; both are recorded for
            // one-character edits only.
            private var deletePosition = 0

            // 1： 完成新增
            // 2： 删除，且当前无空格只能直接删除数字
            // 3： 删除，且删除位是空格，进行向前移动空格
            private var changeType = -1
            // Sorts the coming edit by size: one character added, one removed, or anything else
            // (-1, for paste or replace). In RTL the type is left as it was.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (LanguageUtil.isRtl()) { //阿拉伯适配
                    return
                }
                //1、判断count和after的长度 获取删除|新增
                if (count == 0 && after == 1) { // 长度变大了，为新增
                    changeType = 1
                } else if (count == 1 && after == 0) { // 长度变小了，为删除
                    // Deleting a space at index start marks the digit before it (start - 1) for
                    // removal as well, so backspace over a space also removes the digit.
                    changeType = if (s[start] == ' ' && start > 0) {
                        deletePosition = start - 1
                        3
                    } else {
                        2
                    }
                } else {
                    changeType = -1
                }
            }

            // Next needs a non-empty area code and 6 to 20 digits. The clear button shows whenever
            // any text is present.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Skipped while afterTextChanged rewrites the text, because that rewrite fires
                // this callback again.
                if (isPhoneFormatting) return
                binding?.tvNext?.let {
                    val valid = binding?.etAreaCode?.text.toString().isNotEmpty() && isValidPhoneNumber(s.toString())
                    it.alpha = if (valid) 1f else 0.5f
                    it.isEnabled = valid
                }
                binding?.fivDeletePhone?.visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // Removes the marked digit after a deleted space, keeps only digits, re-inserts spaces
            // where the hint has them, writes the result back and restores the cursor. In RTL the
            // text is left as typed.
            override fun afterTextChanged(s: Editable) {
                if (LanguageUtil.isRtl()) { //阿拉伯适配
                    return
                }
                if (isPhoneFormatting) return
                var startEditPhone =
                    binding?.editPhoneNumber?.selectionStart ?: 0
                val target = binding?.editPhoneNumber?.text.toString()
                var targetStr = target
                // Example: in "123 45" with the cursor at 4, backspace removes the space at 3;
                // deletePosition is 2, so "12345" becomes "1245" and the cursor moves to 3.
                if (changeType == 3) {
                    targetStr = target.substring(0, deletePosition)
                    targetStr += target.substring(deletePosition + 1)
                    startEditPhone--
                }

                // 2、只保留数字
                val editStr = StringBuilder(targetStr.length)
                // Characters outside the ten ASCII digits are dropped, including the spaces
                // inserted by an earlier pass.
                for (element in targetStr) {
                    val temp = element.toString()
                    if ("0123456789".contains(temp)) {
                        editStr.append(temp)
                    }
                }
                //3、按hint格式插入空格
                isPhoneFormatting = true
                // Reads the hint pattern stored by setHintText; the plain "phone number" label
                // means there is no pattern, so no spaces are added.
                var hintStr =
                    binding?.editPhoneNumber?.hintText ?: ""
                if (hintStr.isNotEmpty() && hintStr != getString(com.jalmezo.nim.R.string.label_login_phone_number)) {
                    // i walks the growing string: a space in the hint at index i is inserted into
                    // the digits, and i moves past it. For the hint "000 0000", the digits
                    // "1234567" become "123 4567".
                    var i = 0
                    while (i < editStr.length) {
                        if (i < hintStr.length) {
                            if (hintStr[i] == ' ') {
                                editStr.insert(i, ' ')
                                i++
                                // 4、光标位于插入的空格后时，非删除操作需后移光标
                                if (startEditPhone == i) {
                                    if (changeType != 2 && changeType != 3) {
                                        startEditPhone++
                                    }
                                }
                            }
                            i++
                        } else {
                            // Digits longer than the hint get one extra space where the hint ends.
                            // With the hint "00 00", "123456" becomes "12 34 56".
                            editStr.insert(i, ' ')
                            // 4、光标位于插入的空格后时，非删除操作需后移光标
                            if (startEditPhone == i + 1) {
                                if (changeType != 2 && changeType != 3) {
                                    startEditPhone++
                                }
                            }
                            break
                        }
                    }
                }
                // Replaces the whole text in one call. isPhoneFormatting is still true here, so
                // the change callbacks this fires return early.
                s.replace(0, s.length, editStr)
                // 5、恢复光标位置
                if (startEditPhone >= 0) {
                    binding?.editPhoneNumber?.setSelection(min(startEditPhone, binding?.editPhoneNumber?.length() ?: 0))
                }
                // Called after the text is replaced so the field updates from the final formatted
                // value.
                binding?.editPhoneNumber?.onTextChange()
                isPhoneFormatting = false
            }
        })
    }

    /**
     * Any delete key event on an empty number moves focus to the end of the area code.
     */
    private fun onAreaCodeKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            binding?.let {
                if (it.editPhoneNumber.length() == 0) {
                    // 手机号已清空时，删除直接回退到区号输入框
                    it.etAreaCode.requestFocus()
                    it.etAreaCode.setSelection(it.etAreaCode.length())
                }
            }
        }
        // Returns false so the key event still reaches the number field itself.
        return false
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Clears the number, which runs the watchers and so dims Next, then shows the keyboard if it
     * is hidden.
     */
    fun onClearPhoneClick(view: View) {
        binding?.editPhoneNumber?.setText("")
        if (!KeyboardUtils.isSoftInputVisible(this)) {
            binding?.editPhoneNumber?.let {
                KeyboardUtils.showSoftInput(it)
            }
        }
    }

    /**
     * Sets the number hint from the country's phone format and puts the cursor at the end. With
     * showKeyboard, the keyboard opens after a 500 ms delay once the number field has focus.
     */
    private fun applyCountry(country: CountryListEntity.CountryListBean?, showKeyboard: Boolean) {
        if (country == null) return
        if (showKeyboard) {
            binding?.editPhoneNumber?.requestFocus()
            binding?.editPhoneNumber?.postDelayed({ showKeyboard() }, 500)
        }
        val fmt = country.phoneFormat
        setHintText(PhoneFormat.formatHint(fmt))
        binding?.editPhoneNumber?.let {
            it.setSelection(it.length())
        }
    }

    /**
     * Order matters: the flag is set before setText so the watcher sees it, and applyCountry runs
     * last so the hint it sets is the one left in place.
     */
    private fun selectCountry(country: CountryListEntity.CountryListBean?) {
        isCountryPreset = true
        selectedCountry = country
        updateCountryFlag(country)

        val areaCode = country?.getAreaCode()?.toString() ?: ""
        var areaCodeShow = areaCode
        if (country != null) {
            // A country with NO_AREA_CODE gets an empty code field and no automatic keyboard.
            if (country.getAreaCode() == NO_AREA_CODE) {
                areaCodeShow = ""
            }
        }
        binding?.etAreaCode?.setText(areaCodeShow.trim())
        applyCountry(country, !TextUtils.isEmpty(areaCodeShow))

    }

    /**
     * A null country shows the invalid-code text, and the default icon is used when no flag loads.
     */
    private fun updateCountryFlag(country: CountryListEntity.CountryListBean?) {
        binding?.tvCountry?.setText(country?.getCountryName() ?: getString(com.jalmezo.nim.R.string.invalid_code))
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(
                country?.getCountryFlagUrl(),
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            ),
            binding?.ivCountryFlag, com.jalmezo.nim.R.drawable.live_nav_icon_all
        )
    }

    /**
     * In LTR, the format hint is stored on the field for the formatter to use. The visible hint
     * falls back to the "phone number" label when there is no format, and is otherwise cleared.
     */
    private fun setHintText(formatHint: String?) {
        val rtl = LanguageUtil.isRtl()
        if (!rtl) { // RTL 下不设置格式化提示
            binding?.editPhoneNumber?.setHintText(formatHint)
        }
        if (formatHint.isNullOrEmpty()) {
            binding?.editPhoneNumber?.setHint(getString(com.jalmezo.nim.R.string.label_login_phone_number))
        } else {
            if (rtl) {
                binding?.editPhoneNumber?.setHint(null)
            } else {
                binding?.editPhoneNumber?.setHint(null)
            }
        }
    }

    private fun showKeyboard() {
        if (!KeyboardUtils.isSoftInputVisible(this)) {
            binding?.editPhoneNumber?.let {
                KeyboardUtils.showSoftInput(it)
            }
        }
    }

    /**
     * Counts characters once spaces are removed: "123 45" gives 5 and fails, "123 456" gives 6 and
     * passes.
     */
    fun isValidPhoneNumber(phone: String?): Boolean {
        if (phone == null) {
            return false
        }
        val dataCode = phone.replace(" ", "").trim()
        // 手机号长度需在6到20位之间
        return dataCode.length in 6..20
    }

    /**
     * Gated on Next's alpha being 1, which the number watcher sets only for a valid number with an
     * area code.
     */
    private fun onNextClick(view: View) {
        if (binding?.tvNext?.alpha != 1f) return
        val phoneNum = binding?.editPhoneNumber?.text?.toString()?.replace(" ", "")?.trim() ?: ""
        val areaCode = binding?.etAreaCode?.text?.toString()?.replace(" ", "")?.trim() ?: ""
        if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(areaCode)) return
        // The code is checked only once the country list has loaded; while the map is empty, any
        // code passes.
        if (getCountryBeansByCode().isNotEmpty() && getCountryBeansByCode()[areaCode].isNullOrEmpty()) {
            ToastUtils.showShort(getString(com.jalmezo.nim.R.string.invalid_code))
            return
        }
        // The loading dialog stays open until isSetPassword calls back, or until onDestroy closes
        // it.
        CustomDialog.showLoading(this)
        PreferenceUtil.putString("KEY_LAST_LOGIN_PHONE", phoneNum)
        if (selectedCountry != null) {
            PreferenceUtil.putString("KEY_LAST_LOGIN_COUNTRY_INFO", JsonUtil.getInstance().toJsonString(selectedCountry));
        }
        // With no cached device id, the next step waits for SmAntiFraud.getDeviceId to call back.
        if (!TextUtils.isEmpty(ShuMeiUtils.smDeviceId)) {
            checkIsSetPassWord(phoneNum, areaCode)
        } else {
            SmAntiFraud.getDeviceId { deviceId ->
                onDeviceIdReady(phoneNum, areaCode, deviceId)
            }
        }
    }

    private fun onDeviceIdReady(phoneNum: String, areaCode: String, deviceId: String?) {
        checkIsSetPassWord(phoneNum, areaCode)
    }

    /**
     * The account key is the numeric code followed by the number, e.g. code 44 and "7700900" give
     * "447700900". Result 1 opens password login, 3 tries password-free login, and any other value
     * goes to the SMS page.
     */
    fun checkIsSetPassWord(phoneNumber: String, areaCode: String) {
        var areaCode2 = NO_AREA_CODE
        if (!TextUtils.isEmpty(areaCode)) {
            // A code that isn't a whole number falls back to NO_AREA_CODE.
            areaCode2 = areaCode.toIntOrNull() ?: NO_AREA_CODE
        }
        viewModel?.isSetPassword(areaCode2.toString() + phoneNumber) {
            CustomDialog.dismissLoading()
            when (it) {
                1 -> {// 已有密码，跳转输入密码页
                    UserProfileNavigator.openPasswordLogin(
                        phoneNumber,
                        areaCode2,
                        selectedCountry?.getCountryFlagUrl(),
                        selectedCountry?.getCountryNo() ?: 0
                    )
                }

                3 -> { // 尝试免密登录，失败则走短信
                    loginPhoneShuMei(
                        phoneNumber,
                        areaCode2
                    )
                }

                else -> {// 跳转短信页
                    launchPhoneLoginSmsPage(
                        phoneNumber,
                        areaCode2
                    )
                }
            }
        }
    }

    /**
     * Saves the login when password-free login succeeds; if it fails, the SMS page is used
     * instead.
     */
    private fun loginPhoneShuMei(phoneNumber: String, areaCode2: Int) {

        viewModel?.loginPhoneShuMei(areaCode2.toString() + phoneNumber, {
            LoginManage.saveLoginSuccess(it, "phone");
        }, {
            launchPhoneLoginSmsPage(phoneNumber, areaCode2)
        })
    }

    /**
     * Sends at most one login SMS per number every 60 seconds. A repeat inside that window reopens
     * the SMS page with the stored channel and register flag.
     */
    private fun launchPhoneLoginSmsPage(
        phoneNumber: String,
        areaCode2: Int,
    ) {
        // The register flag saved with the last SMS, used only when that SMS is reused.
        var isRegister = PreferenceUtil.getInt("KEY_LAST_GET_SMS_IS_REGISTER", 0)
        val lastSendSmsPhone = PreferenceUtil.getString("KEY_LAST_GET_SMS_PHONE", "")
        // The stored key is "login-" plus the code and number, so a different number or code
        // always sends a new SMS.
        if (!TextUtils.isEmpty(lastSendSmsPhone) && TextUtils.equals(
                lastSendSmsPhone,
                "login-" + areaCode2 + phoneNumber
            )
        ) {
            val lastSendSmsTime = PreferenceUtil.getLong("KEY_LAST_GET_SMS_TIME", 0L)
            val getSmsTime: Long = 60 * 1000
            // Example: an SMS sent 30 s ago is reused, while one sent 61 s ago (over 60,000 ms)
            // triggers a new send.
            if ((System.currentTimeMillis() - lastSendSmsTime) > getSmsTime) {
                viewModel?.sendLoginSms(areaCode2, areaCode2.toString() + phoneNumber) {
                    PreferenceUtil.putString(
                        "KEY_LAST_GET_SMS_PHONE",
                        "login-" + areaCode2 + phoneNumber
                    )
                    PreferenceUtil.putLong(
                        "KEY_LAST_GET_SMS_TIME",
                        System.currentTimeMillis()
                    )
                    PreferenceUtil.putString(
                        "KEY_LAST_GET_SMS_CHANNEL",
                        it.sendChannel
                    )
                    isRegister = it.isRegister
                    PreferenceUtil.putInt(
                        "KEY_LAST_GET_SMS_IS_REGISTER",
                        it.isRegister
                    )
                    UserProfileNavigator.openSmsCodeLogin(
                        phoneNumber,
                        areaCode2,
                        selectedCountry?.getCountryNo() ?: 0,
                        it.isRegister,
                        it.sendChannel
                    )
                }
            } else {
                val lastGetSMSChannel = PreferenceUtil.getString("KEY_LAST_GET_SMS_CHANNEL", "")
                return UserProfileNavigator.openSmsCodeLogin(
                    phoneNumber,
                    areaCode2,
                    selectedCountry?.getCountryNo() ?: 0,
                    isRegister,
                    lastGetSMSChannel
                )
            }
        } else {
            // First SMS for this number: records the key, time, channel and register flag that the
            // 60-second check reads on the next attempt.
            viewModel?.sendLoginSms(areaCode2, areaCode2.toString() + phoneNumber) {
                PreferenceUtil.putString(
                    "KEY_LAST_GET_SMS_PHONE",
                    "login-" + areaCode2 + phoneNumber
                )
                PreferenceUtil.putLong("KEY_LAST_GET_SMS_TIME", System.currentTimeMillis())
                PreferenceUtil.putString(
                    "KEY_LAST_GET_SMS_CHANNEL",
                    it.sendChannel
                )
                isRegister = it.isRegister
                PreferenceUtil.putInt(
                    "KEY_LAST_GET_SMS_IS_REGISTER",
                    it.isRegister
                )
                UserProfileNavigator.openSmsCodeLogin(
                    phoneNumber,
                    areaCode2,
                    selectedCountry?.getCountryNo() ?: 0,
                    it.isRegister,
                    it.sendChannel
                )
            }
        }
    }

    /**
     * Returns the live list filled by initCountryData, not a copy.
     */
    fun getCountryList(): MutableList<CountryListEntity.CountryListBean> {
        return allCountries
    }

    /**
     * On each touch-down, hides the keyboard when InputMethodUtil decides the touch is away from
     * the focused view. The event is always passed on.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null && InputMethodUtil
                    .isShouldHideKeyBord(currentFocus, ev)
            ) {
                KeyboardUtils.hideSoftInput(currentFocus!!)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Called on the main thread for each CountryListBean posted on the event bus, and applies it
     * as the selected country.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(selectCountryEntity: CountryListEntity.CountryListBean) {
        selectCountry(selectCountryEntity)
    }

    /**
     * Returns the live map, which stays empty until the country list callback fills it.
     */
    fun getCountryBeansByCode(): MutableMap<String, MutableList<CountryListEntity.CountryListBean>> {
        return countryBeansByCode
    }

}
