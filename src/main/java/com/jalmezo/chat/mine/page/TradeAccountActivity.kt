/*
 * Runs a screen where the user moves an amount of agency energy to another user, charged either to
 * the trade account or to the balance. onCreate reads two limits from config, wires the views,
 * then loads the user's energy and phone-binding info. Text watchers on the amount and user-id
 * fields check the input, look up the recipient and set the transfer button, whose alpha of 0.3
 * also marks it as disabled. A tap on transfer opens a confirm dialog, checkIsNeedSendMsg decides
 * whether an SMS code is needed, and sendTransfer posts the request and reloads the balance.
 * Request disposables are held in fields or pageDisposables and released in onDestroy.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityTradeAccountLayoutBinding
import com.jalmezo.chat.entity.AgencyEnergyInfo
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import prefs.PreferenceUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import router.RouterHelper
import rxhttp.wrapper.param.RxHttp
import io.reactivex.schedulers.Schedulers
import ui.clickWithDebounce
import ui.ViewUtils2
import url.WebNavigator

/**
 * Other screens open this activity through this router path.
 */
@Route(path = "/oversea/trade_account_page")
class TradeAccountActivity : BaseAppActivity() {

    var binding: ActivityTradeAccountLayoutBinding? = null

    /**
     * Upper bounds in entry units: the config value divided by 1000, so the default "500000000"
     * gives 500000.
     */
    var tradeAccountLimit = 0L
    var balanceLimit = 0L
    /**
     * Current energy in raw units, set by loadAgencyEnergy and compared with transferAmount, which
     * is already multiplied by 1000.
     */
    var myAgencyEnergy = 0L
    var areaCode = 0
    /**
     * checkIsNeedSendMsg treats 1 as having a bound phone that can receive a code; 0, the value
     * before bind info loads, leads to the bind-phone prompt.
     */
    var mobileStatus = 0

    /**
     * Only one recipient lookup is kept; a new lookup or a too-short id disposes the previous one.
     */
    private var userInfoDisposable : Disposable? = null

    /**
     * Null until a lookup succeeds; the confirm dialog then falls back to an empty name and id 0.
     */
    var userInfo: UserHomePageEntity? = null

    /**
     * Raw amount sent to the server: the entered number times 1000, so typing 20 gives 20000.
     */
    var transferAmount = 0L

    /**
     * 0 means balance, which matches the balance row selected in initView; 1 means trade account.
     * It is posted as "type".
     */
    private var transferType = 0

    private var transferDisposable : Disposable ?= null

    private var sendMsgDisposable : Disposable ?= null

    private var agencyEnergyInfo: AgencyEnergyInfo? = null

    private val pageDisposables = CompositeDisposable()

    var mobile = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so it is already in place when the base class's onCreate
        // runs.
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.jalmezo.chat.R.layout.activity_trade_account_layout)
        tradeAccountLimit = (ConfigManager.getInstance().getConfig("m2217", "500000000")).toLong() / 1000
        balanceLimit = (ConfigManager.getInstance().getConfig("m2218", "500000000")).toLong() / 1000
        // Views are wired before the loads start, so their responses find the bindings and
        // listeners ready.
        initView()
        loadBindInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        transferDisposable?.dispose()
        transferDisposable = null
        sendMsgDisposable?.dispose()
        sendMsgDisposable = null
        userInfoDisposable?.dispose()
        userInfoDisposable = null
        pageDisposables.clear()
        // Also closes the code dialog, which is shown with this activity as its context.
        AppDialogManage.dismissTradeAccountSendCodeDialog()
    }


    private fun initView() {
        binding?.run {
            back.setOnClickListener {
                onBackClick(it)
            }
            ivDepositTip.clickWithDebounce {
                showDepositDialog()
            }
            ivDetail.setOnClickListener {
                onDetailClick(it)
            }
            // Balance is the default target, in step with transferType 0.
            fivBalance.isSelected = true
            fivBalance.text = Utils.getApp().resources.getString(R.string.all_icon_select)
            llTradeAccount.setOnClickListener {
                onTradeAccountClick(it)
            }
            llBalanceContent.setOnClickListener {
                onBalanceClick(it)
            }
            // Alpha 0.3 is the disabled marker; onTransferClick and updateTransferButton read and
            // write it.
            tvTransfer.alpha = 0.3f
            tvTransfer.setOnClickListener {
                onTransferClick(it)
            }
            bindTextWatchers()
        }
    }

    private fun onBackClick(view : View){
        finish()
    }

    private fun onDetailClick(view : View){
        val url = ConfigManager.getInstance().getConfig("m2382", "")
        if (!TextUtils.isEmpty(url)) {
            WebNavigator.openUrl(this, url)
        }
    }

    private fun onTradeAccountClick(view : View){
        // Tapping the already chosen row does nothing; otherwise both icons, the tip text and
        // transferType switch together.
        if (binding?.fivTradeAccount?.isSelected == true) {
            return
        }
        transferType = 1
        binding?.fivTradeAccount?.isSelected = true
        binding?.fivTradeAccount?.text = Utils.getApp().resources.getString(R.string.all_icon_select)
        binding?.fivBalance?.isSelected = false
        binding?.fivBalance?.text = Utils.getApp().resources.getString(R.string.all_icon_select_normal)
        binding?.tvBalanceTip?.text = Utils.getApp().resources.getString(R.string.label_trade_account_tip)
    }

    private fun onBalanceClick(view : View){
        if (binding?.fivBalance?.isSelected == true) {
            return
        }
        transferType = 0
        binding?.fivBalance?.isSelected = true
        binding?.fivBalance?.text = Utils.getApp().resources.getString(R.string.all_icon_select)
        binding?.fivTradeAccount?.isSelected = false
        binding?.fivTradeAccount?.text = Utils.getApp().resources.getString(R.string.all_icon_select_normal)
        binding?.tvBalanceTip?.text = Utils.getApp().resources.getString(R.string.label_balance_consumption)
    }

    private fun onTransferClick(view : View){
        // The button acts only when its alpha is not 0.3, and DoubleClickUtil drops rapid repeat
        // taps, so one confirm dialog opens per tap.
        if (binding?.tvTransfer?.alpha != 0.3f) {
            if (!DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                showConfirmDialog()
            }
        }
    }

    fun bindTextWatchers() {
        binding?.etAmountCount?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val diamonds = binding?.etAmountCount?.text.toString()
                if (diamonds.isEmpty()) {
                    updateTransferButton()
                    return
                }
                // Text that does not parse becomes 0, which then fails the minimum check below.
                var d = diamonds.toLongOrNull() ?: 0L
                // The minimum comes from the server info, or 15 before it loads. Entering 10 shows
                // transferMinContent, dims the button and returns early, so transferAmount keeps
                // its previous value.
                if (d < (agencyEnergyInfo?.transferMinCount ?: 15)) {
                    binding?.tvInsufficientDiamonds?.let { ViewUtils2.show(it) }
                    binding?.tvInsufficientDiamonds?.text = agencyEnergyInfo?.transferMinContent
                    binding?.tvTransfer?.alpha = 0.3f
                    binding?.tvResultDiamondCount?.let { ViewUtils2.hide(it) }
                    binding?.ivResultDiamond?.let { ViewUtils2.hide(it) }
                    return
                }
                // The cap depends on which target row is selected.
                val limit: Long =
                    if (binding?.fivTradeAccount?.isSelected == true) tradeAccountLimit else balanceLimit
                if (d > limit) {
                    d = limit
                    // Rewriting the field runs this watcher again with the capped value, which
                    // then passes. With a limit of 500000, typing 600000 turns into 500000.
                    binding?.etAmountCount?.setText("$limit")
                }
                binding?.tvResultDiamondCount?.visibility =
                    if (d > 0) View.VISIBLE else View.GONE
                binding?.ivResultDiamond?.visibility = if (d > 0) View.VISIBLE else View.GONE
                transferAmount = d * 1000
                binding?.tvResultDiamondCount?.text =
                    "=" + StringUtils.formatString(transferAmount)
                // A known deposit (0 or more) is held back from spending. Energy 100000 with
                // deposit 30000: entering 80 gives 80000 > 70000, so transferMaxContent is shown.
                if ((agencyEnergyInfo?.deposit ?: -1) >= 0) {
                    val delta = transferAmount > (myAgencyEnergy - (agencyEnergyInfo?.deposit ?: 0L))
                    binding?.tvInsufficientDiamonds?.text = agencyEnergyInfo?.transferMaxContent
                    binding?.tvInsufficientDiamonds?.visibility =
                        if (delta) View.VISIBLE else View.GONE
                } else {
                    // With no deposit info, the check is against the whole energy.
                    binding?.tvInsufficientDiamonds?.text =
                        Utils.getApp().getString(R.string.label_insufficient_diamonds)
                    binding?.tvInsufficientDiamonds?.visibility =
                        if (transferAmount > myAgencyEnergy) View.VISIBLE else View.GONE
                }
                // The button state is then taken from the warning's visibility and the two fields.
                updateTransferButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding?.etUserId?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces are removed before the check. From seven characters on, each keystroke
                // restarts the lookup. An id that is not a number gives null, and fetchUserInfo
                // then leaves the last result in place.
                val userId = binding?.etUserId?.text.toString().replace(" ", "")
                if (userId.length >= 7) {
                    fetchUserInfo(userId.toLongOrNull())
                }else{
                    // A shorter id cancels any pending lookup, clears the recipient and hides both
                    // recipient labels.
                    userInfoDisposable?.dispose()
                    userInfo = null
                    binding?.tvTransferToUserName?.visibility = View.GONE
                    binding?.tvNoUserInto?.visibility = View.GONE
                }
                updateTransferButton()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Enabled only when no warning is visible and both fields have text; it does not look at
     * whether a recipient was found.
     */
    fun updateTransferButton() {
        val diamonds = binding?.etAmountCount?.text.toString()
        val userId = binding?.etUserId?.text.toString()
        if (binding?.tvInsufficientDiamonds?.visibility == View.VISIBLE ||
            TextUtils.isEmpty(diamonds) || TextUtils.isEmpty(userId)
        ) {
            binding?.tvTransfer?.alpha = 0.3f
        } else {
            binding?.tvTransfer?.alpha = 1f
        }

    }

    private fun showTransferError(errorInfo: ErrorInfo) {
        // Closes the loading dialog before showing the error, so the two do not stack.
        CustomDialog.dismissLoading()
        errorInfo.show()
    }

    /**
     * Confirming in the dialog starts checkIsNeedSendMsg. The target label follows transferType.
     */
    private fun showConfirmDialog() {
        AppDialogManage.showTradeAccountConfirmDialog(
            this,
            userInfo?.name ?: "",
            userInfo?.userid ?: 0,
            transferAmount,
            Utils.getApp().resources.getString(if(transferType == 1) R.string.trade_account else R.string.label_balance),
            { checkIsNeedSendMsg() })
    }

    private fun showDepositDialog() {
        // Does nothing until loadAgencyEnergy has stored the server info.
        agencyEnergyInfo?.let {infoAgencyEnergy ->
            AppDialogManage.showTradeAccountDepositDialog(
                this,
                infoAgencyEnergy.deposit,
                infoAgencyEnergy.depositContent)
        }
    }

    private fun sendTransfer(code: String) {
        // Posts the recipient id, the raw amount, the code ("" when none is needed) and the type.
        // Each field is read when the request is built. On success it reloads energy, refreshes
        // the user's own info and closes the loading and code dialogs.
        transferDisposable = RxHttp.postEncryptJson("/agencyRecharge/transfer")
            .add("toUserId", userInfo?.userid)
            .add("agencyEnergy", transferAmount)
            .add("code", code)
            .add("type",transferType)
            .toObservableResponse(String::class.java)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                loadAgencyEnergy()
                HttpCommonWrapper.getMeInfo().subscribe()
                CustomDialog.dismissLoading()
                AppDialogManage.dismissTradeAccountSendCodeDialog()
            }, OnError {
                showTransferError(it)
            })
    }

    private fun checkIsNeedSendMsg(){
        // needSendMsg 1 with a bound phone opens the code dialog, and the entered code goes to
        // sendTransfer. With no bound phone the user is offered the bind screen, opened with type
        // 4. Any other needSendMsg value transfers at once with an empty code.
        sendMsgDisposable = RxHttp.postEncryptJson("/agencyRecharge/isNeedSendMsg")
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val jsonObject = JSONObject(response)
                val needSendMsg = jsonObject.optInt("needSendMsg", 0)
                if (needSendMsg == 1){
                    if (mobileStatus == 1){
                        AppDialogManage.showTradeAccountSendCodeDialog(
                            this, mobile, areaCode
                        ) { code ->
                            sendTransfer(code)
                        }
                    }else{
                        CustomDialog.showConfirmDialog(this,
                            right = resources.getString(R.string.label_bind),
                            content = resources.getString(R.string.label_trade_account_bind_phone_tip),
                            onCancelListener = {}) {
                            RouterHelper.getInstance().build("/oversea/profile_bind_phone")
                                .withInt("extra_bind_phone_type", 4)
                                .navigation(ActivityUtils.getTopActivity())
                        }
                    }
                }else{
                    sendTransfer("")
                }
            }, OnError {
                showTransferError(it)
            })
    }

    private fun fetchUserInfo(userId: Long?) {
        // A null id keeps the current recipient and labels as they are.
        if (userId == null){
            return
        }
        // Disposing the prior lookup keeps a late reply for an older id from overwriting this one.
        userInfoDisposable?.dispose()
        userInfoDisposable = null
        userInfoDisposable = RxHttp.postEncryptJson("/userHome/getViewHomeInfo")
            .add("touserid", userId)
            .toObservableResponse(UserHomePageEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                userInfo = it
                binding?.tvTransferToUserName?.visibility = View.VISIBLE
                binding?.tvNoUserInto?.visibility = View.GONE
                // The name is shortened by substringUserName to 13 before it is shown.
                binding?.tvTransferToUserName?.text = Utils.getApp().resources.getString(
                    R.string.label_user_name_s,StringUtils.substringUserName(it.name, 13))
            },{
                // Any failure counts as no such user: the recipient is cleared and the "no user"
                // label is shown.
                userInfo = null
                binding?.tvTransferToUserName?.visibility = View.GONE
                binding?.tvNoUserInto?.visibility = View.VISIBLE
            })
    }

    private fun loadBindInfo(){
        // The energy and bind-info requests run side by side. Errors are ignored, so failed bind
        // info leaves mobileStatus at 0.
        loadAgencyEnergy()
        pageDisposables.add(RxHttp.postEncryptJson("/userEdit/getUserBindInfo")
            .toObservableResponse(String::class.java)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val jsonObject = JSONObject(response)
                mobile = jsonObject.optString("mobile","")
                // optInt gives 0 when a key is missing.
                areaCode = jsonObject.optInt("areaCode")
                mobileStatus = jsonObject.optInt("mobileStatus")
            }, {
            }))
    }

    fun loadAgencyEnergy() {
        pageDisposables.add(RxHttp.postEncryptJson("/agencyRecharge/getUserAgencyEnergy")
            .toObservableResponse(AgencyEnergyInfo::class.java)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ agencyEnergyInfo ->
                if (User.get().isCurrentUser(agencyEnergyInfo.userId)) {
                    this.agencyEnergyInfo = agencyEnergyInfo
                    myAgencyEnergy = agencyEnergyInfo.agencyEnergy
                    binding?.tvMyDiamondsCount?.text =
                        StringUtils.formatString(myAgencyEnergy)
                    // A deposit above -1 shows the tip icon. The deposit dialog opens by itself
                    // only while the preference flag is still true.
                    if (agencyEnergyInfo.deposit > -1) {
                        binding?.ivDepositTip?.let { ViewUtils2.show(it) }
                        val needShowDepositDialog = PreferenceUtil.getBoolean(
                            "need_show_deposit_dialog", true
                        )
                        if (needShowDepositDialog) {
                            // The flag is cleared before the dialog shows, so it opens on its own
                            // at most once per stored preference, while the tip icon can still
                            // open it.
                            PreferenceUtil.putBoolean("need_show_deposit_dialog", false)
                            showDepositDialog()
                        }
                    }
                }
            }, {
            }))
    }
}
