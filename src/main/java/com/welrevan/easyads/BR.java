package com.welrevan.easyads;

public class BR {
  public static final int _all = 0;

}
