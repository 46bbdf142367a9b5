/*
 * A centered popup that lists match-earnings records through FemaleMatchEarnAdapter, with a
 * confirm button that closes it and then calls onQuit. onCreate binds the inflated layout first,
 * then attaches the layout manager and adapter, then the click listener. Both later steps do
 * nothing if the binding is null.
 */
package com.jalmezo.videochat.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.videochat.R
import com.jalmezo.videochat.adapter.FemaleMatchEarnAdapter
import com.jalmezo.videochat.databinding.DialogFemaleFastMatchEarnBinding
import com.jalmezo.videochat.entity.FemaleMatchEarnEntity

class FemaleMatchEarnDialog(context: Context, data: MutableList<FemaleMatchEarnEntity>,
val onQuit: () -> Unit,
) : CenterPopupView(context) {

    var mBinding: DialogFemaleFastMatchEarnBinding? = null

    /**
     * The adapter wraps the list given to the constructor, so the rows come from that same list
     * instance.
     */
    private val mAdapter by lazy { FemaleMatchEarnAdapter(data) }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
        bindListener()
    }
    private fun bindListener(){
        mBinding?.apply {
            // Dismissal happens before onQuit runs.
            tvConfirm.setOnClickListener(OnMultiClickListener {
                dismiss()
                onQuit.invoke()
            })
        }
    }

    private fun initView() {
        mBinding?.apply {
            recyclerView.layoutManager = XLinearLayoutManager(context)
            recyclerView.adapter = mAdapter

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_female_fast_match_earn
    }

    override fun getMaxWidth(): Int {
        // Caps the width at the screen width minus 40dp. At density 3 on a 1080px screen, that is
        // 1080 - 120 = 960px.
        return ScreenUtils.getScreenWidth(context) -
                ScreenUtils.dp2px(Utils.getApp(), 40f)
    }
}
