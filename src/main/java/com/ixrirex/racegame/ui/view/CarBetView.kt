/*
 * A FrameLayout tile that shows one car's betting state: odds as actual/normal, the total pool,
 * the user's own stake with a diamond icon, and the car picture, name and card colour. bindCarData
 * fills all of these from a BetBean and a CarInfo. updateBetBean, updateEnergy and updateBetOdds
 * later refresh parts of the tile, but only when the incoming car id matches mCarInfo. A tap on
 * the tile passes a double-click guard and a live-room check, then goes to mOnCarListener. Unless
 * the listener returns false, a shrink animation plays and its end toggles the selection line. The
 * question button opens a statistics web page for this car.
 */
package com.ixrirex.racegame.ui.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.ixrirex.racegame.R
import com.ixrirex.racegame.databinding.LayoutCarBetBinding
import com.ixrirex.racegame.entity.BetBean
import com.ixrirex.racegame.entity.CarInfo
import com.ixrirex.racegame.entity.DoBetEntityPost
import com.ixrirex.racegame.utils.RaceResUtils
import com.ixrirex.racegame.utils.ResourceLoadUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONException

import url.WebNavigator

/**
 * 赛车投注项
 */
class CarBetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Set once in init, where the layout's click variable receives this view, so taps on the
     * layout's clickable ids arrive in onClick.
     */
    private val binding: LayoutCarBetBinding

    var mCarInfo: CarInfo? = null
    var mOnCarListener: CarClickListener? = null
    private var clickAnimation: ScaleAnimation? = null
    /**
     * Only updateBetBean assigns this, because bindCarData does not store its bean. updateEnergy
     * therefore adds to the last bean from updateBetBean, or to 0 if there is none.
     */
    private var betBean: BetBean? = null
    private var liveGameModel = false   // 直播间比赛的标识
    /**
     * Used only in the live-room check in onClick: while liveGameModel is on and the shared
     * CustomDialog is showing, taps are ignored only when index is 2.
     */
    var index: Int = -1
    /**
     * Main.immediate lets the loaded drawable be set on the view from the main thread, and
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)


    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_car_bet, this, true)
        binding.click = this
    }

    /**
     * Gives 0 when no car is bound, so the statistics URL then carries carId=0.
     */
    fun getMCarId(): Int {
        return mCarInfo?.carId ?: 0
    }

    fun bindCarData(index: Int, betBean: BetBean, carInfoNew: CarInfo?) {
        this.mCarInfo = carInfoNew
        binding.ivSelectLine.visibility = View.INVISIBLE

        // An actualOdd of exactly 0 is shown as a dash. For example, actualOdd 0 with normalOdd
        // 2.5 gives "- /2.5", and actualOdd 1.8 gives "1.8/2.5".
        var oddString = "- "
        if (betBean.actualOdd != 0f) {
            oddString = betBean.actualOdd.toString()
        }
        val odds = "$oddString/${betBean.normalOdd}"
        binding.tvCarOdds.text = odds
        binding.tvTotalBet.text = StringUtils.formatString(betBean.totalEnergy)
        binding.tvMyBet.text = SpanStringUtils.makeSp(
            R.string.img_s, StringUtils.formatString(betBean.myBetEnergy), R.drawable.all_icon_general_diamond
        )
        var carIconUrl = carInfoNew?.carPicPath
        // A local file at carPicPath is preferred; if that file is missing or the path is null,
        // carPicUrl is used instead.
        if (!FileUtils.isFileExists(carIconUrl)) {
            //加载 car 图标（本地文件不存在，就加载 网络 或 asset 中的）
            carIconUrl = carInfoNew?.carPicUrl
        }

        LogUtils.d("carPicPath = ${carInfoNew?.carPicPath}")
        LogUtils.d("carPicUrl = ${carInfoNew?.carPicUrl}")
        LogUtils.d("carBgColor = ${carInfoNew?.carBgColor}")

        Glide.with(this).load(carIconUrl)
            .into(binding.ivCarPic)

        binding.tvCarName.text = carInfoNew?.carName
        // The colour string must be parseable by Color.parseColor, otherwise this throws. With no
        // car, the background is left as it is.
        carInfoNew?.let { binding.carBgView.setCardBackgroundColor(Color.parseColor(it.carBgColor)) }
        //取消当前动画
        if (animation != null) {
            // Stops any click animation still running from before, so a rebound tile does not keep
            // scaling.
            clearAnimation()
        }
    }

    private fun createClickAnimation(): ScaleAnimation {
        // Shrinks the tile to 90% around its centre over 200 ms.
        return ScaleAnimation(
            1f, 0.9f,
            1f, 0.9f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
            repeatMode = Animation.REVERSE
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // Each finished animation flips the selection line, so a second completed tap
                // hides it again. bindCarData and updateBetBean reset it to INVISIBLE.
                override fun onAnimationEnd(animation: Animation?) {
                    LogUtils.d("onAnimationEnd")
                    //处理选中效果
                    if (binding.ivSelectLine.visibility == View.VISIBLE) {
                        binding.ivSelectLine.visibility = View.INVISIBLE
                    } else {
                        binding.ivSelectLine.visibility = View.VISIBLE
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
    }


    fun initCarBetButton(raceResUtils: RaceResUtils) {
        val raceGameSkin = raceResUtils.getSkinInfo()
        raceGameSkin?.let {
            // A downloaded skin file wins over the plain carBetButton reference.
            val carBetButton = if (FileUtils.isFileExists(it.carBetButtonPath)) {
                it.carBetButtonPath
            } else {
                it.carBetButton
            }
            scope.launch {
                // An empty reference skips loading and leaves the stake label's background
                // unchanged.
                if (!TextUtils.isEmpty(carBetButton)) {
                    val drawable =
                        ResourceLoadUtils.loadDrawable(context, carBetButton)
                    binding.tvMyBet.background = drawable
                }
            }
        }
    }

    /**
     * Returning false suppresses the animation, and with it the selection toggle.
     */
    interface CarClickListener {
        /* 返回ture 播放点击动画 ，否则不播放 */
        fun onCarClick(car: CarInfo?): Boolean
    }

    fun getLiveGameModelFlag(): Boolean {
        return liveGameModel
    }

    fun setLiveGameModel(liveGameModel: Boolean) {
        this.liveGameModel = liveGameModel
    }

    //刷新局部资源
    fun updateBetBean(betBeanNew: BetBean?) {
        // Stored even when the ids differ, which changes the base that updateEnergy adds to.
        betBean = betBeanNew
        // The ids are compared as nullable values: with no bean and no bound car, null equals
        // null, so the label is set to 0.
        if (betBeanNew?.carId == mCarInfo?.carId) {
            binding.tvMyBet.text = SpanStringUtils.makeSp(
                R.string.img_s,
                StringUtils.formatString(betBeanNew?.myBetEnergy ?: 0),
                R.drawable.all_icon_general_diamond
            )
            binding.ivSelectLine.visibility = View.INVISIBLE
        }
    }

    fun updateEnergy(betBeanPost: DoBetEntityPost) {
        mCarInfo?.let {
            if (betBeanPost.carId == it.carId) {
                // The posted amount is added to the stored stake: a stored 100 plus a post of 50
                // shows 150. betBean is not changed here, so a second post of 50 also shows 150
                // until updateBetBean supplies a new base.
                val oldEnergy = betBean?.myBetEnergy ?: 0
                binding.tvMyBet.text = SpanStringUtils.makeSp(
                    R.string.img_s, StringUtils.formatString(betBeanPost.energy + oldEnergy),
                    R.drawable.all_icon_general_diamond
                )
            }
        }
    }

    /**
     * Refreshes only the pool and the odds, in the same odds format as bindCarData; the user's
     * stake is left as it is.
     */
    fun updateBetOdds(betBean: BetBean) {
        mCarInfo?.let {
            if (betBean.carId == it.carId) {
                binding.tvTotalBet.text = StringUtils.formatString(betBean.totalEnergy)

                var oddString = "- "
                if (betBean.actualOdd != 0f) {
                    oddString = betBean.actualOdd.toString()
                }
                val odds = "$oddString/${betBean.normalOdd}"
                binding.tvCarOdds.text = odds
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_question -> {
                // Only JSONException is caught here; any other exception propagates.
                try {
                    if (liveGameModel) {
                        if (CustomDialog.instance.isShowing()) {
                            if (index == 2) {
                                return
                            }
                        }
                    }
                    val addressStatisticsDetail =
                        ConfigManager.getInstance().getString("m2266", "")// 路图统计 h5 地址
                    if (!TextUtils.isEmpty(addressStatisticsDetail)) {
                        // The query is appended straight to the prepared URL, for example
                        // "carId=3&pageName=raceGameStatisticsDetail" for car 3.
                        val url = WebNavigator.prepareUrl(addressStatisticsDetail) + "carId=${getMCarId()}&pageName=raceGameStatisticsDetail"

                        WebNavigator.openUrl(context, url)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            R.id.carRoot -> {
                // When isDoubleClick(500) returns true, the tap is dropped before any other check.
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }
                if (liveGameModel) {
                    if (CustomDialog.instance.isShowing()) {
                        if (index == 2) {
                            return
                        }
                    }
                }

                //取消当前动画
                if (animation != null) {
                    clearAnimation()
                }
                if (mOnCarListener != null) {
                    // With no listener set, the animation plays anyway.
                    if (mOnCarListener?.onCarClick(mCarInfo) == false) {
                        return
                    }
                }
                // create animation isn't null , call start
                clickAnimation = clickAnimation ?: createClickAnimation()
                startAnimation(clickAnimation)
            }
        }
    }
}
