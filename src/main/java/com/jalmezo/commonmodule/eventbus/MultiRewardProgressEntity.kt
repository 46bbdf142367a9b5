package com.jalmezo.commonmodule.eventbus

/**
 * The progress of a multi reward box (room message 6106).
 */
class MultiRewardProgressEntity
