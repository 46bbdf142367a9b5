/*
 * Shows a small window near the top of the screen that offers a face verification step. onCreate
 * sets up the bound layout, routes its button clicks to onClick and sizes the window to wrap its
 * content. The skip button finishes the activity. The other button opens
 * FaceVerificationGuideDialog on the top activity, passing a callback that finishes this one.
 */
package com.jalmezo.commonmodule.dialogActivity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivityDialogFaceVerificationTipBinding
import com.jalmezo.commonmodule.util.DoubleClickUtil

/**
 * 去面审弹窗
 */
@Route(path = "/modulecommon/faceverification")
class DialogFaceVerificationActivity : BaseAppActivity(), View.OnClickListener {
    /**
     * The generated injector assigns this from the "auditType" intent extra, and it stays 0 when
     * no extra is given.
     */
    @JvmField
    @Autowired
    var auditType = 0
    lateinit var mBinding: ActivityDialogFaceVerificationTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_face_verification_tip)
        // Binding this activity as the click handler sends both buttons' taps to onClick.
        mBinding.click = this
        val window = window
        window.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // verticalMargin is a fraction of the screen height, so with TOP gravity the window sits
        // about 20% of the height below the top edge.
        lp.verticalMargin = 0.2f
        window.attributes = lp
        // Touches outside the window leave it open.
        setFinishOnTouchOutside(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_skip -> {
                finish()
            }
            R.id.btn_goto_verification -> {
                gotoVerification()
            }
        }
    }

    fun gotoVerification() {
        // Repeated taps that DoubleClickUtil reports within the 500 window are dropped, so the
        // guide dialog is not opened twice.
        if (DoubleClickUtil.isDoubleClick(500)) return
        // The dialog is attached to whatever activity is on top, which may not be this one.
        FaceVerificationGuideDialog.showDialog(ActivityUtils.getTopActivity(), "liveFaceVerification") {
            finish()
        }
    }
}
