package com.jalmezo.moment.entity

/**
 * Posted on the EventBus when a moment changed elsewhere, so the lists showing it refresh it.
 * typeCode: 0 deleted, 1 comment added, 2 comment removed, 3 praised, 5 gift sent;
 * sourceType: the scene that changed it.
 */
class EventRefreshMomentListEntity(var momentId: String?, var typeCode: Int, var sourceType: Int)
