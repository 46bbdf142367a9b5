package com.jalmezo.commonmodule.eventbus

/** Asks the host's live room to start broadcasting again on its own; type tells which flow asked. */
class EventAutoStartBrodcas @JvmOverloads constructor(
    var type: Int = 0
)
