/*
 * Shows a bottom popup that loads report reasons for the entity's typeId, lists them with an
 * appended cancel row, and submits a report when a reason is picked. onCreate binds the views and
 * adapter and starts initReportList. A click either dismisses, hands off to EditReportDialog, or
 * calls reportUser. reportUser then chains into pullBlackMenu and then showSuccessDialog.
 * reportEntity is written along the way (typeIds, callback, needScreen, dialog fields) and is the
 * object finally posted on EventBus. Every request is held in compositeDisposable, which is
 * disposed in onDismiss.
 */
package com.jalmezo.commonmodule.xdialog.report

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogVidoechatReportBinding
import com.jalmezo.commonmodule.entity.Report
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog
import com.jalmezo.commonmodule.widget.dialog.report.EditReportDialog
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.entity.report.AlbumReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.GroupReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.MomentReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.ReportCallbackEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

class ReportContentInfoDialog(context: Context, private val reportEntity: BaseReportEntity) : BottomPopupViewEdge(context) {
    private val TAG = "ReportContentInfoDialog"
    var mBinding: DialogVidoechatReportBinding? = null
    var mAdapter: BaseQuickAdapter<Report, BaseViewHolder>? = null
    /**
     * Disposed once in onDismiss; an RxJava CompositeDisposable that is already disposed disposes
     * anything added to it afterwards at once.
     */
    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun getImplLayoutId() = R.layout.dialog_vidoechat_report

    /**
     * Caps the popup at 70% of the screen height, e.g. a 2000 px screen gives 1400.
     */
    override fun getMaxHeight() = (ScreenUtils.getScreenHeight(context) * 0.7).toInt()

    override fun onCreate() {
        super.onCreate()
        CMLogger.debugLazy(TAG) { "onCreate" }
        mBinding = DataBindingUtil.bind(popupImplView)
        // The divider and its drawable are resolved from the current top activity rather than the
        // popup's own context.
        val divider = DividerItemDecoration(ActivityUtils.getTopActivity(), DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(
            ActivityUtils.getTopActivity(),
            R.drawable.shape_report_divider)
        // If the drawable can't be loaded, the decoration keeps its default divider.
        dividerDrawable?.let { divider.setDrawable(it) }
        mBinding?.recyclerviewReport?.addItemDecoration(divider)
        mAdapter = object : BaseQuickAdapter<Report, BaseViewHolder>(R.layout.item_report_item) {
            override fun convert(helper: BaseViewHolder, item: Report) {
                helper.setText(R.id.tv_report_item, item.desc)
            }
        }
        // The room title is shown only for live reports with a non-empty title; otherwise the view
        // keeps the layout's visibility.
        if (reportEntity is LiveReportEntity && !TextUtils.isEmpty(reportEntity.liveRoomTitle)) {
            mBinding?.tvReportRoomTitle?.let { it.visibility = View.VISIBLE }
            mBinding?.tvReportRoomTitle?.text = reportEntity.liveRoomTitle
        }
        mBinding?.recyclerviewReport?.adapter = mAdapter
        mBinding?.tvReportUserName?.text = reportEntity.userName ?: ""
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as Report? ?: return@setOnItemClickListener
            CMLogger.debugLazy(TAG) { "OnItemClickListener position:$position" }
            // typeId -1 marks the cancel row appended in initReportList, so picking it only closes
            // the popup.
            if (data.typeId == -1) {
                dismiss()
                return@setOnItemClickListener
            }
            // Stored before branching so that both EditReportDialog and reportUser read the chosen
            // reason from reportEntity.
            reportEntity.typeIds = data.typeId.toString()
            // With editContentFlag 1 the edit dialog takes over and this popup closes. The cast
            // requires the top activity to be a FragmentActivity.
            if (data.editContentFlag == 1) {
                dismiss()
                val dialog: BaseDialog = EditReportDialog(reportEntity)
                dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager)
                return@setOnItemClickListener
            }
            reportUser()
        }
        initReportList()
    }

    private fun initReportList() {
        // The category typeId selects which reasons the server returns; the chosen reason travels
        // separately as typeIds.
        val dis = RxHttp.postEncryptJson("/userReport/jubaolist")
            .add("type", reportEntity.typeId)
            .toObservableResponseList(Report::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ reports ->
                reports.add(Report(-1, resources.getString(R.string.cancel), 0))
                CMLogger.debugLazy(TAG) { "initReportList size:${reports.size} list:${reports}" }
                // The adapter gets the server reasons plus the cancel row, e.g. three reasons give
                // four rows with -1 last.
                mAdapter?.replaceData(reports)
            }, OnError {
                // A failed load closes the popup and shows the error, since there is nothing to
                // pick.
                dismiss()
                it.show()
            })
        compositeDisposable.add(dis)
    }

    private fun reportUser() {
        CMLogger.debugLazy(TAG) { "reportUser" }
        // Fields common to every entity type; the subtype checks below append the extra ids.
        val param = RxHttp.postEncryptJson("/userReport/subInfo")
            .add("toUserid", reportEntity.toUserId)
            .add("typeIds", reportEntity.typeIds)
            .add("content", reportEntity.content)
            .add("request_id", reportEntity.requestId)
            .add("scene", reportEntity.scene)
            .add("type", reportEntity.typeId)
            .add("evidence", reportEntity.evidence)
        if (reportEntity is MomentReportEntity) {
            val reportEntity = reportEntity as MomentReportEntity
            // For moment reports a non-blank secondCommentId takes precedence over commentId, so
            // the reply rather than its parent comment is reported.
            val commentId = if (CMVerifyUtils.isNotBlank(reportEntity.secondCommentId)) {
                reportEntity.secondCommentId
            } else {
                reportEntity.commentId
            }
            param.add("momentId", reportEntity.momentId)
            param.add("commentId", commentId)
        } else if (reportEntity is GroupReportEntity) {
            val reportEntity = reportEntity as GroupReportEntity
            // A group report sends its groupId under the roomId key.
            param.add("roomId", reportEntity.groupId)
        } else if (reportEntity is AlbumReportEntity) {
            val reportEntity = reportEntity as AlbumReportEntity
            param.add("albumId", reportEntity.albumId)
        }
        val reportDis = param.toObservableResponse(ReportCallbackEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                CMLogger.debugLazy(TAG) { "reportUser success ${it.reportRecordId} ${it.reportFeedBackMsg}" }
                reportEntity.callback = it
                // Only a flag value of 1 sets needScreen, which later decides how the result is
                // shown.
                reportEntity.needScreen = it.needScreenFlag == 1
                pullBlackMenu(true, it.reportFeedBackMsg ?: "")
            }, OnError {
                CMLogger.debugLazy(TAG) { "reportUser error code:${it.errorCode}" }
                // Error code 2288 still proceeds to pullBlackMenu, but with isReportSuccess false,
                // so the repeated-report title is shown. Any other error shows the error and
                // closes the popup.
                if (it.errorCode == 2288) {
                    pullBlackMenu(false, it.errorMsg)
                } else {
                    it.show()
                    dismiss()
                }
            })
        compositeDisposable.add(reportDis)
    }

    /**
     * The context parameter holds the message text shown to the user; it shadows the view's
     * Context inside this method.
     */
    private fun pullBlackMenu(isReportSuccess: Boolean, context: String) {
        CMLogger.debugLazy(TAG) { "pullBlackMenu isReportSuccess:$isReportSuccess context:$context" }
        val dis = HttpCommonWrapper.pullBlackMenu(reportEntity.toUserId, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                CMLogger.debugLazy(TAG) { "pullBlackMenu Success" }
                // showSuccessDialog runs before dismiss; once dismiss disposes the requests, no
                // later callback would reach it.
                showSuccessDialog(isReportSuccess, context)
                dismiss()
            }, OnError {
                CMLogger.debugLazy(TAG) { "pullBlackMenu Error ${it.errorCode} ${it.errorMsg}" }
                // A failed pullBlackMenu call still shows the report result and closes the popup,
                // and additionally shows its own error.
                showSuccessDialog(isReportSuccess, context)
                dismiss()
                it.show()
            })
        compositeDisposable.add(dis)
    }

    private fun showSuccessDialog(isSuccess: Boolean, context: String?){
        val reportTitle = if (isSuccess) {
            Utils.getApp().resources.getString(R.string.label_reported_success)
        } else {
            Utils.getApp().resources.getString(R.string.label_report_repeated)
        }
        // With needScreen set, the entity carries the title and text to whoever receives the
        // EventBus post. Otherwise a confirm dialog is shown here and the entity is posted only
        // when it is confirmed.
        if (reportEntity.needScreen) {
            reportEntity.dialogTitle = reportTitle
            reportEntity.dialogContext = context
            EventBus.getDefault().post(reportEntity)
        } else {
            CustomDialog.showSingleConfirmReturn(ActivityUtils.getTopActivity(), reportTitle, context ?: "") {
                CMLogger.debugLazy(TAG) { "EventBus Post :${reportEntity.javaClass.simpleName}" }
                EventBus.getDefault().post(reportEntity)
            }
        }
    }


    override fun onDismiss() {
        super.onDismiss()
        // Cancels any requests still running, so their callbacks do not fire on a dismissed popup.
        compositeDisposable.dispose()
    }

}
