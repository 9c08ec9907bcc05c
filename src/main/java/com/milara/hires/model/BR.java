/*
 * Holds the integer ids that the app's bindings use for bindable variables and properties, in
 * alphabetical order from _all at 0 to vm at 24.
 */
package com.milara.hires.model;

public class BR {
  public static final int _all = 0;

  public static final int accountId = 1;

  public static final int accountName = 2;

  public static final int accountState = 3;

  public static final int accountThreePartyId = 4;

  public static final int accountType = 5;

  public static final int cha = 6;

  public static final int changePlayList = 7;

  public static final int did = 8;

  public static final int firstStart = 9;

  public static final int hasNewVersion = 10;

  public static final int item = 11;

  public static final int loc = 12;

  public static final int paySuccess = 13;

  public static final int paySuccessId = 14;

  public static final int paySuccessType = 15;

  public static final int persenter = 16;

  public static final int playStateSetting = 17;

  public static final int premiumState = 18;

  public static final int premiumTime = 19;

  /**
   * The dialog bindings pass 20 as a literal to setVariable and notifyPropertyChanged, so
   * renumbering here needs matching changes there.
   */
  public static final int presenter = 20;

  public static final int sign = 21;

  public static final int userNickname = 22;

  public static final int ver = 23;

  public static final int vm = 24;
}
