/*
 * Collects the five settings of an engagement panel display config one call at a time and turns
 * them into an immutable EngagementPanelDisplayConfigValue in autoBuild. The three float ratios
 * cannot mark themselves as unset with null, so each of their setters records a bit in initBits.
 * The two object fields count as set once they are non-null. The copy constructor starts from a
 * finished config, so a toBuilder caller can change one field and rebuild.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.Checks;
import unnamed.ProtoKeySerializer;

final class EngagementPanelDisplayConfigBuilder
    extends EngagementPanelDisplayConfig.Builder {

  private float callerHeightRatio;
  private float callerWidthRatio;
  private float dismissThreshold;
  private LayoutGravity landscapeAnchoring;
  private CornerStyle cornerStyle;
  /**
   * Bit 1 marks callerHeightRatio, bit 2 callerWidthRatio and bit 4 dismissThreshold, so 7 means
   * all three floats were set, even if set to 0.0f.
   */
  private byte initBits;

  public EngagementPanelDisplayConfigBuilder() {}
  public EngagementPanelDisplayConfigBuilder(EngagementPanelDisplayConfig source) {
    callerHeightRatio = source.callerHeightRatio();
    callerWidthRatio = source.callerWidthRatio();
    dismissThreshold = source.dismissThreshold();
    landscapeAnchoring = source.landscapeAnchoring();
    cornerStyle = source.cornerStyle();
    // A finished config already holds all three floats, so all bits start on (1|2|4 = 7).
    initBits = 7;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setCallerHeightRatio(float callerHeightRatio) {
    this.callerHeightRatio = callerHeightRatio;
    initBits |= 1;
    return this;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setCallerWidthRatio(float callerWidthRatio) {
    this.callerWidthRatio = callerWidthRatio;
    initBits |= 2;
    return this;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setDismissThreshold(float dismissThreshold) {
    this.dismissThreshold = dismissThreshold;
    initBits |= 4;
    return this;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setLandscapeAnchoring(LayoutGravity landscapeAnchoring) {
    // Null is rejected here, so a null field at autoBuild time means this setter was never called.
    if (landscapeAnchoring == null) {
      Checks.fail("Null landscapeAnchoring");
      return null;
    }
    this.landscapeAnchoring = landscapeAnchoring;
    return this;
  }

  @Override
  public EngagementPanelDisplayConfig.Builder setCornerStyle(CornerStyle cornerStyle) {
    if (cornerStyle == null) {
      Checks.fail("Null cornerStyle");
      return null;
    }
    this.cornerStyle = cornerStyle;
    return this;
  }

  @Override
  public final EngagementPanelDisplayConfig autoBuild() {
    // All three float bits and both objects must be present before a value is made; the trailing
    // null fills the constructor's last parameter.
    if (initBits == 7
        && landscapeAnchoring != null
        && cornerStyle != null) {
      return new EngagementPanelDisplayConfigValue(
          callerHeightRatio,
          callerWidthRatio,
          dismissThreshold,
          landscapeAnchoring,
          cornerStyle,
          null);
    }
    // Otherwise each missing name is appended with a leading space. For example, with only height
    // and dismissThreshold set (initBits 5) and both objects set, the message reads "Missing
    // required properties: callerWidthRatio".
    StringBuilder missing = new StringBuilder();
    if ((initBits & 1) == 0) {
      missing.append(" callerHeightRatio");
    }
    if ((initBits & 2) == 0) {
      missing.append(" callerWidthRatio");
    }
    if ((initBits & 4) == 0) {
      missing.append(" dismissThreshold");
    }
    if (landscapeAnchoring == null) {
      missing.append(" landscapeAnchoring");
    }
    if (cornerStyle == null) {
      missing.append(" cornerStyle");
    }
    ProtoKeySerializer.throwIllegalState("Missing required properties:" + missing);
    return null;
  }
}
