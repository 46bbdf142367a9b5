package com.caltaro.games;

public class BR {
  public static final int _all = 0;

  public static final int carInfo = 1;
  public static final int carNoStr = 2;
  public static final int click = 3;
  public static final int clickBack = 4;
  public static final int clickListener = 5;
  public static final int coverData = 6;
  public static final int data = 7;
  public static final int entity = 8;
  public static final int groupInfo = 9;
  public static final int isAutoAccept = 10;
  public static final int isCameraPermission = 11;
  public static final int isExternalStoragePermission = 12;
  public static final int isMicroPhonePermission = 13;
  public static final int isShowCameraPermission = 14;
  public static final int isShowMicroPhonePermission = 15;
  public static final int isShowMuteFlag = 16;
  public static final int leftPositionInfo = 17;
  public static final int raceGameInfo = 18;
  public static final int rechargeConstant = 19;
  public static final int rightPositionInfo = 20;
  public static final int showBottomLine = 21;
  public static final int video = 22;
}
