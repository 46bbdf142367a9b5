/*
 * Shows the result screen after a race. bind reads a RaceGameInfo and RaceResUtils, uses
 * winnerCount and isReward to pick the status picture, labels, gift panel and sound, and starts a
 * countdown job. When the countdown ends, the view requests the next race's info and passes it to
 * onRaceGameListener. The gift panel keeps the chosen count in giftMultiple, which
 * setupGroupButtons and the group buttons set and a tap on rightLayout reads to post a send-gift
 * event. Detaching or hiding the view cancels the countdown, and detaching also drops the listener
 * and any pending podium load.
 */
package com.ixrirex.racegame.ui.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.safeToInt
import com.ixrirex.racegame.R
import com.ixrirex.racegame.databinding.RacegameEndViewBinding
import com.ixrirex.racegame.entity.RaceGameInfo
import com.ixrirex.racegame.utils.CarStoreUtils
import com.ixrirex.racegame.utils.RaceResUtils
import com.ixrirex.racegame.viewmodel.RaceGameListener
import sound.SoundManager
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class GameEndView : FrameLayout, View.OnClickListener {
    lateinit var mViewBinding: RacegameEndViewBinding
    private var raceGameInfo: RaceGameInfo? = null
    private var raceResUtils: RaceResUtils? = null
    private var bizCode: String? = null
    var onRaceGameListener: RaceGameListener? = null
    private var soundEnabled = false
    /**
     * Holds the one running countdown. startCountdown cancels it before launching a new one, and
     * detaching or hiding the view cancels it too.
     */
    private var countdownJob: Job? = null
    /**
     * Entry source passed to bind. Only 3 fills the lucky packet and sends source 3 on the
     * next-race request; any other value sends 2. The value also goes into the gift event and
     * analytics.
     */
    private var source = 1
    /**
     * Gift count multiplier sent with a gift. bind resets it to 1, and the first group value or
     * the tapped group's tag replaces it.
     */
    private var giftMultiple = 1
    
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope, so later podium loads
     * can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Every constructor inflates the binding, so mViewBinding exists before bind or onClick can
     * run.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Can be called again for a new result; each call resets giftMultiple and restarts the
     * countdown.
     */
    fun bind(
        bizCode: String?,
        raceGameInfo: RaceGameInfo,
        raceResUtils: RaceResUtils,
        source: Int,
        role: Int
    ) {
        this.bizCode = bizCode
        this.raceGameInfo = raceGameInfo
        this.raceResUtils = raceResUtils
        mViewBinding.apply {
            this.raceGameInfo = raceGameInfo
            if (source == 3) {
                llLuckyPacket.bindLuckyInfo(raceGameInfo.shareLuckyInfo)
            }
            this@GameEndView.source = source
            giftMultiple = 1
            // Runs for every isReward value. For 0 and 2 the when below calls it again, which
            // cancels this job and launches a new one with the same arguments.
            startCountdown(raceGameInfo.surplusSeconds, source, raceGameInfo.winCarId)
            // The status view is hidden when there are no winners or isReward is 2, so the
            // no-winner and not-joined pictures are set but not seen. A visible status shows the
            // win picture for 1 and the lose picture for any other value.
            statusView.visibility =
                if (raceGameInfo.winnerCount == 0 || raceGameInfo.isReward == 2) View.GONE else View.VISIBLE
            statusView.setBackgroundResource(if (raceGameInfo.winnerCount == 0) R.drawable.result_nowinner_pic else if (raceGameInfo.isReward == 1) R.drawable.result_win_pic else if (raceGameInfo.isReward == 2) R.drawable.result_notjoin_pic else R.drawable.result_lose_pic)
            if (LanguageUtil.isNeedRtl()) {
                winCarView.rotationY = 180f
            }
            // With no car info for winCarId in raceResUtils, no car picture is loaded.
            Glide.with(this@GameEndView).load(raceResUtils.getCarInfo(raceGameInfo.winCarId)?.carPicPath)
                .into(winCarView)
            // No sound plays unless enableSound(true) came first, or when isDoubleClick reports a
            // repeat for this key within 500 ms. The lose sound also needs at least one winner.
            if (!DoubleClickUtil.isDoubleClick("startOnceAssets", 500) && soundEnabled) {
                if (raceGameInfo.isReward == 1) {
                    SoundManager.getInstance().play("game_victory.mp3")
                } else if (raceGameInfo.isReward == 0 && raceGameInfo.winnerCount != 0) {
                    SoundManager.getInstance().play("game_over.mp3")
                }
            }
            // loseNextView covers a loss when there were winners, and nextView covers no winners
            // or not joined. A winner sees neither, only winPrizeView.
            loseNextView.visibility =
                if (raceGameInfo.winnerCount > 0 && raceGameInfo.isReward == 0) View.VISIBLE else View.GONE
            nextView.visibility =
                if (raceGameInfo.winnerCount == 0 || raceGameInfo.isReward == 2) View.VISIBLE else View.GONE
            winPrizeView.visibility =
                if (raceGameInfo.isReward == 1) View.VISIBLE else View.GONE
            flNextOrSend.visibility =
                if (raceGameInfo.giftId > 0 || raceGameInfo.shareLuckyInfo != null) View.VISIBLE else View.GONE
            when (raceGameInfo.isReward) {
                1 -> {
                    winPrizeView.text = SpanStringUtils.makeDiamondSpToSize(
                        SpannableString(
                            resources.getString(
                                R.string.racegame_prize,
                                StringUtils.formatString("[diamond]${raceGameInfo.rewardRechargeEnergy}")
                            )
                        ), 16f
                    )
                    // The gift panel needs a winning result, a gift id and a source of 1, 2 or 3.
                    if (raceGameInfo.giftId > 0 && (source == 1 || source == 2 || source == 3)) {
                        sendGiftLayoutWithGroup.visibility = View.VISIBLE
                        ImageUtil.instance.loadImage(
                            context,
                            raceGameInfo.giftUrl,
                            giftLogo,
                            R.drawable.gift_pic_default
                        )
                        // guests is a comma-separated list, so a comma means more than one guest
                        // and the label reads send to all. Hosts always see send to all.
                        val multipleGuests = !raceGameInfo.guests.isNullOrEmpty()
                                && raceGameInfo.guests!!.contains(",")
                        val sendToText =
                            if (multipleGuests) resources.getString(R.string.dialog_send_to_all)
                            else resources.getString(R.string.dialog_send_to_host)

                        sendGiftText.text = if (role == LiveRole.HOST.code) {
                            resources.getString(R.string.dialog_send_to_all)
                        } else sendToText
                        // Shows the unit price. The chosen multiple is applied only in the
                        // analytics total.
                        giftPrice.text =
                            raceGameInfo.energyConsume.toString()
                        setupGroupButtons(raceGameInfo)
                        rightLayout.setOnClickListener(this@GameEndView)
                    } else {
                        sendGiftLayoutWithGroup.visibility = View.GONE
                    }
                }

                2 -> {
                    startCountdown(raceGameInfo.surplusSeconds, source, raceGameInfo.winCarId)
                }
                0 -> {
                    startCountdown(raceGameInfo.surplusSeconds, source, raceGameInfo.winCarId)
                }
            }
        }
        loadCarBottomBg(this.raceResUtils)
    }

    // Counts down to the next race, then fetches its info and hands it to the listener.
    @OptIn(ExperimentalStdlibApi::class)
    private fun startCountdown(surplusSeconds: Int, source: Int, winCarId: Int) {
        countdownJob?.cancel()
        countdownJob = GlobalScope.launch(Dispatchers.Main) {
            try {
                // Runs surplusSeconds + 1 times and shows surplusSeconds - i + 1. With 3, the
                // labels read 4, 3, 2, 1 a second apart, then the code waits 3 more seconds before
                // the request.
                for (i in 0..surplusSeconds) {
                    // Looked up again each second. If no car matches winCarId, carName is passed
                    // as null.
                    val carInfo = CarStoreUtils.instance.getCarInfo(winCarId)
                    val nextTime = resources.getString(
                        R.string.label_race_game_car_win,
                        carInfo?.carName
                    ) + " " + resources.getString(
                        R.string.next_time,
                        (surplusSeconds - i + 1).toString()
                    )
                    mViewBinding.nextView.text = nextTime
                    mViewBinding.loseNextView.text = nextTime
                    delay(1000)
                }
                delay(3000)
                // Requests type-1 race info for the stored bizCode and parses the body as
                // RaceGameInfo.
                val resultInfo = RxHttp.postEncryptJson("/race/getRaceGameInfo")
                    .add("raceGameType", 1)
                    .add("bizCode", bizCode)
                    .add("source", if (source == 3) 3 else 2)
                    .toAwait(BaseRxHttp.wrapResponseParser<RaceGameInfo>(typeOf<RaceGameInfo>().javaType))
                    .await()
                // After detach the listener is null, so the fetched result is dropped.
                onRaceGameListener?.onRaceGameInfo(resultInfo.status, resultInfo)
            } catch (e: Exception) {
                // Network and parse errors, and the CancellationException thrown when the job is
                // cancelled during a delay, all end here and are only logged.
                LogUtils.e(e)
            }
        }
    }

    /**
     * Expects exactly three comma-separated values, one for each child of groupContainer. A null
     * or empty string leaves the group area untouched, and any other count hides leftBg.
     */
    private fun setupGroupButtons(raceGameInfo: RaceGameInfo) {
        if (raceGameInfo.groupBlushCounts.isNullOrEmpty()) {
            return
        }
        val groupBlushCounts = raceGameInfo.groupBlushCounts!!.split(",")
        if (groupBlushCounts.size != 3 ) {
            mViewBinding.leftBg.visibility = View.GONE
            return
        }
        if (LanguageUtil.isRtl()) {
            mViewBinding.leftBg.rotationY = 180f
        }
        // Each child gets a tinted selection background, a label from label_multiple_count, and
        // its value as an Int tag that onClick reads back. The first value is preselected and
        // becomes giftMultiple, so "1,10,99" starts at 1.
        groupBlushCounts.forEachIndexed { index, value ->
            val view = mViewBinding.groupContainer.getChildAt(index) as TextView
            view.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.gift_group_selected_bg)?.let {
                BackgroundDrawableFactory.wrap(BackgroundDrawableFactory.defaultTint(), it)
            }
            if (index == 0) {
                mViewBinding.groupContainer.getChildAt(index)?.isSelected = true
                giftMultiple = value.safeToInt()
            } else {
                mViewBinding.groupContainer.getChildAt(index)?.isSelected = false
            }
            val textFormat = Utils.getApp().getString(R.string.label_multiple_count)
            view.text = String.format(textFormat, value)
            view.tag = value.safeToInt()
            view.setOnClickListener(this)

        }
    }

    /**
     * Inflates the layout into this FrameLayout and routes the layout's clicks to onClick.
     */
    private fun initView() {
        mViewBinding = DataBindingUtil.inflate<RacegameEndViewBinding>(
            LayoutInflater.from(context),
            R.layout.racegame_end_view,
            this,
            true
        )!!
        mViewBinding.clickListener = this
    }

    /**
     * Each image prefers the local file path when that file exists, otherwise the remote URL. Only
     * the podium image is loaded, and it becomes this view's background.
     */
    private fun loadCarBottomBg(resUtils: RaceResUtils?) {
        resUtils?.getSkinInfo()?.let { skinInfo ->
            val topBg =
                if (FileUtils.isFileExists(skinInfo.podiumUrlPath)) skinInfo.podiumUrlPath else skinInfo.podiumUrl
            val bottomBg =
                if (FileUtils.isFileExists(skinInfo.rewardUrlPath)) skinInfo.rewardUrlPath else skinInfo.rewardUrl

            scope.launch {
                // Glide's submit().get() blocks, so it runs on IO. A failure yields null and
                // leaves the background unchanged.
                val podium = withContext(Dispatchers.IO) {
                    runCatching { Glide.with(this@GameEndView).load(topBg).submit().get() }.getOrNull()
                }
                podium?.let { background = it }
            }
        }
    }

    /**
     * bind reads this flag when it plays the result sound, so set it before bind.
     */
    fun enableSound(enable: Boolean) {
        soundEnabled = enable
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rightLayout -> {
                // Sending needs a bound result with a positive gift id and a positive giftNumber.
                // A second tap within doubleClickTime is ignored.
                if (raceGameInfo != null && raceGameInfo!!.giftId > 0 && raceGameInfo!!.giftNumber > 0) {
                    if (DoubleClickUtil.isDoubleClick(
                            "ll_send_gift",
                            DoubleClickUtil.doubleClickTime
                        )
                    ) {
                        return
                    }
                    // The event carries the unit energyConsume and giftMultiple separately, with
                    // guests as the receiver list.
                    val entity = SendGiftItemEntity(
                        -1,
                        raceGameInfo!!.giftId,
                        raceGameInfo!!.energyConsume,
                        giftMultiple,
                        raceGameInfo!!.giftName ?: "",
                        raceGameInfo!!.giftUrl ?: "",
                        raceGameInfo?.guests ?: "",
                        gameType = 2
                    )
                    entity.source = source
                    // Posted on the default EventBus for any subscriber to SEND_GIFT_FOR_BOX.
                    EventBus.getDefault().post(EventCenter(EventConstant.SEND_GIFT_FOR_BOX, entity))
                    AnimatorUtil.clickFeedbackAnimator(mViewBinding.rightLayout)
                    // Reports the total cost, so energyConsume 50 with multiple 10 reports 500.
                    AnalyticsLog.reportGameSendGift(2, source, raceGameInfo!!.energyConsume * giftMultiple, raceGameInfo!!.giftId, raceGameInfo?.guests ?: "")
                }
            }
            // Acts as single-select: every child is cleared, the tapped one is selected, and its
            // Int tag from setupGroupButtons becomes the multiple.
            R.id.group1, R.id.group2, R.id.group3 -> {
                mViewBinding.groupContainer.children.forEach {
                    it.isSelected = false
                }
                view.isSelected = true
                giftMultiple = view.tag as Int
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown so no next-race request starts after the view leaves the window.
        countdownJob?.cancel()
        onRaceGameListener = null
        // Pending loads are stopped, but the scope stays usable so a reattached view loads the
        // podium again.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Hiding the view with INVISIBLE or GONE stops the countdown, so no next-race request is made.
     * Showing it again does not restart the countdown; only bind does.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != View.VISIBLE){
            if (countdownJob != null && countdownJob!!.isActive) countdownJob?.cancel()
        }
    }
}
