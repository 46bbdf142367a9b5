package com.jalmezo.videochat.entity;

import com.jalmezo.commonmodule.entity.InterestTag;
import java.util.List;

/**
 * The room of a call as /videoChatCom/getVChatRoomInfo answers it: the engine room, face checks, screenshots,
 * voice translation and free-card settings. Flags are 1 for on, 0 for off.
 */
public class RoomInfo {

    private long sid;
    private long fromId;
    private String roomid;
    private int isNeedFaceDect;
    private int needFaceScreenshot;
    private int noFaceDetectCutDuration;
    private int noFaceDetectReport;
    private int noFaceDetectReportDuration;
    private int isManualTranslate;
    private int needUploadVoiceCount;
    private int voiceCollectTime;
    private int translateSettingCnt;
    private int voiceCollectDiscardCnt;
    private int freeTranslate;
    private int voiceToTextPrice;
    private int needScreenshot;
    private int isLoop;
    private int screenshotSecond;
    private java.util.ArrayList<Integer> fixTimes = new java.util.ArrayList<>();
    private int faceScreenshotSecond;
    private int isFix;
    private int isEndVideoScreenshot;
    public int isSpeechRecognition;
    public int noticeSameTagTime;
    public int cardCount;
    public Boolean isRealTimeTranslate;
    public List<InterestTag> allInterestTags;

    public long getSid() {
        return sid;
    }

    public long getFromId() {
        return fromId;
    }

    public String getRoomid() {
        return roomid;
    }

    public int getIsNeedFaceDect() {
        return isNeedFaceDect;
    }

    public int getNeedFaceScreenshot() {
        return needFaceScreenshot;
    }

    public int getNoFaceDetectCutDuration() {
        return noFaceDetectCutDuration;
    }

    public int getNoFaceDetectReport() {
        return noFaceDetectReport;
    }

    public int getNoFaceDetectReportDuration() {
        return noFaceDetectReportDuration;
    }

    public int getIsManualTranslate() {
        return isManualTranslate;
    }

    public int getNeedUploadVoiceCount() {
        return needUploadVoiceCount;
    }

    public int getVoiceCollectTime() {
        return voiceCollectTime;
    }

    public int getTranslateSettingCnt() {
        return translateSettingCnt;
    }

    public int getVoiceCollectDiscardCnt() {
        return voiceCollectDiscardCnt;
    }

    public int getFreeTranslate() {
        return freeTranslate;
    }

    public int getVoiceToTextPrice() {
        return voiceToTextPrice;
    }

    public int getNeedScreenshot() {
        return needScreenshot;
    }

    public int getIsLoop() {
        return isLoop;
    }

    public int getScreenshotSecond() {
        return screenshotSecond;
    }

    public java.util.ArrayList<Integer> getFixTimes() {
        return fixTimes;
    }

    public int getFaceScreenshotSecond() {
        return faceScreenshotSecond;
    }

    public int getIsFix() {
        return isFix;
    }

    public int getIsEndVideoScreenshot() {
        return isEndVideoScreenshot;
    }
}
