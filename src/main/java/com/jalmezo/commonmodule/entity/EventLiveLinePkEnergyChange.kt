package com.jalmezo.commonmodule.entity

/**
 * The energy of a co-host PK changed (room message 6117 or notice).
 */
class EventLiveLinePkEnergyChange
