/*
 * Shows a centered popup asking the user to confirm watching a video, with the diamond reward
 * count in color followed by a diamond icon when the count is positive. onCreate binds the layout
 * and then calls initView, which builds the styled text with buildDiamondSpan and sets up the two
 * click handlers. Confirming calls ChametADManage.startWatch, stores the agree toggle under
 * "skipWatchVideoTips" and closes the popup.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogWatchVideoTipsBinding
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import prefs.PreferenceUtil

class WatchVideoTipsDialog(context: Context, private var diamondNum: Long) : CenterPopupView(context) {

    companion object

    /**
     * Stays null until onCreate binds popupImplView; every use goes through safe calls, so a
     * missing binding makes the views and listeners silently do nothing.
     */
    var mBinding: DialogWatchVideoTipsBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_watch_video_tips
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at the screen width minus 48dp.
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)
    }

    private fun getContentStr(): String {
        // A zero or negative count gives an empty string, so the text has no placeholder and
        // buildDiamondSpan adds no color.
        return if (diamondNum > 0) {
            "${StringUtils.formatString(diamondNum)}[diamond]"
        } else {
            ""
        }
    }

    private fun initView() {
        val content = resources.getString(R.string.label_watch_video_tips, getContentStr())
        // The same formatted count is passed so buildDiamondSpan can step back exactly its length
        // from the placeholder.
        val ss = buildDiamondSpan(content, if (diamondNum > 0) StringUtils.formatString(diamondNum) else "")
        SpanStringUtils.replaceRes(ss, ss.toString(), "[diamond]", R.drawable.all_icon_general_diamond, 16f)
        mBinding?.tvContent?.text = ss

        mBinding?.llConfirm?.setOnClickListener {
            ChametADManage.startWatch()
            // The toggle is read only when confirming, so closing the popup any other way leaves
            // the stored preference unchanged.
            val isAgree = mBinding?.ivAgree?.isSelected ?: false
            PreferenceUtil.putBoolean("skipWatchVideoTips", isAgree)
            dismiss()
        }

        mBinding?.ivAgree?.setOnClickListener {
            it.isSelected = !it.isSelected
        }
    }

    // Colors the diamond count that directly precedes the "[diamond]" placeholder
    fun buildDiamondSpan(text: String, diamondNum: String): SpannableString {
        val spannableString = SpannableString(text)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_EE2DE8))
        if (text.contains("[diamond]") && !TextUtils.isEmpty(diamondNum)) {
            val index = text.indexOf("[diamond]")
            // Example: in "Get 1,200[diamond]" the index is 9 and "1,200" is 5 characters long, so
            // start is 4 and the span covers "1,200"; a negative start means the count does not
            // sit before the placeholder and nothing is colored.
            val start = index - diamondNum.length
            if (index != -1 && start >= 0) {
                spannableString.setSpan(CharacterStyle.wrap(colorSpan), start, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return spannableString
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must happen before initView, which reads mBinding for every view it touches.
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }
}
