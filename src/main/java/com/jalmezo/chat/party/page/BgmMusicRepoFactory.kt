/*
 * Supplier that constructs a new BgmMusicRepo on every call and caches nothing.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.chat.music.BgmMusicRepo

object BgmMusicRepoFactory: () -> BgmMusicRepo {
    override fun invoke(): BgmMusicRepo {
        return BgmMusicRepo()
    }
}
