/*
 * Wraps three report endpoints: two fetch report type lists, and one uploads a report with its
 * message evidence. Each call builds a request with RxHttp.postEncryptJson and suspends in await
 * until wrapResponseParser turns the response into the target type. It then lazily logs the
 * request and result and returns the result. The typeOf(...).javaType argument keeps generic types
 * such as List<Report> intact for the parser.
 */
package com.jalmezo.commonmodule.xdialog.report.repo

import com.torvenix.common.utils.CMLogger
import com.jalmezo.commonmodule.entity.Report
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.xdialog.entity.report.ChatMessageReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.ReportCallbackEntity
import com.jalmezo.commonmodule.xdialog.entity.report.ReportMessageEntity
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class ReportRepo {
    /**
     * Request or parse failures from await are not caught here; they reach the caller.
     */
    suspend fun getReportMaster(sourceType: Int): List<Report> {
        return RxHttp.postEncryptJson("/userReport/reportTypeList")
            .add("sourceType", sourceType)
            .toAwait(BaseRxHttp.wrapResponseParser<List<Report>>(typeOf<List<Report>>().javaType)).await().also {
                CMLogger.debugLazy("ReportRepo") { "getReportMaster sourceType:$sourceType res:$it" }
            }
    }

    /**
     * Same request shape as getReportMaster, with another path and the value under the key type.
     */
    suspend fun getReportMinor(type: Int): List<Report> {
        return RxHttp.postEncryptJson("/userReport/jubaolist")
            .add("type", type)
            .toAwait(BaseRxHttp.wrapResponseParser<List<Report>>(typeOf<List<Report>>().javaType)).await().also {
                CMLogger.debugLazy("ReportRepo") { "getReportMinor type:$type res:$it" }
            }
    }

    @Throws(JSONException::class)
    suspend fun uploadReport(reportEntity: ChatMessageReportEntity): ReportCallbackEntity {
        // Each message becomes one JSON object in this array, in messages order; an empty list
        // gives an empty array.
        val dateArray = JSONArray()
        for (item: ReportMessageEntity in reportEntity.messages) {
            val messageJson = JSONObject()
            messageJson.put("reportUserId", item.getReportUserId())
            messageJson.put("reportUserName", item.getReportUserName())
            messageJson.put("reportInfoPublishTime", TimeUtil.parseTime(item.getReportInfoPublishTime()))
            messageJson.put("reportInfoType", item.getReportInfoType())
            messageJson.put("reportInfo", item.getReportInfo())
            dateArray.put(messageJson)
        }
        val httpRequest = RxHttp.postEncryptJson("/userReport/subInfo").add("typeIds", reportEntity.typeIds)
        // Optional fields are added only when set: ids must be positive and content non-blank, so
        // a 0 id or blank content leaves the key out. groupId is sent under the key roomId.
        if (reportEntity.toUserId > 0L) {
            httpRequest.add("toUserid", reportEntity.toUserId)
        }
        if (CMVerifyUtils.isNotBlank(reportEntity.content)) {
            httpRequest.add("content", reportEntity.content)
        }
        if (reportEntity.groupId > 0L) {
            httpRequest.add("roomId", reportEntity.groupId)
        }
        // evidenceList is sent as the string from toString(0), not as a nested JSON array.
        return httpRequest.add("type", reportEntity.typeId)
            .add("evidenceList", dateArray.toString(0))
            .toAwait(BaseRxHttp.wrapResponseParser<ReportCallbackEntity>(typeOf<ReportCallbackEntity>().javaType)).await().also {
                CMLogger.debugLazy("ReportRepo") { "uploadReport reportEntity:$reportEntity res:$it" }
            }
    }

    companion object
}
