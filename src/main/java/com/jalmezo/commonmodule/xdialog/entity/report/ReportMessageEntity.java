package com.jalmezo.commonmodule.xdialog.entity.report;

import com.blankj.utilcode.util.GsonUtils;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;

/** One chat message picked as evidence of a report. */
public class ReportMessageEntity {
    private final String msgId;
    private final long reportUserId;
    private final String reportUserName;
    private final long reportInfoPublishTime;
    private final int reportInfoType;
    private final String reportInfo;

    public ReportMessageEntity(ChatMsgEntity<?> message) {
        msgId = message.getMsgId();
        reportUserId = message.getFromId();
        reportUserName = message.getFromNickName();
        reportInfoPublishTime = message.getMsgUpTime();
        reportInfoType = message.getMsgMediaType();
        reportInfo = message.getMsgBody() == null ? "" : GsonUtils.toJson(message.getMsgBody());
    }

    public String getMsgId() {
        return msgId;
    }

    public long getReportUserId() {
        return reportUserId;
    }

    public String getReportUserName() {
        return reportUserName;
    }

    public long getReportInfoPublishTime() {
        return reportInfoPublishTime;
    }

    public int getReportInfoType() {
        return reportInfoType;
    }

    public String getReportInfo() {
        return reportInfo;
    }
}
