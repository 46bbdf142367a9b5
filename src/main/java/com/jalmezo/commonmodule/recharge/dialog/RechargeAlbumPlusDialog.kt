package com.jalmezo.commonmodule.recharge.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogRechargeAlbumPlusBinding
import com.jalmezo.commonmodule.databinding.ViewAlbumRechargeMonthBinding
import com.jalmezo.commonmodule.databinding.ViewAlbumRechargeSubsBinding
import com.jalmezo.commonmodule.databinding.ViewAlbumRechargeSuccessBinding
import com.jalmezo.commonmodule.entity.GooglePayCallBack
import com.jalmezo.commonmodule.entity.Money
import com.jalmezo.commonmodule.entity.recharge.RechargeAlbumPlusEntity
import com.jalmezo.commonmodule.entity.recharge.RechargeType
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.RechargeVM
import com.jalmezo.commonmodule.recharge.adapter.RechargeAlbumTipListAdapter
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.commonmodule.xdialog.CustomDialog
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import com.jalmezo.commonmodule.entity.recharge.RewardText
import pay.GooglePayManager
import pay.PayManager
import ui.ViewUtils2
import url.WebNavigator

/**
 * A bottom popup that loads the album-plus recharge state through RechargeVM and puts one of three
 * bodies into llContent. Subscribed users (subscribeStatus 1) get the success view. If
 * defaultPurchaseType is 1 and a Google product ID is set, users get the Google subscription view.
 * Everyone else gets the recharge-type (month) view. As a PayManager.PayListener, the popup hears
 * from GooglePayManager whether billing is ready: onSuccess fills in the subscription price, while
 * onError or a failed product query switches to the month view.
 */
class RechargeAlbumPlusDialog(context: Context, private val sourceType: Int) : BottomPopupViewEdge(context), PayManager.PayListener {
    /**
     * Bound from popupImplView in onCreate and null before that; every view update in this class
     * goes through it.
     */
    var mBinding: DialogRechargeAlbumPlusBinding? = null
    /**
     * Set only by initSubsView, so it stays null while the month or success view is shown.
     */
    var mSubsBinding: ViewAlbumRechargeSubsBinding? = null
    /**
     * Set by initMonthView, which inflates a new layout on each call; setPaytmInfo and the
     * agreement methods write into whichever instance was created last.
     */
    private var monthBinding: ViewAlbumRechargeMonthBinding? = null
    var mViewModel: RechargeVM? = null
    /**
     * The recharge method the month view orders with, set by selectDefaultType or the picker;
     * while it is null, makePaytmOrder does nothing.
     */
    private var rechargeType: RechargeType? = null
    /**
     * Stored only when the user is not subscribed; initMonthView and selectDefaultType read
     * rechargeTypes from it.
     */
    private var albumEntity: RechargeAlbumPlusEntity? = null
    /**
     * Stays empty unless a load runs the non-subscribed branch; dismiss uses it to choose between
     * Google listener cleanup and disposing the order request.
     */
    private var googleProductId: String = ""
    /**
     * When empty, the month view hides the detail row, and in the subscription view a tap on the
     * album content opens the store subscriptions page instead.
     */
    private var jumpUrl: String = ""
    /**
     * The first product returned by the query in onSuccess; btnSubs ignores taps while it is null.
     */
    var productDetails: Money? = null
    /**
     * Set when the user taps either purchase button, so dismiss skips notifyPrivateAlbumMember
     * after any purchase attempt.
     */
    var clickRecharge = false
    var giveMemberSurplus = 0
    /**
     * Starts true, so the month button works unless the user unticks the agreement.
     */
    private var agreeChecked: Boolean = true
    /**
     * Nothing in this class changes it, so enableBottomInsetSpacer always reports false.
     */
    private var enableBottomInsetSpacer2 = false

    /**
     * Held in a field so removePayBackCallback in dismiss receives the same object that
     * addPayBackCallback was given in initSubsView.
     */
    private val payCallback: PayManager.PayBackCallback = PayManager.PayBackCallback { code ->
        onPayCallback(code)
    }

    /**
     * Holds the order request from makePaytmOrder; dismiss disposes it only on the branch where
     * googleProductId is empty.
     */
    private var disposable: Disposable? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge_album_plus
    }

    /**
     * The binding is created before the load because the response handler writes only through
     * mBinding, and the view model must exist before getRechargeAlbumPlus calls it.
     */
    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        // The factory builds a new RechargeVM that is not scoped to any owner, so each dialog has
        // its own instance.
        mViewModel = ViewModelProvider.AndroidViewModelFactory(Utils.getApp()).create(RechargeVM::class.java)
        getRechargeAlbumPlus()
        AnalyticsLog.reportRechargeSubsInfo("1", 3)
        setBottomEdge(mBinding?.rootView)
    }

    override val enableBottomInsetSpacer: Boolean
        get() = enableBottomInsetSpacer2

    /**
     * Returning the full screen width lets the popup span the screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    /**
     * Called only from the load handler. It shows the detail row, replaces llContent with the
     * subscription layout, registers payCallback and starts a spinner that stays until onSuccess
     * loads the product.
     */
    private fun initSubsView() {
        mBinding?.vDetailBg?.let { ViewUtils2.show(it) }
        mBinding?.tvDetail?.let { ViewUtils2.show(it) }
        mBinding?.ivArrow?.let { ViewUtils2.show(it) }
        mBinding?.clAlbumContent?.setOnClickListener(OnMultiClickListener {
            // Otherwise jumpUrl gets rechargeType=3 appended. For example, an https URL is opened
            // externally, while any other scheme goes through WebNavigator.openUrl.
            if (TextUtils.isEmpty(jumpUrl)) {
                WebNavigator.openExternal(ActivityUtils.getTopActivity(), "https://play.google.com/store/account/subscriptions")
            } else {
                AnalyticsLog.reportRechargeSubsInfo("2", 3)
                val url = WebNavigator.appendParam(jumpUrl, "rechargeType", "3")
                if (url.startsWith("https") || url.startsWith("http")) {
                    WebNavigator.openExternal(ActivityUtils.getTopActivity(), url)
                } else {
                    WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
                }
            }
        })
        // Clears the previous body, so reloading through btnRestore does not stack layouts.
        mBinding?.llContent?.removeAllViews()
        val inflater = LayoutInflater.from(context)
        mSubsBinding = DataBindingUtil.inflate(inflater, R.layout.view_album_recharge_subs, null, false)
        PayManager.getInstance().addPayBackCallback(payCallback)
        mSubsBinding?.ivLoadProgress?.startAnimation(getRoteAnimator())
        // Restore runs the whole load again; if the server now reports a subscription, the success
        // view replaces this one.
        mSubsBinding?.btnRestore?.setOnClickListener(OnMultiClickListener {
            getRechargeAlbumPlus()
        })
        // Taps are ignored until onSuccess has loaded productDetails, and also while PayManager
        // reports a payment in progress, so two billing flows cannot start together.
        mSubsBinding?.btnSubs?.setOnClickListener(OnMultiClickListener {
            if (productDetails == null) {
                return@OnMultiClickListener
            }
            if (PayManager.getInstance().isPaying) {
                return@OnMultiClickListener
            }
            AnalyticsLog.reportRechargeSubsInfo("3", 3)
            clickRecharge = true
            productDetails?.localizedPrice?.let {
                // The server order is made with the localized price, and the item it returns
                // starts the billing flow; the result comes back through payCallback into
                // onPayCallback.
                mViewModel?.makeGooglePaySubsOrder(sourceType, googleProductId, it) { item ->
                    GooglePayManager.getInstance().launchBillingFlow(item)
                }
            }
        })
        initSubsTip()
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding?.llContent?.addView(mSubsBinding?.root, params)
    }

    /**
     * This is the default body and also the fallback. It is called from the load handler and from
     * the failure paths of onSuccess and onError, when the subscription view may already be in
     * llContent.
     */
    private fun initMonthView() {
        if (TextUtils.isEmpty(jumpUrl)) {
            mBinding?.vDetailBg?.let { ViewUtils2.hide(it) }
            mBinding?.tvDetail?.let { ViewUtils2.hide(it) }
            mBinding?.ivArrow?.let { ViewUtils2.hide(it) }
        } else {
            mBinding?.vDetailBg?.let { ViewUtils2.show(it) }
            mBinding?.tvDetail?.let { ViewUtils2.show(it) }
            mBinding?.ivArrow?.let { ViewUtils2.show(it) }
            mBinding?.clAlbumContent?.setOnClickListener(OnMultiClickListener {
                AnalyticsLog.reportRechargeSubsInfo("2", 3)
                val url = WebNavigator.appendParam(jumpUrl, "rechargeType", "3")
                if (url.startsWith("https") || url.startsWith("http")) {
                    WebNavigator.openExternal(ActivityUtils.getTopActivity(), url)
                } else {
                    WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
                }
            })
        }
        // Without recharge types there is nothing to show, so llContent is left as it is; only the
        // detail row has been configured.
        if (CollectionUtils.isEmpty(albumEntity?.rechargeTypes)) return
        // If a body is already present, only the child at index 0 is hidden rather than removed;
        // with no children, removeAllViews has nothing to clear.
        val childCount = mBinding?.llContent?.childCount ?: 0
        if (childCount > 0) {
            mBinding?.llContent?.getChildAt(0)?.visibility = View.GONE
        } else {
            mBinding?.llContent?.removeAllViews()
        }
        val inflater = LayoutInflater.from(context)
        monthBinding = DataBindingUtil.inflate(inflater, R.layout.view_album_recharge_month, null, false)
        // Must run after monthBinding is inflated, because setPaytmInfo writes the button text,
        // icon and title into it.
        selectDefaultType()
        monthBinding?.btnChange?.setOnClickListener(OnMultiClickListener {
            albumEntity?.let { recharge ->
                recharge.rechargeTypes?.let {
                    // The picker preselects the current method's code, or 0 if none is chosen; the
                    // picked item becomes rechargeType and refreshes the price and labels.
                    RechargeDialogHelper.showPayerTypes(ActivityUtils.getTopActivity(), rechargeType?.rechargeType ?: 0, it) { rechargeItem: RechargeType ->
                        rechargeType = rechargeItem
                        setPaytmInfo(rechargeItem)
                    }
                }
            }
        })
        monthBinding?.btnRechargeMonth?.setOnClickListener(OnMultiClickListener {
            // The order goes out only while the agreement is ticked; otherwise a toast appears and
            // the agreement row shakes.
            if (agreeChecked) {
                clickRecharge = true
                AnalyticsLog.reportRechargeSubsInfo("3", 3, 1)
                makePaytmOrder()
            } else {
                ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_accept_the_agreement))
                AnimatorUtil.joggleAnimation(monthBinding?.llAgreeContent)
            }
        })
        initAgreementView()
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding?.llContent?.addView(monthBinding?.root, params)
    }

    /**
     * A null list gives a null adapter, which clears the tip list.
     */
    private fun setTipAdapter(textList: MutableList<RewardText>?) {
        var adapter: RechargeAlbumTipListAdapter? = null
        textList?.let {
            adapter = RechargeAlbumTipListAdapter(it)
        }
        mBinding?.rvAlbumTip?.setAdapter(adapter)
    }

    /**
     * Chooses labels by source. Source 1 is a Google subscription with an unsubscribe button, 2 is
     * a purchase with the remaining days, and 3 is a free-trial subscription with the remaining
     * days. Any other value keeps the layout defaults.
     */
    private fun showSuccessView(recharge: RechargeAlbumPlusEntity) {
        mBinding?.tvMoney?.text = recharge.localizedPrice
        mBinding?.llContent?.removeAllViews()
        val inflater = LayoutInflater.from(Utils.getApp())
        val view = inflater.inflate(R.layout.view_album_recharge_success, mBinding?.llContent, false)
        val viewBinding = ViewAlbumRechargeSuccessBinding.bind(view)
        if (recharge.source == 1) {
            viewBinding.tvSubs.visibility = View.VISIBLE
            viewBinding.tvSubs.text = Utils.getApp().resources.getString(R.string.label_subscribed) + " " +
                    Utils.getApp().resources.getString(R.string.label_album_month_btn, recharge.localizedPrice)
            viewBinding.btnUnsubscribe.visibility = View.VISIBLE
            viewBinding.btnUnsubscribe.setOnClickListener(OnMultiClickListener {
                // The store subscriptions page is opened in the callback passed to dismissWith,
                // not right away.
                dismissWith {
                    WebNavigator.openExternal(ActivityUtils.getTopActivity(), "https://play.google.com/store/account/subscriptions")
                }
            })
        } else if (recharge.source == 2) {
            viewBinding.tvSubs.text = Utils.getApp().resources.getString(R.string.label_purchased)
            viewBinding.tvExpireSubsTime.visibility = View.VISIBLE
            viewBinding.tvExpireSubsTime.text = Utils.getApp().resources.getString(R.string.label_plus_expire_time, recharge.surplusDays)
        } else if (recharge.source == 3) {
            viewBinding.tvSubs.text = Utils.getApp().resources.getString(R.string.label_subscribed)
            viewBinding.tvFreeTrial.visibility = View.VISIBLE
            viewBinding.tvExpireSubsTime.visibility = View.VISIBLE
            viewBinding.tvExpireSubsTime.text = Utils.getApp().resources.getString(R.string.label_plus_expire_time, recharge.surplusDays)
        }
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = params
        mBinding?.llContent?.addView(view)
    }

    private fun initSubsTip() {
        // LinkMovementMethod lets the ClickableSpans from buildAgreementText receive taps, and the
        // transparent highlight stops the tapped link from being tinted.
        mSubsBinding?.tvSubsTip?.movementMethod = LinkMovementMethod.getInstance()
        mSubsBinding?.tvSubsTip?.text = buildAgreementText(true)
        mSubsBinding?.tvSubsTip?.highlightColor = ContextCompat.getColor(Utils.getApp(), R.color.transparent)
    }

    private fun initAgreementView() {
        monthBinding?.tvAgreeContent?.movementMethod = LinkMovementMethod.getInstance()
        monthBinding?.tvAgreeContent?.text = buildAgreementText(false)
        monthBinding?.tvAgreeContent?.highlightColor = ContextCompat.getColor(Utils.getApp(), R.color.transparent)
        // The check icon mirrors agreeChecked, and toggleAgreement keeps the two in step.
        monthBinding?.ivAgree?.isSelected = agreeChecked
        monthBinding?.llAgreeContent?.setOnClickListener { view -> toggleAgreement(view) }
    }

    private fun toggleAgreement(view: View) {
        agreeChecked = !agreeChecked
        monthBinding?.ivAgree?.isSelected = agreeChecked
    }

    /**
     * Finds the first place where the localized user-agreement and privacy labels appear in the
     * tip and makes those ranges clickable. For example, with source "Read User Agreement" and
     * label "User Agreement", indexOf gives 5 and the end is 19, so the span covers 5 to 19.
     */
    private fun buildAgreementText(isSubs: Boolean): SpannableString {
        val resources = Utils.getApp().resources
        val source = resources.getString(if (isSubs) R.string.label_recharge_subs_tip else R.string.label_face_verification_agree_tip)
        val userAgreement = resources.getString(R.string.label_user_agreement)
        val privacyAgreement = resources.getString(R.string.label_privacy_policy)
        val userIndex = source.indexOf(userAgreement)
        val userEndIndex = userIndex + userAgreement.length
        val privacyIndex = source.indexOf(privacyAgreement)
        val privacyEndIndex = privacyIndex + privacyAgreement.length
        val userClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The link is read from ConfigManager, with a built-in default used when no value
                // is configured.
                WebNavigator.openUrl(context, ConfigManager.getInstance().getValue("m2191", "https://h5.service.example/appH5/pact/userServer.html"))
            }

            // Draws both links in the same colour, underlined and without shadow.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(Utils.getApp(), R.color.color_A19CAA)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }
        }
        val privacyClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.openUrl(context, ConfigManager.getInstance().getValue("m2192", "https://h5.service.example/appH5/pact/privacy.html"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(Utils.getApp(), R.color.color_A19CAA)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }
        }
        val style = SpannableString(source)
        // A translation that lacks the label gives an index of -1, so no span is set and that part
        // stays plain text.
        if (userIndex >= 0 && userEndIndex >= 0) {
            style.setSpan(userClick, userIndex, userEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (privacyIndex >= 0 && privacyEndIndex >= 0) {
            style.setSpan(privacyClick, privacyIndex, privacyEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return style
    }

    /**
     * If no method is selected, nothing runs and disposable becomes null. Otherwise a loading
     * dialog is shown, success passes the returned type and orderProcessUrl to openLink, and
     * failure only closes the loading dialog.
     */
    private fun makePaytmOrder() {
        val paytmRecharge = rechargeType
        disposable = paytmRecharge?.let { it ->
            val url = it.makeOrderUrl
            val productId = it.productId
            CustomDialog.showLoading(context)
            mViewModel?.makePaytmOrder(url, productId, sourceType.toString(), -1, it.rechargeType, 0, {
                openLink(it?.type ?: 0, it?.orderProcessUrl ?: "")
            }, {
                CustomDialog.dismissLoading()
            })
        }
    }

    /**
     * The loading dialog is always closed first. An empty URI stops there and leaves the popup
     * open; otherwise a delayed dismiss is scheduled before the link opens.
     */
    private fun openLink(type: Int, uri: String) {
        CustomDialog.dismissLoading()
        if (TextUtils.isEmpty(uri)) return
        delayDismiss(500)
        // Type 1 hands the URI to the system as a VIEW intent; any other type is routed through
        // WebNavigator.
        if (type == 1) {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(uri)
            ActivityUtils.getTopActivity().startActivity(intent)
        } else {
            WebNavigator.openUrl(ActivityUtils.getTopActivity(), uri)
        }
    }

    /**
     * GooglePayManager handles the code first. The popup then dismisses and posts
     * RECHARGE_ALBUM_PLUS_SUCCESS with sourceType; the shown code does not check the code's value
     * before posting.
     */
    private fun onPayCallback(code: GooglePayCallBack) {
        GooglePayManager.getInstance().handlePayCallBack(code, true)
        dismiss()
        EventBus.getDefault().post(EventCenter<Int>(EventConstant.RECHARGE_ALBUM_PLUS_SUCCESS, sourceType))
    }

    /**
     * A rechargeTypeSelected of -1 picks the first type; otherwise it picks the type whose code
     * matches. For example, with codes [2, 5], selected 5 picks the second, while selected 7
     * matches nothing and leaves rechargeType and the labels unchanged.
     */
    private fun selectDefaultType() {
        albumEntity?.let {
            if (CollectionUtils.isEmpty(it.rechargeTypes)) return
            if (it.rechargeTypeSelected != -1) {
                for (rechargeType in it.rechargeTypes!!) {
                    if (rechargeType.rechargeType == it.rechargeTypeSelected) {
                        setPaytmInfo(rechargeType)
                        this.rechargeType = rechargeType
                        return
                    }
                }
            } else {
                setPaytmInfo(it.rechargeTypes!![0])
                this.rechargeType = it.rechargeTypes!![0]
                return
            }
        }

    }

    /**
     * The response handler builds the whole body, and it runs again each time btnRestore is
     * tapped.
     */
    private fun getRechargeAlbumPlus() {
        mViewModel?.getRechargeAlbumPlus { it: RechargeAlbumPlusEntity ->
            giveMemberSurplus = it.isGiveMemberSurplus
            jumpUrl = it.jumpUrl
            // The same photo is loaded sharp into ivSamplePic1 and as a blurred copy into
            // ivSamplePic.
            if (!TextUtils.isEmpty(it.samplePhotoUrl)) {
                mBinding?.ivSamplePic1?.let { imageView ->
                    CMGlideUtils.loadImg(it.samplePhotoUrl, imageView, R.drawable.placeholder)
                }
                mBinding?.ivSamplePic?.let { imageView ->
                    ImageUtil.getInstance().loadCardImageBlur(context, imageView, it.samplePhotoUrl, 15, R.drawable.placeholder)
                }
            }
            // Flips the direction-sensitive images horizontally for right-to-left languages.
            if (LanguageUtil.isNeedRtl()) {
                mBinding?.ivSampleArrow?.rotationY = 180f
                mBinding?.vDetailBg?.rotationY = 180f
                mBinding?.ivArrow?.rotationY = 180f
                mBinding?.ivBg?.rotationY = 180f
            }
            // An empty list leaves whatever adapter the tip list already had.
            if (CollectionUtils.isNotEmpty(it.rewardTexts)) {
                setTipAdapter(it.rewardTexts)
            }
            // The success path leaves albumEntity and googleProductId as they were, so a later
            // dismiss cleans up according to the earlier state.
            if (it.subscribeStatus == 1) {
                showSuccessView(it)
            } else {
                albumEntity = it
                googleProductId = it.googleProductId
                // The Google subscription path needs both defaultPurchaseType 1 and a product ID.
                // onSuccess or onError then finishes or replaces the view.
                if (it.defaultPurchaseType == 1 && !TextUtils.isEmpty(googleProductId)) {
                    initSubsView()
                    // Registered after the subscription view exists, because onSuccess and onError
                    // write into mSubsBinding or rebuild llContent.
                    GooglePayManager.getInstance().addPayListener(this@RechargeAlbumPlusDialog)
                } else {
                    initMonthView()
                }
            }
        }
    }

    /**
     * Gives one full turn around the view centre every 2000 ms at constant speed, repeating
     * without end after a 10 ms start offset; onSuccess clears it.
     */
    private fun getRoteAnimator(): Animation {
        val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        val lin = LinearInterpolator()
        rotateAnimation.interpolator = lin
        rotateAnimation.duration = 2000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.startOffset = 10
        return rotateAnimation
    }

    /**
     * A null type writes null price, icon and title; tvMoney is the shared header price, which all
     * three bodies overwrite.
     */
    private fun setPaytmInfo(type: RechargeType?) {
        mBinding?.tvMoney?.text = type?.localizedPrice
        monthBinding?.btnRechargeMonth?.text = resources.getString(R.string.label_album_month_btn, type?.localizedPrice)
        monthBinding?.ivPaytmIcon?.let {
            CMGlideUtils.loadImg(type?.iconUrl, it)
        }
        monthBinding?.tvPaytmTitle?.text = type?.desc
    }

    /**
     * Removes itself first so a single registration handles only one ready signal. Product results
     * update views only through runOnUiThread; a non-empty list fills the button and header price,
     * and an empty list falls back to the month view.
     */
    override fun onSuccess() {
        GooglePayManager.getInstance().removePayListener(this)
        GooglePayManager.getInstance().queryProductDetails(googleProductId, object : PayManager.ProductDetailsListener {
            override fun onProductDetailsLoaded(list: List<Money>) {
                if (CollectionUtils.isNotEmpty(list)) {
                    productDetails = list[0]
                    ThreadUtils.runOnUiThread {
                        mSubsBinding?.btnSubs?.visibility = View.VISIBLE
                        mSubsBinding?.btnSubs?.text = resources.getString(R.string.label_album_subscribe_btn, list[0].localizedPrice)
                        mSubsBinding?.ivLoadProgress?.clearAnimation()
                        mSubsBinding?.ivLoadProgress?.visibility = View.GONE
                        mBinding?.tvMoney?.text = list[0].localizedPrice
                    }
                } else {
                    ThreadUtils.runOnUiThread {
                        initMonthView()
                    }
                }
            }

            override fun onBillingQueryError(billingResult: BillingResult) {
                ThreadUtils.runOnUiThread {
                    initMonthView()
                }
                // The query failure is reported with type "28" and the BillingResult text
                // appended.
                AnalyticsLog.reportGoogleOrderDetail(type = "28", googleOrderId = "私密相册商品查询异常-$billingResult")
            }
        })
    }

    /**
     * Any billing setup error falls back to the month view; the code and message are not used.
     */
    override fun onError(code: Int, msg: String) {
        ThreadUtils.runOnUiThread {
            initMonthView()
        }
    }

    /**
     * After super.dismiss, a gifted membership (giveMemberSurplus 1) with no purchase tap triggers
     * notifyPrivateAlbumMember. Cleanup then follows googleProductId: if it is set, the Google
     * callbacks are removed; otherwise the pending order request is disposed.
     */
    override fun dismiss() {
        super.dismiss()
        if (!clickRecharge && giveMemberSurplus == 1) {
            HttpCommonWrapper.notifyPrivateAlbumMember()
        }
        if (!TextUtils.isEmpty(googleProductId)) {
            PayManager.getInstance().removePayBackCallback(payCallback)
            GooglePayManager.getInstance().removePayListener(this)
        } else {
            disposable?.dispose()
            disposable = null
        }
    }

}
