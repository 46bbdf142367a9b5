/*
 * Lets the user pick, on a non-cyclic wheel, a minimum level threshold from ≥ Lv10 down to ≥ Lv0,
 * and saves it after a confirmation prompt. The save button hands this dialog to
 * WarningClickListener. showHighLevelWarning opens a nested NormalDialog; its OK sends the choice
 * when updateEnabled is true and otherwise only dismisses. The request is bound to this dialog's
 * lifecycle, and its result goes to ConfirmCallback.
 */
package com.jalmezo.videochat.dialog

import android.view.View
import androidx.databinding.DataBindingUtil
import com.contrarywind.adapter.WheelAdapter
import com.jalmezo.commonmodule.widget.dialog.NormalDialog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog
import com.jalmezo.videochat.R
import com.jalmezo.videochat.databinding.DialogSitWaitSelectBinding
import dialogaction.ConfirmCallback
import lifebinding.LifecycleBinder
import rxhttp.wrapper.param.RxHttp
import warning.WarningClickListener

class SelectVipDialog : BaseDialog() {

    /**
     * 绑定 databinding
     */
    lateinit var mViewBinding: DialogSitWaitSelectBinding
    /**
     * Ordered from high to low, so wheel index i stands for level 10 - i; adding or reordering
     * entries breaks the conversion in doOkAction.
     */
    private val levels = arrayOf(
        "≥ Lv10",
        "≥ Lv9",
        "≥ Lv8",
        "≥ Lv7",
        "≥ Lv6",
        "≥ Lv5",
        "≥ Lv4",
        "≥ Lv3",
        "≥ Lv2",
        "≥ Lv1",
        "≥ Lv0"
    )
    /**
     * When false, OK skips the request and only closes.
     */
    var updateEnabled = true

    override fun getLayoutRes(): Int {
        return R.layout.dialog_sit_wait_select
    }

    override fun bindView(v: View?) {
        mViewBinding = DataBindingUtil.bind<DialogSitWaitSelectBinding>(v!!)!!
        mViewBinding.wheelView.setCyclic(false)
        mViewBinding.wheelView.setItemsVisibleCount(4)
        mViewBinding.wheelView.setAdapter(object : WheelAdapter<String> {
            override fun getItem(index: Int): String {
                return levels[index]
            }

            override fun getItemsCount(): Int {
                return levels.size
            }

            override fun indexOf(o: String?): Int {
                return levels.indexOf(o)
            }

        })
        // Starts on the last entry, index 10, which is ≥ Lv0.
        mViewBinding.wheelView.setCurrentItem(10)
        mViewBinding.saveView.setOnClickListener(WarningClickListener(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showHighLevelWarning() {
        NormalDialog.newInstance(NormalDialog.Builder().apply {
            setTitle("")
            setMessage("If you set a high level, chances of video calls may decrease. Are you sure?")
            setNegviateMsg(resources.getString(R.string.label_Cancel))
            setPositiveMsg(resources.getString(R.string.confirm))
        }).setDialogActionListener(object : NormalDialog.OnDialogActionListener {
            override fun doOkAction() {
                if (updateEnabled) {
                    val observable = RxHttp.postEncryptJson("/videoChat/updateVideoChoice")
                        .add("beTakenLimitLevel", 10 - mViewBinding.wheelView.getCurrentItem())
                        .asResponse(String::class.java)
                    LifecycleBinder.bind(observable, this@SelectVipDialog)
                        .subscribe(ConfirmCallback(this@SelectVipDialog, 1))
                } else {
                    dismiss()
                }
            }

            override fun doCancelAction() {
                dismiss()
            }
        })?.show(childFragmentManager)
    }
}
