package com.jalmezo.chat.entity

/** The answer of /live/nextGameRoom, the game room to join next; nothing reads its fields yet. */
class LiveNextGameResult
