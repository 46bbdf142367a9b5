/*
 * Stand-in for Zego Express's recording progress: how long the recording runs, in milliseconds.
 */
package im.zego.zegoexpress.entity;

public class ZegoDataRecordProgress {

    public long duration;
    public long currentFileSize;
}
