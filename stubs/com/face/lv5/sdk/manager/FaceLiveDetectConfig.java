// Stand-in for the face liveness SDK (not served by the registry): the settings of one detection.
package com.face.lv5.sdk.manager;

public class FaceLiveDetectConfig {
    public String bizToken;
    public String host;
    public String modelPath;
    public String language;
    public int uploadTimeout;
    public boolean isShowLogo;
    public boolean isMute;
}
