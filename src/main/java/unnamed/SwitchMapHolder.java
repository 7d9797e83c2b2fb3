/*
 * Holds a table, built once at class initialization, that turns a z11.d constant's ordinal into
 * the case number a switch tests.
 */
package unnamed;

import ads_mobile_sdk.z11;

public abstract class SwitchMapHolder {
  // Maps ordinals of z11.d to the case numbers of the switches that use it.
  public static final int[] $SwitchMap$ads_mobile_sdk$z11$d = new int[z11.d.values().length];

  static {
    // Each store has its own try, so a NoSuchFieldError skips only that entry; slots never set
    // stay 0 and match no case.
    try {
      $SwitchMap$ads_mobile_sdk$z11$d[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ads_mobile_sdk$z11$d[4] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ads_mobile_sdk$z11$d[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ads_mobile_sdk$z11$d[5] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$ads_mobile_sdk$z11$d[6] = 5;
    } catch (NoSuchFieldError e) {}
  }
}
