/*
 * Shows a centred XPopup dialog that asks the user to accept the user agreement and privacy policy
 * before face verification starts. The companion's `showDialog` builds the popup and attaches a
 * callback that runs the optional function on every dismissal. It also hands the dialog a start
 * action that calls `FaceManager.startVerify` with the page and flag. When the popup is created,
 * `onCreate` binds the layout, wires the start button and builds the agreement text. The shared
 * `selectAgreement` flag is flipped by tapping the agreement row, and it gates whether the start
 * button closes the dialog and runs the start action.
 */
package com.jalmezo.commonmodule.dialogActivity

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogFaceVerificationGuideBinding
import com.jalmezo.commonmodule.face.FaceManager
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.view.ViewUtil

import com.lxj.xpopup.XPopup

import com.lxj.xpopup.interfaces.SimpleCallback

import url.WebNavigator

class FaceVerificationGuideDialog(context: Context, val onStart: () -> Unit) : CenterPopupView(context) {

    /**
     * Null until `onCreate` binds the layout, and every use goes through safe calls, so calls made
     * before that do nothing.
     */
    var mBinding: DialogFaceVerificationGuideBinding? = null
    /**
     * Starts true to match `ivAgree` being marked selected in `setupAgreementText`, so the
     * agreement is accepted unless the user taps the row.
     */
    var selectAgreement = true

    companion object {
        @JvmStatic
        fun show(activity: Activity?, rnPage: String) {
            // Uses the default `proactiveFlag` of 0 and no dismiss callback.
            showDialog(activity, rnPage)
        }

        @JvmStatic
        fun showWithFlag(activity: Activity?, rnPage: String, proactiveFlag: Int) {
            showDialog(activity, rnPage, proactiveFlag)
        }

        fun showDialog(
            activity: Activity?,
            rnPage: String,
            proactiveFlag: Int = 0,
            function: (() -> Unit)? = null
        ) {
            // A null activity returns without showing anything and without running `function`.
            if (activity == null) return
            XPopup.Builder(activity)
                .setPopupCallback(DismissCallback(function))
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(FaceVerificationGuideDialog(activity) {
                    // `rnPage` and `proactiveFlag` are captured here and used only when the start
                    // button passes the agreement check.
                    FaceManager.getInstance().startVerify(activity, rnPage, proactiveFlag)
                })
                .show()
        }

        // Invokes the optional callback once the popup has been dismissed
        private class DismissCallback(
            private val function: (() -> Unit)?,
        ) : SimpleCallback() {
            override fun onDismiss(view: BasePopupView) {
                super.onDismiss(view)
                function?.invoke()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_face_verification_guide

    /**
     * Lets the popup be as wide as the whole screen.
     */
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(context)

    override fun onCreate() {
        super.onCreate()
        // Binds the view XPopup has already inflated, and must run before the two calls below
        // because both read `mBinding`.
        mBinding = DataBindingUtil.bind(popupImplView)
        bindListener()
        setupAgreementText()
    }

    private fun bindListener() {
        mBinding?.tvStart?.setOnClickListener(OnMultiClickListener(click = {
            if (checkAgreement()) {
                dismiss()
                onStart()
            }
        }))
    }

    fun checkAgreement(): Boolean {
        // When unchecked, shows a toast and shakes the agreement row, then returns false without
        // changing the flag.
        if (!selectAgreement) {
            ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_accept_the_agreement))
            AnimatorUtil.joggleAnimation(mBinding?.llFaceVerification)
        }
        return selectAgreement
    }

    fun setupAgreementText() {
        val tips = Utils.getApp().resources.getString(R.string.label_face_verification_agree_tip)
        val agreement = Utils.getApp().resources.getString(R.string.label_user_agreement)
        val policy = Utils.getApp().resources.getString(R.string.label_privacy_policy)
        val startIndex1 = tips.indexOf(agreement)
        val endIndex1 = startIndex1 + agreement.length
        val startIndex2 = tips.indexOf(policy)
        val endIndex2 = startIndex2 + policy.length
        val agreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the address from the config key, falling back to the given default when no
                // value is set.
                WebNavigator.openUrl(context, ConfigManager.getInstance().getString("m2191", "https://h5.example/appH5/pact/userServer.html"))
            }

            override fun updateDrawState(ds: TextPaint) {
                // Draws in the paint's link colour with no underline or shadow.
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val policySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.openUrl(context, ConfigManager.getInstance().getString("m2192", "https://h5.example/appH5/pact/privacy.html"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val spannableString = SpannableString(tips)
        // Spans are set only when the phrase was found in the tip, so a missing phrase leaves
        // plain text.
        if (startIndex1 >= 0 && endIndex1 >= 0) {
            val agreementHighlight = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_FE9555))
            spannableString.setSpan(agreementSpan, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(agreementHighlight, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (startIndex2 >= 0 && endIndex2 >= 0) {
            val policyHighlight = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_FE9555))
            spannableString.setSpan(policySpan, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(policyHighlight, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding?.apply {
            // `LinkMovementMethod` is needed for taps on the `ClickableSpan` ranges to reach
            // `onClick`.
            tvAgreeContent.movementMethod = LinkMovementMethod.getInstance()
            tvAgreeContent.text = spannableString
            // A transparent highlight hides the coloured background shown while a link is pressed.
            tvAgreeContent.highlightColor = ContextCompat.getColor(Utils.getApp(), R.color.transparent)
            ivAgree.isSelected = true
            // Enlarges the checkbox's touch area by 6dp.
            ViewUtil.expandTouchArea(ivAgree, ScreenUtils.dp2px(context, 6f))
            // Tapping anywhere on the row flips the flag and keeps the checkbox's selected state
            // in sync.
            llFaceVerification.setOnClickListener {
                selectAgreement = !selectAgreement
                ivAgree.isSelected = selectAgreement
            }
        }
    }
}
