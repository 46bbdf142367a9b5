/*
 * Shows a small top-centred activity that looks like a dialog, reached through its ARouter path,
 * with a tip built from mTime and a button that starts a match. onCreate inflates the binding,
 * routes its clicks to this activity, sizes and positions the window, and colours the seconds
 * figure in the tip. A button click reports analytics, requests video-chat permissions and, from
 * the permission callback, starts matching and closes the activity. mTime is filled by the
 * generated ARouter injector; if it is not injected, it stays DEFAULT_TIME.
 */
package com.jalmezo.chat.fastmatch

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ActivityDialogFreeCallBinding
import window.WindowAttributesHelper
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.videochat.utils.FastMatchManager

@Route(path = "/oversea/fastMatch_dialogFree")
class FastMatchFreeCallDialogActivity : BaseAppActivity(), View.OnClickListener {
    companion object {
        const val DEFAULT_TIME = 0
    }

    @JvmField
    @Autowired
    var mTime = DEFAULT_TIME

    lateinit var binding: ActivityDialogFreeCallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_dialog_free_call
        ) as ActivityDialogFreeCallBinding

        // Hands this activity to the layout's click binding, so the button's clicks reach onClick.
        binding.setClickListener(this)

        with(window) {
            // Anchors the window at the top centre; with TOP gravity, the verticalMargin of 0.2f
            // below moves it down by a fifth of the screen height.
            setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP)
            val attr = WindowAttributesHelper.setPaddingAndGetAttributes(this, 0, 0, 0, 0)
            // Wrap-content width and height let the window take its layout's size instead of
            // filling the screen.
            attr.width = WindowManager.LayoutParams.WRAP_CONTENT
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            attr.verticalMargin = 0.2f
            setAttributes(attr)
        }
        // Touching outside the window finishes the activity, the same way a dialog is dismissed.
        setFinishOnTouchOutside(true)


        // Formats the string resource with mTime; for mTime 15 the code then looks for the text
        // 15s.
        val tips: String = getString(R.string.language_random_match_time, mTime)
        val spannableString = SpannableString(tips)
        val start = tips.indexOf("${mTime}s")
        // When the formatted text lacks the seconds figure in that exact form, indexOf returns -1
        // and the tip stays uncoloured; otherwise only those characters, e.g. the 3 characters of
        // 15s, get color_9B44FD.
        if (start != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.color_9B44FD)),
                start,
                start + "${mTime}s".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.textView.text = spannableString
    }

    override fun onClick(v: View?) {
        // Only the view with id btn triggers the analytics report and, once the video-chat
        // permissions are granted, the match.
        if (v?.id == R.id.btn) {
            AnalyticsLog.reportFastMatchFreeDialogClick()
            CMPermissionUtils.requestVideoChatPermissions(this, PermissionCallback {
                FastMatchManager.getInstance().startMatch()
                // The activity closes only from this callback, right after the match starts.
                finish()
            })
        }
    }
}
