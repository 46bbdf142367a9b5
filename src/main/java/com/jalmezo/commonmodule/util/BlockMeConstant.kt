/*
 * Groups the integer type codes 1 to 6, each used once, under Type, along with string keys for
 * game notices, an audio-config preferences entry and a room scroll-state change.
 */
package com.jalmezo.commonmodule.util

object BlockMeConstant {

    object Type {
        const val GAME_JOIN = 1
        const val INSUFFICIENT_BALANCE = 2
        const val TIMEOUT_DOWN = 3
        const val GAME_LIMIT = 4
        const val COMMON_DIALOG = 5
        const val GAME_EXIT = 6
    }

    const val BLOCK_ME_NOTICE_GAME_SETTLE = "GameSettleNotice"

    const val BLOCK_ME_NOTICE_GAME_LOAD_COMPLETE = "GameLoadCompleted"

    const val BLOCK_ME_PREFERENCES_AUDIO_CONFIG = "block_me_preferences_audio_config"

    const val BLOCK_ME_ROOM_SCROLL_STATE_CHANGE = "RoomScrollStateChange"
}
