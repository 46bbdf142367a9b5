package com.jalmezo.chat.party.page

import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject

/**
 * Defers to Race3DGameSubject.obtain on each call; nothing stored here.
 */
object Race3DGameSubjectFactory : () -> Race3DGameSubject {
    override fun invoke(): Race3DGameSubject {
        return Race3DGameSubject.obtain()
    }
}
