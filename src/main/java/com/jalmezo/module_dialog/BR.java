package com.jalmezo.module_dialog;

public class BR {
  public static final int _all = 0;

  public static final int giftHistoryInfo = 1;
}
