/*
 * Dialog that shows a lucky-number view for one user. newInstance stores the user id and scene in
 * the arguments, and onCreate reads them back into fields. initView then inflates the view stub
 * and sets up the LuckyNumberView from those fields.
 */
package com.jalmezo.commonmodule.game

import android.os.Bundle
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.FragmentLuckyBoxBinding
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.widget.luckynumber.LuckyNumberView

class LuckyBoxFragment : BaseDataBindingDialog<FragmentLuckyBoxBinding>() {
    private val userInfo = UserInfo()
    private var scene = 1

    companion object {
        const val default = 0

        @JvmStatic
        fun newInstance(userId: Long, scene: Int) = LuckyBoxFragment().apply {
            arguments = Bundle().apply {
                putLong("userId", userId)
                putInt("scene", scene)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_lucky_box
    }

    override fun initView() {
        // The stub is inflated and its root view is cast to LuckyNumberView.
        mBinding.viewStub.getViewStub()?.inflate()?.let {
            (it as LuckyNumberView).apply {

                // Scenes 1, 2 and 3 map to ids 7, 6 and 8, and any other scene keeps -1. For
                // example, scene 2 passes id 6.
                var id = -1
                when (scene) {
                    1 -> id = 7
                    2 -> id = 6
                    3 -> id = 8
                }
                this.setToUserInfo(userInfo, "", id, scene)
                // The view's callback closes this dialog.
                this.setCallBack { this@LuckyBoxFragment.dismiss() }
                this.startLuckyViewEnterAnim(1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing, the user id becomes 0 and the scene becomes 1.
        userInfo.userId = arguments?.getLong("userId") ?: 0L
        scene = arguments?.getInt("scene", 1) ?: 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
