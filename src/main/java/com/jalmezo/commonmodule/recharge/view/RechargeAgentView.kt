/*
 * Shows a list of recharge agents, with an optional agreement header and a promotional banner on
 * top. Nothing loads until bind runs. bind stores the view model, the agreement flag and the
 * lifecycle owner, builds the list adapter, then requests the agent menu and the banner. The menu
 * response sets the jump mode that taps on agent rows use. A tap only goes ahead while the view
 * model's agreement state is true, and the header row toggles that state.
 */
package com.jalmezo.commonmodule.recharge.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemRechargeAgreementBinding
import com.jalmezo.commonmodule.databinding.ViewRechargeAgentBinding
import com.jalmezo.commonmodule.entity.FirstRechargeInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.entity.recharge.RechargeAgentItemEntity
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.RechargeVM
import com.jalmezo.commonmodule.recharge.adapter.RechargeAgentListAdapter
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.recycleritemdecoration.CommonItemDecoration
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager

import router.RouterHelper

import url.WebNavigator

class RechargeAgentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context,attrs,defStyleAttr) {

    /**
     * Set only by bind. initBanner and initUserAgreementView are public and read it, so calling
     * them before bind throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: RechargeVM

    var mAdapter: RechargeAgentListAdapter? = null

    /**
     * Copied from bind's showAgreement. It controls both the agreement header and whether initData
     * shows the notice text.
     */
    private var agreementEnabled = false

    /**
     * When null, the header is still built, but its checkbox icon never follows
     * selectAgreementState.
     */
    var owner: LifecycleOwner? = null

    /**
     * Passed to getFirstRechargeBanner. Because initBanner runs inside bind, a new value must be
     * set before bind to take effect.
     */
    var source: Int = 1

    private val couponView = RechargeCouponView(context)

    /**
     * 1→WhatsApp 2→私聊
     */
    var jumpType = 1

    private var binding: ViewRechargeAgentBinding? = null

    init {
        // The layout is inflated and attached once, at construction, so the list and banner views
        // exist before bind.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_recharge_agent, this, true)
    }

    /**
     * Order matters: initAdapter must create mAdapter before initData's callback fills it, and the
     * recycler must be set up before addAgreementView adds the header to it.
     */
    fun bind(viewModel: RechargeVM, showAgreement: Boolean, lifecycleOwner: LifecycleOwner ?= null) {
        this.mViewModel = viewModel
        this.agreementEnabled = showAgreement
        this.owner = lifecycleOwner
        initAdapter()
        initData()
        initBanner()
        if (agreementEnabled) {
            addAgreementView()
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        mAdapter = RechargeAgentListAdapter(ArrayList())
        binding?.recyclerAgentTopUpList?.adapter = mAdapter
        val layoutManager = XLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerAgentTopUpList?.layoutManager = layoutManager
        binding?.recyclerAgentTopUpList?.setHasFixedSize(true)
        // Spacing is given in dp and converted to pixels with the application context.
        binding?.recyclerAgentTopUpList?.addItemDecoration(CommonItemDecoration(ScreenUtils.dp2px(Utils.getApp(), 4f), ScreenUtils.dp2px(Utils.getApp(), 8f)))
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.recyclerAgentTopUpList)
        // The listener casts each item to RechargeAgentItemEntity, so the adapter may only hold
        // that type.
        mAdapter?.setOnItemClickListener { parent, view, item, position ->
            handleItemClick(parent, view, item as RechargeAgentItemEntity, position)
        }
    }

    /**
     * 初始化布局数据
     */
    private fun initData() {
        // Requests the menu for the current user's country number. The callback sets jumpType in
        // both this view and the adapter, so row display and click routing use the same mode. An
        // empty agent list leaves the recycler untouched.
        mViewModel.getRechargeAgentMenu(User.get().me.countryNo.toString()) {
            jumpType = it.jumpType
            mAdapter?.setWhatsAppMode(it.jumpType)
            if(it.rechargeAgentList.isNotEmpty()) {
                binding?.recyclerAgentTopUpList?.visibility = View.VISIBLE
                mAdapter?.replaceData(it.rechargeAgentList)
            }
            // The notice text is shown only when the agreement is enabled and the response has
            // notice content.
            if (agreementEnabled && !TextUtils.isEmpty(it.noticeContent)) {
                    binding?.llEmptyList?.visibility = View.VISIBLE
                    binding?.tvEmptyHint?.text = it.noticeContent
                }
        }
    }

    /**
     * 处理Item点击事件
     */
    private fun handleItemClick(parent: ViewGroup, view: View, item: RechargeAgentItemEntity, position: Int) {
        // Repeat taps and taps during an ongoing video are dropped before anything is sent,
        // including the click report.
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
            return
        }
        if (LiveConfig.getInstance().isVideoing) {
            return
        }
        // The click is reported without waiting for a result whenever userid is present, even if
        // the agreement has not been accepted.
        item.userid?.let { HttpCommonWrapper.clickAgency(it.toLong()).subscribe() }

        // Only a strict true passes. A null state, which is the case when it was never set, counts
        // as not accepted and shows the toast.
        if (mViewModel.selectAgreementState.value == true) {
                // Failures such as no app being able to handle the link are printed and swallowed.
                // Any jumpType other than 1 or 2 does nothing.
                try {
                    when (jumpType) {
                        1 -> {
                            val uri = Uri.parse("https://api.whatsapp.com/send?phone=${item.whatsApp}&text=${item.appendText}")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            context.startActivity(intent)
                        }
                        2 -> {
                            // Opening a chat needs a positive id. A null userid becomes 0, so
                            // nothing opens.
                            if ((item.userid?.toLong() ?: 0L) > 0L) {
                                val userInfo = UserInfo()
                                userInfo.userId = item.userid?.toLong() ?: 0L
                                userInfo.name = item.nickName
                                RouterHelper
                                    .getInstance()
                                    .build("/oversea/chat")
                                    .withParcelable("otherUserInfo", userInfo)
                                    .navigation()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        } else {
            ToastUtils.showCenterTost(context.resources.getString(R.string.label_google_agreement))
        }
    }

    /**
     * 添加协议同意View
     */
    private fun addAgreementView() {
        // The view is inflated with the application context and no parent, then added as a list
        // header, so it scrolls with the agent rows.
        val headerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_recharge_agreement, null,true)
        val binding = ItemRechargeAgreementBinding.bind(headerView)
        initUserAgreementView(binding)
        this.binding?.recyclerAgentTopUpList?.addHeaderView(headerView)
    }

    /**
     * 点击协议同意View
     */
    private fun toggleAgreement(view: View) {
        // Flips the state: null or false becomes true, true becomes false. postValue delivers
        // later, so a second tap before delivery reads the old value again.
        mViewModel.selectAgreementState.postValue(mViewModel.selectAgreementState.value != true)
    }

    /**
     * 初始化用户协议View
     */
    fun initUserAgreementView(binding: ItemRechargeAgreementBinding) {
        // The checkbox icon follows the state only while the owner is active. With no owner, taps
        // still change the state but the icon stays as it is.
        owner?.let { owner ->
            mViewModel.selectAgreementState.observe(owner, { select ->
                binding.ivAgree.isSelected = select
            })
        }
        val contentStr = Utils.getApp().resources.getString(R.string.label_face_verification_agree_tip)
        val userProtocol = Utils.getApp().resources.getString(R.string.label_user_agreement)
        val privacyProtocol = Utils.getApp().resources.getString(R.string.label_privacy_policy)

        val userProtocolStart = contentStr.indexOf(userProtocol)
        val userProtocolEnd = userProtocolStart + userProtocol.length
        val privacyProtocolStart = contentStr.indexOf(privacyProtocol)
        val privacyProtocolEnd = privacyProtocolStart + privacyProtocol.length

        val userProtocolClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebNavigator.openUrl(
                    context, ConfigManager.getInstance().getString("m2191",
                        "https://h5.example/appH5/pact/userServer.html"))
            }

            // Removes the default link underline here. The UnderlineSpan added below draws the
            // underline instead.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }

        val privacyProtocolClickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebNavigator.openUrl(
                    context, ConfigManager.getInstance().getString("m2192",
                        "https://h5.example/appH5/pact/privacy.html"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val webKindSpannableString = SpannableString(contentStr)
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD))

        if (userProtocolStart >= 0 && userProtocolEnd >= 0) {
            webKindSpannableString.setSpan(userProtocolClickSpan, userProtocolStart, userProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            webKindSpannableString.setSpan(foregroundColorSpan, userProtocolStart, userProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val underlineSpan = UnderlineSpan()
            webKindSpannableString.setSpan(underlineSpan, userProtocolStart, userProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (privacyProtocolStart >= 0 && privacyProtocolEnd >= 0) {
            // A new instance is needed here: setting the same span object again would move it off
            // the user-agreement range.
            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD))
            webKindSpannableString.setSpan(privacyProtocolClickSpan, privacyProtocolStart, privacyProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            webKindSpannableString.setSpan(foregroundColorSpan, privacyProtocolStart, privacyProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val underlineSpan = UnderlineSpan()
            webKindSpannableString.setSpan(underlineSpan, privacyProtocolStart, privacyProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // LinkMovementMethod is needed for the ClickableSpans to get taps. The transparent
        // highlight hides the press color.
        binding.tvAgreeContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreeContent.text = webKindSpannableString
        binding.tvAgreeContent.highlightColor = ContextCompat.getColor(Utils.getApp(), R.color.transparent)
        binding.llAgreeContent.setOnClickListener { v -> toggleAgreement(v) }
    }

    /**
     * 初始化充值页面广告位
     */
    fun initBanner() {
        mViewModel.getFirstRechargeBanner(source, 3) {
            if (!TextUtils.isEmpty(it.imgUrl)) {
                binding?.ivTopUpBanner?.visibility = View.VISIBLE
                // The height keeps a 339:78 ratio to the screen width minus 36dp, with 78dp as the
                // minimum. For example, at density 3 on a 1080px screen: (1080 − 108) × 78 / 339 =
                // 223, which is below 234, so the height is 234.
                var bannerHeight = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(36f)) * 78 / 339
                bannerHeight = if (bannerHeight < ScreenUtils.dp2px(78f)) {
                    ScreenUtils.dp2px(78f)
                } else {
                    bannerHeight
                }
                binding?.ivTopUpBanner?.layoutParams?.height = bannerHeight
                binding?.ivTopUpBanner?.let { img ->
                    CMGlideUtils.loadImg(it.imgUrl, img)
                }
                // The listener captures the entity from this response, so taps use the latest
                // banner's link.
                binding?.ivTopUpBanner?.setOnClickListener { v->onBannerClick(it,v) }
            }
        }
    }

    /**
     * 点击充值页广告位
     */
    private fun onBannerClick(entity: FirstRechargeInfoEntity, view: View) {
        // A null or empty link makes the banner tap do nothing.
        if(TextUtils.isEmpty(entity.linkUrl)) return
        // For either capitalization of the prefix, every occurrence is removed before the link
        // opens. Other links open as they are. Both paths open from the top activity, not from
        // this view's context.
        if(entity.linkUrl?.startsWith("Chamet-") == true|| entity.linkUrl?.startsWith("chamet-") == true) {
            WebNavigator.openUrl(ActivityUtils.getTopActivity(), entity.linkUrl!!.replace("Chamet-","").replace("chamet-",""))
        } else {
            entity.linkUrl?.let {
                WebNavigator.openUrl(ActivityUtils.getTopActivity(),it)
            }
        }
    }

    /**
     * Only cancels the countdown of the coupon view held by this instance.
     */
    fun refreshCoupon() {
        couponView.cancelCountdown()
    }
}
