package com.jalmezo.commonmodule.widget.dialog.base.fragment

/**
 * OnDismissListener 为对话框消失事件提供回调接口。
 */
interface OnDismissListener {

    /**
     * 当对话框消失时回调。
     */
    fun onDismiss()
}
