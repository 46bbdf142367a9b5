package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import callback.PkActionCallback
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveLineModeBinding
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog

/**
 * The host's line sheet: a random line match, or the list of friends and applicants (with the
 * count of applications the bottom bar hands over in key_line_apply_count). The choice goes to
 * the callback, then the sheet closes.
 */
class LiveLineModeFragment : BaseDataBindingDialog<FragmentLiveLineModeBinding>(), View.OnClickListener {

    companion object factory {
        fun newInstance(bundle: Bundle?): LiveLineModeFragment {
            val fragment = LiveLineModeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var callBack: PkActionCallback? = null

    fun setCallBack(callBack: PkActionCallback): LiveLineModeFragment {
        this.callBack = callBack
        return this
    }

    override fun getWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutRes(): Int = R.layout.fragment_live_line_mode

    override fun setTheme(): Int = R.style.BottomDialog

    override fun initView() {
        mBinding.click = this
        val count = arguments?.getInt("key_line_apply_count") ?: 0
        mBinding.tvApplyLineCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        mBinding.tvApplyLineCount.text = Utils.getApp().getString(R.string.label_line_apply_count, count)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_random -> callBack?.onRandomClick()
            R.id.layout_friends -> callBack?.onFriendsClick()
        }
        dismiss()
    }
}
