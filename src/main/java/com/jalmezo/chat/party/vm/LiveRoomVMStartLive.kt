/*
 * Completes a live start result with the requested types and posts it to imageSavedData through
 * postValue.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.chat.entity.LiveStartEntity

internal class LiveRoomVMStartLive(
    private val avType: Int,
    private val gameType: Int,
    private val layoutType: Int,
    private val viewModel: LiveRoomVM
) : (LiveStartEntity) -> Unit {
    override fun invoke(t: LiveStartEntity) {
        t.avType = avType
        t.gameType = gameType
        // the layout type only applies to av type 1
        if (avType == 1) {
            // For any other av type, layoutType keeps whatever value the result arrived with.
            t.layoutType = layoutType
        }
        viewModel.imageSavedData.postValue(t)
    }
}
