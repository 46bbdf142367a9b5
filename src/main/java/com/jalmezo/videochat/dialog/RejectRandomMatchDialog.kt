/*
 * Shows a two-option dialog for rejecting random matches. It highlights a keyword in each option's
 * text, preselects one option from a stored preference, and reports every button press to an
 * external callback. The dialog neither dismisses itself nor changes the selection; the callback
 * must handle both.
 */
package com.jalmezo.videochat.dialog

import com.jalmezo.videochat.R

import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SPUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog
import com.jalmezo.videochat.databinding.DialogRejectRandomMatchBinding
class RejectRandomMatchDialog : BaseDialog() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned only in bindView, so reading it before the view is bound throws.
     */
    lateinit var mViewDataBing: DialogRejectRandomMatchBinding
    /**
     * Receives whether the press was a cancel and which control fired it; a null callback makes
     * every press do nothing.
     */
    var callback: ((isCancel: Boolean, index: Int) -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_reject_random_match
    }

    override fun getFragmentTag(): String? {
        return "RejectRandomMatchDialog"
    }

    override fun bindView(v: View) {
        mViewDataBing = DataBindingUtil.bind(v)!!
        // Only the first occurrence of the keyword is coloured; for example, if "ALL" starts at
        // index 7, the span covers 7 to 10. If the keyword is absent, the text stays plain.
        val allSpan = SpannableString(getString(R.string.language_reject_match_all))
        if (getString(R.string.language_reject_match_all).indexOf("ALL") != -1) {
            allSpan.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_9B44FD)),
                (getString(R.string.language_reject_match_all).indexOf("ALL")),
                (getString(R.string.language_reject_match_all).indexOf("ALL")) + ("ALL").length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        val otherSpan = SpannableString(getString(R.string.language_reject_match_lv0))
        if (getString(R.string.language_reject_match_lv0).indexOf("Lv0") != -1) {
            otherSpan.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_9B44FD)),
                (getString(R.string.language_reject_match_lv0).indexOf("Lv0")),
                (getString(R.string.language_reject_match_lv0).indexOf("Lv0")) + ("Lv0").length,
                SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        mViewDataBing.lv0UsersTv.text = otherSpan
        mViewDataBing.allUsersTv.text = allSpan

        // The boolean flag is read, but its value is not used
        SPUtils.getInstance().getBoolean("SIT_REJECT_RANDOM_MATCH", false)
        // Only a stored value of 2 selects the all-users row; any other value, including the
        // default of 1 when the key is missing, selects the Lv0 row.
        val rejectType = SPUtils.getInstance().getInt("SIT_REJECT_RANDOM_MATCH_TYPE", 1)
        if (rejectType == 2) {
            mViewDataBing.selectAllIcon.isSelected = true
            mViewDataBing.selectAllIcon.setText(R.string.all_icon_select)
        } else {
                mViewDataBing.selectLv0Icon.isSelected = true
                mViewDataBing.selectLv0Icon.setText(R.string.all_icon_select)
        }
        // Each control passes its own index from 1 to 6. Only the two cancel views pass true for
        // isCancel.
        mViewDataBing.allUsersLayout.setOnClickListener {
            callback?.invoke(false, 1)
        }

        mViewDataBing.lv0UsersLayout.setOnClickListener {
                callback?.invoke(false, 2)
        }

        mViewDataBing.cancelView.setOnClickListener {
            callback?.invoke(true, 3)
        }

        mViewDataBing.cancelView2.setOnClickListener {
            callback?.invoke(true, 4)
        }

        mViewDataBing.confirmView.setOnClickListener {
            callback?.invoke(false, 5)
        }

        mViewDataBing.confirmView2.setOnClickListener {
            callback?.invoke(false, 6)
        }
    }
}
