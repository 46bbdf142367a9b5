/*
 * Relays the LiveRoomShowGameEntity result unchanged to onSuccessful, holding no state beyond that
 * handler.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.chat.entity.LiveRoomShowGameEntity

private class ShowGameListCallback(val onSuccessful: (data: LiveRoomShowGameEntity) -> Unit) :
    (LiveRoomShowGameEntity) -> Unit {
    override fun invoke(it: LiveRoomShowGameEntity) {
        onSuccessful.invoke(it)
    }
}
