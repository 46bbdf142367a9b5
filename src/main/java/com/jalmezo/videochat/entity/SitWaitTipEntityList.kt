/*
 * Gives a list of SitWaitTipEntity its own named class with no added members.
 */
package com.jalmezo.videochat.entity

class SitWaitTipEntityList : ArrayList<SitWaitTipEntity>()
