/*
 * Stand-in for Zego Express's description of the media player's loaded resource (see
 * im.zego.zegoexpress.ZegoMediaPlayer.getMediaInfo). The app reads none of its fields.
 */
package im.zego.zegoexpress.entity;

public class ZegoMediaPlayerMediaInfo {
}
