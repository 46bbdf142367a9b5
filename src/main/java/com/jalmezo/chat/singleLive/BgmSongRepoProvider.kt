/*
 * Holds a private lambda that builds a new BgmMusicRepo on every invocation.
 */
package com.jalmezo.chat.singleLive

import com.jalmezo.chat.music.BgmMusicRepo

private val bgmSongRepoProvider = {
    BgmMusicRepo()
}
