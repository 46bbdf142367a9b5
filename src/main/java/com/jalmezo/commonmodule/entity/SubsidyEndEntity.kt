package com.jalmezo.commonmodule.entity

/**
 * A call's subsidy ended (video message 335).
 */
class SubsidyEndEntity
