package com.jalmezo.commonmodule.eventbus

/** The server's answer on a room's Big Win barrage query (/live/bigwin/barrageList). */
class BigWinBarrage
