package com.jalmezo.commonmodule.eventbus

/** The live room went to its floating window: the room's open dialogs close. */
class EventMutiCallFloatView
