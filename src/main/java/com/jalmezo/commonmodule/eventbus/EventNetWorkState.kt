package com.jalmezo.commonmodule.eventbus

/** The device's network came back (true) or went away (false). */
class EventNetWorkState(val isNetWorkOn: Boolean)
