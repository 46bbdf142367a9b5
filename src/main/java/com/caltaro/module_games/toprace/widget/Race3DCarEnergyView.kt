/*
 * Shows one car's betting tile in the 3D race, with the car image, a number badge, total and own
 * energy, the odds, a highlight animation and the top bettor's avatar. setBetData fills the tile
 * from a bet bean, after resetState has cleared the pending energy and the last shown user.
 * setCarEnergy and updateMyBetEnergy then adjust the own-energy figure, which is the placed bet
 * plus a pending amount not yet bet. updateOdds refreshes the totals and odds, then hands off to
 * showMaxBetUser, which swaps the avatar only when the top bettor's id changes. Tapping the tip
 * icon fetches the car list on a background coroutine and opens a dialog on the main thread.
 */
package com.caltaro.module_games.toprace.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.LogUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.ItemRace3dCarEnergyBinding
import com.caltaro.module_games.toprace.entity.Race3DCarBean
import com.caltaro.module_games.toprace.entity.Race3DCarBetBean
import com.caltaro.module_games.toprace.entity.Race3DRoadBean
import com.caltaro.module_games.toprace.vm.Race3DGameController
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.TopProfileHideAnimator
import com.jalmezo.commonmodule.util.animator.TopProfileShowAnimator
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGView
import repository.RaceRepository
import com.jalmezo.commonmodule.manager.ConfigManager
import io.reactivex.disposables.Disposable

class Race3DCarEnergyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ItemRace3dCarEnergyBinding

    private val gameController by lazy { Race3DGameController.getInstance() }

    /**
     * Current bet data, replaced by setBetData; updateMyBetEnergy writes its myBetEnergy in place,
     * and the tip click reads its carId.
     */
    var mRaceCarBetBean: Race3DCarBetBean? = null
    private var roadBean: Race3DRoadBean? = null
    private var carBean: Race3DCarBean? = null
    /**
     * Energy chosen but not yet bet, shown added to myBetEnergy; resetState and updateMyBetEnergy
     * set it back to 0.
     */
    var mNotBetCarEnergy: Long = 0L
    private val repo by lazy { RaceRepository.getInstance() }
    private var disposable: Disposable? = null
    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope. onDetachedFromWindow
     * cancels only its running jobs, so launches still run after the view is attached again.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var userHeadTask: ConfigManager? = null


    /**
     * Id of the top bettor whose avatar is shown; resetState sets it to 0, so the next non-null
     * user with a different id starts the swap animation.
     */
    private var lastUserId: Long = 0L

    init {
        binding = ItemRace3dCarEnergyBinding.inflate(LayoutInflater.from(context), this, true)

        // 设置缩放模式为填满
        binding.pagMask.setScaleMode(1)
        binding.pagMask1.setScaleMode(1)

        bindListeners()
    }

    /**
     * 绑定监听器
     */
    private fun bindListeners() {
        // 车辆提示点击事件
        binding.ivCarTip.setOnClickListener( OnMultiClickListener {
            mRaceCarBetBean?.let { carBet ->
                val carId = carBet.carId
                scope.launch {
                    try {
                        val lists = repo.getCarList()
                        // 确保在主线程更新UI
                        withContext(Dispatchers.Main) {
                            gameController.showCarListDialog(carId, lists)
                        }
                    } catch (e: Exception) {
                        // Cancellation is rethrown so that a cancel from detaching ends the
                        // coroutine instead of being logged and shown as an error.
                        if (e is CancellationException) throw e
                        LogUtils.e(e)
                        withContext(Dispatchers.Main) {
                            ErrorInfo(e).show()
                        }
                    }
                }
            }
        })

        // 设置 PAGViewListener
        binding.pagMask.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(pagView: PAGView) {
            }

            // Only pagMask hides itself here; pagMask1 stays visible until
            // setCarEnergyViewSelected(false) or resetState hides it.
            override fun onAnimationEnd(pagView: PAGView) {
                // 动画结束时隐藏视图
                binding.pagMask.visibility = View.GONE
            }

            override fun onAnimationCancel(pagView: PAGView) {
                // 动画取消时隐藏视图
                binding.pagMask.visibility = View.GONE
            }

            override fun onAnimationRepeat(pagView: PAGView) {
            }

            override fun onAnimationUpdate(pagView: PAGView) {
            }
        })
    }

    /**
     * 设置数字图片
     */
    fun setNumberPic(number: Int) {
        // Numbers outside 1 to 5 leave the image that was set before unchanged.
        when (number) {
            1 -> binding.ivNumber.setImageResource(R.drawable.racing_3d_number_pic_1)
            2 -> binding.ivNumber.setImageResource(R.drawable.racing_3d_number_pic_2)
            3 -> binding.ivNumber.setImageResource(R.drawable.racing_3d_number_pic_3)
            4 -> binding.ivNumber.setImageResource(R.drawable.racing_3d_number_pic_4)
            5 -> binding.ivNumber.setImageResource(R.drawable.racing_3d_number_pic_5)
            else -> {
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 取消协程任务
        scope.coroutineContext.cancelChildren()
    }

    /**
     * 设置下注信息
     */
    fun setBetData(item: Race3DCarBetBean) {

        // Clears the pending energy and lastUserId first, so the own-energy sum below uses only
        // the new bet and the next showMaxBetUser call draws the avatar again.
        resetState()
        mRaceCarBetBean = item
        // With no bean the lookup uses carId 0; if no car is found, the image keeps whatever was
        // loaded before.
        carBean = gameController.findCarById(mRaceCarBetBean?.carId ?: 0)

        carBean?.let {
            it.carBetUrl?.let { url ->
                val placeholderResId = R.drawable.raceing_3d_but_car_error
                CMGlideUtils.loadImg(url, binding.ivCar, placeholderResId)
            }
        }

        binding.run {
            tvCarEnergyTotal.text = StringUtils.formatCarBetString(item.totalEnergy)

            // An actualOdd of 0 is shown as a dash: actualOdd 0f with normalOdd 2.5 gives "-/2.5",
            // while actualOdd 1.8 gives "1.8/2.5".
            tvCarOdd.text = if (item.actualOdd == 0f) {
                "-/" + item.normalOdd
            } else {
                item.actualOdd.toString() + "/" + item.normalOdd
            }

            // mNotBetCarEnergy is 0 here after resetState, so this sum equals item.myBetEnergy.
            val myBetEnergy = item.myBetEnergy + mNotBetCarEnergy
            tvCarEnergy.text = StringUtils.formatCarBetString(myBetEnergy)
            // The background is marked selected when any energy, placed or pending, is above 0.
            tvCarEnergyBg.isSelected = myBetEnergy > 0
        }
    }

    fun setRoadBean(road: Race3DRoadBean) {
        roadBean = road
    }

    /**
     * Stops both masks and hides the avatar but keeps lastUserId, so the same top bettor is not
     * shown again until resetState runs.
     */
    fun resetView() {
        binding.pagMask.stopAnimation()
        binding.pagMask1.stopAnimation()
        disposable?.dispose()
        userHeadTask = null
        binding.userHead.visibility = View.GONE
    }

    /**
     * 设置未投注的车辆能量值
     */
    fun setCarEnergy(carEnergy: Long) {
        mNotBetCarEnergy = carEnergy
        // The pending amount is added to the placed bet: a placed 100 with carEnergy 50 shows 150,
        // and with no bet bean the placed part counts as 0.
        val myBetEnergy = (mRaceCarBetBean?.myBetEnergy ?: 0) + carEnergy

        binding.tvCarEnergy.text = StringUtils.formatCarBetString(myBetEnergy)
        binding.tvCarEnergyBg.isSelected = myBetEnergy > 0

    }

    fun setCarEnergyViewSelected(isSelected: Boolean) {
        if (isSelected) {
            binding.pagMask.visibility = View.VISIBLE
            binding.pagMask1.visibility = View.VISIBLE
            binding.pagMask.startAnimation()
            binding.pagMask1.startAnimation()
        } else {
            binding.pagMask.visibility = View.GONE
            binding.pagMask1.visibility = View.GONE
            binding.pagMask.stopAnimation()
            binding.pagMask1.stopAnimation()
        }
    }

    fun resetState() {
        lastUserId = 0L
        mNotBetCarEnergy = 0L
        binding.pagMask.visibility = View.GONE
        binding.pagMask1.visibility = View.GONE
        binding.pagMask.stopAnimation()
        binding.pagMask1.stopAnimation()
    }

    // 更新赔率数据
    fun updateOdds(carBetBean: Race3DCarBetBean) {
        binding.tvCarEnergyTotal.text = StringUtils.formatCarBetString(carBetBean.totalEnergy)
        if (carBetBean.actualOdd == 0f) {
            binding.tvCarOdd.text = "-/" + carBetBean.normalOdd
        } else {
            binding.tvCarOdd.text = carBetBean.actualOdd.toString() + "/" + carBetBean.normalOdd
        }
        // 检查是否需要显示最大投注用户信息
        showMaxBetUser(carBetBean)
    }

    fun updateMyBetEnergy(energy: Long) {
        // The new total replaces the placed bet and the pending amount is dropped, so the display
        // shows energy alone.
        mRaceCarBetBean?.myBetEnergy = energy
        setCarEnergyViewSelected(false)
        mNotBetCarEnergy = 0
        binding.tvCarEnergy.text = StringUtils.formatCarBetString(energy)
        binding.tvCarEnergyBg.isSelected = energy > 0
    }

    fun showMaxBetUser(carBetBean: Race3DCarBetBean) {
        val user = carBetBean.maxBetUserInfo
        // Skips a missing user and repeats of the user already shown, so refreshing the odds does
        // not restart the animation.
        if (user == null || user.userId == lastUserId) {
            return
        }
        lastUserId = user.userId

        // Slides the current avatar out first; the new user's picture is set only in the end
        // callback, and then slides back in over 500 ms.
        AnimatorWrapper(TopProfileHideAnimator(ScreenUtils.dp2px(68f)))
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 如果是新用户，更新用户头像，并播放入场动画
                    binding.userHead.visibility = View.VISIBLE
                    binding.userHead
                        .setUserInfo(user.userPic, 0, 0, user.userPicFrameUrl)
                        .widthScale(40)
                        .show()

                    AnimatorWrapper(TopProfileShowAnimator(ScreenUtils.dp2px(68f)))
                        .duration(500)
                        .playOn(binding.userHead)
                }
            })
            .playOn(binding.userHead)
    }
}
