/*
 * Stand-in for Zego Express's quality report of a played stream (see
 * im.zego.zegoexpress.callback.IZegoEventHandler.onPlayerQualityUpdate), with the fields the app
 * reads. The stand-in has no network to measure, so it reports none.
 */
package im.zego.zegoexpress.entity;

public class ZegoPlayStreamQuality {

    public double videoRecvFPS;
    public double videoDecodeFPS;
    public double videoRenderFPS;
    public double videoKBPS;
    public double packetLostRate;
}
