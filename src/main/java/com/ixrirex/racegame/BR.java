package com.ixrirex.racegame;

public class BR {
  public static final int _all = 0;

  public static final int carInfo = 1;
  public static final int carNoStr = 2;
  public static final int click = 3;
  public static final int clickListener = 4;
  public static final int coverData = 5;
  public static final int data = 6;
  public static final int entity = 7;
  public static final int groupInfo = 8;
  public static final int isAutoAccept = 9;
  public static final int isCameraPermission = 10;
  public static final int isExternalStoragePermission = 11;
  public static final int isMicroPhonePermission = 12;
  public static final int isShowCameraPermission = 13;
  public static final int isShowMicroPhonePermission = 14;
  public static final int isShowMuteFlag = 15;
  public static final int leftPositionInfo = 16;
  public static final int raceGameInfo = 17;
  public static final int rightPositionInfo = 18;
  public static final int showBottomLine = 19;
  public static final int video = 20;
}
