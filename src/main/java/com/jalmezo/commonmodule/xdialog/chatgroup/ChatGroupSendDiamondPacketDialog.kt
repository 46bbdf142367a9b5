/*
 * Drives a center popup in which a user sets how many packets to split and how much diamond energy
 * to put into a chat room's packet. onCreate binds the layout, makes a ChatGroupViewModel and
 * loads the maximum total, minimum energy and minimum count from ConfigManager. Two text watchers
 * each re-check both fields against those limits and memberCount, then set red text, tip labels
 * and the send button. A click passes the typed values to sendEnergyPacket, and the LiveData
 * observed in initData routes errors to dialogs or posts success on EventBus and dismisses.
 * EventBus registration and the LiveData observers are released in onDismiss, and onShow
 * re-attaches the observers.
 */
package com.jalmezo.commonmodule.xdialog.chatgroup

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.databinding.DialogSendDiamondPacketBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.chatgroup.viewmodel.ChatGroupViewModel


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import navigation.UserProfileNavigator

class ChatGroupSendDiamondPacketDialog(
    private val lifecycleOwner: LifecycleOwner,
    val roomID: Long,
    private var memberCount: Int,
    context: Context
) : CenterPopupView(context) {

    /**
     * Raw text of the count and energy fields, refreshed in each onTextChanged; an empty string
     * means nothing is typed, and each watcher reads the other field's string to cross-check it.
     */
    var packetCount = ""
    var packetTotalEnergy = ""
    var mBinding: DialogSendDiamondPacketBinding? = null
    /**
     * Defaults used until onCreate reads the config JSON; if the JSON fails to parse they stay at
     * 1000 and 2.
     */
    private var minEnergy = 1000L
    private var minCount = 2
    /**
     * Zero until onCreate parses the config value, with "10000" passed as the fallback.
     */
    private var maxTotalEnergy = 0L
    private var viewModel: ChatGroupViewModel? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_send_diamond_packet
    }

    /**
     * Sizes are given in dp and converted to pixels, so the popup keeps the same physical size
     * across screen densities.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.dp2px(context, 341f)
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.dp2px(context, 472f)
    }

    override fun onCreate() {
        super.onCreate()
        // Registered so onUserEvent can close the popup; onDismiss unregisters it.
        EventBus.getDefault().register(this)
        // popupImplView is inflated from getImplLayoutId, so binding it here gives every later
        // mBinding access its views.
        mBinding = DataBindingUtil.bind(popupImplView)
        // The factory's create builds a new instance rather than going through a ViewModelStore,
        // so this dialog alone owns its LiveData.
        viewModel = ViewModelProvider.AndroidViewModelFactory(BaseApplication.getInstance())
            .create(ChatGroupViewModel::class.java)

        maxTotalEnergy = ConfigManager.getInstance().getConfig("m2168", "10000").toLong()

        // The JSON default supplies both minimums; optLong and optInt return 0 when a key is
        // missing, so a JSON without a key gives a zero limit instead of the field default.
        val packetAmount = ConfigManager.getInstance().getConfig("m2171", "{\"packetMinEnergy\":1000,\"packetMinCount\":2}")
        try {
            val jsonObject = JSONObject(packetAmount)
            minEnergy = jsonObject.optLong("packetMinEnergy")
            minCount = jsonObject.optInt("packetMinCount")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // initView must run after mBinding is set, because all view access goes through it.
        initView()
        initData()
    }

    private fun initView() {
        mBinding?.tvLabelMembers?.text = resources.getString(R.string.diamond_packet_label_members, memberCount)

        mBinding?.btnSendPacket?.setOnClickListener {
            // A tap within 500 ms of the last one is ignored, so one quick double tap cannot send
            // two packets.
            if (DoubleClickUtil.isDoubleClick(500)) {
                return@setOnClickListener
            } else {
                // The button's enabled state is the real gate; here only emptiness is checked
                // before parsing both strings.
                if (!TextUtils.isEmpty(packetCount) && !TextUtils.isEmpty(packetTotalEnergy)) {
                    viewModel?.sendEnergyPacket(packetCount.toInt(), packetTotalEnergy.toLong(), roomID)
                }
            }
        }

        mBinding?.edPacketCount?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Checks run in order: above memberCount, below minCount, zero, then against the
            // energy. Example: memberCount 10, minCount 2, minEnergy 1000, energy "500", count "3"
            // passes the first checks but 500 < 1000 shows the minimum-amount tip with max(3,
            // 1000) = 1000.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                packetCount = mBinding?.edPacketCount?.text.toString()
                if (!TextUtils.isEmpty(packetCount)) {
                    // 判断个数是否超限
                    if (packetCount.toInt() > memberCount) {
                        updateQuantityTip(true, R.string.diamond_packet_maximum_quantity, memberCount)
                        return
                    }
                    if (packetCount.toInt() < minCount) {
                        updateQuantityTip(true, R.string.diamond_packet_minimum_quantity, minCount)
                        return
                    } else if (packetCount.toInt() == 0) {
                        setSendStatus(false)
                    } else {
                        if (!TextUtils.isEmpty(packetTotalEnergy)) {
                            // Each packet needs at least one unit, so a count above the energy is
                            // invalid; the tip asks for the larger of the count and minEnergy.
                            if (packetCount.toInt() > packetTotalEnergy.toLong() || packetTotalEnergy.toLong() < minEnergy) {
                                setSendStatus(false)
                                setAmountTip(true)
                                mBinding?.tvTipMaximumAmount?.text = SpanStringUtils.makeDiamondSpToSize(
                                    SpannableString(
                                        resources.getString(
                                            R.string.diamond_packet_minimum_amount,
                                            "[diamond] " + packetCount.toLong().coerceAtLeast(minEnergy)
                                        )
                                    ), 10f
                                )
                                return
                            } else {
                                updateQuantityTip(false)
                                // An energy above the maximum returns without enabling send; the
                                // energy watcher has already shown the maximum tip and disabled
                                // the button.
                                if (packetTotalEnergy.toLong() > maxTotalEnergy) {
                                    return
                                } else {
                                    setSendStatus(true)
                                }
                            }

                        }
                        // Reached when the energy is empty or after sending was enabled; it only
                        // hides the quantity tip.
                        updateQuantityTip(false)
                    }
                } else {
                    // 输入框内容为空
                    setSendStatus(false)
                    updateQuantityTip(false)
                    // The strict < maxTotalEnergy means an energy exactly at the maximum leaves
                    // the amount tip as it was.
                    if (!TextUtils.isEmpty(packetTotalEnergy) && packetTotalEnergy.toLong() >= minEnergy &&
                        packetTotalEnergy.toLong() < maxTotalEnergy) {
                        setAmountTip(false)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        mBinding?.edPacketTotalEnergy?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Checks run in order: above maxTotalEnergy, below minEnergy, then against the count.
            // Example: with the fallback maximum 10000, typing "20000" disables send and shows the
            // maximum tip with the formatted 10000.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                packetTotalEnergy = mBinding?.edPacketTotalEnergy?.text.toString()
                if (!TextUtils.isEmpty(packetTotalEnergy)) {
                    if (packetTotalEnergy.toLong() > maxTotalEnergy) {
                        // exceed the total amount
                        setSendStatus(false)
                        setAmountTip(true)
                        mBinding?.tvTipMaximumAmount?.text = SpanStringUtils.makeDiamondSpToSize(
                            SpannableString(
                                resources.getString(
                                    R.string.diamond_packet_maximum_amount,
                                    "[diamond] " + StringUtils.formatString(maxTotalEnergy)
                                )
                            ), 10f
                        )
                        return
                    } else if (packetTotalEnergy.toLong() < minEnergy) {
                        setSendStatus(false)
                        setAmountTip(true)
                        mBinding?.tvTipMaximumAmount?.text = SpanStringUtils.makeDiamondSpToSize(
                            SpannableString(
                                resources.getString(
                                    R.string.diamond_packet_minimum_amount,
                                    "[diamond] " + StringUtils.formatString(minEnergy)
                                )
                            ), 10f
                        )
                        return
                    } else {
                        // The count is capped at memberCount here. Example: memberCount 5, count
                        // 8, energy 6 gives min(8, 5) = 5 ≤ 6, so no amount tip; then 8 > 5
                        // returns without enabling send.
                        if (!TextUtils.isEmpty(packetCount)) {
                            if (packetCount.toInt() < minCount) {
                                setAmountTip(false)
                                updateQuantityTip(
                                    true,
                                    R.string.diamond_packet_minimum_quantity,
                                    minCount
                                )
                                return
                            } else if (packetCount.toInt().coerceAtMost(memberCount) > packetTotalEnergy.toLong()
                            ) {
                                setSendStatus(false)
                                setAmountTip(true)
                                mBinding?.tvTipMaximumAmount?.text = SpanStringUtils.makeDiamondSpToSize(
                                    SpannableString(
                                        resources.getString(
                                            R.string.diamond_packet_minimum_amount,
                                            "[diamond] " + packetCount.toInt().coerceAtMost(memberCount)
                                        )
                                    ), 10f
                                )
                                return
                            } else {
                                setAmountTip(false)
                                // No quantity tip is shown from this watcher; the count watcher
                                // owns that message.
                                if (packetCount.toInt() > memberCount ||
                                    packetCount.toInt() == 0) {
                                    // 如果个数也超过上限则不点亮发送按钮 同时不提示个数
                                    return
                                } else {
                                    setSendStatus(true)
                                }
                            }
                        }
                        // Reached when the count is empty or after send was enabled, so the amount
                        // tip ends up hidden either way.
                        setAmountTip(false)
                    }
                } else {
                    setAmountTip(false)
                    setSendStatus(false)
                    // Clearing the energy resets the count's text color only if the count is
                    // within the member limit; the quantity tip's visibility is left alone.
                    if (!TextUtils.isEmpty(packetCount) && packetCount.toInt() <= memberCount) {
                        mBinding?.edPacketCount?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_1C004C
                            )
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun initData() {
        // Observers are bound to the passed-in lifecycleOwner, not to the popup, so onDismiss
        // removes them by hand.
        viewModel?.sendError?.observe(lifecycleOwner, Observer {
            if (it == null) return@Observer
            // This dialog is dismissed before the tip dialog opens. Confirming that dialog opens
            // the recharge page.
            if (it.errorCode == 2199) {
                dismiss()
                CustomDialog.showInsufficientEnergy(context) {
                    UserProfileNavigator.openRecharge()
                }
            }else if (it.errorCode == 10105){
                // The restrict dialogs open on the current top activity only when it is alive, and
                // this popup stays open; the two codes differ only in the second argument, 1 or 2.
                if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                    CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(),1,4,300,it.errorMsg)
                }
            } else if (it.errorCode == 10106){
                if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                    CustomDialog.showRestrictConsumeDialog(ActivityUtils.getTopActivity(),2,4,300,it.errorMsg)
                }
            }
            else {
                // Other errors display themselves through the error object's own show().
                it.show()
            }
        })
        viewModel?.sendPacketResult?.observe(lifecycleOwner, Observer {
            // The result is posted as the event payload for other subscribers, then the popup
            // closes.
            EventBus.getDefault().post(EventCenter(EventConstant.GROUP_SEND_DIAMOND_PACKET_SUCCESS_MAG,it))
            // 取消弹窗
            dismiss()
        })
    }

    override fun onShow() {
        super.onShow()
        // sendError's observers stand in for both LiveData, so after onDismiss removed them,
        // showing again re-attaches both through initData.
        if (viewModel?.sendError?.hasObservers() == false) {
            initData()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
        viewModel?.sendError?.removeObservers(lifecycleOwner)
        viewModel?.sendPacketResult?.removeObservers(lifecycleOwner)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Every other event code is ignored.
        if (EventConstant.ANSWER_VIDEO_CHAT_REQUEST_DISMISS_DIALOG == eventCenter.eventCode) {
            // 直接关闭发送钻石红包弹窗
            dismiss()
        }
    }

    /**
     * 设置金额提示
     */
    private fun setAmountTip(isShow: Boolean) {
        // Showing the amount tip also disables sending; the caller sets the tip's text.
        if (isShow) {
            setSendStatus(false)
            mBinding?.edPacketTotalEnergy?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FF4C62
                )
            )
            mBinding?.tvTipMaximumAmount?.visibility = View.VISIBLE
        } else {
            mBinding?.edPacketTotalEnergy?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_1C004C
                )
            )
            mBinding?.tvTipMaximumAmount?.visibility = View.GONE
        }
    }

    /**
     * The defaults give the maximum-quantity message filled with memberCount.
     */
    private fun updateQuantityTip(
        isShow: Boolean,
        resId: Int = R.string.diamond_packet_maximum_quantity,
        quantity: Int = memberCount
    ) {
        if (isShow) {
            setSendStatus(false)
            mBinding?.edPacketCount?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FF4C62
                )
            )
            // The chosen string resource is formatted with the quantity, such as memberCount or
            // minCount.
            mBinding?.tvTipMaximumQuantity?.text = resources.getString(resId, quantity)
            mBinding?.tvTipMaximumQuantity?.visibility = View.VISIBLE
        } else {
            mBinding?.edPacketCount?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_1C004C
                )
            )
            mBinding?.tvTipMaximumQuantity?.visibility = View.GONE
        }
    }

    /**
     * 设置发送是否可以点击
     */
    private fun setSendStatus(isEnabled: Boolean) {
        // Only enabling clears the tips and colors; disabling changes the button alone.
        if (isEnabled) {
            // 若可以发送 则取消两个提示框
            mBinding?.tvTipMaximumAmount?.visibility = View.GONE
            mBinding?.tvTipMaximumQuantity?.visibility = View.GONE
            mBinding?.edPacketCount?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_1C004C
                )
            )
            mBinding?.edPacketTotalEnergy?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_1C004C
                )
            )
        }
        // Lowering alpha to 0.5 along with disabling makes a blocked button look dimmed as well as
        // ignore taps.
        mBinding?.btnSendPacket?.alpha = if (isEnabled) 1f else 0.5f
        mBinding?.btnSendPacket?.isEnabled = isEnabled
    }

}
