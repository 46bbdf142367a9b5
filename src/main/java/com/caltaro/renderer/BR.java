package com.caltaro.renderer;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
  public static final int coverData = 2;
  public static final int data = 3;
  public static final int entity = 4;
  public static final int groupInfo = 5;
  public static final int isAutoAccept = 6;
  public static final int isCameraPermission = 7;
  public static final int isExternalStoragePermission = 8;
  public static final int isMicroPhonePermission = 9;
  public static final int isShowCameraPermission = 10;
  public static final int isShowMicroPhonePermission = 11;
  public static final int isShowMuteFlag = 12;
  public static final int leftPositionInfo = 13;
  public static final int rightPositionInfo = 14;
  public static final int video = 15;
}
