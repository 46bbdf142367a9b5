/*
 * Shows a bottom popup that sells the album-plus subscription. Payment goes either through Google
 * Play billing or through a month-pass order that opens a payment URL. On create it fetches
 * subscription info from RechargeVM and fills llContent with one of three views: a success view
 * when already subscribed, the Google view when payType is 1 and a product id is present, or the
 * month view when payType is 5 and recharge types are present. The Google path registers as a
 * GooglePayManager listener, loads the product price in onSuccess and finishes through
 * payCallback, which dismisses the popup and posts a success event. On errors it calls
 * initMonthView. dismiss clears Google registrations when googleProductId was set, and otherwise
 * disposes the pending month-pass order request.
 */
package com.jalmezo.commonmodule.recharge.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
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
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogRechargeSubsBinding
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
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import org.greenrobot.eventbus.EventBus
import com.jalmezo.commonmodule.entity.recharge.RewardText
import pay.GooglePayManager
import pay.PayManager
import ui.ViewUtils2
import url.WebNavigator
import io.reactivex.disposables.Disposable
/**
 * payType chooses the branch in getRechargeAlbumPlus: 1 for Google billing, 5 for the month pass.
 * preselectedType is a rechargeType to select first, and -1 means none.
 */
class RechargeSubsDialog(
    context: Context,
    private val payType: Int,
    private val preselectedType: Int
) : BottomPopupView(context), PayManager.PayListener {

    /**
     * Bound to popupImplView in onCreate. llContent inside it holds whichever content view is
     * current.
     */
    var mBinding: DialogRechargeSubsBinding? = null
    /**
     * Set only by initGoogleSubsView, so onSuccess changes nothing on screen before that has run.
     */
    var mSubsBinding: ViewAlbumRechargeSubsBinding? = null
    private var mMonthBinding: ViewAlbumRechargeMonthBinding? = null
    var mViewModel: RechargeVM? = null
    /**
     * Assigned only in the payType 5 branch. initMonthView returns early while this has no
     * recharge types.
     */
    private var albumPlus: RechargeAlbumPlusEntity? = null
    /**
     * First Money returned by the product query. The subscribe button ignores taps while it is
     * null.
     */
    var productDetails: Money? = null
    /**
     * Empty until the Google branch runs. dismiss uses its emptiness to choose which cleanup to
     * do.
     */
    private var googleProductId: String = ""
    /**
     * Set by selectDefaultType or the type picker. makePaytmOrderRequest places no order while it
     * is null.
     */
    private var selectedRechargeType: RechargeType? = null
    /**
     * Starts true and flips with each tap on the agreement row. The month button places an order
     * only while it is true.
     */
    private var agreeChecked = true
    private var subsDisposable: Disposable? = null

    /**
     * Held in a field so the same instance passed to addPayBackCallback can be removed in dismiss.
     */
    private val payCallback: PayManager.PayBackCallback = PayManager.PayBackCallback { callBack ->
        handleGooglePayCallback(callBack)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_recharge_subs

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(context)

    /**
     * The binding must be created after super.onCreate, which inflates popupImplView. The view
     * model is built straight from the factory, so each dialog gets a new RechargeVM instance.
     */
    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        mViewModel = ViewModelProvider.AndroidViewModelFactory(Utils.getApp()).create(
            RechargeVM::class.java
        )
        getRechargeAlbumPlus()
        AnalyticsLog.reportRechargeSubsInfo("1", 9)
    }

    private fun getRechargeAlbumPlus() {
        // The restore button also calls this. Each result rebuilds the content from the latest
        // server data.
        mViewModel?.getRechargeSubs { result ->
            if (CollectionUtils.isNotEmpty(result.rewardTexts)) {
                // A null or empty reward list leaves the adapter untouched.
                setTipList(result.rewardTexts)
            }

            if (!TextUtils.isEmpty(result.subsCountTxt)) {
                mBinding?.tvSubsDetail?.run {
                    ViewUtils2.show(this)
                    text = SpanStringUtils.fromHtml(result.subsCountTxt, this)
                }
            }

            when {
                result.subscribeStatus == 1 -> showRechargeSuccessView(result)
                payType == 1 && !TextUtils.isEmpty(result.googleProductId) -> {
                    googleProductId = result.googleProductId
                    initGoogleSubsView()
                    // The subs view is built before registering, so mSubsBinding is already set
                    // when this listener's onSuccess runs.
                    GooglePayManager.getInstance().addPayListener(this@RechargeSubsDialog)
                }
                payType == 5 && CollectionUtils.isNotEmpty(result.rechargeTypes) -> {
                    albumPlus = result
                    initMonthView()
                }
            }
        }
    }

    private fun setTipList(tipList: MutableList<RewardText>?) {
        // A null list sets a null adapter, which clears the tip list.
        val adapter = tipList?.let { RechargeAlbumTipListAdapter(it) }
        mBinding?.rvAlbumTip?.adapter = adapter
    }

    /**
     * Replaces the content with a status view. Source 1 shows the subscribed price and an
     * unsubscribe button. Source 2 shows the purchased label and the remaining days. Any other
     * source keeps the layout's default text.
     */
    private fun showRechargeSuccessView(rechargeAlbum: RechargeAlbumPlusEntity) {
        mBinding?.tvMoney?.text = rechargeAlbum.localizedPrice

        mBinding?.llContent?.removeAllViews()
        val view = LayoutInflater.from(Utils.getApp()).inflate(
            R.layout.view_album_recharge_success,
            mBinding?.llContent,
            false
        )
        val successBinding = ViewAlbumRechargeSuccessBinding.bind(view)
        when (rechargeAlbum.source) {
            1 -> {
                successBinding.tvSubs.run {
                    visibility = View.VISIBLE
                    text = resources.getString(R.string.label_subscribed) + " " + resources.getString(
                        R.string.label_album_month_btn, rechargeAlbum.localizedPrice
                    )
                }
                successBinding.btnUnsubscribe.run {
                    visibility = View.VISIBLE
                    setOnClickListener(OnMultiClickListener {
                        // dismissWith runs the block only after the popup has closed, and then the
                        // Play subscriptions page opens on the top activity.
                        dismissWith {
                            WebNavigator.openExternal(
                                ActivityUtils.getTopActivity(),
                                "https://play.google.com/store/account/subscriptions"
                            )
                        }
                    })
                }
            }
            2 -> {
                successBinding.tvSubs.text = resources.getString(R.string.label_purchased)

                successBinding.tvExpireSubsTime.run {
                    visibility = View.VISIBLE
                    text = resources.getString(
                        R.string.label_plus_expire_time,
                        rechargeAlbum.surplusDays
                    )
                }
            }
        }

        // Overrides the inflated params so the view spans the full width and wraps its height
        // inside llContent.
        view.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding?.llContent?.addView(view)
    }

    /*--------------------------- google sub start ---------------------------*/
    private fun initGoogleSubsView() {
        // Clears any earlier content, such as a success view or the view from a previous restore.
        mBinding?.llContent?.removeAllViews()

        mSubsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_album_recharge_subs, null, false
        )

        // Purchase results come back through payCallback, which dismisses the popup. dismiss
        // removes this callback again.
        PayManager.getInstance().addPayBackCallback(payCallback)

        // The spinner turns until onSuccess has loaded the product price, then it is cleared and
        // hidden.
        mSubsBinding?.ivLoadProgress?.startAnimation(getRoteAnimator())

        mSubsBinding?.btnRestore?.setOnClickListener(OnMultiClickListener {
            getRechargeAlbumPlus()
        })

        // A tap is ignored until product details are loaded and while another payment is in
        // progress. Otherwise the view model creates order 707 with the product id and price, and
        // the returned pay info starts the billing flow.
        mSubsBinding?.btnSubs?.setOnClickListener(OnMultiClickListener {
            if (productDetails == null) {
                return@OnMultiClickListener
            }

            if (PayManager.getInstance().isPaying) {
                return@OnMultiClickListener
            }

            AnalyticsLog.reportRechargeSubsInfo("3", 9)
            productDetails?.localizedPrice?.let {
                mViewModel?.makeGooglePaySubsOrder(
                    707,
                    googleProductId,
                    it
                ) { googlePayInfo -> GooglePayManager.getInstance().launchBillingFlow(googlePayInfo) }
            }
        })

        initSubsTip()

        mBinding?.llContent?.addView(
            mSubsBinding?.root, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    private fun getRoteAnimator(): Animation {
        // One full turn about the view's centre every 2000 ms at a constant speed, repeating until
        // clearAnimation is called.
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        val interpolator = LinearInterpolator()
        rotate.interpolator = interpolator
        rotate.duration = 2000
        rotate.startOffset = 10
        rotate.repeatCount = Animation.INFINITE
        return rotate
    }

    private fun initSubsTip() {
        // LinkMovementMethod is needed for the ClickableSpans to receive taps. The transparent
        // highlight hides the tap background.
        mSubsBinding?.tvSubsTip?.movementMethod = LinkMovementMethod.getInstance()
        mSubsBinding?.tvSubsTip?.text = buildAgreementText(true)
        mSubsBinding?.tvSubsTip?.highlightColor = ContextCompat.getColor(
            Utils.getApp(),
            R.color.transparent
        )
    }

    override fun onError(payResult: Int, msg: String?) {
        // Switches to the UI thread before touching views, then tries the month view. That view
        // appears only if albumPlus holds recharge types.
        ThreadUtils.runOnUiThread { initMonthView() }
    }

    override fun onSuccess() {
        // Removing the listener first means the product query runs once per registration, even if
        // success is reported again.
        GooglePayManager.getInstance().removePayListener(this)

        GooglePayManager.getInstance().queryProductDetails(
            googleProductId,
            object : PayManager.ProductDetailsListener {
                override fun onProductDetailsLoaded(mList: MutableList<Money>) {
                    if (CollectionUtils.isNotEmpty(mList)) {
                        // Only the first product in the list is used, for the button label and the
                        // header price.
                        productDetails = mList[0]
                        ThreadUtils.runOnUiThread {
                            mSubsBinding?.btnSubs?.visibility = View.VISIBLE
                            mSubsBinding?.btnSubs?.text = resources.getString(
                                R.string.label_album_subscribe_btn,
                                mList[0].localizedPrice
                            )
                            mSubsBinding?.ivLoadProgress?.clearAnimation()
                            mSubsBinding?.ivLoadProgress?.visibility = View.GONE

                            mBinding?.tvMoney?.text = mList[0].localizedPrice
                        }
                    } else {
                        // An empty product list is handled the same way as a query error.
                        ThreadUtils.runOnUiThread {
                            initMonthView()
                        }
                    }
                }

                override fun onBillingQueryError(error: BillingResult?) {
                    // Falls back to the month view on the UI thread, then logs the billing error
                    // with code 28.
                    ThreadUtils.runOnUiThread {
                        initMonthView()
                    }
                    AnalyticsLog.reportGoogleOrderDetail(
                        null, null, null,
                        "28",
                        "私密相册商品查询异常-$error"
                    )
                }
            })
    }

    private fun handleGooglePayCallback(callBack: GooglePayCallBack) {
        // Passes the callback on with the flag set to true, then dismisses the popup, which also
        // unregisters payCallback, and posts RECHARGE_ALBUM_PLUS_SUCCESS.
        GooglePayManager.getInstance().handlePayCallBack(callBack, true)
        dismiss()
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.RECHARGE_ALBUM_PLUS_SUCCESS))
    }
    /*--------------------------- google sub end ---------------------------*/

    /*--------------------------- paytm pay start ---------------------------*/
    private fun initMonthView() {
        // With no recharge types there is nothing to offer, so the current content stays as it is.
        if (CollectionUtils.isEmpty(albumPlus?.rechargeTypes)) {
            return
        }

        // If a view is already shown, only the first child is hidden and it stays in llContent. An
        // empty container makes removeAllViews a no-op.
        if ((mBinding?.llContent?.childCount ?: 0) > 0) {
            mBinding?.llContent?.getChildAt(0)?.visibility = View.GONE
        } else {
            mBinding?.llContent?.removeAllViews()
        }

        mMonthBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_album_recharge_month, null, false
        )

        // Must run after mMonthBinding is inflated, because setPaytmInfo writes into its views.
        selectDefaultType()

        mMonthBinding?.btnChange?.setOnClickListener(OnMultiClickListener {
            // The picker gets the current rechargeType, or 0 when none is selected. The chosen
            // type replaces the selection and refreshes the price, icon and title.
            albumPlus?.rechargeTypes?.let {
                RechargeDialogHelper.showPayerTypes(
                    ActivityUtils.getTopActivity(),
                    selectedRechargeType?.rechargeType ?: 0,
                    it
                ) { selectType ->
                    selectedRechargeType = selectType
                    setPaytmInfo(selectType)
                }
            }
        })

        mMonthBinding?.btnRechargeMonth?.setOnClickListener(OnMultiClickListener {
            // Without agreement, a toast is shown and the agreement row shakes instead of placing
            // an order.
            if (agreeChecked) {
                AnalyticsLog.reportRechargeSubsInfo("3", 9, 1)
                makePaytmOrderRequest()
            } else {
                ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_accept_the_agreement))
                AnimatorUtil.joggleAnimation(mMonthBinding?.llAgreeContent)
            }
        })

        initMonthAgreement()

        mBinding?.llContent?.addView(
            mMonthBinding?.root, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    private fun selectDefaultType() {
        // Selection priority: preselectedType if it matches a type, then
        // albumPlus.rechargeTypeSelected, then the first type only when that value is -1. For
        // example, with types [3, 5], preselected 7 and selected -1, type 3 is chosen. If
        // rechargeTypeSelected is set but matches no type, nothing is selected.
        albumPlus?.rechargeTypes?.let { rechargeTypes ->
            if (rechargeTypes.isNotEmpty()) {
                if (preselectedType != -1) {
                    rechargeTypes.forEach {
                        if (it.rechargeType == preselectedType) {
                            setPaytmInfo(it)
                            selectedRechargeType = it
                            // forEach is inline, so this return leaves selectDefaultType entirely
                            // and skips the later steps.
                            return
                        }
                    }
                }

                if (albumPlus?.rechargeTypeSelected != -1) {
                    rechargeTypes.forEach {
                        if (it.rechargeType == albumPlus?.rechargeTypeSelected) {
                            setPaytmInfo(it)
                            selectedRechargeType = it
                            return
                        }
                    }
                } else {
                    setPaytmInfo(rechargeTypes[0])
                    selectedRechargeType = rechargeTypes[0]
                }
            }
        }
    }

    private fun setPaytmInfo(type: RechargeType?) {
        // Updates the header price, the pay button label, the Glide icon and the title. A null
        // type passes null to each of them.
        mBinding?.tvMoney?.text = type?.localizedPrice
        mMonthBinding?.btnRechargeMonth?.text = resources.getString(
            R.string.label_album_month_btn,
            type?.localizedPrice
        )
        mMonthBinding?.ivPaytmIcon?.let {
            CMGlideUtils.loadImg(type?.iconUrl, it)
        }
        mMonthBinding?.tvPaytmTitle?.text = type?.desc
    }

    private fun initMonthAgreement() {
        // The check icon starts in step with agreeChecked. Each row tap toggles both the flag and
        // the icon.
        mMonthBinding?.ivAgree?.isSelected = agreeChecked
        mMonthBinding?.tvAgreeContent?.movementMethod = LinkMovementMethod.getInstance()
        mMonthBinding?.tvAgreeContent?.text = buildAgreementText(false)
        mMonthBinding?.tvAgreeContent?.highlightColor = ContextCompat.getColor(
            Utils.getApp(),
            R.color.transparent
        )
        mMonthBinding?.llAgreeContent?.setOnClickListener {
            agreeChecked = !agreeChecked
            mMonthBinding?.ivAgree?.isSelected = agreeChecked
        }
    }

    /**
     * Picks the subscription or face-verification tip text. It then makes the first occurrence of
     * each of the two label strings a link to the user agreement or the privacy page.
     */
    private fun buildAgreementText(isSubsAgree: Boolean): SpannableString {
        val content = if (isSubsAgree) {
            Utils.getApp().resources.getString(R.string.label_recharge_subs_tip)
        } else {
            Utils.getApp().resources.getString(R.string.label_face_verification_agree_tip)
        }
        val userAgreement = Utils.getApp().resources.getString(R.string.label_user_agreement)
        val privacyPolicy = Utils.getApp().resources.getString(R.string.label_privacy_policy)

        // indexOf returns -1 when a label is missing. The end index is then length minus 1, so the
        // start check is what skips the span.
        val userStartIndex = content.indexOf(userAgreement)
        val userEndIndex = userStartIndex + userAgreement.length
        val privacyStartIndex = content.indexOf(privacyPolicy)
        val privacyEndIndex = privacyStartIndex + privacyPolicy.length
        val userSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL is read from ConfigManager under its key, with the given address as the
                // default.
                WebNavigator.openUrl(
                    context,
                    ConfigManager.getInstance()
                        .getString(
                            "m2191",
                            "https://h5.app.example/appH5/pact/userServer.html"
                        )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // Draws links in the fixed grey, underlined and without shadow, instead of the
                // default link colour.
                ds.color = ContextCompat.getColor(Utils.getApp(), R.color.color_A19CAA)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }
        }

        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.openUrl(
                    context,
                    ConfigManager.getInstance()
                        .getString(
                            "m2192",
                            "https://h5.app.example/appH5/pact/privacy.html"
                        )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(Utils.getApp(), R.color.color_A19CAA)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }
        }

        val spannableString = SpannableString(content)
        if (userStartIndex >= 0 && userEndIndex >= 0) {
            spannableString.setSpan(
                userSpan,
                userStartIndex,
                userEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        if (privacyStartIndex >= 0 && privacyEndIndex >= 0) {
            spannableString.setSpan(
                privacySpan,
                privacyStartIndex,
                privacyEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    private fun makePaytmOrderRequest() {
        val type = selectedRechargeType
        // With no selected type, the disposable is reset to null and no request is made. Otherwise
        // a loading dialog is shown until a response arrives, and the disposable is kept so
        // dismiss can cancel the request.
        subsDisposable = if (type != null) {
            val url = type.makeOrderUrl
            val goodsId = type.productId
            CustomDialog.showLoading(context)
            mViewModel?.makePaytmOrder(
                url,
                goodsId,
                "707",
                -1,
                type.rechargeType,
                0,
                { rsp -> openOrderUrl(rsp?.type ?: 0, rsp?.orderProcessUrl ?: "") },
                {
                    // The second callback only hides the loading dialog, so the popup stays open.
                    CustomDialog.dismissLoading()
                })
        } else {
            null
        }
    }

    private fun openOrderUrl(type: Int, orderProcessUrl: String) {
        CustomDialog.dismissLoading()
        if (TextUtils.isEmpty(orderProcessUrl)) {
            return
        }

        // Schedules the popup to close after 500 ms while the payment page opens.
        delayDismiss(500)
        // Type 1 hands the URL to any app that can view it. Every other type opens it in the
        // in-app web page on the top activity.
        if (type == 1) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(orderProcessUrl)
            ActivityUtils.getTopActivity().startActivity(intent)
        } else {
            WebNavigator.openUrl(ActivityUtils.getTopActivity(), orderProcessUrl)
        }
    }
    /*--------------------------- paytm pay end ---------------------------*/

    override fun dismiss() {
        super.dismiss()
        // A non-empty googleProductId marks the Google path, so the billing registrations are
        // removed. Otherwise any running month-pass order request is disposed.
        if (!TextUtils.isEmpty(googleProductId)) {
            PayManager.getInstance().removePayBackCallback(payCallback)
            GooglePayManager.getInstance().removePayListener(this)
        } else {
            subsDisposable?.dispose()
            subsDisposable = null
        }
    }
}
