/*
 * A dialog fragment shows a notice built from an entity passed in its arguments, with the card
 * count and the expiry number highlighted, plus a button that only closes it. It must be created
 * through newInstance, because bindView reads the entity back from the arguments under the same
 * key. getLayoutRes supplies the layout, and bindView fills it in.
 */
package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalmezo.chat.databinding.DialogCardPastResultBinding
import com.jalmezo.commonmodule.entity.NimSendCardPopEntity
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog
import com.jalmezo.nim.R

class LiveVipCardPastDialog : BaseDialog() {
    private lateinit var binding: DialogCardPastResultBinding
    private lateinit var entity: NimSendCardPopEntity

    companion object {
        /**
         * The entity is stored as Serializable under "card_past_pop", the key that bindView reads.
         */
        fun newInstance(entity: NimSendCardPopEntity): LiveVipCardPastDialog {
            var bundle = Bundle()
            bundle.putSerializable("card_past_pop",entity)
            val fragment = LiveVipCardPastDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return com.caltaro.chamet.R.layout.dialog_card_past_result
    }

    override fun bindView(v: View) {
        binding = DataBindingUtil.bind(v)!!
        // The cast is non-null, so a missing argument makes this line throw.
        entity = arguments?.getSerializable("card_past_pop") as NimSendCardPopEntity
        // Any value of 1 or less gets the singular text. For example, 3 gives "3 video chat cards"
        // and 0 gives "1 video chat card"; days work the same way.
        var count = if (entity.cardCount > 1) entity.cardCount.toString() + " video chat cards" else "1 video chat card"
        var time = if (entity.expireDays > 1) entity.expireDays.toString() + " days" else "1 day"
        // cardType 0 picks the chat template and any other value picks the random-match one. Both
        // templates take count and time as arguments.
        var content = if (entity.cardType == 0) {
            getString(R.string.card_past_pop_content_chat, count, time)
        } else {
            getString(R.string.card_past_pop_content_random_match, count, time)
        }

        var expireTimeIndex = content.indexOf(time)
        //点亮文本
        val span = SpannableString(content)
        val contentStyle = ForegroundColorSpan(resources.getColor(R.color.color_EE2DE8))
        // This colours the first N characters, where N is the number of digits in cardCount, so
        // the count is expected at the start of the text. For example, cardCount 12 colours
        // characters 0 to 1.
        span.setSpan(contentStyle, 0, entity.cardCount.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val contentStyle2 = ForegroundColorSpan(resources.getColor(R.color.color_EE2DE8))
        // Only the number at the first occurrence of time is coloured. For example, expireDays 7
        // gives "7 days", and the span covers its "7".
        span.setSpan(contentStyle2,expireTimeIndex, expireTimeIndex+entity.expireDays.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvGetDiamonds.text = span
        binding.tvGoChatRandomMatch.setOnClickListener { dismiss() }


        // The same icon, button text and visible VIP note are set whatever the card type is.
        binding.ivPromptIcon.setImageResource(com.caltaro.chamet.R.mipmap.prompt_window_chat)
        binding.tvGoChatRandomMatch.text = getString(R.string.card_past_pop_vip_btn)
        binding.tvVipExplain.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
