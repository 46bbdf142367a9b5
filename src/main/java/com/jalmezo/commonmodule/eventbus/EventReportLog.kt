/*
 * Bundles an Int user id with an Int type, and instances compare by value.
 */
package com.jalmezo.commonmodule.eventbus

data class EventReportLog(val userid:Int,val type:Int)
