/*
 * Carries the values of a PK start, with isSingle and isNormalPk mutable after construction.
 */
package com.jalmezo.commonmodule.eventbus

data class EventLivePkLineStart(
        val bizCode: String,
        val pkId: Long,
        val height: Int,
        val stageSeconds: Long,
        var isSingle: Boolean,
        var isNormalPk: Int
)
