package com.jalmezo.commonmodule.xdialog.entity.report

/** A report of a private album sent in message msgId. */
class AlbumReportEntity(var albumId: String, var msgId: String?) : BaseReportEntity()
