/*
 * Stand-in for Zego Express's recording settings: the file the capture is written to.
 */
package im.zego.zegoexpress.entity;

public class ZegoDataRecordConfig {

    public String filePath;
}
