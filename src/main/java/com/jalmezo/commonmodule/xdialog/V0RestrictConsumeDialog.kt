/*
 * Shows a centered popup when a spend is restricted. It parses msgJson into a V0RestrictEntity,
 * shows its text with a diamond icon in place of a tag, and picks one of two button layouts from
 * the parsed vipType. Each button logs analytics by scene, then opens the recharge dialog or posts
 * an EventBus event, and dismisses the popup. onCreate binds the view before initView runs,
 * because every view access goes through the nullable binding. When the JSON parses, the parsed
 * vipType and scene replace the constructor values.
 */
package com.jalmezo.commonmodule.xdialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogV0RestrictConsumeLayoutBinding
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.commonmodule.entity.V0RestrictEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.eventbus.EventOpenGame
import com.jalmezo.commonmodule.eventbus.SendCards
import com.jalmezo.commonmodule.eventbus.V0FastMatchEvent
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.AnalyticsClickType
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import org.greenrobot.eventbus.EventBus
import com.jalmezo.commonmodule.widget.gone
import ui.ViewUtils2.hide

/**
 * vipType and scene are mutable because initView overwrites them with the parsed values.
 * rechargeType is only handed to RechargeDialogHelper on a top-up click.
 */
class V0RestrictConsumeDialog(
    context: Context, var vipType: Int,
    var scene: Int, var rechargeType: Int, var msgJson: String?
) : CenterPopupView(context), View.OnClickListener {
    private var binding: DialogV0RestrictConsumeLayoutBinding? = null
    /**
     * Placeholder in the message text that is replaced by the diamond drawable.
     */
    private var diamondTag = "[diamonds]"
    /**
     * Kept after parsing so the play-game click can read gameType and playedGame. It stays null
     * when msgJson is empty.
     */
    private var entity: V0RestrictEntity? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_v0_restrict_consume_layout
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(getContext())
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(getPopupImplView())
        initView()
        // Runs after initView, so this is the parsed scene. Scene 2 maps to code 102 and scene 3
        // to 103, and any other scene logs nothing; onClick uses the same mapping.
        if (scene == 2) {
            AnalyticsLog.reportVideoChatNotSufficientFunds(0, 1,102)
        }
        if (scene == 3) {
            AnalyticsLog.reportVideoChatNotSufficientFunds(0, 1,103)
        }
    }

    private fun initView() {
        // With null or empty JSON, the views keep their inflated defaults and no click listeners
        // are attached, so no button reacts.
        if (TextUtils.isEmpty(msgJson)) return
        println("V0RestrictConsumeDialogTag msg is:$msgJson")
        entity = JsonUtil.getInstance().parse(msgJson, V0RestrictEntity::class.java)
        entity?.let {
            val msg = it.msg
            if (msg != null) {
                // For example, "Need 10 [diamonds]" gets an image span over the tag, while a
                // message without the tag is set as plain text.
                if (msg.contains(diamondTag)) {
                    val sp = SpannableString(msg)
                    // 添加钻石图
                    SpanStringUtils.replaceRes(sp, msg, diamondTag, R.drawable.all_icon_general_diamond)
                    binding?.tvContent?.text = sp
                } else {
                    binding?.tvContent?.text = msg
                }
            }
            vipType = it.vipType
            scene = it.scene
            // vipType 1 shows v0Layout with up to four actions, and 2 shows v1Layout with up to
            // three. Any other value sets no visibility and no listeners.
            when (vipType) {
                1 -> {
                    binding?.imageTip?.let { hide(it) }
                    // The tip image is hidden here, so the text gets a 24dp top margin instead.
                    // The cast requires tvContent to sit in a ConstraintLayout and the binding to
                    // be present.
                    val layoutParams = binding?.tvContent?.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = ScreenUtils.dp2px(24f)
                    binding?.tvContent?.layoutParams = layoutParams
                    binding?.v0Layout?.visibility = View.VISIBLE
                    binding?.v1Layout?.visibility = View.GONE
                    binding?.v0RechargeLayout?.visibility = if (it.showTopUp) View.VISIBLE else View.GONE
                    binding?.icFastMatch?.clMatch?.visibility = if (it.showQuickPair) View.VISIBLE else View.GONE
                    binding?.v0PlayGame?.visibility = if (it.showGame) View.VISIBLE else View.GONE
                    // The game icon is set and the show event logged only when the game button is
                    // visible.
                    if (it.showGame) showGameInfo(it.gameType,it.playedGame)
                    binding?.v0GetMoreCards?.visibility = if (it.showCard) View.VISIBLE else View.GONE
                    binding?.v0RechargeLayout?.setOnClickListener(this)
                    binding?.icFastMatch?.clMatch?.setOnClickListener(this)
                    binding?.v0PlayGame?.setOnClickListener(this)
                    binding?.v0GetMoreCards?.setOnClickListener(this)
                }

                2 -> {
                    // Scene 3 shows the call guide image, and every other scene shows the fail
                    // icon.
                    if (scene == 3) {
                        binding?.imageTip?.setImageResource(R.drawable.video_chat_guide_call)
                    } else {
                        binding?.imageTip?.setImageResource(R.drawable.common_fail_icon)
                    }
                    binding?.v0Layout?.visibility = View.GONE
                    binding?.v1Layout?.visibility = View.VISIBLE
                    binding?.v1RechargeLayout?.visibility = if (it.showTopUp) View.VISIBLE else View.GONE
                    binding?.v1GetMoreCards?.visibility = if (it.showCard) View.VISIBLE else View.GONE
                    binding?.v1RechargeLayout?.setOnClickListener(this)
                    binding?.v1GetMoreCards?.setOnClickListener(this)
                    binding?.v1FastMatch?.clMatch?.visibility = if (it.showQuickPair) View.VISIBLE else View.GONE
                    binding?.v1FastMatch?.clMatch?.setOnClickListener(this)
                }
            }
        }
    }

    private fun showGameInfo(type: Int, playedGame: Int) {
        val icon = EventOpenGame.getGameIcon(type)
        // The icon is applied only for a positive resource id, so any other result keeps the
        // layout's default image.
        if (icon > 0) {
            binding?.gameIcon?.setImageResource(icon)
        }
        // Event type "222" marks the guide being shown, and onClick logs "223" when the game is
        // opened.
        AnalyticsLog.reportGameGuideDialog(3, gameType = type, eventType = "222", playedGame = playedGame)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The v0 and v1 buttons share a branch, so top-up acts the same in both layouts.
            R.id.v0RechargeLayout, R.id.v1RechargeLayout -> {
                val text = context.resources.getString(R.string.label_insufficient_balance_top_up)
                RechargeDialogHelper.showRechargeDialog(context, rechargeType, text)
                if (scene == 2) {
                    AnalyticsLog.reportVideoChatNotSufficientFunds(1, 0,102)
                }
                if (scene == 3) {
                    AnalyticsLog.reportVideoChatNotSufficientFunds(1, 0,103)
                }
                dismiss()
            }

            R.id.v0GetMoreCards, R.id.v1GetMoreCards -> {
                EventBus.getDefault().post(SendCards())
                if (scene == 2) {
                    AnalyticsLog.reportVideoChatNotSufficientFunds(5, 0,102)
                }
                if (scene == 3) {
                    AnalyticsLog.reportVideoChatNotSufficientFunds(5, 0,103)
                }
                dismiss()
            }

            // These ids are read from the included layouts at click time and compared as nullable
            // values. With no binding, both are null and match no view id.
            binding?.v1FastMatch?.clMatch?.id, binding?.icFastMatch?.clMatch?.id -> {
                AnalyticsLog.reportClick(AnalyticsClickType.CALL_FAST_DIALOG)
                if (scene == 2) {
                    AnalyticsLog.reportVideoChatNotSufficientFunds(2, 0,102)
                }
                if (scene == 3) {
                    AnalyticsLog.reportVideoChatNotSufficientFunds(2, 0,103)
                }
                try {
                    val entity = FcmMessageEntity()
                    entity.setAppLink("exampleapp://newMatchMalePage")
                    entity.setIsStartFastMatch(0)
                    // V0FastMatchEvent and dismiss run at once, while the FCM event carrying the
                    // match app link is posted on the main thread 300 ms later.
                    Handler(Looper.getMainLooper()).postDelayed({
                        EventBus.getDefault().post(EventFcm(entity))
                    }, 300)
                    EventBus.getDefault().post(V0FastMatchEvent(1))
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Posts V0_OPEN_GAME with data -1 and nests an OPEN_GAME event in extInfo, whose data
            // is the game type mapped from entity.gameType. If entity is null, nothing is posted
            // and the dialog stays open.
            R.id.v0PlayGame->{
                entity?.let {
                    val eventCenter = EventCenter<Int>(EventConstant.V0_OPEN_GAME, -1)
                    val eventCenter2 = EventCenter<Int>(EventConstant.OPEN_GAME, EventOpenGame.getGameType(it.gameType))
                    eventCenter.extInfo = eventCenter2
                    EventBus.getDefault().post(eventCenter)
                    AnalyticsLog.reportGameGuideDialog(3, gameType = it.gameType, eventType = "223", playedGame = it.playedGame)
                    if (scene == 2) {
                        AnalyticsLog.reportVideoChatNotSufficientFunds(3, 0, 102)
                    }
                    if (scene == 3) {
                        AnalyticsLog.reportVideoChatNotSufficientFunds(3, 0, 103)
                    }
                    dismiss()
                }
            }
        }
    }

    companion object
}
