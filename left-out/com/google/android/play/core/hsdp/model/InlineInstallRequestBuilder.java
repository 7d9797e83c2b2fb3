/*
 * Gathers the fields of an inline install request and builds an immutable
 * InlineInstallRequestValue. Only targetPackage and autoTrigger are required; referrer,
 * displayConfig and deepLinkContext may stay null. The default false is also a valid autoTrigger
 * value, so bit 1 of initBits records that it was set. targetPackage counts as set once it is
 * non-null.
 */
package com.google.android.play.core.hsdp.model;

import androidx.annotation.Nullable;

import unnamed.Checks;
import unnamed.ProtoKeySerializer;

final class InlineInstallRequestBuilder
    extends InlineInstallRequest.Builder {

  private String targetPackage;
  private String referrer;
  private boolean autoTrigger;
  private InlineInstallsDisplayConfig displayConfig;
  private DeepLinkContext deepLinkContext;
  private byte initBits;

  public InlineInstallRequestBuilder() {}
  public InlineInstallRequestBuilder(InlineInstallRequest source) {
    targetPackage = source.targetPackage();
    referrer = source.referrer();
    autoTrigger = source.autoTrigger();
    displayConfig = source.displayConfig();
    deepLinkContext = source.deepLinkContext();
    // A built request always had autoTrigger set, so the copy starts with that bit on.
    initBits = 1;
  }

  @Override
  public InlineInstallRequest.Builder setTargetPackage(String targetPackage) {
    if (targetPackage == null) {
      Checks.fail("Null targetPackage");
      return null;
    }
    this.targetPackage = targetPackage;
    return this;
  }

  @Override
  public InlineInstallRequest.Builder setReferrer(@Nullable String referrer) {
    // There is no null check here, so passing null clears a referrer that was set earlier.
    this.referrer = referrer;
    return this;
  }

  @Override
  public InlineInstallRequest.Builder setAutoTrigger(boolean autoTrigger) {
    this.autoTrigger = autoTrigger;
    initBits |= 1;
    return this;
  }

  @Override
  public InlineInstallRequest.Builder setDisplayConfig(@Nullable InlineInstallsDisplayConfig displayConfig) {
    this.displayConfig = displayConfig;
    return this;
  }

  @Override
  public InlineInstallRequest.Builder setDeepLinkContext(@Nullable DeepLinkContext deepLinkContext) {
    this.deepLinkContext = deepLinkContext;
    return this;
  }

  @Override
  public InlineInstallRequest build() {
    // Both required values must be present; the optional ones are passed through as they are, null
    // included.
    if (initBits == 1
        && targetPackage != null) {
      return new InlineInstallRequestValue(
          targetPackage,
          referrer,
          autoTrigger,
          displayConfig,
          deepLinkContext,
          null);
    }
    // For example, if neither required value was set, the message reads "Missing required
    // properties: targetPackage autoTrigger".
    StringBuilder missing = new StringBuilder();
    if (targetPackage == null) {
      missing.append(" targetPackage");
    }
    if ((initBits & 1) == 0) {
      missing.append(" autoTrigger");
    }
    ProtoKeySerializer.throwIllegalState("Missing required properties:" + missing);
    return null;
  }
}
