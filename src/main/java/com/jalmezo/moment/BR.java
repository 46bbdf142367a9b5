package com.jalmezo.moment;

public class BR {
  public static final int _all = 0;

  public static final int album = 1;
  public static final int click = 2;
  public static final int data = 3;
  public static final int groupInfo = 4;
  public static final int video = 5;
  public static final int videoData = 6;
  public static final int childCommentInfo = 7;
  public static final int entity = 8;
  public static final int showVideo = 9;
}
