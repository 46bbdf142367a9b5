/*
 * Shows a top-centred prompt that sends the user to this app's Play Store listing. On creation it
 * sizes the window and takes the message text from config key "m2067" when that value is
 * non-empty. It also posts once to "/config/goodRate". The yes button opens the store page and
 * then finishes the prompt. Cancel only finishes it.
 */
package com.jalmezo.commonmodule.dialogActivity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.rxjava.rxlife.life
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivityDialogHighpraiseBinding
import com.jalmezo.commonmodule.manager.ConfigManager
import rxhttp.wrapper.param.RxHttp

@Route(path = "/modulecommon/highpraise")
class DialogHighPraiseActivity : BaseAppActivity(), View.OnClickListener {
    lateinit var mBinding: ActivityDialogHighpraiseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_highpraise)
        mBinding.click = this
        val window = window
        // The window setup matches the face verification prompt: wrap-content size, centred
        // horizontally, with a 20% top margin.
        window.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.verticalMargin = 0.2f
        window.attributes = lp
        setFinishOnTouchOutside(false)

        val content = ConfigManager.getInstance().getString("m2067", "")
        LogUtils.d("content = $content")
        // An empty config value leaves the text defined in the layout in place.
        if (!TextUtils.isEmpty(content)) {
            mBinding.content.text = content
        }
        // Sent on every creation with the response discarded; life ties the call to this
        // activity.
        val call = RxHttp.postEncryptJson("/config/goodRate")
                .toObservableResponse(String::class.java)
        call.life(this).subscribe()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_yes -> {
                // openMarket swallows its own failures, so the prompt finishes whether or not the
                // store opened.
                openMarket(this)
                finish()
            }
            R.id.btn_cancel -> finish()
        }
    }

    fun openMarket(context: Context) {
        // Any exception from building or starting the intent is caught and ignored.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=${AppUtils.getAppPackageName()}")
            // Restricting the intent to the Play Store package means other store apps cannot
            // handle it.
            intent.setPackage("com.android.vending")
            // When no installed activity can handle the intent, nothing is started and no
            // ActivityNotFoundException is raised.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        } catch (e: Exception) {
        }
    }
}
