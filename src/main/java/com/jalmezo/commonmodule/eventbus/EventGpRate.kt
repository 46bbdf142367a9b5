package com.jalmezo.commonmodule.eventbus

/**
 * The server asks the user to rate the app (notice message).
 */
class EventGpRate
