/*
 * Stand-in for Zego Express's media player states (see im.zego.zegoexpress.ZegoMediaPlayer).
 */
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerState {
    NO_PLAY, PLAYING, PAUSING, PLAY_ENDED
}
