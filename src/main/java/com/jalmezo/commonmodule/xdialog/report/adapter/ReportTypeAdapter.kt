package com.jalmezo.commonmodule.xdialog.report.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.entity.Report

/** The rows of a report-reason list: one reason's text a row. */
class ReportTypeAdapter(layoutResId: Int, data: List<Report>? = null) :
    BaseQuickAdapter<Report, BaseViewHolder>(layoutResId, data) {

    constructor(data: List<Report>) : this(R.layout.item_report_item, data)

    override fun convert(helper: BaseViewHolder, item: Report) {
        helper.setText(R.id.tv_report_item, item.desc)
    }
}
