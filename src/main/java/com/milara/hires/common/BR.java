package com.milara.hires.common;

/**
 * Property ids of this module's observable beans, the application's ids (see com.milara.hires.model.BR).
 */
public class BR {
  public static final int accountId = 1;

  public static final int accountName = 2;

  public static final int accountState = 3;

  public static final int accountThreePartyId = 4;

  public static final int accountType = 5;

  public static final int changePlayList = 7;

  public static final int paySuccess = 13;

  public static final int paySuccessId = 14;

  public static final int paySuccessType = 15;

  public static final int premiumState = 18;

  public static final int premiumTime = 19;

  public static final int userNickname = 22;
}
