/*
 * Holds one finished engagement panel display config as final fields, created by
 * EngagementPanelDisplayConfigBuilder and turned back into a prefilled builder by toBuilder.
 * equals, hashCode and toString cover the same five fields in the same order, so two configs with
 * equal settings compare equal and hash alike.
 */
package com.google.android.play.core.hsdp.model;

import unnamed.Strings;

final class EngagementPanelDisplayConfigValue
    extends EngagementPanelDisplayConfig {

  private final float callerHeightRatio;
  private final float callerWidthRatio;
  private final float dismissThreshold;
  private final LayoutGravity landscapeAnchoring;
  private final CornerStyle cornerStyle;

  /**
   * The last argument is not stored, and builders pass null for it. equals, hashCode and toString
   * call methods on landscapeAnchoring and cornerStyle, so both must be non-null; the builder only
   * constructs a value when they are.
   */
  public EngagementPanelDisplayConfigValue(
      float callerHeightRatio,
      float callerWidthRatio,
      float dismissThreshold,
      LayoutGravity landscapeAnchoring,
      CornerStyle cornerStyle,
      EngagementPanelDisplayConfigMarker auto) {
    this.callerHeightRatio = callerHeightRatio;
    this.callerWidthRatio = callerWidthRatio;
    this.dismissThreshold = dismissThreshold;
    this.landscapeAnchoring = landscapeAnchoring;
    this.cornerStyle = cornerStyle;
  }

  @Override
  public float callerHeightRatio() {
    return callerHeightRatio;
  }

  @Override
  public float callerWidthRatio() {
    return callerWidthRatio;
  }

  @Override
  public float dismissThreshold() {
    return dismissThreshold;
  }

  @Override
  public LayoutGravity landscapeAnchoring() {
    return landscapeAnchoring;
  }

  @Override
  public CornerStyle cornerStyle() {
    return cornerStyle;
  }

  @Override
  public final EngagementPanelDisplayConfig.Builder toBuilder() {
    return new EngagementPanelDisplayConfigBuilder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any EngagementPanelDisplayConfig with the same values is
    // equal, not only this class. Floats are compared by bit pattern: NaN equals NaN, but 0.0f and
    // -0.0f differ, which keeps equals consistent with hashCode.
    if (o instanceof EngagementPanelDisplayConfig) {
      EngagementPanelDisplayConfig that = (EngagementPanelDisplayConfig) o;
      return (Float.floatToIntBits(this.callerHeightRatio) == Float.floatToIntBits(that.callerHeightRatio()))
          && (Float.floatToIntBits(this.callerWidthRatio) == Float.floatToIntBits(that.callerWidthRatio()))
          && (Float.floatToIntBits(this.dismissThreshold) == Float.floatToIntBits(that.dismissThreshold()))
          && this.landscapeAnchoring.equals(that.landscapeAnchoring())
          && this.cornerStyle.equals(that.cornerStyle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, letting int overflow wrap. For
    // example, with callerHeightRatio 0.0f (bits 0), h is still 1000003 after the first field.
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.callerHeightRatio);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.callerWidthRatio);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.dismissThreshold);
    h *= 1000003;
    h ^= this.landscapeAnchoring.hashCode();
    h *= 1000003;
    h ^= this.cornerStyle.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The result begins "EngagementPanelDisplayConfig{callerHeightRatio=...", and Strings.finish
    // is given the builder, the cornerStyle text and the closing brace.
    CornerStyle cornerStyle = this.cornerStyle;
    String anchoringText = this.landscapeAnchoring.toString();
    String cornerStyleText = cornerStyle.toString();
    StringBuilder builder = new StringBuilder();
    builder.append("EngagementPanelDisplayConfig{callerHeightRatio=");
    builder.append(this.callerHeightRatio);
    builder.append(", callerWidthRatio=");
    builder.append(this.callerWidthRatio);
    builder.append(", dismissThreshold=");
    builder.append(this.dismissThreshold);
    builder.append(", landscapeAnchoring=");
    builder.append(anchoringText);
    builder.append(", cornerStyle=");
    return Strings.finish(builder, cornerStyleText, '}');
  }
}
