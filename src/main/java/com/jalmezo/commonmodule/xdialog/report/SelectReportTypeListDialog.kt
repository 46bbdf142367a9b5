/*
 * Shows a bottom popup listing report reasons for one reported target, then hands the chosen
 * reason to the report-content dialog. onCreate binds the layout and sets up the list, then
 * initReportList asks the server for reason types using the ids carried by reportEntity. A
 * returned entry with typeId -1 and a description becomes the room title instead of a row, and a
 * local cancel row is added at the end. A click either just closes the popup or closes it and then
 * writes the type and evidence into the shared reportEntity. The pending request is held in dis
 * and disposed when the popup closes.
 */
package com.jalmezo.commonmodule.xdialog.report

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogVidoechatReportBinding
import com.jalmezo.commonmodule.entity.Report
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.entity.report.AlbumReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.ChatReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.GroupReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.MomentReportEntity
import com.jalmezo.commonmodule.xdialog.report.adapter.ReportTypeAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp

class SelectReportTypeListDialog(context: Context, private val reportEntity: BaseReportEntity) :
    BottomPopupViewEdge(context) {

    var mBinding: DialogVidoechatReportBinding? = null
    var mAdapter: BaseQuickAdapter<Report, BaseViewHolder>? = null
    var dis: Disposable? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vidoechat_report
    }

    /**
     * Caps the popup at 70% of screen height; a 2000 px screen gives 1400.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight(context) * 0.7).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        CMLogger.debugLazy("SelectReportTypeListDialog") {
            "onCreate"
        }
        // Binds to the already inflated popupImplView, so it must run after super.onCreate.
        mBinding = DataBindingUtil.bind<DialogVidoechatReportBinding>(popupImplView)
        val dividerItemDecoration =
            DividerItemDecoration(ActivityUtils.getTopActivity(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.shape_report_divider)
            ?.let {
                dividerItemDecoration.setDrawable(it)
            }
        mBinding?.recyclerviewReport.let {
            it?.addItemDecoration(dividerItemDecoration)
        }
        mAdapter = ReportTypeAdapter(R.layout.item_report_item)
        mBinding?.recyclerviewReport?.adapter = mAdapter
        mBinding?.tvReportUserName?.apply {
            text = reportEntity.userName ?: ""
        }

        // The listener is set before any data arrives, so rows are clickable as soon as
        // replaceData fills the list.
        mAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
         }

        initReportList()
    }

    private fun initReportList() {
        val reportTypeListParam =
            RxHttp.postEncryptJson("/userReport/reportTypeList")
                .add("sourceType", reportEntity.sourceType)
                .add("toUserId", reportEntity.toUserId)

        // Only moment and album entities add extra ids; every other entity sends just sourceType
        // and toUserId.
        when(reportEntity) {
            is MomentReportEntity -> { //动态
                reportTypeListParam.add("momentId", reportEntity.momentId)
                    .add("commentId", reportEntity.commentId)
            }
            is AlbumReportEntity -> {// 相册
                reportTypeListParam.add("albumId", reportEntity.albumId)
            }
        }
        dis = reportTypeListParam
            .toObservableResponseList(Report::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reports ->
                for (report in reports) {
                    // Skips entries until the first one with typeId -1 and a non-empty desc; only
                    // that entry is turned into the title.
                    if (report == null || report.typeId != -1 || TextUtils.isEmpty(report.desc)) {
                        continue
                    } else {
                        mBinding?.tvReportRoomTitle?.let {
                            it.visibility = View.VISIBLE
                        }
                    }
                    mBinding?.tvReportRoomTitle?.text = report.desc
                    // A live entity keeps the title so that reason 25 can later use it as
                    // evidence.
                    if(reportEntity is LiveReportEntity) {
                        reportEntity.liveRoomTitle = report.desc
                    }
                    // The loop breaks right after the removal, so it never advances over the
                    // changed list.
                    reports.remove(report)
                    break
                }
                CMLogger.debugLazy("SelectReportTypeListDialog") {
                    "initReportList reports:$reports"
                }
                // The cancel row reuses typeId -1, which onItemClick treats as close only; any -1
                // entry with an empty desc that was left in the list behaves the same way.
                reports.add(
                    Report(
                        -1,
                        resources.getString(R.string.cancel),
                        0
                    )
                )
                mAdapter?.replaceData(reports)
            }, OnError {
                handleReportError(it)
            })
    }

    private fun handleReportError(error: ErrorInfo) {
        dismiss()
        error.show()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null item ends the click with nothing done.
        val report = adapter?.getItem(position) as Report? ?: return

        CMLogger.debugLazy("SelectReportTypeListDialog") {
            "OnItemClickListener position:$position"
        }
        if (report?.typeId == -1) {
            dismiss()
            return
        }

        // applyEvidence runs only after the dismiss completes, so the next dialog opens once this
        // one is gone.
        dismissWith {
            applyEvidence(report)
        }

    }

    private fun applyEvidence(report: Report) {
        reportEntity.typeId = report.typeId
        // Reason 25 takes the live room title, 12 and 13 take a picture URL, and 11 takes text.
        // Any other reason, or an entity type not matched here, keeps its existing evidence,
        // though typeId is always overwritten.
        when (report.typeId) {
            25 -> {
                if (reportEntity is LiveReportEntity) {
                    reportEntity.evidence = reportEntity.liveRoomTitle ?: ""
                }
            }
            12, 13 -> { // 图片
                if (reportEntity is GroupReportEntity) {
                    reportEntity.evidence = reportEntity.photoUrl
                } else if (reportEntity is MomentReportEntity) {
                        reportEntity.evidence = reportEntity.url
                } else if(reportEntity is ChatReportEntity) {
                    reportEntity.evidence = reportEntity.pictureUrl
                }
            }
            11 -> { // 文本
                if (reportEntity is GroupReportEntity) {
                    reportEntity.evidence = reportEntity.textContent
                } else if (reportEntity is MomentReportEntity) {
                        reportEntity.evidence = reportEntity.text
                    }
            }
        }

        // Passes the same mutated reportEntity on, so the next dialog sees the chosen typeId and
        // evidence.
        CommonDialogManage.showReportContentDialog(reportEntity)
    }


    override fun onDismiss() {
        super.onDismiss()
        // Disposing stops a request that is still running, so its callback no longer updates this
        // closed popup.
        dis?.dispose()
    }

}
