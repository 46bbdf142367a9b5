/*
 * Clears the game container's tag and child views, then drops the fragment's two game view
 * references.
 */
package com.jalmezo.chat.party.page

private class ClearGameRoomView(
    private val fragment: LiveRoomBottomFragment,
) : (Long?) -> Unit {
    override fun invoke(it: Long?) {
        fragment.gameRoomBinding?.flGameContent?.tag = ""
        fragment.gameRoomBinding?.flGameContent?.removeAllViews()
        fragment.raceMainView = null
        fragment.luckyGameView = null
    }
}
