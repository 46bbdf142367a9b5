/*
 * Lets the user pick a red-packet quantity, an amount and a countdown, checks them, and sends them
 * through RedPacketRequestUtils. The view stays inert until bindConfig receives a non-null config.
 * That call turns the countdown options into minutes, restores the last saved inputs from
 * SharedPreferences, wires the text watchers, arrow buttons and send button, then computes the
 * first send state. Every edit flows through refreshSendState, which updates canSend, the button
 * alpha and the sliding top tip. quantity, amount and countdownIndex are shared by all handlers
 * and are written to preferences after a successful send or a countdown change.
 */
package com.jalmezo.chat.redpacket

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import drawable.BackgroundDrawableFactory
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.databinding.ViewSendRedPacketLayoutBinding
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R
import density.DensityUtil

class VipRedPacketSendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val PREFS_NAME = "RedPacketPrefs"
        private const val KEY_LAST_QUANTITY = "last_quantity"
        private const val KEY_LAST_AMOUNT = "last_amount"
        private const val KEY_LAST_COUNTDOWN = "last_countdown"
    }

    private var binding: ViewSendRedPacketLayoutBinding? = null
    /**
     * Mirrors of the two input fields, re-parsed on each edit; text that does not parse becomes 0.
     */
    private var quantity = 0
    private var amount = 0L
    /**
     * Recomputed by refreshSendState and checked by the send click handler before any request is
     * made.
     */
    private var canSend = false
    private var config: VipRedPacketConfig? = null
    private var sendCallback: ((Boolean) -> Unit)? = null
    /**
     * Holds the requested tip state, which can differ from what is on screen while an animation or
     * a deferred retry is pending.
     */
    private var topTipVisible = false

    /**
     * Holds seconds until bindConfig divides each entry by 60; after that the entries are minutes,
     * e.g. 300 becomes 5. countdownIndex selects one entry and starts at the middle one.
     */
    private var countdownOptions: List<Int> = listOf(180, 300, 600)
    private var countdownIndex: Int = 1

    /**
     * Lower bound for amount in refreshSendState; bindConfig replaces it with
     * config.sendPacketMin.
     */
    private var minAmount: Long = 10_0000L

    private fun getPrefs() =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Restores the previous inputs, using config defaults or fixed values when nothing is stored.
     * It runs before the text watchers exist, so setText here does not trigger refreshSendState;
     * bindConfig calls that afterwards.
     */
    private fun loadLastSendState() {
        val prefs = getPrefs()
        val lastQuantity = prefs.getInt(KEY_LAST_QUANTITY, config?.sendPacketCountDefault ?: 10)
        val lastAmount = prefs.getLong(KEY_LAST_AMOUNT, config?.sendPacketMin ?: 10_0000L)
        val lastCountdownSeconds =
            prefs.getInt(KEY_LAST_COUNTDOWN, 5) // 默认 5 分钟，与 countdownOptions 对应

        binding?.apply {
            // 同步 UI 输入框
            etAmount.setText(lastAmount.toString())
            etQuantity.setText(lastQuantity.toString())
            // Puts the cursor after the restored amount.
            etAmount.setSelection(etAmount.length())
        }

        // 更新倒计时索引
        val idx = countdownOptions.indexOf(lastCountdownSeconds)
        // A stored value that is not in the list falls back to index 1, the middle of a
        // three-entry list.
        countdownIndex = if (idx >= 0) idx else 1

        // 同步内存里的默认值
        quantity = lastQuantity
        amount = lastAmount
    }

    /**
     * Stores the selected entry itself, not its index, so loadLastSendState can look it up with
     * indexOf.
     */
    private fun saveCountdownPref() {
        getPrefs().edit {
            putInt(KEY_LAST_COUNTDOWN, countdownOptions[countdownIndex])
        }
    }

    /**
     * Called only after a successful send; the core-ktx edit block applies the changes
     * asynchronously.
     */
    private fun saveSendPrefs() {
        getPrefs().edit {
            putInt(KEY_LAST_QUANTITY, quantity)
                .putLong(KEY_LAST_AMOUNT, amount)
                .putInt(KEY_LAST_COUNTDOWN, countdownOptions[countdownIndex])
        }
    }


    /**
     * Inflates and attaches the layout, then styles it; no listeners are set here, so the inputs
     * do nothing until bindConfig runs.
     */
    init {
        val b = ViewSendRedPacketLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding = b

        // 设置背景
        b.apply {
            bgQuantity.background =
                BackgroundDrawableFactory.createDefaultBackground()
            bgAmount.background =
                BackgroundDrawableFactory.createDefaultBackground()
            bgCountDown.background =
                BackgroundDrawableFactory.createDefaultBackground()
            btnSend.background = BackgroundDrawableFactory.createGradientBackground(
                R.color.color_FFD85C_50,
                R.color.color_FFD85C_50,
                R.color.color_FFD85C,
                R.color.color_FFD85C,
                DensityUtil.dpToPx(Utils.getApp(), 25f)
            )

            /**
             * 处理RTL模式下的箭头图标
             * 当应用在RTL（右到左）模式下时，调整箭头方向以适应语言方向
             */
            // 检查当前应用是否处于RTL（右到左）模式
            if (LanguageUtil.isRtl()) {
                // 如果处于RTL模式，交换左右箭头按钮的图标
                // 将右箭头图标设置给左按钮
                btnCountdownLeft.setImageResource(R.drawable.ic_arrow_right)
                // 将左箭头图标设置给右按钮
                btnCountdownRight.setImageResource(R.drawable.ic_arrow_left)
            }

            // Shows the minimum-amount tip with the starting minAmount, before any config arrives.
            showMinCountTip()

        }

    }

    /**
     * Both watchers share one lambda that re-reads both fields, so editing either field checks the
     * pair again.
     */
    private fun setInputListeners() {
        binding?.let { b ->
            // 创建一个处理文本变化的通用方法
            val textChangeListener = {
                // 更新数量
                quantity = b.etQuantity.text.toString().toIntOrNull() ?: 0
                // 更新金额
                amount = b.etAmount.text.toString().toLongOrNull() ?: 0L
                // 刷新发送状态
                refreshSendState()
            }

            // 为金额输入框添加TextWatcher
            b.etAmount.addTextChangedListener(AmountWatcher(textChangeListener))

            // 为数量输入框添加TextWatcher
            b.etQuantity.addTextChangedListener(QuantityWatcher(textChangeListener))
        }
    }

    /**
     * Formats the quantity limit from config, or 100 without one; this text replaces the
     * min-amount tip in the same TextView.
     */
    private fun showMaxQuantityTip() {
        binding?.let { b ->
            b.tvMinCountTip.text = String.format(
                Utils.getApp()
                    .getString(R.string.red_packet_max_quantity_tip),
                (config?.sendPacketMaximumCount ?: 100).toString()
            )
        }
    }

    /**
     * Formats minAmount with StringUtils and passes it through SpanStringUtils.makeDiamondSp
     * before display.
     */
    private fun showMinCountTip() {
        binding?.let { b ->
            val minAmount: String = String.format(
                Utils.getApp().getString(R.string.red_packet_min_count_tip), StringUtils.formatString(
                    minAmount
                )
            )
            val spannableString = SpannableString(minAmount)
            b.tvMinCountTip.text = SpanStringUtils.makeDiamondSp(spannableString)
        }
    }


    /**
     * A click is ignored unless canSend is true and DoubleClickUtil does not flag it as a repeat
     * within its 1000 window.
     */
    private fun setSendButton() {
        binding?.let { b ->
            b.btnSend?.setOnClickListener  {
                if (canSend) {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return@setOnClickListener
                    }
                    AnimatorUtil.clickFeedbackAnimator(binding?.btnSend, 200)

                    val bizCode = config?.bizCode ?: ""
                    // After bindConfig the entries are minutes, so multiplying by 60 gives
                    // seconds, e.g. 5 becomes 300.
                    val countdownSeconds = countdownOptions[countdownIndex] * 60
                    RedPacketRequestUtils.sendPacket(
                        bizCode = bizCode,
                        totalEnergy = amount,
                        totalCount = quantity,
                        countdown = countdownSeconds
                    ) { success ->
                        if (success) {
                            // Preferences and the caller's callback change only on success; a
                            // failed send leaves everything as it was.
                            saveSendPrefs()
                            sendCallback?.invoke(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the tip text whenever the tip should show, then slides topTipLayout to 0 or up by its
     * own height. Hiding only translates the layout and leaves it VISIBLE.
     */
    private fun setTopTipVisible(visible: Boolean) {
        binding?.let { b ->
            if (visible){
                // A quantity over 100 gets the upper-limit text; any other failure, such as
                // quantity 0 or a low amount, gets the minimum-amount text.
                if (quantity > 100){
                    showMaxQuantityTip()
                }else{
                    showMinCountTip()
                }
            }

            // 如果当前状态与请求状态相同，则直接返回
            if (topTipVisible == visible) return
            topTipVisible = visible

            // 如果视图即将显示，则将其设为可见
            if (visible) b.topTipLayout.visibility = View.VISIBLE

            // 获取视图的高度用于平移动画
            val height = b.topTipLayout.height.toFloat()

            // 尚未测量出高度时，稍后重试
            if (height == 0f) {
                // Before layout the height is 0, and an offset of minus 0 would hide nothing, so
                // the call is retried after layout.
                b.topTipLayout.post {
                    // topTipVisible was already set above, so flipping it back lets the retried
                    // call pass the equality check. If a newer call changed the state in the
                    // meantime, the retry is skipped.
                    if (topTipVisible == visible) {
                        topTipVisible = !visible
                        setTopTipVisible(visible)
                    }
                }
                return
            }

            // 创建平移动画：从完全显示(0)到隐藏(-height)或反之
            val translation = if (visible) 0f else -height
            b.topTipLayout.animate()
                .translationY(translation)  // 设置目标平移距离
                .setDuration(240L)         // 动画持续时间
                .setInterpolator(AccelerateDecelerateInterpolator())  // 平滑的加速减速插值器
                .start()                   // 启动动画
        }
    }

    /**
     * Entry point for the view. A null config only stores the nulls and leaves the view without
     * listeners. Order matters: inputs are restored before the watchers are attached, and the
     * countdown listeners read the countdownIndex that loadLastSendState sets.
     */
    fun bindConfig(config: VipRedPacketConfig?, callback: ((Boolean) -> Unit)?) {
        this.config = config
        this.sendCallback = callback

        config?.let {

            minAmount = it.sendPacketMin

            // 1. 获取倒计时配置
            val countdownStr: String = it.sendPacketCountdownConf
            // Example: "180,abc,600" yields [180, 600]; a string with no valid number yields null,
            // so the current list is kept.
            val optionsList = countdownStr.split(",")
                .mapNotNull { it.toIntOrNull() } // 使用 mapNotNull 直接过滤无效值
                .takeIf { it.isNotEmpty() }


            // 只有在拆分结果不为空时才更新，否则保持默认值
            optionsList?.let {
                countdownOptions = it
            }

            // Runs whether or not the config list was used, so the defaults become [3, 5, 10].
            countdownOptions = countdownOptions.map {
                // 将秒转换为整数分钟（整除）
                it / 60
            }

            // 2. 获取过期时间配置
            val expireTimeDefault = it.sendPacketExpireTimeDefault

            // Fills the bottom hint with the config's default expiry value.
            binding?.tvBottomTip?.text = String.format(
                Utils.getApp().getString(R.string.red_packet_result_send_tip),
                expireTimeDefault
            )

            loadLastSendState()

            setInputListeners()
            setCountdownListeners()
            setSendButton()
            refreshSendState()
        }
    }

    /**
     * The form can be sent only when quantity is 1 to 100 and amount is at least minAmount. For
     * example, quantity 10 with amount equal to minAmount passes, while quantity 101 fails.
     * Whenever the check fails, the button fades to half alpha and the tip shows.
     */
    private fun refreshSendState() {
        canSend = quantity > 0 && quantity <= 100 && amount >= minAmount
        binding?.btnSend?.alpha = if (canSend) 1f else 0.5f
        setTopTipVisible(!canSend)
    }


    /**
     * Each arrow steps countdownIndex within the list bounds, refreshes the label and saves the
     * choice; a click at either end does nothing.
     */
    private fun setCountdownListeners() {
        binding?.let { b ->
            b.btnCountdownLeft.setOnClickListener {
                if (countdownIndex > 0) {
                    countdownIndex--
                    updateCountdownOption(b, this)
                    saveCountdownPref()
                }
            }
            b.btnCountdownRight.setOnClickListener {
                if (countdownIndex < countdownOptions.size - 1) {
                    countdownIndex++
                    updateCountdownOption(b, this)
                    saveCountdownPref()
                }
            }
            updateCountdownOption(b, this)  // 第一次显示
        }
    }

    /**
     * 更新"分钟数"显示
     */
    private fun updateCountdownOption(binding: ViewSendRedPacketLayoutBinding, view: VipRedPacketSendView) {
        // The label shows the entry with a min suffix, e.g. 5min; each arrow dims to 0.3 alpha
        // when it can move no further.
        binding.tvCountdownOption.text = "${view.countdownOptions[view.countdownIndex]}min"
        binding.btnCountdownLeft.alpha = if (view.countdownIndex > 0) 1f else 0.3f
        binding.btnCountdownRight.alpha = if (view.countdownIndex < view.countdownOptions.size - 1) 1f else 0.3f
    }
}
