/*
 * Stand-in for Zego Express's engine profile (see im.zego.zegoexpress.ZegoExpressEngine).
 */
package im.zego.zegoexpress.entity;

import android.app.Application;

public class ZegoEngineProfile {

    public long appID;
    public String appSign;
    public Application application;
    public int scenario;
}
