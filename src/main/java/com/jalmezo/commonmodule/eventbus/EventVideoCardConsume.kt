/*
 * Immutable event holding from and to ids, a sid and a card use count.
 */
package com.jalmezo.commonmodule.eventbus

data class EventVideoCardConsume(val from: Long, val cardUseNum: Int, val sid: Long, val to: Long)
