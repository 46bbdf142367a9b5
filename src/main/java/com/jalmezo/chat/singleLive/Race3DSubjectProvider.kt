/*
 * Holds a private lambda that returns Race3DGameSubject.getInstance() on each call.
 */
package com.jalmezo.chat.singleLive

import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject

private val race3DSubjectProvider = { Race3DGameSubject.getInstance() }
