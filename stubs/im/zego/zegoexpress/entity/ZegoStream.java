/*
 * Stand-in for Zego Express's stream in a room (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.entity;

public class ZegoStream {

    public ZegoUser user;
    public String streamID;

    public ZegoStream(ZegoUser user, String streamID) {
        this.user = user;
        this.streamID = streamID;
    }
}
