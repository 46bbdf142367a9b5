/*
 * Shows a bottom popup where the user turns message translation on or off and sees, or goes on to
 * change, the translation language. The companion keeps one shown popup in popupView, and
 * DismissListener clears it on dismiss so the next show call builds a new one. onCreate binds the
 * layout, wires both rows, then loads the language name. Both network requests are held in
 * disposables, which onDismiss cancels.
 */
package com.jalmezo.chat.chat.view

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogPrivateChatTranslateSettingBinding
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.videochat.dialog.TranslateLanguageDialog
import com.jalmezo.videochat.entity.LanguageResultEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.rxjava.rxlife.RxLife
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable
class ChatTranslateSettingDialog constructor(context: Context) : BottomPopupViewEdge(context) {
    lateinit var mViewBinding: DialogPrivateChatTranslateSettingBinding

    companion object {
        private var popupView: BasePopupView? = null

        // Shows the dialog unless one is already visible.
        @JvmStatic
        fun show(context: Context) {
            if (popupView?.isShown == true) {
                return
            }
            // Because isDestroyOnDismiss is set and DismissListener clears popupView, each show
            // after a dismiss creates a new dialog instance.
            popupView = XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .setPopupCallback(DismissListener())
                .asCustom(ChatTranslateSettingDialog(context)).show()
        }

        @JvmStatic
        fun dismissDialog() {
            // Does nothing when no popup was ever shown or DismissListener has already cleared it.
            popupView?.dismiss()
        }
    }

    // Clears the cached popup once it has been dismissed.
    class DismissListener : SimpleCallback() {
        override fun onDismiss(basePopupView: BasePopupView?) {
            super.onDismiss(basePopupView)
            popupView = null
        }
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_private_chat_translate_setting

    override fun onCreate() {
        super.onCreate()
        // If binding fails, onCreate returns early, so no listeners are set and getData never
        // runs.
        mViewBinding = DataBindingUtil.bind(popupImplView) ?: return
        // The switch starts selected only when the cached translateStatus is 1. Any other value
        // shows it as off.
        mViewBinding.activeMode.isSelected = User.get().me.translateStatus == 1
        mViewBinding.llTranslateLanguage.visibility = if (SwitchGlobalManage.isTranslationPrivate()) View.VISIBLE else View.GONE

        mViewBinding.activeMode.setOnClickListener(OnMultiClickListener(1500L) {
            // The switch flips before the request is sent. Any earlier toggle request still
            // running is cancelled, so only the latest one updates the cached status.
            mViewBinding.activeMode.isSelected = !mViewBinding.activeMode.isSelected
            translateStatusDisposable?.dispose()
            translateStatusDisposable = HttpCommonWrapper.updateTranslateStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // The cached status follows the switch state when the response arrives:
                    // selected writes 1, unselected writes 0. On error, only a toast is shown.
                    User.get().me.translateStatus = if (mViewBinding.activeMode.isSelected) 1 else 0
                }, OnError { ToastUtils.showShort(it.errorMsg) })
        })

        mViewBinding.llTranslateLanguage.setOnClickListener(OnMultiClickListener {
            // Type 4 matches the type sent in getData. The picker opens on the top activity, and
            // this popup then closes.
            TranslateLanguageDialog.showDialog(ActivityUtils.getTopActivity(), 4)
            dismiss()
        })
        getData()
    }

    private fun getData() {
        // The subscription is bound to the host's lifecycle, so context must be a LifecycleOwner
        // or the cast throws ClassCastException.
        languageDisposable = RxHttp.postEncryptJson("/translate/getLanguages")
            .add("type", 4)
            .toObservableResponseList(LanguageResultEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(context as LifecycleOwner))
            .subscribe({
                if (!it.isNullOrEmpty()) {
                    // Only the first entry with dataType 1 is used, and only the first language in
                    // its list. An empty list sets the label text to null.
                    val data = it.firstOrNull { item -> item.dataType == 1 }
                    if (data != null) {
                        mViewBinding.tvLanguageName.text = data.data.getOrNull(0)?.languageNameLocal
                    }
                }
            })
    }

    private var translateStatusDisposable: Disposable? = null
    private var languageDisposable: Disposable? = null

    override fun onDismiss() {
        // Both requests are cancelled before the base dismissal, so their callbacks do not run
        // after the popup is gone.
        translateStatusDisposable?.dispose()
        languageDisposable?.dispose()
        super.onDismiss()
    }

}
