package com.jalmezo.turntablegame;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
  public static final int clickListener = 2;
  public static final int coverData = 3;
  public static final int data = 4;
  public static final int entity = 5;
  public static final int isFemale = 6;
  public static final int isGameEnd = 7;
  public static final int isShowDownloadIcon = 8;
  public static final int isShowHistory = 9;
  public static final int isShowScoreView = 10;
  public static final int leftPositionInfo = 11;
  public static final int rightPositionInfo = 12;
  public static final int scoreLevel = 13;
  public static final int showScoreView = 14;
}
