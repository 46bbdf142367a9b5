/*
 * Pairs an anonymous flag with a rank type, and instances compare by value.
 */
package com.jalmezo.commonmodule.eventbus

data class EventRankAnonymous(val anonymous:Boolean,val rankType:Int)
