/*
 * Stand-in for Zego Express's quality report of a published stream (see
 * im.zego.zegoexpress.callback.IZegoEventHandler.onPublisherQualityUpdate). The stand-in has no
 * network to measure, so it reports none; the app's one listener reads no field of it.
 */
package im.zego.zegoexpress.entity;

public class ZegoPublishStreamQuality {
}
