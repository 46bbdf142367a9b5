package com.jalmezo.commonmodule.entity

/** A report reason as /userReport/reportTypeList and /userReport/jubaolist list it; editContentFlag 1 asks for the user's own words. */
data class Report(var typeId: Int = 0, var desc: String? = null, var editContentFlag: Int = 0)
