package com.jalmezo.commonmodule.xdialog.entity

/** A moment as /moment/getMomentDetail answers it: the list entry with its current counters and flags. */
class MomentDetailEntity : MomentListEntity()
