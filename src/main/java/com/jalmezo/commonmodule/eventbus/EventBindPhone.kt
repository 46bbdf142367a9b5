package com.jalmezo.commonmodule.eventbus

/**
 * The server asks the user to bind a phone (notice message).
 */
class EventBindPhone
