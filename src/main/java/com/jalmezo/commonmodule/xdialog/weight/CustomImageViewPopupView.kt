package com.jalmezo.commonmodule.xdialog.weight

import android.content.Context
import com.lxj.xpopup.core.ImageViewerPopupView

/** The picture viewer, with the save button only where saving is allowed and a long press that reports the picture. */
class CustomImageViewPopupView @JvmOverloads constructor(
    context: Context,
    canSaveImage: Boolean,
    reportListener: ReportListener? = null
) : ImageViewerPopupView(context) {

    init {
        isShowSaveButton(canSaveImage)
        reportListener?.let { listener -> setLongPressListener { _, _ -> listener.onReport() } }
    }

    fun interface ReportListener {
        fun onReport()
    }
}
