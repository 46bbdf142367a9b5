package com.jalmezo.commonmodule.eventbus

/**
 * What a call has cost and earned so far (video message 325).
 */
class EventAvConsumeEarnNotify
