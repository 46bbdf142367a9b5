package com.jalmezo.commonmodule.eventbus

/**
 * The result of an opened multi reward box (notice message).
 */
class MultiRewardOpenResultEntity
