/*
 * A dialog that announces expiring cards from a NimSendCardPopEntity passed in through its
 * arguments. bindView builds the message: cardType 0 uses the video-chat wording and an
 * expired-card background, and any other type uses random-match wording with unit labels. It then
 * colors the card count and the day count orange. Tapping the match button posts an EventFcm
 * carrying an app link, so a subscriber elsewhere does the navigation, and then the dialog closes.
 * The dialog must be created with newInstance, because bindView force-unwraps the entity.
 */
package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.DialogCardPastResultBinding
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.commonmodule.entity.NimSendCardPopEntity
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog
import com.jalmezo.nim.R

import org.greenrobot.eventbus.EventBus
class LiveCardPastDialog : BaseDialog() {
    private var cardPopEntity: NimSendCardPopEntity? = null
    private lateinit var binding: DialogCardPastResultBinding

    companion object {
        @JvmStatic
        fun newInstance(entity: NimSendCardPopEntity): LiveCardPastDialog {

            val bundle = Bundle()
            bundle.putSerializable("card_past_pop", entity)

            val dialog = LiveCardPastDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_card_past_result
    }

    override fun bindView(v: View) {
        binding = DataBindingUtil.bind(v)!!
        // This is a non-null cast, so if the argument is missing, binding throws instead of
        // showing an empty dialog.
        cardPopEntity = arguments?.getSerializable("card_past_pop") as NimSendCardPopEntity

        // Non-zero types add a label. For example, cardCount 3 gives "3" plus the plural label,
        // while cardCount 1 gives only the singular label with no digits.
        var card_expired_count = if (cardPopEntity!!.cardType == 0) {
            cardPopEntity!!.cardCount.toString()
        } else {
            if (cardPopEntity!!.cardCount > 1) {
                cardPopEntity!!.cardCount.toString() + Utils.getApp().resources.getString(R.string.label_random_match_cards)
            } else {
                Utils.getApp().resources.getString(R.string.label_random_match_card)
            }
        }
        // expireDays 5 gives "5" plus the days label. Any value of 1 or less gives only the
        // single-day label.
        var day_str = if (cardPopEntity!!.expireDays > 1)
            cardPopEntity!!.expireDays.toString() + Utils.getApp().resources.getString(R.string.label_days)
        else Utils.getApp().resources.getString(R.string.label_day_1)

        var content_str = if (cardPopEntity!!.cardType == 0) {
            // For cardType 0, day_str is reset to the bare number, so the index search below looks
            // for digits only.
            day_str = cardPopEntity!!.expireDays.toString()
            binding.imgBg.setImageResource(R.drawable.chat_cards_expired_icon)
            binding.tvGetDiamonds.setTextColor(resources.getColor(R.color.color_A19CAA))
            getString(R.string.video_chat_cards_expired_tip, card_expired_count, day_str)
        } else {
            getString(
                R.string.card_past_pop_content_random_match,
                card_expired_count,
                day_str
            )
        }
        // The highlight starts at the first occurrence of day_str after the leading card count.
        var index = content_str.indexOf(day_str, cardPopEntity!!.cardCount.toString().length)
        var spannableString = SpannableString(content_str)

        // This colors the first N characters, where N is the number of digits in cardCount. For
        // example, cardCount 12 colors characters 0 and 1.
        if (cardPopEntity!!.cardCount.toString().isNotEmpty()) {
            var mForegroundColorSpan =
                ForegroundColorSpan(resources.getColor(R.color.color_FF840B))
            spannableString.setSpan(
                mForegroundColorSpan,
                0,
                cardPopEntity!!.cardCount.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Only as many characters as expireDays has digits are colored from index onward, even
        // when day_str also carries a label.
        if (cardPopEntity!!.expireDays.toString().isNotEmpty()) {
            var mForegroundColorSpan =
                ForegroundColorSpan(resources.getColor(R.color.color_FF840B))
            spannableString.setSpan(
                mForegroundColorSpan,
                index,
                index + cardPopEntity!!.expireDays.toString().length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvGetDiamonds.text = spannableString
        binding.icFastMatch.clMatch.setOnClickListener {
            val entity = FcmMessageEntity()
            // An empty or null link falls back to a default page and sets isStartFastMatch to 0.
            if (TextUtils.isEmpty(cardPopEntity!!.appLink)) {
                entity.setAppLink("chamet://newMatchMalePage");
                entity.setIsStartFastMatch(0);
            } else {
                // These three links also set the flag to 0. Any other link is passed through
                // without setting the flag, so it keeps the entity's default.
                if (TextUtils.equals("chamet://videoNewPage", cardPopEntity!!.appLink) || TextUtils.equals(
                        "chamet://discoverPage", cardPopEntity!!.appLink
                    ) || TextUtils.equals("chamet://popularListPage", cardPopEntity!!.appLink)
                ) {
                    entity.setIsStartFastMatch(0);
                    entity.setAppLink(cardPopEntity!!.appLink);
                } else {
                    entity.setAppLink(cardPopEntity!!.appLink)
                }
            }
            // The event is posted before dismiss, so the receiver handles navigation after the
            // dialog has been closed.
            EventBus.getDefault().post(EventFcm(entity))
            dismiss()
        }
    }
}
