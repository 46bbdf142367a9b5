/*
 * Each call returns the subject from Race3DGameSubject.obtain().
 */
package com.jalmezo.chat.party.page

import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject

internal object Race3DGameSubjectProvider : () -> Race3DGameSubject {
    override fun invoke(): Race3DGameSubject = Race3DGameSubject.obtain()
}
