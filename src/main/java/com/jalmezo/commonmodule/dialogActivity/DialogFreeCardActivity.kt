/*
 * Shows a full-screen, top-aligned, dialog-style activity that tells the user about a reward of
 * diamonds, video chat cards and activity energy. onCreate reads the public fields, which must
 * already hold the intent values by then. buildSpanMessage picks a string resource by code, and
 * buildMessage colors the number in front of each placeholder token. onCreate then swaps the
 * tokens for icons and chooses between one button and a fast-match panel. The button label and
 * onClick both use isHomeTabBehind plus appLink, so the label promises exactly the navigation that
 * the click posts.
 */
package com.jalmezo.commonmodule.dialogActivity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivityDialogFreeCardBinding
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.gone
import com.jalmezo.commonmodule.widget.visible
import org.greenrobot.eventbus.EventBus

@Route(path = "/modulecommon/freecard")
class DialogFreeCardActivity : BaseAppActivity(), View.OnClickListener {

    companion object {}

    @JvmField
    var diamondNum: Long = 0

    @JvmField
    var activityEnergy: Long = 0

    @JvmField
    var cardNum: Int = 0

    @JvmField
    var code: Int = 0

    @JvmField
    var invite: Int = 0

    @JvmField
    var appLink = ""

    @JvmField
    var userName = ""

    lateinit var binding: ActivityDialogFreeCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityDialogFreeCardBinding>(
                this,
                R.layout.activity_dialog_free_card
        )
        binding.setClick(this)
        val window = window
        window.setGravity(Gravity.TOP)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        // Outside taps do not finish the activity because the window fills the screen; rootView's
        // click listener below does that job.
        setFinishOnTouchOutside(false)
        if (diamondNum > 0) {
            // Asks other screens to refresh the balance, but only when diamonds were granted.
            EventBus.getDefault().post(EventCenter<Any?>(EventConstant.REFRESH_GAME_MY_BALANCE))
        }

        val ss = buildSpanMessage()
        // Tokens become icons only after buildSpanMessage has colored the numbers in front of
        // them. The video card icon is drawn at 20f and the diamond icons at 16f. "[diamond]" does
        // not occur inside "[diamond1]", so the two diamond passes replace separate tokens.
        SpanStringUtils.replaceRes(
                ss, ss.toString(),
                "[video chat]", R.drawable.video_card_small_pic, 20f
        )
        SpanStringUtils.replaceRes(
                ss, ss.toString(),
                "[diamond]", R.drawable.all_icon_general_diamond, 16f
        )
        SpanStringUtils.replaceRes(
                ss, ss.toString(),
                "[diamond1]", R.drawable.all_icon_general_diamond, 16f
        )
        binding.dialogMsg.text = ss
        // getIconDrawable can return null because ResourcesCompat.getDrawable is nullable, and the
        // video card picture is used in that case.
        binding.ivCardIcon.background = getIconDrawable() ?: ResourcesCompat.getDrawable(resources, R.drawable.windows_card_video_pic, null)
        binding.rootView.setOnClickListener { finish() }

        // The empty listener makes the content area consume taps, so only taps outside it reach
        // rootView and close the dialog.
        binding.flContent.setOnClickListener { }
        // A reward of cards without diamonds shows the fast-match panel instead of the single
        // button.
        if (diamondNum <= 0 && cardNum > 0) {
            binding.singleBtn.gone()
            binding.icFastMatch.clMatch.visible()
        } else {
            binding.singleBtn.visible()
            binding.icFastMatch.clMatch.gone()
            binding.singleBtn.text = resources.getString(
                    if (isHomeTabBehind() && !appLink.isNullOrEmpty()) R.string.label_discount_coupon_use_now else R.string.label_got_it
            )
        }
    }

    /**
     * Codes 529, 538, 543 and 563 share one template, while 537 picks an invited or be-invited
     * template from invite and userName. Every other code uses label_bonus with the card count
     * only. In each case a zero amount passes an empty string, and buildMessage then skips
     * coloring it.
     */
    fun buildSpanMessage(): SpannableString {
        when (code) {
            529, 538, 543, 563 -> {
                val msg = resources.getString(R.string.label_msg_get_card, getContentStr2())
                val red = if (cardNum > 0) "$cardNum" else ""
                val blue = if (diamondNum > 0) StringUtils.formatString(diamondNum) else ""
                val yellow = if (activityEnergy > 0) StringUtils.formatString(activityEnergy) else ""
                return buildMessage(msg, red, blue, yellow)
            }
            537 -> {
                val msg = resources.getString(
                        if (invite == 0) R.string.label_msg_invited_get_card else R.string.label_msg_be_invited_get_card,
                        userName,
                        getContentStr2()
                )
                val red = if (cardNum > 0) "$cardNum" else ""
                val blue = if (diamondNum > 0) StringUtils.formatString(diamondNum) else ""
                val yellow = if (activityEnergy > 0) StringUtils.formatString(activityEnergy) else ""
                return buildMessage(msg, red, blue, yellow)
            }
            else -> {
                val msg = resources.getString(R.string.label_bonus, cardNum)
                return buildMessage(msg, "$cardNum", "", "")
            }
        }
    }

    /**
     * Returns the reward text with placeholder tokens. For example, diamondNum 1000 and cardNum 2
     * give formatString(1000), then "[diamond]& 2[video chat]". With no diamonds and no cards the
     * result is empty.
     */
    private fun getContentStr2(): String {
        return if (diamondNum > 0) {
            if (cardNum > 0) {
                StringUtils.formatString(diamondNum) + "[diamond]" + "& $cardNum[video chat]"
            } else {
                StringUtils.formatString(diamondNum) + "[diamond]"
            }
        } else {
            if (cardNum > 0) {
                "$cardNum[video chat]"
            } else {
                ""
            }
        }
    }

    /**
     * Diamonds plus cards give the success icon, diamonds alone give the diamond picture, and
     * anything without diamonds gives the video card picture.
     */
    fun getIconDrawable(): Drawable? {
        return if (diamondNum > 0) {
            if (cardNum > 0) {
                ResourcesCompat.getDrawable(resources, R.drawable.dialog_top_label_sucess_icon, null)
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.windows_card_diamond_pic, null)
            }
        } else {
            ResourcesCompat.getDrawable(resources, R.drawable.windows_card_video_pic, null)
        }
    }

    /**
     * A non-empty energyStr appends " + " plus the energy amount and the "[diamond1]" token. Each
     * amount is colored only if it sits right before the first occurrence of its token. For
     * example, with "…& 2[video chat]" and cardStr "2", the span covers the single character just
     * before the token.
     */
    fun buildMessage(msg: String, cardStr: String, diamondStr: String?, energyStr: String?): SpannableString {
        val msgExp = if (TextUtils.isEmpty(energyStr)) {
            msg
        } else {
            "$msg + ${energyStr?.let { StringUtils.formatString(it) }}[diamond1]"
        }

        val ss = SpannableString(msgExp)
        // The span is wrapped with CharacterStyle.wrap for each setSpan call, because setting the
        // same span object again would move it instead of adding a second span.
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(currentActivity, R.color.color_EE2DE8))
        if (msgExp.contains("[video chat]") && !TextUtils.isEmpty(cardStr)) {
            val position = msgExp.indexOf("[video chat]")
            if (position != -1) {
                // 对文本进行下标越界判断
                if (position - cardStr.length >= 0) {
                    ss.setSpan(
                            CharacterStyle.wrap(foregroundColorSpan),
                            position - cardStr.length, position,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        if (msgExp.contains("[diamond]") && !TextUtils.isEmpty(diamondStr)) {
            val position = msgExp.indexOf("[diamond]")
            if (position != -1) {
                // 对文本进行下标越界判断
                if (position - diamondStr!!.length >= 0) {
                    ss.setSpan(
                            CharacterStyle.wrap(foregroundColorSpan),
                            position - diamondStr.length, position,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        if (msgExp.contains("[diamond1]") && !TextUtils.isEmpty(energyStr)) {
            val position = msgExp.indexOf("[diamond1]")
            if (position != -1) {
                // 对文本进行下标越界判断
                if (position - energyStr!!.length >= 0) {
                    ss.setSpan(
                            CharacterStyle.wrap(foregroundColorSpan),
                            position - energyStr.length, position,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        return ss
    }

    /**
     * Returns true only when the activity at index 1 of ActivityUtils' list has the simple class
     * name HomeTabActivity. Every other position is ignored.
     */
    fun isHomeTabBehind(): Boolean {
        var position = 0
        ActivityUtils.getActivityList().forEach {
            if (position == 1
                    && TextUtils.equals(it.javaClass.simpleName, "HomeTabActivity")) {
                return true;
            }
            position++
        }
        return false
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.flBtn) {
            // Posts an EventFcm carrying appLink, with fast match set to 0, only under the same
            // condition that chose the "use now" label. The dialog finishes either way.
            if (isHomeTabBehind() && !appLink.isNullOrEmpty()) {
                val messageEntity = FcmMessageEntity()
                messageEntity.appLink = appLink
                messageEntity.setIsStartFastMatch(0)
                EventBus.getDefault().post(EventFcm(messageEntity));
            }
            finish()
        }
    }

}
