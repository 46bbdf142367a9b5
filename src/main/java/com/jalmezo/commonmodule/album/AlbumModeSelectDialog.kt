/*
 * A bottom popup offering two album modes. It binds its layout on creation and passes 2 to the
 * callback for the private option or 1 for the public one, then dismisses itself.
 */
package com.jalmezo.commonmodule.album

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogAlbumSelectModeBinding
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import ui.clickWithDebounce

/**
 * 相册模式选择弹窗
 */
class AlbumModeSelectDialog(context: Context, var callBack: (Int) -> Unit) :
    BottomPopupViewEdge(context) {
    var mBinding: DialogAlbumSelectModeBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_album_select_mode
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind<DialogAlbumSelectModeBinding>(popupImplView)
        mBinding?.let {
            // The debounced click prevents a double tap from invoking the callback twice.
            it.llModePrivate.clickWithDebounce {
                callBack(2)
                dismiss()
            }
            it.llModePublic.clickWithDebounce {
                callBack(1)
                dismiss()
            }
        }
    }
}
