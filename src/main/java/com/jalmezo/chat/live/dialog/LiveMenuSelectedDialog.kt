/*
 * Shows a bottom popup listing LiveMenuEntity items in a RecyclerView with a custom divider, and
 * reports the chosen item's LiveMenuEnum type. The caller must assign data and selected before
 * onCreate runs, because setupAdapter reads both lateinit properties. Clicking a row dismisses the
 * popup and then passes the row's type to selected.
 */
package com.jalmezo.chat.live.dialog

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.chat.databinding.DialogLiveMenuBinding
import com.jalmezo.chat.entity.LiveMenuEntity
import com.jalmezo.chat.entity.LiveMenuEnum
import com.jalmezo.chat.live.adapter.LiveMenuAdapter
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.nim.R

class LiveMenuSelectedDialog protected constructor() : BottomPopupViewEdge(null) {
    lateinit var data: ArrayList<LiveMenuEntity>
    var mBinding: DialogLiveMenuBinding? = null
    lateinit var mAdapter: LiveMenuAdapter
    lateinit var selected: (t: LiveMenuEnum) -> Unit

    private fun initView() {
        // Binds the already inflated popup content, so mBinding stays null if that view carries no
        // data binding, and the safe calls below then skip the list setup.
        mBinding = DataBindingUtil.bind(popupImplView)
        val divider = DividerItemDecoration(
            ActivityUtils.getTopActivity(),
            DividerItemDecoration.VERTICAL
        )
        val drawable = ContextCompat.getDrawable(
            ActivityUtils.getTopActivity(),
            R.drawable.shape_report_divider
        )
        // The divider keeps its default drawable if the resource cannot be loaded.
        drawable?.run { divider.setDrawable(this) }
        mBinding?.recyclerviewReport?.addItemDecoration(divider)
    }

    /**
     * Caps the popup at 70% of the screen height (the local named width holds that height); e.g.
     * 2000 px gives 1400.
     */
    override fun getMaxHeight(): Int {
        val width = ScreenUtils.getScreenHeight(context)
        return (width * 0.7).toInt()
    }

    fun setupAdapter() {
        mAdapter = LiveMenuAdapter(data)
        // The popup is dismissed before the callback runs, so the handler can open other UI
        // without this popup on top.
        mAdapter.setOnItemClickListener() { _, _, item, _ ->
            this.dismiss()
            selected.invoke((item as LiveMenuEntity).type)
        }
        mBinding?.recyclerviewReport?.adapter = mAdapter
    }

    /**
     * initView must run first because setupAdapter attaches the adapter through mBinding.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        setupAdapter()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_menu
    }

}
