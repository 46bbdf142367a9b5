/*
 * Renders the apple master slot game screen and hands game rules to the shared
 * AppleMasterGameControl singleton. setupGame stores the business info and requests the bet
 * config; its callback redraws the bet panel, starts the ten-second prize-pool poll and queries
 * the last packet. A spin locks the bet buttons and calls doLiveBet, then stops three wheel
 * pickers one after another. The last wheel's stop callback shows the result, offers a gift or
 * lucky packet, and reloads the config after a delay. EventBus events, registered only while
 * attached, update the balance, the packet bucket and the big-win state. Detaching disposes the
 * polls, pending handler tasks and the dialog.
 */
package com.caltaro.module_games.apple.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutAppleMasterMainViewBinding
import com.caltaro.module_games.apple.control.AppleMasterGameControl
import com.caltaro.module_games.apple.data.AppleMasterBetConfig
import com.caltaro.module_games.apple.data.AppleMasterBetEntity
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.commonmodule.bigwin.BigWinManager
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.BigWinAppleMasterStatusEntity
import com.jalmezo.commonmodule.eventbus.BigWinBaseInfoEntity
import com.jalmezo.commonmodule.eventbus.BigWinPacketEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventDiamondChange
import com.jalmezo.commonmodule.game.GameSuspendManager
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.BounceAnimator
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.CMCustomDialog
import feedback.VibrationManager
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceUtil
import navigation.UserProfileNavigator
import ui.ViewUtils2
import java.util.concurrent.TimeUnit
import com.rxjava.rxlife.RxLife
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 苹果大师游戏主视图
 *
 * 业务逻辑委托给 [AppleMasterGameControl]，本类仅负责 UI 布局与交互。
 */
class AppleMasterMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated in init and attached to this FrameLayout as parent; every child view below is
     * reached through this binding.
     */
    private val mViewBind: LayoutAppleMasterMainViewBinding
    
    // 核心控制类
    private val mGameControl by lazy { AppleMasterGameControl.getInstance() }
    /**
     * Gates each spin through checkBetAllowed; it gets game type 6 on attach and is released on
     * detach.
     */
    private val mGameSuspendManager by lazy { GameSuspendManager() }
    
    // 本地 UI 状态
    private var betState = 0 // 0=空闲, 1=下注中

    // UI 资源
    private val wheelBitmaps = ArrayList<Bitmap>()
    /**
     * Maps a wheel result value from the bet entity to a position in wheelBitmaps, so a value is
     * drawn as the bitmap at that list index.
     */
    private val wheelIndexMap = HashMap<Int, Int>()
    /**
     * Holds the twelve history icons in the order added (0 to 11); showHistory fills them from the
     * end backwards, so short lists occupy the last slots.
     */
    private val mHistoryView = ArrayList<ImageView>()
    /**
     * Main-looper handler used only to time hideRunnable; all its callbacks are removed on detach.
     */
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    private val mTypeface by lazy { Typeface.DEFAULT }
    
    // 接口
    interface OnAppleMasterListener { fun onPacketWon() }
    /**
     * Called from the last-packet bucket click once BigWinManager reports the packet is still
     * shown, right after the win-room event is posted.
     */
    var mOnAppleMasterListener: OnAppleMasterListener? = null
    
    // 弹窗与倒计时
    private var popupView: BasePopupView? = null
    /**
     * Replaced on every intervalWinData call, which disposes the old subscription first, so only
     * one pool poll runs at a time.
     */
    private var winDisposable: Disposable? = null  // 中奖池子轮询
    /**
     * Null means no barrage poll is running; intervalSendGiftData starts one only in that case,
     * and detach nulls it so a later attach can start again.
     */
    private var sendGiftDisposable: Disposable? = null  // 撒礼金轮询
    
    // 状态控制
    private var lastStatusTime: Long = 0L
    /**
     * Never reset, so the start animation plays at most once per view instance, however many times
     * the pool reports it is open.
     */
    private var pagStartPlayed = false
    /**
     * Set on the first pool update, so the last-winner dialog can appear at most once per view
     * instance.
     */
    private var lastWinChecked = false
    
    // 礼物发送
    private var multiplier: Int = 1
    /**
     * Posted with a 10 s delay when a gift or lucky packet panel appears; doGameBet removes it
     * before the next spin, and detach clears it.
     */
    private val hideRunnable: Runnable = Runnable { this.hideSendGiftLayout() }

    /**
     * The binding must exist before the helpers run, and initWheelData must precede initViews
     * because setupWheelPickers hands wheelBitmaps to the pickers.
     */
    init {
        mViewBind = LayoutAppleMasterMainViewBinding.inflate(LayoutInflater.from(context), this, true)
        initWheelData()
        initViews()
        bindListener()
    }

    /**
     * Fills the reward gift panel: the click sends the gift with the current multiplier, the label
     * picks one recipient or all, and the price shows the unit cost.
     */
    private fun setSendGiftLayout(resultEntity: AppleMasterBetEntity) {
        // 赠送礼物
        mViewBind.rightLayout.setOnClickListener(OnMultiClickListener { view ->
            sendGift(resultEntity)
            AnimatorWrapper(BounceAnimator()).duration(200L).playOn(view)
        })
        
        // 礼物图标
        CMGlideUtils.loadResizeImg(
            resultEntity.giftUrl,
            mViewBind.giftLogo,
            ScreenUtils.dp2px(32f),
            ScreenUtils.dp2px(32f)
        )
        
        // 赠送对象文案
        val isBlushGift = !resultEntity.guests.isNullOrEmpty() && resultEntity.guests!!.contains(",")
        // A host always sees "send to all"; otherwise a guests string with a comma, such as
        // "12,34", means several recipients and also gets "send to all", while "12" gets "send to
        // host".
        if (mGameControl.gameType == LiveRole.HOST.code) {
            mViewBind.sendGiftText.setText(resources.getString(R.string.dialog_send_to_all))
        } else {
            mViewBind.sendGiftText.setText(
                if (isBlushGift) resources.getString(R.string.dialog_send_to_all) else resources.getString(R.string.dialog_send_to_host)
            )
        }
        
        // Shows the unit energyConsume, not the product with the selected multiplier.
        mViewBind.giftPrice.text = StringUtils.formatString(resultEntity.energyConsume)
        
        // 填充多倍礼物组
        fillGiftGroupInfo(resultEntity)
    }
    
    /**
     * 填充多倍礼物组信息
     */
    private fun fillGiftGroupInfo(betRecord: AppleMasterBetEntity) {
        // A null value becomes the blank case, which skips the block and leaves leftBg visibility
        // as it was.
        val blusidGroupStr = betRecord.groupBlushCounts ?: ""
        if (CMVerifyUtils.isNotBlank(blusidGroupStr)) {
            val blusidArray = blusidGroupStr.split(",")
            // Drops trailing empty pieces, so "5,10,20," gives [5, 10, 20]; any other count than
            // three hides the multiplier row and returns.
            val hasValuedTail = blusidArray.dropLastWhile { it.isEmpty() }
            
            if (hasValuedTail.size != 3) {
                mViewBind.leftBg.visibility = View.GONE
                return
            }
            
            mViewBind.leftBg.visibility = View.VISIBLE
            if (LanguageUtil.isRtl()) {
                mViewBind.leftBg.rotationY = 180f
            }
            
            // Each value drives the child of groupContainer at the same index, which is cast to
            // TextView, so the container's first three children must be text views.
            hasValuedTail.forEachIndexed { index, blusid ->
                val contentLayout = findViewById<ConstraintLayout>(R.id.groupContainer)
                val groupItem = contentLayout.getChildAt(index) as TextView
                groupItem.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.gift_group_selected_bg)?.let { drawable ->
                    BackgroundDrawableFactory.wrap(BackgroundDrawableFactory.defaultTint(), drawable)
                }
                
                // The first value is the default: with "5,10,20" the first button is selected and
                // multiplier becomes 5.
                if (index == 0) {
                    // toInt throws NumberFormatException on a non-numeric piece, which is not
                    // caught here.
                    this.multiplier = blusid.toInt()
                    groupItem.isSelected = true
                } else {
                    groupItem.isSelected = false
                }
                groupItem.text = String.format(Utils.getApp().getString(R.string.label_multiple_count), blusid)
                // The tag stores the value so the click handler can read the multiplier back
                // without reparsing the text.
                groupItem.tag = blusid.toInt()
                // Clears all three buttons, selects the tapped one and takes its tag as the
                // multiplier, so exactly one stays selected.
                groupItem.setOnClickListener(OnMultiClickListener(500L) { view ->
                    mViewBind.group1.isSelected = false
                    mViewBind.group2.isSelected = false
                    mViewBind.group3.isSelected = false
                    view.isSelected = true
                    this.multiplier = view.tag as Int
                })
            }
        }
    }
    
    /**
     * Unknown results fall back to position 1, the second bitmap in wheelBitmaps.
     */
    private fun getFruitValue(wheelData: Int): Int = wheelIndexMap[wheelData] ?: 1
    
    private fun hideBigWinBucket() {
        mViewBind.groupBigWinBucket.visibility = View.GONE
    }
    
    /**
     * The order of the bitmaps defines the wheel positions that wheelIndexMap points into.
     */
    private fun initWheelData() {
        wheelBitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.game_lucky_slots_wheel_num_0))
        wheelBitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.game_lucky_slots_wheel_num_4))
        wheelBitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.game_lucky_slots_wheel_num_2))
        wheelBitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.game_lucky_slots_wheel_num_5))
        wheelBitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.game_lucky_slots_wheel_num_1))
        wheelBitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.game_lucky_slots_wheel_num_6))
        wheelBitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.game_lucky_slots_wheel_num_3))
        wheelBitmaps.add(BitmapFactory.decodeResource(resources, R.drawable.game_lucky_slots_wheel_num_7))
        
        // For example, result 2 maps to position 4, the fifth bitmap added, decoded from
        // game_lucky_slots_wheel_num_1.
        wheelIndexMap[1] = 0
        wheelIndexMap[2] = 4
        wheelIndexMap[3] = 2
        wheelIndexMap[4] = 6
        wheelIndexMap[5] = 1
        wheelIndexMap[6] = 3
        wheelIndexMap[7] = 5
        wheelIndexMap[8] = 7
    }
    
    /**
     * Asks the control for the last packet and, when showPacketFlag is 1, fills and shows the
     * bucket with the winner photo and energy; otherwise the bucket keeps its current visibility.
     */
    private fun initLastPacket() {
        mGameControl.queryLastPacket { info ->
            if (info.showPacketFlag == 1) {
                CMGlideUtils.loadImg(info.winUserPic, mViewBind.ivBigWinBucketHead)
                mViewBind.tvBigWinBucketEnergy.text = StringUtils.formatDotString(info.packetEnergy)
                
                mViewBind.ivBigWinBucketBg.setOnClickListener(OnMultiClickListener {
                    // Taps do nothing while the user is live or in a group, or when this view's
                    // bizCode already equals the winner room's bizCode.
                    if (LiveConfig.instance.isLiveing() || LiveConfig.instance.isGrouping() ||
                        mGameControl.bizCode == info.winRoomInfo?.sourceBizCode) {
                        return@OnMultiClickListener
                    }
                    // Rechecks the packet before jumping; the RxLife binding ends the request with
                    // this view, and a packet no longer shown hides the bucket.
                    BigWinManager.checkPacketStatus(info.packetId, info.winRoomInfo?.sourceBizCode)
                        .`as`(RxLife.`as`(this@AppleMasterMainView))
                        .subscribe(
                        { lastPacketResult ->
                            if (lastPacketResult.showPacketFlag == 1) {
                                BigWinManager.postWinRoomEvent(info.winRoomInfo)
                                mOnAppleMasterListener?.onPacketWon()
                            } else {
                                hideBigWinBucket()
                            }
                        },
                        OnError { error ->
                            error.show()
                        }
                    )
                })
                mViewBind.groupBigWinBucket.visibility = View.VISIBLE
            }
        }
    }

    private fun initViews() {
        // Mirrors these images for right-to-left languages.
        if (LanguageUtil.isNeedRtl()) {
            mViewBind.ivRecharge.rotationY = 180f
            mViewBind.pagBigWinProgress.rotationY = 180f
            mViewBind.pagFirstGuide.rotationY = 180f
        }
        
        // Lets the balance text shrink through the preset sizes 10, 9 and 8 dp so large numbers
        // fit.
        mViewBind.tvTotalMoney.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(8, 9, 10),
            TypedValue.COMPLEX_UNIT_DIP
        )
        
        // Reads and clears the first-run flag, so the guide animation shows once per user id.
        refreshGuide()
        applyTypeface()
        // Needs wheelBitmaps already loaded by initWheelData.
        setupWheelPickers()
        
        mHistoryView.add(mViewBind.ivHistory0)
        mHistoryView.add(mViewBind.ivHistory1)
        mHistoryView.add(mViewBind.ivHistory2)
        mHistoryView.add(mViewBind.ivHistory3)
        mHistoryView.add(mViewBind.ivHistory4)
        mHistoryView.add(mViewBind.ivHistory5)
        mHistoryView.add(mViewBind.ivHistory6)
        mHistoryView.add(mViewBind.ivHistory7)
        mHistoryView.add(mViewBind.ivHistory8)
        mHistoryView.add(mViewBind.ivHistory9)
        mHistoryView.add(mViewBind.ivHistory10)
        mHistoryView.add(mViewBind.ivHistory11)
    }

    /**
     * All three pickers share one list, so a position from getFruitValue shows the same image on
     * each wheel.
     */
    private fun setupWheelPickers() {
        mViewBind.wheelPicker0.setDataList(wheelBitmaps)
        mViewBind.wheelPicker1.setDataList(wheelBitmaps)
        mViewBind.wheelPicker2.setDataList(wheelBitmaps)
    }
    
    /**
     * 启动撒礼金信息轮询
     */
    private fun intervalSendGiftData(sendGiftIntervalTime: Long) {
        // Zero or negative intervals, including the null default from applyBigWinInfo, start no
        // poll.
        if (sendGiftIntervalTime <= 0) return
        if (sendGiftDisposable == null) {
            // Emits at once and then every sendGiftIntervalTime seconds; each tick asks for
            // barrage info, hiding the tip row when its userId is 0 or less and showing the user,
            // name and bet count otherwise.
            val obs = Flowable.interval(0L, sendGiftIntervalTime, TimeUnit.SECONDS)
            sendGiftDisposable = obs.`as`(RxLife.`as`<Long>(this))
                .subscribe {
                    mGameControl.getBigWinBarrageInfo { barrageInfo ->
                        if (barrageInfo.userId <= 0) {
                            mViewBind.groupBigWinTip.visibility = View.GONE
                        } else {
                            mViewBind.ivBigWinTipHead.setUserInfo(
                                barrageInfo.userPic, 0,
                                barrageInfo.sex,
                                barrageInfo.dynamicResource?.userPicFrameUrl
                            )?.widthScale(24)?.show()
                            mViewBind.tvBigWinTipName.text = barrageInfo.userName ?: ""
                            mViewBind.tvBigWinTipCount.text = "x " + barrageInfo.betCount
                            mViewBind.groupBigWinTip.visibility = View.VISIBLE
                        }
                    }
                }
        }
    }
    
    /**
     * 启动奖池信息轮询
     */
    private fun intervalWinData(delayMs: Long = 0) {
        // Disposes any previous subscription so repeated config loads never stack polls.
        winDisposable?.dispose()
        // Emits immediately and then every 10 seconds; each tick fetches pool info and passes it
        // to applyBigWinInfo.
        val obs = Flowable.interval(0L, 10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        winDisposable = obs.subscribe { 
            mGameControl.getBigWinInfo(delayMs) { info -> applyBigWinInfo(info) }
        }
    }
    
    /**
     * 播放 PAG 开始动画
     */
    private fun playStartPag() {
        // pagStartPlayed makes the call a no-op after the first run.
        if (pagStartPlayed) return
        mViewBind.pagStart.visibility = View.VISIBLE
        mViewBind.pagStart.setRepeatCount(1)
        mViewBind.pagStart.setSource("big_win_start_gift_in.pag", true)
        pagStartPlayed = true
    }
    
    /**
     * 刷新我的余额
     */
    private fun refreshMyBalanceConfigInfo() {
        // Only the balance text changes; bet buttons and the result panel are left alone.
        mGameControl.updateUserEnergyCounts { energy ->
            mViewBind.tvTotalMoney.text = StringUtils.formatString(energy)
        }
    }

    /**
     * After the config arrives the UI is redrawn first, then the pool poll restarts and the last
     * packet is queried, so every setupGame call restarts those requests.
     */
    private fun requestData(delay: Long = 0) {
        mGameControl.getBetConfig(delay) { config ->
            refreshBetUI(config)
            intervalWinData()
            initLastPacket()
        }
    }
    
    /**
     * 刷新投注相关UI
     */
    private fun refreshBetUI(config: AppleMasterBetConfig) {
        // With too little energy the bet text becomes a larger label, the big-win value shows 0
        // and the diamond icon hides.
        if (mGameControl.isEnergyInsufficient()) {
            mViewBind.tvBet.setText(R.string.insufficient_Balance)
            mViewBind.tvBet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            mViewBind.tvBigWinValue.text = StringUtils.formatString(0L)
            mViewBind.betDiamond.visibility = View.GONE
        } else {
            mViewBind.tvBet.text = StringUtils.formatString(mGameControl.getBetAmount())
            mViewBind.tvBet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            mViewBind.tvBigWinValue.text = StringUtils.formatString(mGameControl.getBigWinAmount())
            mViewBind.betDiamond.visibility = View.VISIBLE
        }
        
        // Balance comes from rechargeEnergy in the config, not from the control's cached energy.
        mViewBind.tvTotalMoney.text = StringUtils.formatString(config.rechargeEnergy)
        refreshSpin()
        refreshBigWinVisibility()
        // Passing false re-enables Spin and recomputes the plus and minus buttons, ending the
        // locked state set by doGameBet.
        updateBetButtons(false)
        resetBetGroup()
        showHistory(config.results)
    }
    
    /**
     * Brings back the bet controls and hides the result panel shown by showBetResult.
     */
    private fun resetBetGroup() {
        mViewBind.groupBet.visibility = View.VISIBLE
        mViewBind.groupBetResult.visibility = View.GONE
        mViewBind.groupBetResult.isSelected = false
    }

    /**
     * 赠送中奖礼物并上报
     */
    private fun sendGift(resultEntity: AppleMasterBetEntity) {
        // Sends the reward gift by posting SEND_GIFT_FOR_BOX on EventBus with the chosen
        // multiplier as the count, then reports analytics.
        AnimatorUtil.clickFeedbackAnimator(mViewBind.sendGiftLayoutWithGroup, 300L)
        val giftItem = SendGiftItemEntity(
            -1L, resultEntity.giftId, resultEntity.energyConsume, multiplier, resultEntity.giftName ?: "",
            resultEntity.giftUrl ?: "", resultEntity.guests ?: "", 0, "", 0, null, false, false,
            0, "", null, 6, 3, 0
        )
        giftItem.source = mGameControl.stage
        EventBus.getDefault().post(EventCenter(EventConstant.SEND_GIFT_FOR_BOX, giftItem))
        // The reported amount is multiplier times unit cost; with multiplier 3 and energyConsume
        // 100 it reports 300.
        AnalyticsLog.reportGameSendGift(
            6,
            mGameControl.stage,
            multiplier * resultEntity.energyConsume,
            resultEntity.giftId,
            resultEntity.guests ?: ""
        )
    }
    
    /**
     * 应用大奖信息
     */
    private fun applyBigWinInfo(info: BigWinBaseInfoEntity) {
        // Status 0 shows the accumulating pool with a percentage bar; any other status shows the
        // open pool, switches the Spin background, plays the start animation once and starts the
        // barrage poll.
        if (info.status == 0) {
            // 奖池累积中
            mViewBind.ivSpin.setBackgroundResource(R.drawable.game_lucky_slots_spin_selector)
            mViewBind.pagBigWinBgOpen.visibility = View.GONE
            mViewBind.tvBigWinTip.setText(resources.getString(com.jalmezo.commonmodule.R.string.big_win_apple_master_come_soon))
            mViewBind.groupBigWinEnergy.visibility = View.GONE
            mViewBind.tvBigWinProgress.visibility = View.VISIBLE
            mViewBind.tvBigWinProgress.text = "${info.poolSchedulePercent}%"
            
            // 设置进度条宽度
            val width = mViewBind.ivBigWinBg.width * info.poolSchedulePercent / 100 * 181f / 183f
            val params = mViewBind.ivBigWinProgress.layoutParams
            params.width = width.toInt()
            mViewBind.ivBigWinProgress.layoutParams = params
            mViewBind.ivBigWinProgress.visibility = View.VISIBLE
            mViewBind.pagBigWinProgress.visibility = View.VISIBLE
        } else {
            // 奖池已开启
            mViewBind.ivBigWinProgress.visibility = View.GONE
            mViewBind.pagBigWinProgress.visibility = View.GONE
            mViewBind.pagBigWinBgOpen.visibility = View.VISIBLE
            mViewBind.tvBigWinTip.setText(resources.getString(com.jalmezo.commonmodule.R.string.big_win_bonus))
            mViewBind.groupBigWinEnergy.visibility = View.VISIBLE
            mViewBind.tvBigWinProgress.visibility = View.GONE
            // Spin background follows the control's isBigWinEnabled, not the status just received.
            refreshSpin()
            playStartPag()
            // 启动撒礼金信息轮询
            intervalSendGiftData(info.sendGiftIntervalTime ?: 0L)
        }
        
        // 显示上期中奖
        showLastWinDetail(info)
    }
    
    /**
     * Shows the last winner dialog once per view, only when showLastWinFlag is 1 and the winner is
     * missing or is not the current user.
     */
    private fun showLastWinDetail(bigWinInfo: BigWinBaseInfoEntity) {
        if (lastWinChecked) return
        lastWinChecked = true
        
        if (bigWinInfo.showLastWinFlag == 1 &&
            (bigWinInfo.lastWinDetail == null || bigWinInfo.lastWinDetail!!.winUserId != User.get().userId)) {
            // Writes type and bigWinType into the received detail object before it is handed to
            // the dialog.
            bigWinInfo.lastWinDetail?.type = 0
            bigWinInfo.lastWinDetail?.bigWinType = BigWinTypeEnum.APPLE_MASTER
            
            // Translates the control's stage into the dialog's first argument; stages outside 1 to
            // 5 use 3, the same as stage 1.
            val live = when (mGameControl.stage) {
                1 -> 3
                2 -> 2
                3 -> 4
                4 -> 0
                5 -> 1
                else -> 3
            }
            BigWinManager.showBigWinDialog(live, bigWinInfo.lastWinDetail)
        }
    }
    
    /**
     * 设置游戏信息
     */
    fun setupGame(bizCode: String, goldGroup: Int, bizType: Int, delay: Long) {
        // Business info must be stored before requestData, because the config request reads it
        // from the control.
        mGameControl.setBizInfo(bizCode, goldGroup, bizType)
        requestData(delay)
    }
    
    private fun refreshGuide() {
        // The key includes the user id, so each account sees the guide once on this device.
        val showGuide = PreferenceUtil.getBoolean("is_show_apple_master_guide" + User.get().userId, true)
        mViewBind.pagFirstGuide.visibility = if (showGuide) View.VISIBLE else View.GONE
        if (showGuide) {
            PreferenceUtil.putBoolean("is_show_apple_master_guide" + User.get().userId, false)
        }
    }
    
    /**
     * 展示确认弹窗
     */
    private fun showDialog(msg: String) {
        // Dismisses any earlier dialog first so only one stays open; with no top activity nothing
        // is shown.
        popupView?.dismiss()
        val activity = ActivityUtils.getTopActivity() ?: return
        popupView = CMCustomDialog.showCustomConfirmDialog(activity, "", content = msg)
    }
    
    /**
     * 绑定点击事件
     */
    private fun bindListener() {
        // 拦截背景点击
        mViewBind.ivMainBg.setOnClickListener { onMainBgClick(it) }
        
        // 加减注码
        mViewBind.ivAdd.setOnClickListener(OnMultiClickListener(50L) {
            // The control returns the new bet and big-win values as a pair; the button state and
            // Spin background are then recomputed for the new gear.
            if (mGameControl.canIncreaseBet()) {
                val result = mGameControl.increaseBetGear()
                mViewBind.tvBet.text = StringUtils.formatString(result.first)
                mViewBind.tvBigWinValue.text = StringUtils.formatString(result.second)
                updateBetButtons()
                refreshSpin()
            }
        })
        
        mViewBind.ivReduce.setOnClickListener(OnMultiClickListener(50L) {
            if (mGameControl.canDecreaseBet()) {
                val result = mGameControl.decreaseBetGear()
                mViewBind.tvBet.text = StringUtils.formatString(result.first)
                mViewBind.tvBigWinValue.text = StringUtils.formatString(result.second)
                updateBetButtons()
                refreshSpin()
            }
        })
        
        // Spin按钮
        mViewBind.ivSpin.setOnClickListener(OnMultiClickListener {
            // A Spin tap also dismisses the first-run guide if it is still showing.
            if (mViewBind.pagFirstGuide.visibility == View.VISIBLE) {
                mViewBind.pagFirstGuide.stopAnimation()
                mViewBind.pagFirstGuide.visibility = View.GONE
            }
            // The suspend manager can block the bet; otherwise doGameBet runs.
            if (mGameSuspendManager.checkBetAllowed()) {
                doGameBet()
            }
        })
        
        // 转轮停止监听
        mViewBind.wheelPicker2.setOnWheelChangeListener { _, _ ->
            showBetResult()
        }
        
        // 玩法说明
        mViewBind.ivInfo.setOnClickListener(OnMultiClickListener { mGameControl.openWebPageInTop() })
        
        mViewBind.ivTopup.setOnClickListener(OnMultiClickListener { mGameControl.openPromotionPageInTop() })
        
        // 充值
        mViewBind.ivRecharge.setOnClickListener(OnMultiClickListener { mGameControl.openRechargeDialog() })
        
        mViewBind.ivBigWinBg.setOnClickListener(OnMultiClickListener { mGameControl.openPromotionPage() })
        
        // 打开弹幕用户主页
        mViewBind.ivBigWinTipBg.setOnClickListener(OnMultiClickListener {
            // Uses the cached barrage info from the last poll; a null value or a userId of 0 or
            // less opens nothing.
            mGameControl.getBarrageInfo()?.let { barrageInfo ->
                // 只有有效用户才跳转
                if (barrageInfo.userId > 0) {
                    UserProfileNavigator.openUserProfile(barrageInfo.userId, barrageInfo.sex)
                }
            }
        })
    }

    /**
     * Empty on purpose; registering it as a click listener still makes the background clickable,
     * so taps stop at it.
     */
    private fun onMainBgClick(view: View) {}

    private fun applyTypeface() {
        mViewBind.tvBetResult.typeface = mTypeface
        mViewBind.tvBet.typeface = mTypeface
        mViewBind.tvBigWinTipSpin.typeface = mTypeface
    }
    
    private fun refreshSpin() {
        // 恢复Spin按钮背景
        updateSpinBackground()
    }
    
    /**
     * 检查并更新 Spin 按钮背景
     */
    private fun updateSpinBackground() {
        // Picks the big-win Spin background when the control reports big win enabled, otherwise
        // the normal one.
        if (mGameControl.isBigWinEnabled()) {
            // 大奖开启
            mViewBind.ivSpin.setBackgroundResource(R.drawable.game_lucky_slots_spin_bw_selector)
        } else {
            // 正常 - 原有背景
            mViewBind.ivSpin.setBackgroundResource(R.drawable.game_lucky_slots_spin_selector)
        }
    }

    private fun refreshBigWinVisibility() {
        // When big win cannot be shown, the pool area and the barrage tip are hidden and the
        // background switches to the variant without it.
        if (mGameControl.canShowBigWin()) {
            ViewUtils2.show(mViewBind.constraintBigWin)
            mViewBind.ivMainBg.setImageResource(R.drawable.game_apple_master_bg)
        } else {
            ViewUtils2.hide(mViewBind.constraintBigWin)
            ViewUtils2.hide(mViewBind.groupBigWinTip)
            mViewBind.ivMainBg.setImageResource(R.drawable.game_apple_master_bg_no_bw)
        }
    }
    
    /**
     * 更新注码按钮的可用状态
     */
    private fun updateBetButtons(isBetting: Boolean = false) {
        // While betting both gear buttons hide and Spin is disabled; nothing else changes.
        if (isBetting) {
            mViewBind.ivAdd.visibility = View.INVISIBLE
            mViewBind.ivReduce.visibility = View.INVISIBLE
            mViewBind.ivSpin.isEnabled = false
            return
        }
        val canIncrease = mGameControl.canIncreaseBet()
        val canDecrease = mGameControl.canDecreaseBet()
        
        // Buttons are disabled on low energy but keep their visibility, so they appear greyed
        // rather than vanish.
        mViewBind.ivAdd.isEnabled = !mGameControl.isEnergyInsufficient() && canIncrease
        mViewBind.ivReduce.isEnabled = !mGameControl.isEnergyInsufficient() && canDecrease
        // When no gear change is possible in either direction, both buttons are hidden.
        if (!canIncrease && !canDecrease) {
            mViewBind.ivAdd.visibility = View.INVISIBLE
            mViewBind.ivReduce.visibility = View.INVISIBLE
        } else {
            mViewBind.ivAdd.visibility = View.VISIBLE
            mViewBind.ivReduce.visibility = View.VISIBLE
        }
        mViewBind.ivSpin.isEnabled = true
    }
    
    /**
     * 执行下注
     * 核心逻辑已委托给 [AppleMasterGameControl.doLiveBet]
     */
    private fun doGameBet() {
        // Cancels a pending hide and closes any reward panel from the previous round, and the gift
        // multiplier goes back to 1.
        mHandler.removeCallbacks(hideRunnable)
        mViewBind.sendGiftLayoutWithGroup.visibility = View.GONE
        mViewBind.llytHistory.visibility = View.VISIBLE
        multiplier = 1
        
        val result = mGameControl.getBetAmount()
        // A bet of 0 or less opens the low-balance ad flow instead of betting.
        if (result <= 0L) {
            showInsufficientBalanceAd()
            return
        }
        // A zero gear returns silently with the buttons unlocked.
        if (mGameControl.isBetGearZero()) return
        
        // Marks betting and locks the buttons before the request so the bet cannot be changed or
        // sent twice.
        betState = 1
        updateBetButtons(true)
        mGameControl.doLiveBet(
            onSuccess = { energy ->
                mViewBind.tvTotalMoney.text = StringUtils.formatString(energy)
                // 转轮滚动到开奖结果
                val fruitResult = mGameControl.getBetEntity()?.fruitResult
                if (fruitResult != null && fruitResult.size == 3) {
                    // Each wheel stops at its result position after 2500, 4000 and 5500 ms;
                    // wheelPicker2 stops last, and its change listener calls showBetResult.
                    // Without a three-item result the wheels are not moved here.
                    mViewBind.wheelPicker0.setEndPosition(getFruitValue(fruitResult[0]), 2500)
                    mViewBind.wheelPicker1.setEndPosition(getFruitValue(fruitResult[1]), 4000)
                    mViewBind.wheelPicker2.setEndPosition(getFruitValue(fruitResult[2]), 5500)
                }
            },
            onFailed = { errorMsg ->
                updateBetButtons(false)
                betState = 0
                errorMsg?.let { showDialog(it) }
            }
        )
    }
    
    /**
     * 展示投注结果
     */
    private fun showBetResult() {
        // Returns when there is no bet entity; otherwise it shows rewardDesc, in dark red on a
        // reward and white otherwise, and swaps the bet controls for the result panel.
        val betInfo = mGameControl.getBetEntity() ?: return
        val isReward = betInfo.isReward == 1
        
        mViewBind.tvBetResult.text = betInfo.rewardDesc
        mViewBind.tvBetResult.setTextColor(Color.parseColor(if (isReward) "#5C0E00" else "#FFFFFF"))
        mViewBind.groupBetResult.isSelected = isReward
        mViewBind.groupBetResult.visibility = View.VISIBLE
        mViewBind.groupBet.visibility = View.GONE
        // Spin stays disabled until the delayed config reload calls updateBetButtons(false).
        mViewBind.ivSpin.isEnabled = false
        
        if (isReward) {
            VibrationManager.getInstance().vibrate()
            showLuckyPacketOrGift(betInfo)
        }
        // Reloads the config after 1500 ms; refreshBetUI then resets the bet group, so the result
        // stays visible for about that long.
        updateUserInfoAfterResult()
        betState = 0
    }
    
    private fun showLuckyPacketOrGift(betRecord: AppleMasterBetEntity) {
        // A gift takes precedence; a lucky packet is shown only when giftId is 0 or less. Both
        // panels hide themselves after 10 s via hideRunnable.
        if (betRecord.giftId > 0) {
            mHandler.postDelayed(hideRunnable, 10000)
            mViewBind.sendGiftLayoutWithGroup.visibility = View.VISIBLE
            mViewBind.llytHistory.visibility = View.GONE
            mViewBind.luckyPacketLayout.visibility = View.GONE
            mViewBind.giftGroup.visibility = View.VISIBLE
            setSendGiftLayout(betRecord)
        } else if (betRecord.shareLuckyInfo != null) {
            mHandler.postDelayed(hideRunnable, 10000)
            mViewBind.sendGiftLayoutWithGroup.visibility = View.VISIBLE
            mViewBind.llytHistory.visibility = View.GONE
            mViewBind.giftGroup.visibility = View.GONE
            mViewBind.luckyPacketLayout.visibility = View.VISIBLE
            mViewBind.luckyPacketLayout.bindLuckyInfo(betRecord.shareLuckyInfo!!)
        }
    }
    
    /**
     * Swaps the reward panel back for the history row.
     */
    private fun hideSendGiftLayout() {
        mViewBind.sendGiftLayoutWithGroup.visibility = View.GONE
        mViewBind.llytHistory.visibility = View.VISIBLE
    }
    
    private fun updateUserInfoAfterResult() {
        // Delays the reload by 1500 ms before refreshBetUI runs.
        mGameControl.getBetConfig(1500L) { refreshBetUI(it) }
    }

    private fun showInsufficientBalanceAd() {
        // Runs the low-balance ad flow: ready starts the ad, and dismissing it opens the recharge
        // dialog and shows a toast.
        ChametADManage.insufficientBalanceByGames("4", object : ChametADManage.InsufficientBalanceListener {
            override fun onReadyToWatch() {
                AnalyticsLog.reportADClick(4)
                ChametADManage.startWatch(0, 0)
            }

            override fun onDismissed() {
                RechargeDialogHelper.showRechargeDialog(Utils.getApp(), 102, Utils.getApp().getString(R.string.label_insufficient_balance_top_up))
                ToastUtils.showCenterTost(resources.getString(R.string.label_insufficient_balance))
            }
        })
    }
    
    /**
     * Null or empty lists change nothing. For a list of 5, slots 0 to 6 hide, slots 7 to 11 show
     * entries 0 to 4, and "1" gets the apple icon.
     */
    private fun showHistory(historyList: List<String?>?) {
        if (historyList == null || historyList.isEmpty()) return
        try {
            val listSize = historyList.size
            for (i in 0 until 12) {
                if (i < 12 - listSize) {
                    mHistoryView[i].visibility = View.INVISIBLE
                } else {
                    mHistoryView[i].visibility = View.VISIBLE
                }
            }
            for (j in 0 until listSize) {
                val isApple = historyList[j] == "1"
                val index = 12 - listSize + j
                mHistoryView[index].setImageResource(
                    if (isApple) R.drawable.game_lucky_slots_history_apple else R.drawable.game_lucky_slots_history_unapple
                )
            }
            // The new marker's start and end are pinned to the slot holding the first list entry,
            // slot 7 in the example.
            val lastIndex = 12 - listSize
            if (lastIndex >= 0) {
                val targetView = mHistoryView[lastIndex]
                val set = ConstraintSet()
                set.clone(mViewBind.llytHistory)
                set.connect(mViewBind.ivHistoryNew.id, 6, targetView.id, 6, 0)
                set.connect(mViewBind.ivHistoryNew.id, 7, targetView.id, 7, 0)
                set.applyTo(mViewBind.llytHistory)
                mViewBind.ivHistoryNew.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Event subscriptions exist only while attached and must pair with the unregister in
        // onDetachedFromWindow.
        EventBus.getDefault().register(this)
        mGameSuspendManager.setGameType(6)
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tears down everything that could touch views after detach: both polls, the dialog,
        // delayed hides and the suspend manager.
        winDisposable?.dispose()
        sendGiftDisposable?.dispose()
        sendGiftDisposable = null
        popupView?.dismiss()
        popupView = null
        mHandler.removeCallbacksAndMessages(null)
        mGameSuspendManager.release()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Only REFRESH_GAME_MY_BALANCE is handled; other codes are ignored.
        if (eventCenter.eventCode == EventConstant.REFRESH_GAME_MY_BALANCE) {
            refreshMyBalanceConfigInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: NimSendFreeCardEntity) {
        // Only code 543 for the current user is handled. While idle the whole config reloads;
        // during a spin only the balance updates, because refreshBetUI would re-enable Spin and
        // reset the bet group mid-spin.
        if (event.userid == User.get().userId && event.code == 543) {
            if (betState == 0) {
                mGameControl.getBetConfig { refreshBetUI(it) }
            } else {
                refreshMyBalanceConfigInfo()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventDiamondChange) {
        // Shows the new total at once, even during a spin.
        mViewBind.tvTotalMoney.text = StringUtils.formatString(event.current)
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: BigWinPacketEntity) {
        // Only apple master events count: type 2 hides the packet bucket, and type 1 reloads the
        // last packet and the pool info.
        if (BigWinTypeEnum.APPLE_MASTER == event.bigWinType) {
            if (event.type == 2) {
                hideBigWinBucket()
            } else if (event.type == 1) {
                initLastPacket()
                mGameControl.getBigWinInfo { info -> applyBigWinInfo(info) }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: BigWinAppleMasterStatusEntity) {
        // Events not newer than the last handled currentTime are dropped, so out-of-order or
        // duplicate updates cannot overwrite newer state.
        if (event.currentTime > this.lastStatusTime) {
            this.lastStatusTime = event.currentTime
            val gameType = mGameControl.gameType
            // The flag for the viewer's role decides the state; host, audience and guest each read
            // their own field, and any other role counts as disabled.
            val hasBigWinEnabled = if (gameType == LiveRole.HOST.code) {
                event.host == 1
            } else if (gameType == LiveRole.AUDIENCE.code) {
                event.audience == 1
            } else if (gameType == LiveRole.GUEST.code) {
                event.guest == 1
            } else {
                false
            }
            // Writes the flag into the control's cached config; with no cached config nothing is
            // written, but the Spin background and big-win area are still refreshed.
            mGameControl.getBetConfig()?.bigWinElementShowFlag = if (hasBigWinEnabled) 1 else 0
            updateSpinBackground()
            refreshBigWinVisibility()
        }
    }
}
