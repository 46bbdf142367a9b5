/*
 * Wraps one installed flag, and the empty class body adds no members.
 */
package com.jalmezo.commonmodule.eventbus

data class EventSkinChange(val installed: Boolean) {

}
