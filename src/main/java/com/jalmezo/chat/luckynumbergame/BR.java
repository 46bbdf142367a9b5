package com.jalmezo.chat.luckynumbergame;

public class BR {
  public static final int _all = 0;

  public static final int betEnabled = 1;
}
