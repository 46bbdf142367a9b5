package record;

import android.view.TextureView;

import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import java.io.File;

import canvas.VideoCanvas;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;

/**
 * The camera of the record screen: its preview, and a recording of it into a file of the folder
 * that setConfig names.
 */
public class RecordManager {

    private String folder;
    private String recordPath;
    private boolean recording;

    public void init() {
        ZegoEngine.getInstance().enableCamera(true);
    }

    public void setConfig(String folder) {
        this.folder = folder;
    }

    public void setPreview(TextureView view) {
        ZegoEngine.getInstance().setupLocalVideo(new VideoCanvas(view, User.get().getUserId()));
    }

    /** Starts a recording into a new file; listener hears its progress. */
    public void setProgressListener(IZegoDataRecordEventHandler listener) {
        new File(folder).mkdirs();
        recordPath = new File(folder, "record_" + System.currentTimeMillis() + ".mp4").getPath();
        ZegoDataRecordConfig config = new ZegoDataRecordConfig();
        config.filePath = recordPath;
        recording = true;
        ZegoEngine.getInstance().startRecording(config, listener);
    }

    /** Ends the recording; its file is then complete. */
    public void finishRecording() {
        if (recording) {
            recording = false;
            ZegoEngine.getInstance().stopRecording();
        }
    }

    /** Ends any recording and the camera preview. */
    public void stopRecording() {
        finishRecording();
        ZegoEngine.getInstance().stopPreview();
    }

    public String getRecordPath() {
        return recordPath;
    }

    public void switchCamera() {
        ZegoEngine.getInstance().switchCamera();
    }
}
