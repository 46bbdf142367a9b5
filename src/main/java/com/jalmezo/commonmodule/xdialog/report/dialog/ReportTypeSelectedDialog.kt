/*
 * A bottom popup lists report types from data and, when a row is tapped, closes itself and hands
 * that Report to selected. onCreate runs initView before initAdapter because the adapter is
 * attached through mBinding, which initView sets. The title row shows title, or is hidden when it
 * is blank.
 */
package com.jalmezo.commonmodule.xdialog.report.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogVidoechatReportBinding
import com.jalmezo.commonmodule.entity.Report
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.commonmodule.xdialog.report.adapter.ReportTypeAdapter

class ReportTypeSelectedDialog(context: Context, val data: ArrayList<Report>, val title: String, val selected: (Report) -> Unit) : BottomPopupViewEdge(context) {
    var mBinding: DialogVidoechatReportBinding? = null
    /**
     * Set only in initAdapter, so reading it before onCreate throws.
     */
    lateinit var mAdapter: ReportTypeAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vidoechat_report
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 70% of screen height; for a 2000 px screen, (2000 * 0.7).toInt() gives
        // 1400 px.
        return (ScreenUtils.getScreenHeight(getContext()) * 0.7).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        CMLogger.debugLazy("MessageReportTypeListDialog") { "onCreate" }

        initView()
        initAdapter()
    }

    private fun initView() {
        mBinding = DataBindingUtil.bind<DialogVidoechatReportBinding>(popupImplView)
        // The divider and its drawable use the top activity from ActivityUtils, not the popup's
        // own context.
        var divider = DividerItemDecoration(ActivityUtils.getTopActivity(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.shape_report_divider)?.let {
            divider.setDrawable(it)
        }
        mBinding?.recyclerviewReport?.addItemDecoration(divider)
        // A blank title sets the row to GONE so it takes no space.
        if (CMVerifyUtils.isNotBlank(title)){
            mBinding?.tvReportUserName?.text = title
        }else{
            mBinding?.tvReportUserName?.visibility = View.GONE
        }
    }

    private fun initAdapter() {
        mAdapter = ReportTypeAdapter(data)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as Report).let {
                // dismiss runs before selected, so the callback starts while the popup is already
                // closing.
                dismiss()
                selected(it)
            }
        }
        mBinding?.recyclerviewReport?.adapter = mAdapter
    }

}
