/*
 * Runs a two-level report picker for a chat message and posts the finished entity on EventBus.
 * showReportDialog stores the entity and shows master categories fetched by sourceType. Picking
 * one sets typeId and shows its minor categories. Picking a minor one sets typeIds and then either
 * asks for free text or posts at once. uploadReportMsg is a separate path: it sends a report and
 * shows or posts the result. All picker steps write into the one stored reportEntity, so a new
 * showReportDialog call redirects any callbacks still pending.
 */
package com.jalmezo.commonmodule.xdialog.report

import androidx.fragment.app.FragmentActivity
import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.entity.Report
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.entity.report.ChatMessageReportEntity
import com.jalmezo.commonmodule.xdialog.report.control.ReportController
import com.jalmezo.commonmodule.xdialog.report.dialog.CustomReportDialog
import com.jalmezo.commonmodule.xdialog.report.dialog.ReportTypeSelectedDialog
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class ReportManager private constructor() {

    companion object {
        private const val TAG = "ReportManager"

        @Volatile private var instance: ReportManager? = null

        @JvmStatic
        fun getInstance(): ReportManager {
            // The outer check skips the lock once an instance exists. The inner check stops two
            // threads that both saw null from each building a manager.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ReportManager()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Holds the report being built by the picker; it stays null until showReportDialog runs, and
     * every safe-call write before then is skipped.
     */
    @Volatile private var reportEntity: ChatMessageReportEntity? = null

    private val mReportController by lazy {
        ReportController()
    }

    var enabled = false

    /**
     * Posts the stored entity itself as the event, so subscribers receive the typeId, typeIds and
     * content filled in by the earlier steps; nothing is posted while it is null.
     */
    private fun callBackReportSelected() {
        CMLogger.debugLazy(TAG) { "callBackReportSelected entity:$reportEntity" }
        reportEntity?.let {
            CMLogger.debugLazy(TAG) { "EventBus Post :${it::class.java.simpleName} reportEntity:$it" }
            EventBus.getDefault().post(it)
        }
    }

    fun getReportController() = mReportController

    private fun onMasterReportItemClick(report: Report?) {
        CMLogger.debugLazy(TAG) { "onMasterReportItemClick report: $report" }
        // A typeId of -1 marks the appended cancel row, so choosing it ends the flow without
        // another fetch.
        if (null != report && report.typeId != -1) {
            reportEntity?.typeId = report.typeId
            showMinorReportDialog(report)
        }
    }

    private fun onMinorReportItemClick(report: Report?) {
        CMLogger.debugLazy(TAG) { "onMinorReportItemClick report: $report" }
        if (null != report && report.typeId != -1) {
            // Only the single chosen minor id is kept, as text: typeId 12 becomes "12".
            reportEntity?.typeIds = report.typeId.toString()
            // An editContentFlag of 1 asks for free text before posting; any other value posts
            // straight away.
            if (report.editContentFlag == 1) {
                showCustomReportDialog()
            } else {
                callBackReportSelected()
            }
        }
    }

    private fun showCustomReportDialog() {
        CMLogger.debugLazy(TAG) { "showCustomReportDialog" }
        val reportDialog = CustomReportDialog { text ->
            reportEntity?.content = text
            callBackReportSelected()
        }
        // The top activity must be a FragmentActivity, or this cast throws.
        reportDialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager)
    }

    private fun showMinorReportDialog(report: Report) {
        getReportController().getReportMinor(report.typeId, success = {
            if (it.isNotEmpty()) {
                // Copying first means adding the cancel row leaves the controller's list
                // untouched.
                val list = ArrayList(it)
                list.add(
                    Report(-1,
                        CMApplication.getApplication().resources.getString(R.string.cancel),
                        0)
                )
                XPopup.Builder(ActivityUtils.getTopActivity())
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(true)
                    .asCustom(
                        ReportTypeSelectedDialog(
                            ActivityUtils.getTopActivity(),
                            list,
                            reportEntity?.userName ?: ""
                        ) { r ->
                            onMinorReportItemClick(r)
                        }
                    ).show()
            }
        })
    }

    fun showReportDialog(reportEntity: ChatMessageReportEntity) {
        CMLogger.debugLazy(TAG) { "showReportDialog reportEntity:$reportEntity" }
        this.reportEntity = reportEntity
        getReportController().getReportMaster(reportEntity.sourceType, success = {
            if (it.isNotEmpty()) {
                val list = ArrayList(it)
                // Trailing cancel entry; its typeId -1 is ignored on click
                list.add(
                    Report(-1,
                        CMApplication.getApplication().resources.getString(R.string.cancel),
                        0)
                )
                XPopup.Builder(ActivityUtils.getTopActivity())
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(true)
                    .asCustom(
                        ReportTypeSelectedDialog(
                            ActivityUtils.getTopActivity(),
                            list,
                            reportEntity.userName ?: ""
                        ) { r ->
                            onMasterReportItemClick(r)
                        }
                    ).show()
            }
        })
    }

    private fun showSuccessDialog(
        reportEntity: ChatMessageReportEntity,
        isSuccess: Boolean,
        context: String,
    ) {
        CMLogger.debugLazy(TAG) { "showSuccessDialog reportEntity:$reportEntity context:$context" }
        // isSuccess chooses between the success title and the repeated-report title; context
        // becomes the message body.
        val title = if (isSuccess)
            Utils.getApp().resources.getString(R.string.label_reported_success)
        else
            Utils.getApp().resources.getString(R.string.label_report_repeated)
        // When needScreen is set, no confirm dialog is shown; the title and body ride on the
        // entity so the subscriber can present them.
        if (reportEntity.needScreen) {
            reportEntity.dialogTitle = title
            reportEntity.dialogContext = context
            EventBus.getDefault().post(reportEntity)
        } else {
            CustomDialog
                .showSingleConfirmReturn(ActivityUtils.getTopActivity(), title, context) {
                    CMLogger.debugLazy(TAG) {
                        "EventBus Post :${reportEntity::class.java.simpleName} reportEntity:$reportEntity"
                    }
                    EventBus.getDefault().post(reportEntity)
                }
        }
    }

    fun uploadReportMsg(reportEntity: ChatMessageReportEntity) {
        CMLogger.debugLazy(TAG) { "uploadReportMsg reportEntity:$reportEntity" }
        // Both outcomes mark reportSuccess true. A repeat shows the repeated title with the
        // returned message. A success sets needScreen only when needScreenFlag is 1 and falls back
        // to an empty body if the feedback message is null.
        getReportController().uploadReport(reportEntity, repeat = { msg ->
            reportEntity.reportSuccess = true
            showSuccessDialog(reportEntity, false, msg)
        }, success = { report ->
            reportEntity.reportSuccess = true
            reportEntity.needScreen = report.needScreenFlag == 1
            showSuccessDialog(reportEntity, true, report.reportFeedBackMsg ?: "")
        })
    }
}
