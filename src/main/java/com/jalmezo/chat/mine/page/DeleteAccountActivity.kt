/*
 * Shows the signed-in user's profile and account details, and lets them ask for their account to
 * be deleted with a written reason. onCreate inflates the data-binding layout and then runs
 * initView, which fills the header from User.get().me and starts loadAccountInfo; that request
 * fills the account and balance rows on the main thread. The reason field's watcher sets the
 * delete button's alpha, and the click handler reads that alpha back as its enabled flag before
 * showing a confirmation dialog whose callback runs deleteAccount. The account-info subscription
 * is kept so that onDestroy can dispose it.
 */
package com.jalmezo.chat.mine.page

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityDeleteAccountLayoutBinding
import com.jalmezo.chat.entity.AccountInfoEntity
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

import rxhttp.wrapper.param.RxHttp

@Route(path = "/oversea/delete_account_page")
class DeleteAccountActivity : BaseAppActivity() {

    /**
     * Null until onCreate sets the content view. Every use goes through safe calls, so any use
     * before that silently does nothing.
     */
    var binding: ActivityDeleteAccountLayoutBinding? = null
    /**
     * Held only so onDestroy can cancel an account-info request that is still pending.
     */
    private var accountInfoDisposable: Disposable? = null
    private fun initView() {
        binding?.titleView?.initTitleView(true , { finish() }, Utils.getApp().resources.getString(R.string.label_setting_delete_account))
        binding?.userHead?.let {
            // The avatar URL gets a 200x200 resize query, and a default head chosen by the user's
            // sex is passed alongside it.
            CMGlideUtils.loadImg(
                StringUtils.getScaleImageUrl(
                    User.get().me.userPic,
                    "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"
                ), it, ResourceUtils.getDefaultHead(User.get().me.sex), 0, null, 1
            )
        }
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(
                User.get().me.countryFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            ), binding?.ivCountryFlag,R.drawable.live_nav_icon_unknow
        )
        binding?.tvCountryName?.text = User.get().me.countryName
        binding?.ivSexFlag?.setImageResource(
            if (User.get().isMale()) R.drawable.personal_icon_male
            else R.drawable.personal_icon_female
        )
        binding?.llSexContent?.background = ContextCompat.getDrawable(
            Utils.getApp(),
            if (User.get().isMale()) R.drawable.shape_user_detail_purple_bg
            else R.drawable.shape_user_detail_sex_female_bg
        )
        binding?.tvAgeName?.text = User.get().me.year.toString()
        binding?.vipDrawable?.setLevel(User.get().sex, User.get().me.vlevel)
        binding?.tvUserName?.text = User.get().me.name

        // Started before the listeners are attached. The rows it fills keep their layout values
        // until the response arrives.
        loadAccountInfo()

        // Alpha doubles as the enabled state: 0.5 means disabled, and the click handler below
        // checks for exactly 1.0.
        binding?.tvDeleteBtn?.alpha = .5f
        binding?.editReason?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The delete button is enabled only once the reason is longer than 20 characters
                val size: Int = binding?.editReason?.text.toString().trim().length
                // For example, a reason that trims to 21 characters sets 1.0, while 20 or fewer
                // keeps 0.5. Leading and trailing spaces do not count.
                binding?.tvDeleteBtn?.alpha = if(size>20) 1.0f else .5f
            }
        })
        binding?.tvDeleteBtn?.setOnClickListener {
            if(binding?.tvDeleteBtn?.alpha == 1.0f) {
                // Taps that DoubleClickUtil reports as double clicks are ignored.
                if (!DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    AppDialogManage.instance.showDeleteAccountTipDialog(this@DeleteAccountActivity) {
                        deleteAccount()
                    }
                }
            }
        }
    }

    fun deleteAccount() {
        // Reads the field again at send time and trims it the same way the watcher does, so the
        // text sent matches the text that enabled the button.
        val reasonStr = binding?.editReason?.text.toString().trim()

        RxHttp.postEncryptJson("/userTabel/deleteUserAccount")
            .add("reason", reasonStr)
            .toObservableResponse<String>(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The returned String is not read. Success only triggers this application-level
                // call, and failures are shown through OnError.
                BaseApplication.getInstance().onDebugModeChanged(false)
            }, OnError { it.show() })
    }

    fun loadAccountInfo() {
        accountInfoDisposable = RxHttp.postEncryptJson("/userTabel/getUserAccountInfo")
            .toObservableResponse<AccountInfoEntity>(AccountInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val info = it
                // TextUtils.isEmpty treats null and "" alike, so a missing Google account hides
                // both the label and the value views.
                binding?.tvGoogleAccountInfo?.visibility = if(TextUtils.isEmpty(info.googleAccount)) View.GONE else View.VISIBLE
                binding?.tvGoogleAccount?.visibility = if(TextUtils.isEmpty(info.googleAccount)) View.GONE else View.VISIBLE
                binding?.tvGoogleAccountInfo?.text = if(TextUtils.isEmpty(info.googleAccount)) "" else info.googleAccount
                binding?.tvPhoneAccount?.text = info.phoneNumber
                // Each amount is prefixed with a marker token and styled at size 14. Refund and
                // balance use the diamond helper, and earnings use the bean helper.
                binding?.tvReturnDiamondCount?.text = SpanStringUtils.makeDiamondSpToSize(SpannableString("[diamond]" + StringUtils.formatString(info.returnEnergy)), 14f)
                binding?.tvMyEarningCount?.text = SpanStringUtils.makeBeanSpToSize(SpannableString("[bean]" + StringUtils.formatString(info.myEarning)), 14f)
                binding?.tvMyBalanceCount?.text = SpanStringUtils.makeDiamondSpToSize(SpannableString("[diamond]" + StringUtils.formatString(info.myBalance)), 14f)
            }, OnError { it.show() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, which reads every view through binding.
        binding = DataBindingUtil.setContentView<ActivityDeleteAccountLayoutBinding>(this,
            R.layout.activity_delete_account_layout
        )
        initView()
    }

    override fun onDestroy() {
        // Disposing before super stops the subscriber from writing into the views of a destroyed
        // activity.
        accountInfoDisposable?.dispose()
        super.onDestroy()
    }
}
