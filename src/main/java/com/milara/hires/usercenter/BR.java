package com.milara.hires.usercenter;

/**
 * Variable ids of this module's list rows: the row's item (11) and its click presenter (20).
 */
public class BR {
  public static final int itemBean = 11;

  public static final int onItemClick = 20;
}
