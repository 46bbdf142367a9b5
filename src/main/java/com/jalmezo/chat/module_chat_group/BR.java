package com.jalmezo.chat.module_chat_group;

public class BR {
  public static final int _all = 0;

  public static final int carInfo = 1;
  public static final int carNoStr = 2;
  public static final int childCommentInfo = 3;
  public static final int click = 4;
  public static final int clickBack = 5;
  public static final int clickBottom = 6;
  public static final int clickListener = 7;
  public static final int coverData = 8;
  public static final int currentGroupType = 9;
  public static final int data = 10;
  public static final int entity = 11;
  public static final int groupInfo = 12;
  public static final int isAutoAccept = 13;
  public static final int isCameraPermission = 14;
  public static final int isExternalStoragePermission = 15;
  public static final int isGroupVisitor = 16;
  public static final int isMicroPhonePermission = 17;
  public static final int isShowCameraPermission = 18;
  public static final int isShowGameContent = 19;
  public static final int isShowMicroPhonePermission = 20;
  public static final int isShowMuteFlag = 21;
  public static final int isShowSelectIcon = 22;
  public static final int item = 23;
  public static final int leftPositionInfo = 24;
  public static final int raceGameInfo = 25;
  public static final int rechargeConstant = 26;
  public static final int rightPositionInfo = 27;
  public static final int roomId = 28;
  public static final int roomViewModel = 29;
  public static final int showBottomLine = 30;
  public static final int showMomentList = 31;
  public static final int showVideo = 32;
  public static final int showVisitorList = 33;
  public static final int video = 34;
  public static final int videoData = 35;
  public static final int userInfo = 36;
}
