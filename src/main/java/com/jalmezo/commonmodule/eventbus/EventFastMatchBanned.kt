package com.jalmezo.commonmodule.eventbus

/**
 * Fast match was refused for the user: the server's text and the label of the dialog's button.
 */
class EventFastMatchBanned(val text: String?, val button: String?)
