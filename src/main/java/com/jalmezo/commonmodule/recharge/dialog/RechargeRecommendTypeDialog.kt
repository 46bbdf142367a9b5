/*
 * Shows the given recharge types as a list in a fixed-height bottom popup and reports a newly
 * picked type back to the caller. Creating the popup binds its layout and gives the adapter the
 * current type plus a mutable copy of the list. Each item click is then checked against the
 * current type before the popup is dismissed.
 */
package com.jalmezo.commonmodule.recharge.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogRechargeRecommendTypeBinding
import com.jalmezo.commonmodule.entity.recharge.RechargeType
import com.jalmezo.commonmodule.recharge.adapter.RechargeRecommendTypeAdapter
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge

class RechargeRecommendTypeDialog(
    context: Context,
    private val rechargeType: Int,
    private val typelist: List<RechargeType>,
    var onChangeType: (RechargeType) -> Unit
) : BottomPopupViewEdge(context) {
    var mBinding: DialogRechargeRecommendTypeBinding? = null
    var mAdapter: RechargeRecommendTypeAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge_recommend_type
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.dp2px(458F)
    }

    override fun onCreate() {
        super.onCreate()

        // mBinding and mAdapter stay null until onCreate runs, which is why later access goes
        // through safe calls.
        mBinding = DataBindingUtil.bind<DialogRechargeRecommendTypeBinding>(popupImplView)

        val adapter = RechargeRecommendTypeAdapter(rechargeType, typelist.toMutableList())
        mAdapter = adapter
        mBinding?.rvTypeList?.adapter = adapter
        // The clicked item arrives untyped and is cast to RechargeType. For example, with
        // rechargeType 2, tapping the entry whose rechargeType is 2 leaves the popup open, while
        // tapping 3 hands that entry to onChangeType through dismissWith.
        mAdapter?.setOnItemClickListener { _, _, item, _ ->
            val rechargeType = item as RechargeType
            run {
                // selecting the current type does nothing
                if (this.rechargeType != rechargeType.rechargeType) dismissWith { onChangeType(rechargeType) }
            }
        }
    }
}
