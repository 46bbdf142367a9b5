package com.jalmezo.chat.entity

/** A page of line applicants (/live/line/getApplyLineList); count is the server's total, not the page size. */
class LiveLineApplyListEntity {
    var rankList: MutableList<LiveLineApplyEntity>? = null
    var count = 0
}
