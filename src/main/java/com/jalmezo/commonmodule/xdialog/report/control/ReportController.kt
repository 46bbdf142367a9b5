/*
 * Loads report reason lists and submits chat-message reports through ReportRepo, passing the
 * results to caller callbacks. Each public method launches a coroutine on the shared scope and
 * makes one repository call. It invokes the callback on the main thread only when that call
 * returns. Failures are logged and shown through ErrorInfo, except that uploadReport sends one
 * error code to its own callback.
 */
package com.jalmezo.commonmodule.xdialog.report.control

import com.torvenix.common.utils.CMLogger
import com.jalmezo.commonmodule.entity.Report
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.xdialog.entity.report.ChatMessageReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.ReportCallbackEntity
import com.jalmezo.commonmodule.xdialog.report.repo.ReportRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportController {

    /**
     * Created on the first request, so an unused controller never builds a repository.
     */
    private val repo by lazy { ReportRepo() }

    // Requests run in the background; callbacks are switched back to the main thread
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getReportMaster(
        sourceType: Int,
        success: (List<Report>) -> Unit
    ) {
        CMLogger.debugLazy(TAG) { "getReportMaster" }
        scope.launch {
            try {
                val master = repo.getReportMaster(sourceType)
                // This switch is inside the try, so an exception thrown by the success callback is
                // also caught and shown as a request error.
                withContext(Dispatchers.Main){
                    success(master)
                }
            }catch (e: Exception){
                CMLogger.debugLazy(TAG){"getReportMaster error:$e"}
                ErrorInfo(e).show()
            }
        }
    }

    fun getReportMinor(
        type: Int,
        success: (List<Report>) -> Unit
    ) {
        CMLogger.debugLazy(TAG) { "getReportMinor" }
        scope.launch {
            try {
                val minor = repo.getReportMinor(type)
                withContext(Dispatchers.Main){
                    success(minor)
                }
            }catch (e: Exception){
                CMLogger.debugLazy(TAG){"getReportMinor error:$e"}
                ErrorInfo(e).show()
            }
        }
    }

    fun uploadReport(
        reportEntity: ChatMessageReportEntity,
        success: (ReportCallbackEntity) -> Unit,
        repeat: (String) -> Unit
    ) {
        CMLogger.debugLazy(TAG) { "uploadReport" }
        scope.launch {
            try {
                val result = repo.uploadReport(reportEntity)
                withContext(Dispatchers.Main) {
                    success(result)
                }
            } catch (e: Exception) {
                CMLogger.debugLazy(TAG) { "uploadReport error:$e" }
                // Built once here so its error code can choose between the repeat callback and the
                // generic error display.
                val errorInfo = ErrorInfo(e)
                // 2288: the report was already submitted; hand the server message to the caller
                if (errorInfo.errorCode == 2288) {
                    // Like success, this callback is called on the main thread.
                    withContext(Dispatchers.Main) {
                        repeat(errorInfo.errorMsg)
                    }
                } else {
                    ErrorInfo(e).show()
                }
            }
        }
    }

    companion object {
        private const val TAG = "ReportController"
    }
}
