/*
 * Shows a bottom popup where the user picks an anti-harassment level on a wheel and saves it to
 * the server. The level choices come from the config's comma-separated showConfigLevelInfo, and
 * scrolling the wheel records newLevel and updates the tip text. Confirming posts newLevel and
 * passes the server's returned currentLevel to onResult. The request's Disposable is kept in dis
 * so that dismissing the popup cancels any request still in flight.
 */
package com.jalmezo.chat.message

import io.reactivex.schedulers.Schedulers

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogHarassConfigBinding
import com.jalmezo.chat.entity.StrangerHarassConfig
import com.jalmezo.commonmodule.rxhttp.show
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rxhttp.wrapper.param.RxHttp

class HarassConfigDialog(
    context: Context,
    private val mHarassConfig: StrangerHarassConfig,
    val onResult: (level: Int) -> Unit
) : BottomPopupViewEdge(context) {
    
    private var binding: DialogHarassConfigBinding? = null

    // -1 until a level is picked on the wheel
    var newLevel = -1

    /**
     * Holds the pending save request; it is set by submitNewLevel and disposed in onDismiss.
     */
    var dis: Disposable? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_harass_config
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initView()
    }

    override fun onDismiss() {
        // Disposing first stops a late response from calling onResult or dismiss on a popup that
        // is already closed.
        dis?.dispose()
        dis = null
        super.onDismiss()
    }

    private fun initView() {
        binding?.let {
            it.ivClose.setOnClickListener(this::onCloseClick)
            it.ivSure.setOnClickListener(this::onSureClick)

            // The picker is filled only when the list has a comma, so a single-entry list leaves
            // the wheel empty and newLevel at -1.
            if (!TextUtils.isEmpty(mHarassConfig.showConfigLevelInfo) && mHarassConfig.showConfigLevelInfo.contains(",")) {
                val showConfigLevelList = mHarassConfig.showConfigLevelInfo.split(",")
                val defaultIndex = showConfigLevelList.indexOf(mHarassConfig.currentLevel.toString())
                it.picker.setDataList(showConfigLevelList)
                // The stored level is preselected only for index 1 or above; index 0 or a missing
                // level (-1) leaves the picker at its own start position.
                if (defaultIndex in 1 until showConfigLevelList.size) {
                    it.picker.currentPosition = defaultIndex
                }

                it.picker.setOnWheelChangeListener { any, position ->
                    newLevel = (any as String).toInt()
                    it.tvTipStr.text = Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_messages_from_level, any)
                }
            }

            // The tip starts with the stored level, and the wheel listener overwrites it once the
            // user scrolls.
            it.tvTipStr.text = Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_messages_from_level, mHarassConfig.currentLevel.toString())
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSureClick(view: View) {
        // Nothing is sent when no level was picked or the pick matches the stored level; the popup
        // just closes.
        if (newLevel == -1 || newLevel == mHarassConfig.currentLevel) {
            dismiss()
        } else {
            submitNewLevel()
        }
    }

    fun submitNewLevel() {
        // The button stays disabled while the request is pending, which blocks repeated
        // submissions.
        binding?.ivSure?.isEnabled = false
        dis = RxHttp.postEncryptJson("/privateChat/setAntiHarassLevel")
            .add("newLevel", newLevel)
            .toObservableResponse(StrangerHarassConfig::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding?.ivSure?.isEnabled = true
                // Reports the level from the server response rather than newLevel.
                onResult.invoke(it.currentLevel)
                dismiss()
            }, {
                dismiss()
                it.show()
            })
    }
}
