package com.jalmezo.commonmodule.eventbus

/**
 * A call the user missed (notice message).
 */
class EventMissedCall
