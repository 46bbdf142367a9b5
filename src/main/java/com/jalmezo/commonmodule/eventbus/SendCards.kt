package com.jalmezo.commonmodule.eventbus

/** Asks the fast-match page to open the share dialog, to earn match cards. */
class SendCards
