/*
 * Holds one inline install request as final fields: a required target package, an autoTrigger flag
 * and three optional parts that may be null. toBuilder hands the values to
 * InlineInstallRequestBuilder for editing. equals, hashCode and toString each walk the five fields
 * in the same order and handle the nullable ones without dereferencing them.
 */
package com.google.android.play.core.hsdp.model;

import androidx.annotation.Nullable;

import unnamed.Strings;

final class InlineInstallRequestValue extends InlineInstallRequest {

  private final String targetPackage;
  @Nullable private final String referrer;
  private final boolean autoTrigger;
  @Nullable private final InlineInstallsDisplayConfig displayConfig;
  @Nullable private final DeepLinkContext deepLinkContext;

  /**
   * The final argument is not stored, and builders pass null for it. targetPackage must be
   * non-null because equals and hashCode call methods on it, and the builder only constructs a
   * value when it is.
   */
  public InlineInstallRequestValue(
      String targetPackage,
      String referrer,
      boolean autoTrigger,
      InlineInstallsDisplayConfig displayConfig,
      DeepLinkContext deepLinkContext,
      InlineInstallRequestMarker auto) {
    this.targetPackage = targetPackage;
    this.referrer = referrer;
    this.autoTrigger = autoTrigger;
    this.displayConfig = displayConfig;
    this.deepLinkContext = deepLinkContext;
  }

  @Override
  public String targetPackage() {
    return targetPackage;
  }

  @Nullable
  @Override
  public String referrer() {
    return referrer;
  }

  @Override
  public boolean autoTrigger() {
    return autoTrigger;
  }

  @Nullable
  @Override
  public InlineInstallsDisplayConfig displayConfig() {
    return displayConfig;
  }

  @Nullable
  @Override
  public DeepLinkContext deepLinkContext() {
    return deepLinkContext;
  }

  @Override
  public final InlineInstallRequest.Builder toBuilder() {
    return new InlineInstallRequestBuilder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InlineInstallRequest) {
      InlineInstallRequest that = (InlineInstallRequest) o;
      // Compares through the accessors, so any InlineInstallRequest with the same values matches.
      // Two null optional fields count as equal, and a null on only one side makes the pair
      // unequal.
      return this.targetPackage.equals(that.targetPackage())
          && (this.referrer == null ? that.referrer() == null : this.referrer.equals(that.referrer()))
          && this.autoTrigger == that.autoTrigger()
          && (this.displayConfig == null ? that.displayConfig() == null : this.displayConfig.equals(that.displayConfig()))
          && (this.deepLinkContext == null ? that.deepLinkContext() == null : this.deepLinkContext.equals(that.deepLinkContext()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null optional field contributes 0. autoTrigger contributes 1231 for true and 1237 for
    // false, the same values Boolean.hashCode uses, so equal requests hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.targetPackage.hashCode();
    h *= 1000003;
    h ^= (this.referrer == null) ? 0 : this.referrer.hashCode();
    h *= 1000003;
    h ^= this.autoTrigger ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.displayConfig == null) ? 0 : this.displayConfig.hashCode();
    h *= 1000003;
    h ^= (this.deepLinkContext == null) ? 0 : this.deepLinkContext.hashCode();
    return h;
  }

  @Override
  public String toString() {
    DeepLinkContext deepLinkContext = this.deepLinkContext;
    // String.valueOf turns a null displayConfig or deepLinkContext into "null" instead of failing,
    // and StringBuilder.append does the same for a null referrer. The result begins
    // "InlineInstallRequest{targetPackage=...".
    String displayConfigText = String.valueOf(this.displayConfig);
    String deepLinkContextText = String.valueOf(deepLinkContext);
    StringBuilder builder = new StringBuilder();
    builder.append("InlineInstallRequest{targetPackage=");
    builder.append(this.targetPackage);
    builder.append(", referrer=");
    builder.append(this.referrer);
    builder.append(", autoTrigger=");
    builder.append(this.autoTrigger);
    builder.append(", displayConfig=");
    builder.append(displayConfigText);
    builder.append(", deepLinkContext=");
    return Strings.finish(builder, deepLinkContextText, '}');
  }
}
