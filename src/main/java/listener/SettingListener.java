package listener;

/**
 * What the settings sheet of a video call (VideoChatSettingDialog) reports to the call page.
 */
public interface SettingListener {

    void onBeautyClick();

    void switchCamera();

    void onMicrophoneChanged(boolean isMicrophoneOn);

    void onReportClick();

    /** Mirror on: the other user sees the camera picture mirrored, as the user's own preview shows it. */
    void onMirrorModeChanged(boolean isMirror);

    void onVoiceToTextChanged(boolean isOn);
}
