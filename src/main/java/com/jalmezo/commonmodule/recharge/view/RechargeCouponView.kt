/*
 * Shows a recharge banner inside a ConstraintLayout, built from a FirstRechargeInfoEntity that
 * RechargeVM fetches for a typeId and sourceId. bind stores the view model and ids, then
 * refreshMyCoupon asks the view model for data and hands the result to setExpireView. When the
 * coupon count is positive, that method shows a background, a countdown and sale text, and sets
 * quickRecharge. Otherwise it shows an image-only banner sized from the screen width, or hides the
 * block. The countdown is an Rx interval held in disposable, and when it runs out it fetches again
 * with the stored ids.
 */
package com.jalmezo.commonmodule.recharge.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ViewRechargeCouponBinding
import com.jalmezo.commonmodule.entity.FirstRechargeInfoEntity
import com.jalmezo.commonmodule.entity.recharge.RechargeCouponInfo
import com.jalmezo.commonmodule.recharge.RechargeVM
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import navigation.UserProfileNavigator
import io.reactivex.Flowable
import url.WebNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RechargeCouponView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Inflated in init and attached to this view, so it is usable from construction onward.
     */
    var mBinding: ViewRechargeCouponBinding
    var mViewModel: RechargeVM? = null
    /**
     * Seconds left on the countdown; startExpireTime sets it, each tick lowers it and
     * cancelCountdown zeroes it.
     */
    private var remainSeconds = 0L
    private var disposable: Disposable? = null
    /**
     * typeId and sourceId are kept so that countdown expiry can fetch again with the same
     * arguments.
     */
    private var typeId = 0
    private var sourceId = 0

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_recharge_coupon, this, true)
    }

    /**
     * The view model must be stored before refreshMyCoupon runs, because a null mViewModel makes
     * the fetch a no-op.
     */
    fun bind(viewModel: RechargeVM,typeId:Int,sourceId: Int) {
        mViewModel = viewModel
        clearState()
        this.typeId = typeId
        this.sourceId = sourceId
        refreshMyCoupon(typeId,sourceId)
    }

    private fun clearState() {

    }

    /**
     * The result arrives through a callback; with no view model, no request is made and the view
     * keeps its current state.
     */
    fun refreshMyCoupon(typeId:Int,sourceId: Int) {
        mViewModel?.getFirstRechargeBanner(typeId,sourceId){
            setExpireView(it)
        }
    }

    private fun setExpireView(entity:FirstRechargeInfoEntity) {
        // In RTL languages the banner and time background are mirrored horizontally by rotating
        // them 180 degrees around the Y axis.
        if (LanguageUtil.isNeedRtl()) {
            mBinding.ivTopUpBanner.rotationY = 180F
            mBinding.ivTimeBg.rotationY = 180F
        }
        // The listener is set again on each result, so a click always acts on the latest entity.
        mBinding.ivTopUpBanner.setOnClickListener {
            onBannerClick(entity,it)
        }
        if (entity.cuptonCount > 0){  //优惠券
            // With a positive count but no coupon info, the method returns here and every
            // visibility stays as it was before.
            val couponInfo = entity.rechargeCouponInfo ?: return
            // quickRecharge is true only while a coupon banner is shown and false in the
            // image-only branch.
            mViewModel?.quickRecharge = true
            mBinding.clTopUpCoupon.visibility = View.VISIBLE
            mBinding.rootView.visibility = View.VISIBLE
            mBinding.ivTopUpBanner.visibility = View.VISIBLE
            mBinding.tvTopUpSaleTime.visibility = View.VISIBLE
            mBinding.ivTimeBg.visibility = View.VISIBLE
            mBinding.tvTopUpBonus.visibility = View.VISIBLE
            mBinding.tvSaleInfo.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(entity.backgroundPic)) {
                CMGlideUtils.loadImg(
                    entity.backgroundPic,
                    mBinding.ivTopUpBanner,
                    R.drawable.bg_recharge_coupon,
                    R.drawable.bg_recharge_coupon
                )
            } else {
                mBinding.ivTopUpBanner.setImageResource(R.drawable.bg_recharge_coupon)
            }
            //输出文案
            startExpireTime(mBinding.tvTopUpSaleTime, couponInfo.expireTimestamp)
            // The result of showSaleInfo depends on which bonuses are present and on textColor.
            showSaleInfo(entity.rechargeCouponInfo,entity.textColor)
        } else {  //没有优惠券
            mBinding.tvTopUpSaleTime.visibility = View.GONE
            mBinding.ivTimeBg.visibility = View.GONE
            mBinding.tvSaleInfo.visibility = View.GONE
            mBinding.tvTopUpBonus.visibility = View.GONE
            mViewModel?.quickRecharge = false
            if (TextUtils.isEmpty(entity.imgUrl)){
                mBinding.ivTopUpBanner.visibility = View.GONE
                mBinding.rootView.visibility = View.GONE
                return
            }else{
                mBinding.rootView.visibility = View.VISIBLE
            }
            mBinding.clTopUpCoupon.visibility = View.VISIBLE
            mBinding.ivTopUpBanner.visibility = View.VISIBLE
            // Keeps a 339:78 ratio of the screen width minus 36dp, with 78dp as a floor; e.g.
            // width 1080 with dp2px(36F)=108 gives 972*78/339 = 223 in integer division, below
            // dp2px(78F)=234, so 234 is used.
            var bannerHeight = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(36F)) * 78 / 339
            if (bannerHeight < ScreenUtils.dp2px(78F)) {
                bannerHeight = ScreenUtils.dp2px(78F)
            }
            mBinding.ivTopUpBanner.layoutParams.height = bannerHeight
            CMGlideUtils.loadImg(
                entity.imgUrl,
                mBinding.ivTopUpBanner
            )
        }
    }

    private fun onBannerClick(entity:FirstRechargeInfoEntity,view:View){
        // A coupon with no link opens the recharge screen, and in every other case a non-empty
        // link is needed.
        if (entity.cuptonCount > 0 && TextUtils.isEmpty(entity.linkUrl)) {//首冲优惠券
            UserProfileNavigator.openRecharge()
        } else {
            if(TextUtils.isEmpty(entity.linkUrl)){
                return
            }
            // Both casings of the prefix are removed wherever they occur, so "lumora-abc" opens as
            // "abc".
            if (entity.linkUrl != null && (entity.linkUrl!!.contains("Lumora-")||entity.linkUrl!!.contains("lumora-"))) {//去掉前缀后跳转
                WebNavigator.openUrl(ActivityUtils.getTopActivity(),entity.linkUrl!!
                    .replace("Lumora-","")
                    .replace("lumora-",""))
                return
            }
            if (entity.linkUrl != null) {
                WebNavigator.openUrl(ActivityUtils.getTopActivity(),entity.linkUrl!!)
            }
        }
    }

    /**
     * When no countdown is running, this only zeroes remainSeconds.
     */
    fun cancelCountdown() {
        remainSeconds = 0L
        disposable?.dispose()
        disposable = null
    }

    /**
     * Picks one of three layouts: diamond plus card, card only, or diamond only; the bracket tags
     * are turned into image spans by SpanStringUtils.
     */
    fun showSaleInfo(info:RechargeCouponInfo?,color:String?){
        mBinding.tvSaleInfo.visibility = View.VISIBLE
        // When both values are positive, one string carries the diamond percent, a plus sign and
        // the card count, each tag sized by its own span call.
        if ((info?.videoChatCard ?:0) > 0 && (info?.returnPercent ?: 0) > 0) {            //有直播卡和钻石
            val tag =
                StringBuilder("[diamond]").append("+").append(info?.returnPercent).append("% ")
                    .append("[plus] ").append("[card]").append("x").append(info?.videoChatCard)
                    .toString()
            val ss = SpannableString(tag)
            SpanStringUtils.makeDiamondBSp(ss, 24f)
            SpanStringUtils.makeCardSpToSize(ss, 24f)
            SpanStringUtils.makePlusSpToSize(ss, 16f)
            // A custom text colour is applied only when the string contains '#' and parses.
            // Otherwise the view keeps its current colour.
            if (!TextUtils.isEmpty(color) && color?.contains("#") == true) {
                try {
                    mBinding.tvSaleInfo.setTextColor(
                        Color.parseColor(color)
                    )
                } catch (e: IllegalArgumentException) {
                }
            }
            mBinding.tvSaleInfo.text = ss
            return
        }else if ((info?.videoChatCard ?:0)> 0 ) {      //有直播卡
            val tag = StringBuilder("[card]").append(" x").append(info?.videoChatCard).toString()
            val ss = SpannableString(tag)
            SpanStringUtils.makeCardSpToSize(ss, 24f)
            if (!TextUtils.isEmpty(color) && color?.contains("#") == true) {
                try {
                    mBinding.tvSaleInfo.setTextColor(
                        Color.parseColor(color)
                    )
                } catch (e: IllegalArgumentException) {
                }
            }
            mBinding.tvSaleInfo.text = ss
        }
        // This is a separate if rather than an else; it runs only when there are no cards. If both
        // values are zero, tvSaleInfo stays visible with its old text.
        if ((info?.returnPercent ?:0) > 0) {           //有钻石
            val tag = StringBuilder("[diamond]").append("+").append(info?.returnPercent)
                .append("%").toString()

            val ss = SpannableString(tag)
            SpanStringUtils.makeDiamondSpToSize(ss, 24f)
            if (!TextUtils.isEmpty(color) && color?.contains("#") == true) {
                try {
                    mBinding.tvSaleInfo.setTextColor(
                        Color.parseColor(color)
                    )
                } catch (e: IllegalArgumentException) {
                }
            }
            mBinding.tvSaleInfo.text = ss
        }

    }

    /**
     * The value is consumed as a count of seconds left and counts down by one per tick. A null
     * value becomes 0, which shows 00:00:00 and then triggers a fetch on the first tick.
     */
    fun startExpireTime(view: TextView?, l:Long?) {
        cancelCountdown()
        remainSeconds = l ?: 0L
        // ticks once per second on the main thread
        disposable = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { time ->
                val h = Math.floor((remainSeconds / 3600).toDouble())
                // Worked through: remainSeconds 3725 gives h=1, f=62 and minutes=62-60=2, so
                // seconds=3725-3600-120=5 and the text reads "01:02:05". Hours above 99 are
                // printed in full.
                val f = Math.floor((remainSeconds / 60).toDouble())
                val hMinutes = h * 60
                val minutes = f - hMinutes
                val seconds = remainSeconds - hMinutes * 60 - minutes * 60
                val text = padTwoDigits(h.toInt()) + ":" + padTwoDigits(minutes.toInt()) + ":" + padTwoDigits(seconds.toInt())
                view?.text = text
                // The 00:00:00 tick is the last one shown. After it the countdown is stopped
                // before fetching again, so a new result can start a fresh countdown without two
                // intervals running.
                remainSeconds -= 1
                if (remainSeconds < 0) {
                    cancelCountdown()
                    refreshMyCoupon(typeId,sourceId)
                }

            }
    }

    /**
     * Values from 0 to 9 get a leading zero, and larger values are returned unchanged.
     */
    private fun padTwoDigits(value: Int): String {
        return if (value > 9) {
            value.toString()
        } else {
            "0$value"
        }
    }

}
