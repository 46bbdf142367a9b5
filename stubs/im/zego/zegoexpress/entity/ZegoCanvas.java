/*
 * Stand-in for Zego Express's render target (see im.zego.zegoexpress.ZegoExpressEngine): the view
 * a stream would be drawn into. The stand-in draws nothing.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {

    public Object view;
    public ZegoViewMode viewMode = ZegoViewMode.ASPECT_FIT;

    public ZegoCanvas(Object view) {
        this.view = view;
    }
}
