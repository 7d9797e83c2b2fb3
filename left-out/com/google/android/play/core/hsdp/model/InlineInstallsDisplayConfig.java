package com.google.android.play.core.hsdp.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ProtoKeySerializer;

/**
 * Defines how an app install prompt should be presented to the user. Only one of `bottomSheet`
 * or `engagementPanel` can be set.
 */
@Keep
public abstract class InlineInstallsDisplayConfig {
  /** Creates a new {@link Builder} to build {@link InlineInstallsDisplayConfig}. */
  @NonNull
  public static Builder builder() {
    // Returns a fresh builder each time, so separate calls share no state.
    return new InlineInstallsDisplayConfigBuilder();
  }

  /**
   * Creates an {@link InlineInstallsDisplayConfig} instance with {@code bottomSheet} set to
   * {@code value}.
   */
  @NonNull
  public static InlineInstallsDisplayConfig forBottomSheet(@NonNull BottomSheetDisplayConfig value) {
    // Goes through build() rather than autoBuild(), so the both-set check still applies.
    Builder builder = builder();
    builder.setBottomSheet(value);
    return builder.build();
  }

  /**
   * Creates an {@link InlineInstallsDisplayConfig} instance with {@code engagementPanel} set to
   * {@code value}.
   */
  @NonNull
  public static InlineInstallsDisplayConfig forEngagementPanel(
      @NonNull EngagementPanelDisplayConfig value) {
    // Goes through build() rather than autoBuild(), so the both-set check still applies.
    Builder builder = builder();
    builder.setEngagementPanel(value);
    return builder.build();
  }

  /**
   * If the specification is for a bottom sheet, this holds the bottom sheet configuration.
   */
  @Nullable
  public abstract BottomSheetDisplayConfig bottomSheet();

  /** If the specification is for an engagement panel, this holds the panel configuration. */
  @Nullable
  public abstract EngagementPanelDisplayConfig engagementPanel();

  /** Builds instances of {@link InlineInstallsDisplayConfig}. */
  @Keep
  public abstract static class Builder {
    /**
     * Sets the {@link InlineInstallsDisplayConfig} to use a bottom sheet, with the given
     * {@code value} configuration.
     */
    @NonNull
    public abstract Builder setBottomSheet(@Nullable BottomSheetDisplayConfig value);

    /**
     * Sets the {@link InlineInstallsDisplayConfig} to use an engagement panel, with the given
     * {@code value} configuration.
     */
    @NonNull
    public abstract Builder setEngagementPanel(@Nullable EngagementPanelDisplayConfig value);

    /**
     * Produces the value without the one-of check that build() adds on top.
     */
    public abstract InlineInstallsDisplayConfig autoBuild();

    /** Builds the {@link InlineInstallsDisplayConfig}. */
    @NonNull
    public InlineInstallsDisplayConfig build() {
      // The one-of rule is checked on the built value, so it holds whichever order the setters
      // were called in. Leaving both unset is allowed; only setting both is rejected.
      InlineInstallsDisplayConfig builtDisplayConfig = autoBuild();
      if (builtDisplayConfig.bottomSheet() != null && builtDisplayConfig.engagementPanel() != null) {
        ProtoKeySerializer.throwIllegalArgument(
            "InlineInstallsDisplayConfig cannot configure both bottomSheet and engagementPanel.");
        builtDisplayConfig = null;
      }
      return builtDisplayConfig;
    }
  }
}
