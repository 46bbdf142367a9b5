package com.jalmezo.commonmodule.eventbus

/** The country and language filter dialog closed. */
class EventCountryDialogDismiss
