/*
 * A plain holder for a business code with one key/value string pair.
 */
package com.jalmezo.commonmodule.util

data class EventBlockMeNoticeMsg(var bizCode: String = "", var key: String = "", var value: String = "")
