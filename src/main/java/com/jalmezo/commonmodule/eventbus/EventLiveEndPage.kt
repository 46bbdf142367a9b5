/*
 * Holds a mutable role number and code string, passed as one object.
 */
package com.jalmezo.commonmodule.eventbus

class EventLiveEndPage(
    var role: Int,
   var bizeCode:String
)
