/*
 * Shows a centered popup with a message and a single confirm button, built through XPopup with
 * drag disabled and destroyed on dismiss. The companion offers a general show method and a check
 * that only shows a fixed notice while the renderer download is unfinished. The view binding is
 * created in onCreate, and only after that does initView fill in the texts and attach the click
 * handler.
 */
package com.caltaro.renderer.widget

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.caltaro.renderer.R
import com.caltaro.renderer.databinding.DialogBeautyDownloadTipBinding
import com.caltaro.renderer.download.RendererDownloadHelper
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils

import com.lxj.xpopup.XPopup

class BeautyDownloadDialog(
    context: Context,
    val msg: String,
    val confirm: String,
    val onConfirm: () -> Unit,
) : CenterPopupView(context) {
    /**
     * Null until onCreate binds the popup content.
     */
    private var binding: DialogBeautyDownloadTipBinding? = null

    companion object {

        fun checkCertificateDialog(context: Context) {
            // Shows nothing when the download helper reports that it has finished. The confirm
            // action here is empty, so the button only dismisses.
            if (!RendererDownloadHelper.getInstance().isFinished()) {
                XPopup.Builder(context)
                    .enableDrag(false)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        BeautyDownloadDialog(
                            context,
                            msg = context.resources.getString(R.string.label_beauty_download_unfinished),
                            confirm = context.resources.getString(R.string.confirm)
                        ) {
                        }
                    ).show()
            }
        }

        /**
         * Static for Java callers; returns the shown popup so the caller can dismiss it later.
         */
        @JvmStatic
        fun show(context: Context, msg: String, confirm: String, onConfirm: () -> Unit): BasePopupView =
            XPopup.Builder(context)
                .enableDrag(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .asCustom(
                    BeautyDownloadDialog(context, msg = msg, confirm = confirm, onConfirm = onConfirm)
                ).show()
    }


    private fun initView() {
        binding?.run {
            tvTip.text = msg
            tvConfirm.text = confirm
        }
        // onConfirm runs before dismiss, so it still has the popup in its showing state.
        binding?.tvConfirm?.setOnClickListener(OnMultiClickListener {
            onConfirm()
            dismiss()
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_beauty_download_tip
    }

    /**
     * Allows the popup to span the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before initView, since initView reaches the views only through the binding and
        // does nothing while it is null.
        binding = DataBindingUtil.bind(popupImplView)
        initView()
    }

}
