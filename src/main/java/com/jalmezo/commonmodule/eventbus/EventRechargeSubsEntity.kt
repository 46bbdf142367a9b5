/*
 * Carries a list of order id strings together with an Int user id.
 */
package com.jalmezo.commonmodule.eventbus

data class EventRechargeSubsEntity(val orderIds:List<String>,val userId:Int)
