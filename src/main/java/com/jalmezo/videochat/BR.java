package com.jalmezo.videochat;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
  public static final int clickBack = 2;
  public static final int coverData = 3;
  public static final int data = 4;
  public static final int entity = 5;
  public static final int groupInfo = 6;
  public static final int isAutoAccept = 7;
  public static final int isCameraPermission = 8;
  public static final int isExternalStoragePermission = 9;
  public static final int isMicroPhonePermission = 10;
  public static final int isShowCameraPermission = 11;
  public static final int isShowMicroPhonePermission = 12;
  public static final int isShowMuteFlag = 13;
  public static final int leftPositionInfo = 14;
  public static final int rechargeConstant = 15;
  public static final int rightPositionInfo = 16;
  public static final int video = 17;
  public static final int label = 18;
}
