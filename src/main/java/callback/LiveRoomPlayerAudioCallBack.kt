package callback

import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking

/** What a party seat's stream tells the room: who speaks, and the host's background-music state (SEI). */
interface LiveRoomPlayerAudioCallBack {
    fun speaking(speakInfo: EventLiveRoomSpeaking)

    fun musicPlayingState(playing: String) {}
}
