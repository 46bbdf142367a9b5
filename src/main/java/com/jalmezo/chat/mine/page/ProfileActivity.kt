/*
 * Shows the signed-in user's profile and account bindings as a vertical list of ItemSettingLayout
 * rows, and sends each row's click to an editing page, a dialog or a presenter request. onCreate
 * builds the rows once in itemIds order. refreshData then runs 300 ms later, and again after every
 * resume, asking the presenter for profile and bind info. Results come back through the
 * ProfileView callbacks showUserDetail and showBindInfo, which fill the rows and cache userDetail,
 * userBindInfo, mobile and areaCode. Click handlers read those caches, so phone, mail and password
 * actions depend on bind info having arrived. The sex row is gated by modifyFlag, which a server
 * check sets and a USER_EDIT_SEX event clears.
 */
package com.jalmezo.chat.mine.page

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityProfileLayoutBinding
import com.jalmezo.chat.entity.UserDetailByMyselfEntity
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.login.GoogleLoginManage
import com.jalmezo.chat.mine.ItemClickListener
import com.jalmezo.chat.mine.ItemSettingLayout
import com.jalmezo.chat.mine.page.presenter.ProfilePresentor
import com.jalmezo.chat.mine.repo.ProfileRedDotRepo
import com.jalmezo.commonmodule.base.BaseMvpActivity
import com.jalmezo.commonmodule.entity.BaseAppJsCallbackData
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.profile.PosAddrInfo
import com.jalmezo.commonmodule.entity.profile.UserBindInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import contract.ProfileView
import date.birthdayToCalendar
import date.formatBirthDay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceUtil
import web.WebUtils
import java.util.ArrayList
import java.util.Calendar

@Route(path = "/oversea/profile_page")
class ProfileActivity : BaseMvpActivity<ProfilePresentor>(), ProfileView, ItemClickListener {
    /**
     * Set to 1 when the server check in checkNeedEditSex allows changing sex.
     * checkCanFaceVerification returns at once while it is 0, which is its starting value.
     */
    private var modifyFlag = 0
    /**
     * mobile, areaCode and countryFlagUrl are cached from the latest bind info and profile so the
     * old-phone SMS pages can be launched. Those launches need both mobile and areaCode to be
     * non-empty.
     */
    private var mobile: String? = null
    private var areaCode: String? = null
    private var countryFlagUrl: String? = null

    /**
     * A plain JVM field so the generated ARouter injector can assign it from the intent. When it
     * is true, onCreate requests the location list straight away.
     */
    @JvmField
    var isShowLocationPage = false
    private var binding: ActivityProfileLayoutBinding? = null
    private var avatarItem: ItemSettingLayout? = null
    private var nickNameItem: ItemSettingLayout? = null
    private var ageItem: ItemSettingLayout? = null
    private var sexItem: ItemSettingLayout? = null
    private var locationItem: ItemSettingLayout? = null
    private var languageItem: ItemSettingLayout? = null
    private var secondLanguageItem: ItemSettingLayout? = null
    private var interestTagItem: ItemSettingLayout? = null
    private var selfIntroductionItem: ItemSettingLayout? = null

    private var googleItem: ItemSettingLayout? = null
    private var phoneItem: ItemSettingLayout? = null
    private var passwordItem: ItemSettingLayout? = null
    private var loginDeviceItem: ItemSettingLayout? = null
    private var gmailItem: ItemSettingLayout? = null
    /**
     * Latest profile from showUserDetail. While it is null, the birthday picker does not open and
     * the self-introduction editor gets an empty text.
     */
    private var userDetail: UserDetailByMyselfEntity? = null
    /**
     * Latest bind info from showBindInfo. While it is null, phone and mail clicks do nothing and
     * the password click takes the not-set path.
     */
    private var userBindInfo: UserBindInfo? = null
    private var cosmeticsItem: ItemSettingLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_layout)
        binding?.titleView?.initTitleView(
            true,
            { view: View -> onBackClick(view) },
            resources.getString(R.string.my_profile)
        )
        // The rows must exist before the delayed refresh lands, because showUserDetail and
        // showBindInfo write through the row fields and skip any that are still null.
        addSettingItems()
        refreshDataDelayed()
        // isShowLocationPage must already hold the injected intent value here. getPosAddrInfo is
        // the same request the location row triggers, and its list arrives in
        // onGetPosAddrInfoList.
        if (isShowLocationPage) {
            presenter.getPosAddrInfo()
        }
        checkNeedEditSex()
    }

    override fun createPresenter(): ProfilePresentor {
        return ProfilePresentor()
    }

    /**
     * 设置Item
     */
    private fun addSettingItems() {
        // Rows are added in itemIds order. Each clickable row passes its own string id to
        // setClickListener, and onClickItem dispatches by comparing view.tag with those same ids.
        itemIds.forEach {
            when (it) {
                R.string.register_my_avatar -> {
                    avatarItem = ItemSettingLayout(this).setSettingTextRes(R.string.register_my_avatar)
                        .setClickListener(this, R.string.register_my_avatar)
                    binding?.container?.addView(avatarItem)
                }

                R.string.label_nick_name -> {
                    nickNameItem = ItemSettingLayout(this).setSettingTextRes(R.string.label_nick_name)
                        .setDefaultNameBold()
                        .setClickListener(this, R.string.label_nick_name)
                    binding?.container?.addView(nickNameItem)
                }

                // The ID row keeps no field and has no click listener. It is filled once from
                // User.get() and is never touched by later refreshes.
                R.string.label_profile_id -> {
                    binding?.container?.addView(
                        ItemSettingLayout(this)
                            .setSettingTextRes(R.string.label_profile_id)
                            .hideArrow()
                            .setDefaultText(User.get().userId.toString())
                            .showCopyButton(User.get().me.userId.toString())
                    )
                }

                R.string.label_profile_sex -> {
                    // Any sex value other than 1 is shown as female.
                    val sex = if (User.get().me.sex == 1) {
                        resources.getString(R.string.register_gender_male)
                    } else resources.getString(
                        R.string.register_gender_female
                    )
                    // The arrow starts hidden; checkNeedEditSex shows it only when the server
                    // returns modifyFlag 1.
                    sexItem = ItemSettingLayout(this).setSettingTextRes(R.string.label_profile_sex)
                        .setDefaultText(sex)
                        .setClickListener(this, R.string.label_profile_sex).hideArrow()
                    binding?.container?.addView(sexItem)
                }

                R.string.label_profile_age -> {
                    ageItem = ItemSettingLayout(this).setSettingTextRes(R.string.label_profile_age)
                        .setClickListener(this, R.string.label_profile_age)
                    binding?.container?.addView(ageItem)
                }

                // The region row is read once from User.get().me and has no field, so
                // showUserDetail never updates it.
                R.string.label_region -> {
                    binding?.container?.addView(
                        ItemSettingLayout(this).setSettingTextRes(R.string.label_region)
                            .setCountryFlag(User.get().me.countryFlagUrl)
                            .setDefaultText(User.get().me.countryName)
                            .hideArrow()
                    )
                }

                R.string.label_profile_location -> {
                    locationItem = ItemSettingLayout(this).setSettingTextRes(R.string.label_profile_location)
                        .setClickListener(this, R.string.label_profile_location)
                    binding?.container?.addView(locationItem)
                }

                R.string.label_language -> {
                    languageItem = ItemSettingLayout(this).setSettingTextRes(R.string.label_language)
                        .setDefaultNameBold()
                        .setClickListener(this, R.string.label_language)
                    binding?.container?.addView(languageItem)
                }

                R.string.label_profile_second_language -> {
                    secondLanguageItem = ItemSettingLayout(this)
                        .setSettingTextRes(R.string.label_profile_second_language)
                        .setClickListener(this, R.string.label_profile_second_language)
                    binding?.container?.addView(secondLanguageItem)
                }

                R.string.label_profile_interest_tag -> {
                    interestTagItem = ItemSettingLayout(this)
                        .setSettingTextRes(R.string.label_profile_interest_tag)
                        .setClickListener(this, R.string.label_profile_interest_tag)
                    binding?.container?.addView(interestTagItem)
                }

                R.string.label_title_self_introduction -> {
                    selfIntroductionItem = ItemSettingLayout(this)
                        .setSettingTextRes(R.string.label_title_self_introduction)
                        .setClickListener(this, R.string.label_title_self_introduction)
                    binding?.container?.addView(selfIntroductionItem)
                }

                R.string.label_cosmetics -> {
                    // When the config flag is off, the row is not added at all and cosmeticsItem
                    // stays null.
                    if (isCosmeticsEnabled()) {
                        cosmeticsItem = ItemSettingLayout(this)
                            .setSettingTextRes(R.string.label_cosmetics)
                            .setLine10Color(R.color.color_F6F6F6)
                            .refreshCosmetics()
                            .setClickListener(this, R.string.label_cosmetics)
                        binding?.container?.addView(cosmeticsItem)
                    }
                }

                R.string.label_profile_google -> {
                    googleItem = ItemSettingLayout(this).setSettingTextRes(R.string.label_profile_google)
                        .setClickListener(this, R.string.label_profile_google)
                    binding?.container?.addView(googleItem)
                }

                R.string.label_login_phone -> {
                    phoneItem = ItemSettingLayout(this).setSettingTextRes(R.string.label_login_phone)
                        .setClickListener(this, R.string.label_login_phone)
                    binding?.container?.addView(phoneItem)
                }

                R.string.label_login_gmail -> {
                    gmailItem = ItemSettingLayout(this).setSettingTextRes(R.string.label_login_gmail)
                        .setClickListener(this, R.string.label_login_gmail)
                    binding?.container?.addView(gmailItem)
                }

                R.string.label_profile_bind_password -> {
                    passwordItem = ItemSettingLayout(this)
                        .setSettingTextRes(R.string.label_profile_bind_password)
                        .setClickListener(this, R.string.label_profile_bind_password)
                    binding?.container?.addView(passwordItem)
                    // Hidden until showBindInfo finds a bound phone or mail.
                    passwordItem?.visibility = View.GONE
                }

                R.string.label_login_device -> {
                    loginDeviceItem = ItemSettingLayout(this).setSettingTextRes(R.string.label_login_device)
                        .setClickListener(this, R.string.label_login_device)
                    binding?.container?.addView(loginDeviceItem)
                    // Hidden until showBindInfo sees showLoginDevice equal to 1.
                    loginDeviceItem?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Initialised during construction, before onCreate calls addSettingItems. The order of this
     * list is the on-screen order.
     */
    private val itemIds = listOf(
        R.string.register_my_avatar,
        R.string.label_profile_id,
        R.string.label_nick_name,

        R.string.label_profile_sex,
        R.string.label_profile_age,
        R.string.label_region,
        R.string.label_profile_location,

        R.string.label_language,
        R.string.label_profile_second_language,
        R.string.label_profile_interest_tag,
        R.string.label_title_self_introduction,

        R.string.label_cosmetics,
        R.string.label_profile_google,
        R.string.label_login_phone,
        R.string.label_login_gmail,
        R.string.label_profile_bind_password,
        R.string.label_login_device,
    )

    private fun onBackClick(view: View) {
        finish()
    }


    /**
     * Every way of closing, including the title bar's back button, passes through here. After the
     * activity is told to finish, it posts BaseAppJsCallbackData with code 1000 and "myProfile" on
     * the default EventBus.
     */
    override fun finish() {
        super.finish()
        EventBus.getDefault()
            .post(BaseAppJsCallbackData(1000, "myProfile", null))
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Re-fetches when coming back from any page opened here, so edits made there appear in the
        // rows.
        refreshDataDelayed()

    }

    /**
     * 展示绑定的信息
     */
    override fun showBindInfo(userBindInfo: UserBindInfo) {
        // Cached for the click handlers, which read mobile, mail, status and password flags from
        // it later.
        this.userBindInfo = userBindInfo
        // areaCode is cached even when no phone is bound. mobile is only replaced when a phone is
        // bound and non-empty; otherwise it keeps its previous value.
        areaCode = userBindInfo.areaCode.toString()
        if (userBindInfo.mobileStatus == 1 && !TextUtils.isEmpty(userBindInfo.mobile)) {
            mobile = userBindInfo.mobile
            phoneItem?.setDefaultText(maskPhone(userBindInfo.mobile))
        }
        // The Google row shows the nickname only when Google is bound with a non-empty nickname,
        // and is blanked otherwise.
        if (userBindInfo.googleStatus == 1 && !TextUtils.isEmpty(userBindInfo.googleNickName)) {
            googleItem?.setDefaultText(userBindInfo.googleNickName)
        } else {
            googleItem?.setDefaultText("")
        }
        // A non-empty warning shows the tip on the Google row whether or not Google is bound.
        if (!TextUtils.isEmpty(userBindInfo.accountSafeWarnContent)) {
            googleItem?.setGoogleBindTipVisible(true)
            googleItem?.setBindTipText(userBindInfo.accountSafeWarnContent)
        } else {
            googleItem?.setGoogleBindTipVisible(false)
        }
        // The password row appears only when a phone or a mail is bound. An unset password gets a
        // red dot; a set one shows the reset label with no dot.
        if (userBindInfo.mobileStatus == 1 || userBindInfo.mailStatus == 1) {
            passwordItem?.visibility = View.VISIBLE
            if (userBindInfo.isSetPassword == 1) {
                passwordItem?.setRedDotVisibility(View.GONE)
                passwordItem?.setDefaultTextRes(R.string.label_reest)

            } else {
                passwordItem?.setRedDotVisibility(View.VISIBLE)
            }
        } else {
            passwordItem?.visibility = View.GONE
        }

        if (userBindInfo.showLoginDevice == 1) {
            loginDeviceItem?.visibility = View.VISIBLE
        } else {
            loginDeviceItem?.visibility = View.GONE
        }
        // Mail text is shown only for a bound, non-empty address and is cleared otherwise, so an
        // unbind is reflected on the next refresh.
        if (userBindInfo.mailStatus == 1 && !TextUtils.isEmpty(userBindInfo.mail)) {
            gmailItem?.setDefaultText(userBindInfo.mail)
        } else {
            gmailItem?.setDefaultText("")
        }
    }

    /**
     * Masks four middle characters, starting at (length - 4) / 2. For "12345678901" (11 chars),
     * start is 3 and the result is "123****8901". A 5-character input gives start 0 and "****5".
     * Null, empty, or 4 characters or fewer give an empty string.
     */
    fun maskPhone(phoneNumber: String?): String {

        return if (!TextUtils.isEmpty(phoneNumber) && phoneNumber!!.length > 4) {
            val start = (phoneNumber.length - 4) / 2
            phoneNumber.replaceRange(start, start + 4, "****")
        } else {
            ""
        }
    }

    //判断化妆品功能是否开启
    fun isCosmeticsEnabled(): Boolean {
        // Enabled only when the config key holds exactly "1"; a missing key falls back to "0" and
        // counts as disabled.
        return "1" == ConfigManager.getInstance().getConfig("m2229", "0")
    }

    override fun onClickItem(view: View) {
        // The tag holds the string id the row was registered with. Rows with no matching branch,
        // such as ID and region, do nothing.
        val tag = view.tag
        if (tag == R.string.register_my_avatar) {
            WebUtils.startEditAvatar("editInfo")
            // The dot is cleared in ProfileRedDotRepo as well as hidden, so the next
            // showUserDetail keeps it off.
            ProfileRedDotRepo.clearAvatarRedDot()
            avatarItem?.setRedDotVisibility(View.GONE)
        } else if (tag == R.string.label_nick_name) {
            WebUtils.startEditNickName()
            ProfileRedDotRepo.clearNickNameRedDot()
            nickNameItem?.setRedDotVisibility(View.GONE)
        } else if (tag == R.string.label_profile_sex) {
            // A second tap within DoubleClickUtil.doubleClickTime is ignored before the
            // face-verification check runs.
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                return
            }
            checkCanFaceVerification()

        } else if (tag == R.string.label_profile_age) {
            showBirthDatePicker()
        } else if (tag == R.string.label_profile_location) {
            presenter.getPosAddrInfo()
        } else if (tag == R.string.label_language) {
            // ProfileLanguageListActivity.start receives 1 for the language row and 2 for the
            // second-language row.
            ProfileLanguageListActivity.start(this, 1)
        } else if (tag == R.string.label_profile_second_language) {
            ProfileLanguageListActivity.start(this, 2)
        } else if (tag == R.string.label_profile_interest_tag) {
            // A 500 ms debounce stops a double tap from opening the tag editor twice.
            if (DoubleClickUtil.isDoubleClick(500)) {
                return
            }
            WebUtils.startEditInterestTags(true, -1)
            ProfileRedDotRepo.clearInterestTagRedDot()
            interestTagItem?.setRedDotVisibility(View.GONE)
        } else if (tag == R.string.label_title_self_introduction) {
            // Passes the cached introduction to the editor route, or an empty string before the
            // profile has loaded.
            ARouter.getInstance().build("/oversea/edit_self_introduction") //编辑自我介绍
                .withString("selfIntroductionInfo", userDetail?.introduce ?: "").navigation()
        } else if (tag == R.string.label_cosmetics) {
            ARouter.getInstance().build("/oversea/my_backpack").navigation() //我的背包

        } else if (tag == R.string.label_profile_google) {
            // If Google is bound with a nickname, the click goes to presenter.checkUpdateGoogle;
            // otherwise Google sign-in starts so an account can be bound.
            if (userBindInfo != null && userBindInfo!!.googleStatus == 1 && !TextUtils.isEmpty(userBindInfo!!.googleNickName)) {
                println("GoogleTag checkUpdateGoogle")
                presenter.checkUpdateGoogle()
            } else {
                GoogleLoginManage.googleBtnLogin(this)
            }
        } else if (tag == R.string.label_login_phone) {
            // Does nothing until showBindInfo has run. With a bound number, only the change-number
            // menu entry calls checkUpdatePhone, and cancel does nothing. Without a number,
            // BindPhoneActivity opens with 4 and an empty string.
            if (userBindInfo != null) {
                if (!TextUtils.isEmpty(userBindInfo!!.mobile)) {
                    val content = arrayOf(
                        Utils.getApp().resources.getString(R.string.label_profile_change_bind_phone),
                        Utils.getApp().resources.getString(R.string.cancel)
                    )
                    CustomDialog.showBottomMenuDialog(this, content) { it: String ->
                        if (TextUtils.equals(
                                it,
                                Utils.getApp().resources
                                    .getString(R.string.label_profile_change_bind_phone)
                            )
                        ) {
                            presenter.checkUpdatePhone()
                        }
                    }
                } else {
                    BindPhoneActivity.start(
                        this,
                        4,
                        ""
                    )
                }
            }
        } else if (tag == R.string.label_login_gmail) {
            // Same pattern as the phone row. A bound mail shows a change menu whose change entry
            // calls checkChangeMail; otherwise BindMailActivity opens with 3.
            if (userBindInfo != null) {
                if (!TextUtils.isEmpty(userBindInfo!!.mail)) {
                    val content = arrayOf(
                        Utils.getApp().resources.getString(R.string.label_profile_change_bind_gmail),
                        Utils.getApp().resources.getString(R.string.cancel)
                    )
                    CustomDialog.showBottomMenuDialog(this, content) { it: String ->
                        if (TextUtils.equals(
                                it,
                                Utils.getApp().resources
                                    .getString(R.string.label_profile_change_bind_gmail)
                            )
                        ) {
                            presenter.checkChangeMail()
                        }
                    }
                } else {
                    BindMailActivity.start(
                        this,
                        3,
                        ""
                    )
                }
            }
        } else if (tag == R.string.label_login_device) {
            ARouter.getInstance().build("/oversea/bind_device_list").navigation()
        } else if (tag == R.string.label_profile_bind_password) {
            // Missing bind info is treated as no password set, so the set-password page opens.
            setPassword(userBindInfo != null && userBindInfo!!.isSetPassword == 1)
        }
    }

    override fun onRefreshRequested() {
        refreshDataDelayed()
    }

    override fun onProfileUpdated() {
        refreshDataDelayed()
    }

    /**
     * Posts refreshData to the main looper 300 ms later. Each call schedules its own fetch, so
     * calls made close together each fire both requests.
     */
    private fun refreshDataDelayed() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ refreshData() }, 300)
    }

    private fun refreshData() {
        // Both requests are issued together, and their results arrive separately through
        // showUserDetail and showBindInfo.
        if (presenter != null) {
            presenter.getMyProfileInfo()
            presenter.getUserBindInfo()
        }
    }

    override fun showUserDetail(userDetailByMyselfEntity: UserDetailByMyselfEntity) {
        userDetail = userDetailByMyselfEntity
        countryFlagUrl = userDetailByMyselfEntity.countryFlagUrl
        avatarItem?.setDefaultAvatar(userDetailByMyselfEntity.userPic ?: "")
        // Red-dot state lives in ProfileRedDotRepo. onClickItem clears it there on tap, so later
        // refreshes keep the dot hidden.
        if (ProfileRedDotRepo.isAvatarRedDotShown()) {
            avatarItem?.setRedDotVisibility(View.VISIBLE)
        } else {
            avatarItem?.setRedDotVisibility(View.GONE)
        }
        // The nickname comes from the cached User.get().me, not from the fetched entity.
        // substringUserName shortens it with 14 as the limit.
        nickNameItem?.setDefaultText(
            StringUtils.substringUserName(User.get().me.name ?: "", 14)
        )
        if (ProfileRedDotRepo.isNickNameRedDotShown()) {
            nickNameItem?.setRedDotVisibility(View.VISIBLE)
        } else {
            nickNameItem?.setRedDotVisibility(View.GONE)
        }
        // The age row shows the entity's year value as text.
        ageItem?.setDefaultText(userDetailByMyselfEntity.year.toString())

        // The address text is limited to a 180 width so long addresses do not push out the row.
        locationItem?.setDefaultTextWithMaxWidth(userDetailByMyselfEntity.posAddrForBaseInfo, maxWidth = 180f)

        languageItem?.setDefaultText(userDetailByMyselfEntity.userLanguageName)
        secondLanguageItem?.setDefaultText(userDetailByMyselfEntity.userSecondLanguageName ?: "")
        interestTagItem?.setText(userDetailByMyselfEntity.allInterestTags)

        if (ProfileRedDotRepo.isInterestTagRedDotShown()) {
            interestTagItem?.setRedDotVisibility(View.VISIBLE)
        } else {
            interestTagItem?.setRedDotVisibility(View.GONE)
        }
    }

    /**
     * Errors are ignored, and the rows keep whatever they last showed.
     */
    override fun onErrorMessage(message: String) {}
    override fun onGetPosAddrInfoList(addrList: MutableList<PosAddrInfo>) {
        // The index chosen in the dialog is passed straight to editPostAddrInfo, so it is a
        // position in addrList.
        CustomDialog.showProfileChangeLocation(this, addrList) { postAddrIndex: Int ->
            println("ProfileTag,onGetPosAddrInfoList:$postAddrIndex")
            presenter.editPostAddrInfo(postAddrIndex)
        }
    }

    /**
     * Password not set: opens the web set-password page. Password set: shows a menu whose reset
     * entry leads to selectPhoneOrGmail; cancel does nothing.
     */
    fun setPassword(isSetPassword: Boolean) {
        if (!isSetPassword) {
            WebUtils.startSetPassword("")
        } else {
            val content = arrayOf(
                getContext().resources.getString(R.string.label_profile_reset_password),
                getContext().resources.getString(R.string.cancel)
            )
            CustomDialog.showBottomMenuDialog(this, content) { it: String ->
                if (it == getContext().resources
                        .getString(R.string.label_profile_reset_password)
                ) {
                    selectPhoneOrGmail()

                } else if (it == getContext().resources.getString(R.string.cancel)) {
                }
            }
        }
    }

    /**
     * type is forwarded unchanged; this activity passes 5 for a password reset and 8 from
     * onBindMailResult. The mail comes from the cached bind info, or an empty string if there is
     * none.
     */
    fun startGmailCodeVerify(type: Int) {
        ARouter.getInstance().build("/oversea/profile_gmail_code_verify")
            .withString("resetPwGmail", userBindInfo?.mail ?: ""   //重设密码的邮箱
            )
            .withInt("type", type).navigation()
    }

    fun selectPhoneOrGmail() {
        val bindTypeList: MutableList<String> = ArrayList()

        if (userBindInfo != null) {
            // Only mail bound skips the menu and goes to mail code verification. Only phone bound
            // goes straight to the reset page with the cached area code and number. Every other
            // case (both bound, neither bound, or no bind info yet) falls through to the menu
            // offering mail, phone and cancel.
            if (userBindInfo!!.mailStatus == 1 && userBindInfo!!.mobileStatus == 0) {
                bindTypeList.add(getString(R.string.label_profile_reset_password_gmail))
                startGmailCodeVerify(5)
                return
            } else if (userBindInfo!!.mobileStatus == 1 && userBindInfo!!.mailStatus == 0) {
                bindTypeList.add(getString(R.string.label_profile_reset_password_phone))
                ARouter.getInstance().build("/oversea/profile_reset_password")
                    .withInt("areaCode", if (userBindInfo == null) 0 else userBindInfo!!.areaCode)
                    .withString("phoneNumber", userBindInfo?.mobile ?: "") //重设密码的手机号码
                    .navigation()
                return
            }
        }
        bindTypeList.add(getString(R.string.label_profile_reset_password_gmail))
        bindTypeList.add(getString(R.string.label_profile_reset_password_phone))
        bindTypeList.add(getString(R.string.cancel))
        val contentList = bindTypeList.toTypedArray()
        // Menu choices are matched by their displayed text against the same string resources used
        // to build the menu.
        CustomDialog.showBottomMenuDialog(this, contentList) { it: String ->
            if (it == getContext().resources
                    .getString(R.string.label_profile_reset_password_phone)
            ) {
                ARouter.getInstance().build("/oversea/profile_reset_password")
                    .withInt("areaCode", if (userBindInfo == null) 0 else userBindInfo!!.areaCode)
                    .withString("phoneNumber", userBindInfo?.mobile ?: "")
                    .navigation()
            } else if (it == getContext().resources
                    .getString(
                        R.string.label_profile_reset_password_gmail
                    )
            ) {
                startGmailCodeVerify(5)
            } else if (it == getContext().resources.getString(R.string.cancel)) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>?) {
        // After the sex has been edited, the arrow is hidden and modifyFlag is reset, so later
        // taps on the sex row return early.
        if (event?.eventCode == EventConstant.USER_EDIT_SEX) {
            sexItem?.hideArrow()
            modifyFlag = 0
        }
    }

    //取消Google绑定
    override fun canUpdateGoogle() {
        // Needs both the cached number and the area code from showBindInfo; without a bound phone,
        // nothing is launched. The SMS code is read back in onActivityResult.
        println("GoogleTag canUpdateGoogle phoneNumber:$mobile ; areaCode:$areaCode")
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(areaCode)) {
            GetOldPhoneSmsActivity.launchForResult(this, 1, mobile, areaCode, countryFlagUrl, 20)
        }
    }

    //绑定Google
    override fun onGoogleLoginStart() {
        println("GoogleTag onGoogle")
        // Refreshes the bind info shown on the rows, then clears the stored Google sign-in state.
        refreshDataDelayed()
        GoogleLoginManage.clearGoogleLoginInfo(this)
    }

    override fun onBindMailResult(bindType: Int) {
        // bindType 1 goes to mail code verification with type 8; any other value opens
        // BindMailActivity with 4.
        if (bindType == 1) {
            startGmailCodeVerify(8)
        } else {
            BindMailActivity.start(this, 4, "")
        }
    }

    override fun onBindPhoneResult(bindType: Int) {
        // bindType 1 opens the old-number SMS page, but only if the number and area code are
        // cached. Any other value opens BindPhoneActivity with 6.
        if ((bindType == 1)) {

            //跳转到输入验证码页面
            if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(areaCode)) {
                GetOldPhoneSmsActivity.launch(this, mobile, areaCode, countryFlagUrl)
            }
        } else {
            //跳转到输入新手机号页面
            BindPhoneActivity.start(this, 6, "")
        }
    }

    //生日选择框
    fun showBirthDatePicker() {
        // Does nothing until showUserDetail has stored userDetail, and opens on the saved
        // birthday.
        if (userDetail != null) {
            val calendar = birthdayToCalendar(userDetail!!.birthday)
            val y = calendar[Calendar.YEAR]
            val m = calendar[Calendar.MONTH]
            val d = calendar[Calendar.DAY_OF_MONTH]
            // Calendar months are 0-based, so the picked month is shifted by one. Choosing 5 March
            // 1995 gives month 2, which is formatted as 3, and the result is sent to
            // editUserBirthDay.
            val dialog = DatePickerDialog(
                this,
                { view: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                    val birthStr = formatBirthDay(year, month + 1, dayOfMonth)
                    presenter.editUserBirthDay(birthStr)
                }, y, m, d
            )
            dialog.show()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Continues only for RESULT_OK with request code 1 and non-null data.
        if (resultCode != Activity.RESULT_OK || requestCode != 1 || data == null) {
            return
        }
        // The SMS code may be missing, in which case the confirm path sends an empty string.
        val code = data.getStringExtra("extra_sms_code")
        println("GoogleTag onActivityResult code:$code")
        // Only the last callback does any work: it calls unbindThirdAccount with 1 and the SMS
        // code.
        CustomDialog.showConfirmDialog(this,
            resources.getString(R.string.cancel),
            resources.getString(R.string.confirm),
            "",
            resources.getString(R.string.title_disconnect_to_google),
            { },
            {
                presenter.unbindThirdAccount(1, code ?: "")
            })
    }

    //人脸检测开通状态
    fun checkCanFaceVerification() {
        // Returns while modifyFlag is 0, so the sex row stays inert unless checkNeedEditSex
        // received 1 from the server.
        if (modifyFlag == 0) {
            return
        }
        AppDialogManage.showSetSexTipDialog(this) {
            // Runs only from the tip dialog's callback. The server JSON then decides between
            // starting face verification and showing a toast.
            HttpCommonWrapper.checkFaceDetectStatus()
                .subscribe { jsonData ->
                    val openLiveStatus = JsonUtils.getInt(jsonData, "openLiveStatus")
                    val notOpenLiveReason = JsonUtils.getInt(jsonData, "notOpenLiveReason")
                    if (openLiveStatus == 1) {
                        // 已开通，进入人脸检测
                        WebUtils.startFaceVerification("MyGreetingWords", 1)
                    } else {
                        // 未开通，处理未开通原因
                        val tipRes = when (notOpenLiveReason) {
                            1 -> R.string.label_face_ver_error_tip_1
                            2 -> R.string.label_face_ver_error_tip_2
                            3 -> R.string.label_face_ver_error_tip_3
                            4 -> R.string.label_face_ver_error_tip_4
                            else -> R.string.label_face_ver_error_tip_5
                        }
                        ToastUtils.showCenterTost(
                            Utils.getApp().resources.getString(tipRes)
                        )
                    }
                }
        }
    }

    //检查性别是否要修改
    fun checkNeedEditSex() {
        // The key includes the user id and defaults to 1, so the server is asked on first use. The
        // answer is stored, so once it is 0, later launches skip the request and modifyFlag stays
        // 0.
        if (PreferenceUtil.getInt("key_is_need_update_sex" + User.get().userId, 1) == 1) {
            HttpCommonWrapper.checkModifySex()
                .subscribe { jsonData: String? ->
                    modifyFlag = JsonUtils.getInt(jsonData, "modifyFlag")
                    PreferenceUtil.putInt(
                        "key_is_need_update_sex" + User.get().userId,
                        modifyFlag
                    )
                    if (modifyFlag == 1) {
                        sexItem?.showArrow()
                    } else {
                        sexItem?.hideArrow()
                    }
                }
        }
    }

    companion object {
        /**
         * A null context is ignored. Android requires FLAG_ACTIVITY_NEW_TASK when an activity is
         * started from a non-Activity context, which has no task to join.
         */
        fun start(context: Context?) {
            context ?: return
            val intent = Intent(context, ProfileActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
