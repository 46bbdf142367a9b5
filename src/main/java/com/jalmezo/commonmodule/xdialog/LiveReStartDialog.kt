/*
 * An XPopup center popup that asks before live starts again. The binding is made from
 * popupImplView in onCreate, and each handler reads it. Cancel only dismisses. Confirm saves a
 * per-user flag when the agree toggle is selected, then dismisses and posts
 * EventAutoStartBrodcas(0) on EventBus.
 */
package com.jalmezo.commonmodule.xdialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogLiveRestartBinding
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventAutoStartBrodcas
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import org.greenrobot.eventbus.EventBus

open class LiveReStartDialog(context: Context) : CenterPopupView(context) {

    var mBinding: DialogLiveRestartBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_restart
    }



    override fun getMaxWidth(): Int {
        // For example, a 1080px screen at density 3 gives 1080 - 144 = 936px.
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f)
    }


    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        mBinding?.let {
            it.tvCancel?.setOnClickListener {
                dismiss()
            }
        }
        mBinding?.let {
            // The key is the user id followed by a fixed suffix, so user 42 writes "1" under
            // "42key_live_restart_show_pop".
            it.tvConfirm?.setOnClickListener {
                mBinding?.let { binding ->
                    if (binding.ivAgree?.isSelected == true) {
                        //不再提示
                        SPUtils.put(context, "${User.get().userId}key_live_restart_show_pop", "1")
                    }
                }
                // The block runs after the dismiss finishes, so the event fires once the popup is
                // gone.
                dismissWith {
                    //开播
                    EventBus.getDefault().post(EventAutoStartBrodcas(0))
                }
            }
        }

        mBinding?.let {
            // Each time onCreate runs, the toggle starts unselected.
            it.ivAgree?.isSelected = false
        }
        mBinding?.let {
            it.ivAgree?.setOnClickListener {
                mBinding?.let { binding ->
                    binding.ivAgree?.isSelected = !(binding.ivAgree?.isSelected == true)
                }
            }
        }
    }
}
