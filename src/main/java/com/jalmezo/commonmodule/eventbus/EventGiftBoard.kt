package com.jalmezo.commonmodule.eventbus

/** Asks the open chat or call page to show its gift board again; data is the gift message that asks. */
class EventGiftBoard(val data: Any?)
