/*
 * Shows an invite-and-share dialog. Its wording depends on the scene stored in the arguments and
 * on remote config, and it builds one share link that every button uses. onCreate reads the scene
 * from the arguments, and bindView branches on it to pick the headline text. bindView then builds
 * the link from the config's URL, the user id and one random phrase, copies it to the clipboard at
 * once, and wires the copy and share buttons to that same string. insertIconSpan is a helper the
 * default branch uses to swap a placeholder for an icon.
 */
package com.jalmezo.chat.fastmatch

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.DialogShareFreeTrialCardBinding
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SystemUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.AnalyticsClickType
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.CenterImageSpan
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog
import com.jalmezo.nim.R
import org.json.JSONArray
import kotlin.random.Random
import url.WebNavigator

@Route(path = "/oversea/SHARE_FREE_CARD_DIALOG")
class ShareFreeTrialCardDialog : BaseDialog() {

    // Scene the dialog was opened from, passed in the arguments
    private var shareFromScene: Int = 1

    override fun getLayoutRes(): Int = R.layout.dialog_share_free_trial_card

    /**
     * Only the first occurrence of content gets the icon span. If the placeholder is absent or the
     * drawable can't be loaded, the text is left unchanged. The height is 14sp in pixels and the
     * width is scaled by the same factor, e.g. a 60x30 drawable at a 42px text size becomes 84x42.
     */
    fun insertIconSpan(text: SpannableString, content: String, resId: Int) {
        if (text.contains(content)) {
            val startIndex = text.indexOf(content)
            if (startIndex == -1) {
                return
            }
            val drawable: Drawable? = ContextCompat.getDrawable(Utils.getApp(), resId)
            if (drawable == null) {
                return
            }
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            val textSize = ScreenUtils.sp2px(Utils.getApp(), 14f)
            // Scale the icon to the text height, keeping its aspect ratio
            drawable.setBounds(0, 0, (width * (textSize * 1.0 / (height * 1.0))).toInt(), textSize)
            val imageSpan = CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
            val endIndex = startIndex + content.length
            text.setSpan(imageSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun bindView(v: View) {
        // The non-null assertion throws if the view has no data-binding layout.
        val binding: DialogShareFreeTrialCardBinding = DataBindingUtil.bind(v)!!
        // All three branches and the link read this same JSON string. The "{}" fallback makes
        // every lookup return its own default.
        val configStr = ConfigManager.getInstance().getString("m2367", "{}")
        // Scene 4 with sex 0 gets the config text, and scene 3 gets a compact layout without the
        // picture. Every other scene gets the reward text with an icon, including 0, which is the
        // value when the argument key is missing.
        if (shareFromScene == 4 && User.get().me.sex == 0) {
            val desc = JsonUtils.getString(configStr, "womanDesc", "Invite friends to get rewards")
            binding.text.text = desc
        } else if (shareFromScene == 3) {
            binding.imgPic.visibility = View.GONE
            binding.text.text = getString(R.string.label_invite_reward)
            val layoutParams = binding.llContent.layoutParams
            // These casts throw if llContent isn't inside a FrameLayout or copyLink isn't inside a
            // LinearLayout. After them, Kotlin smart-casts the params so topMargin can be set.
            layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = ScreenUtils.dp2px(30f)
            binding.llContent.layoutParams = layoutParams

            val layoutParams1 = binding.copyLink.layoutParams
            layoutParams1 as LinearLayout.LayoutParams
            layoutParams1.topMargin = ScreenUtils.dp2px(30f)
            binding.copyLink.layoutParams = layoutParams1
        } else {
            val rewardPoint: String = JsonUtils.getString(configStr, "rewardPoint", "800")
            // With the default "800", the card phrase is formatted with 800 and then placed inside
            // the invite_chance sentence. An empty rewardPoint yields an empty phrase.
            val invite_card_str = if (!TextUtils.isEmpty(rewardPoint)) getString(R.string.invite_card, rewardPoint) else ""
            val fullText = getString(R.string.invite_chance, invite_card_str)
            val spannable = SpannableString(fullText)
            val startIndex = fullText.indexOf(invite_card_str)
            // The isNotEmpty guard is needed because indexOf("") returns 0, which would otherwise
            // color an empty range.
            if (startIndex >= 0 && invite_card_str.isNotEmpty()) {
                spannable.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_EE2DE8)),
                    startIndex,
                    startIndex + invite_card_str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // This runs after the coloring, so the icon covers "[cards]" wherever it sits in the
            // final string, even inside the colored phrase.
            insertIconSpan(spannable, "[cards]", R.drawable.ic_task_points)

            binding.text.text = spannable
        }
        val linkUrl = JsonUtils.getString(configStr, "linkUrl")
        val desArray = JsonUtils.getJSONArray(configStr, "des", JSONArray("[]"))
        // Picks one entry at random on each bind. An empty or missing array gives an empty
        // description.
        val desc = if (desArray.length() == 0) "" else desArray[Random.nextInt(desArray.length())].toString()
        val newLink =
            WebNavigator.prepareUrl(linkUrl) + "ivd=" + User.get().userId + "  " + desc
        // The link is copied as soon as the dialog binds, before any tap. The copy button copies
        // it again and shows a toast.
        ClipboardUtils.copyText(newLink)
        binding.url.text = newLink
        binding.copyLink.setOnClickListener {
            ToastUtils.showShort(getString(R.string.link_copied))
            ClipboardUtils.copyText(newLink)
            AnalyticsLog.reportClick(AnalyticsClickType.COPY_SHARE_LINK)
        }
        binding.butJumpWhatsapp.setOnClickListener {
            AnalyticsLog.reportClick(AnalyticsClickType.SHARE_WHATS_APP)
            SystemUtil.shareText(newLink, SystemUtil.ShareApp.WHATS_APP)

        }
        binding.butJumpMessenger.setOnClickListener {
            AnalyticsLog.reportClick(AnalyticsClickType.SHARE_FACE_BOOK)
            SystemUtil.shareText(newLink, SystemUtil.ShareApp.FACE_BOOK)
        }
        // These empty listeners consume taps on the card and the picture so they don't reach
        // clRoot, whose tap dismisses the dialog.
        binding.cardView3.setOnClickListener {}
        binding.imgPic.setOnClickListener {}
        binding.clRoot.setOnClickListener { dismissAllowingStateLoss() }
        AnalyticsLog.reportInviteActivity("16")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the bundle is non-null but lacks the key, getInt returns 0. If the bundle is null,
        // the field keeps its default of 1.
        if (arguments != null) {
            shareFromScene = requireArguments().getInt("key_share_from_scene")
        }
    }

    companion object {
        /**
         * The bundle is attached as it is, so passing null leaves the scene at 1.
         */
        fun newInstance(bundle: Bundle?): ShareFreeTrialCardDialog {
            val dialog = ShareFreeTrialCardDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
