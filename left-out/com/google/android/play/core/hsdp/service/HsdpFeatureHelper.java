package com.google.android.play.core.hsdp.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.List;

import unnamed.PackageSignatureChecker;

/**
 * Helper methods to check experiments before using different HSDP flows.
 *
 * <p>These methods check experiments and return true if the corresponding feature should be
 * attempted.
 */
@Keep
public final class HsdpFeatureHelper {

  // Suppress default constructor for noninstantiability
  private HsdpFeatureHelper() {}

  /**
   * Decides whether a given HsdpFeature should be used.
   *
   * @param context A context for evaluating feature availability and experiments.
   * @param feature The feature that the client wishes to use.
   * @return true if the feature's flag is enabled, the Play Store supports the service-based flow
   *     and the HSDP service can be resolved.
   */
  @Keep
  public static boolean isFeatureEnabled(@NonNull Context context, @NonNull HsdpFeature feature) {
    // Dispatches on ordinal, so reordering the HsdpFeature constants changes which flag each
    // feature checks. Any ordinal outside 0 to 3 throws.
    boolean shouldAttempt = switch (feature.ordinal()) {
      case 0 -> shouldAttemptServiceBasedHsdp(context);
      case 1 -> shouldAttemptPrewarm(context);
      case 2 -> shouldAttemptHpoa(context);
      case 3 -> shouldAttemptServiceBasedHpoa(context);
      default -> throw new RuntimeException(null, null);
    };
    // All three conditions must hold. Because of short-circuiting, the package and service lookups
    // run only when the feature flag is on.
    return shouldAttempt && isServiceBasedHsdpSupported(context) && isServiceAvailable(context);
  }

  private static boolean isServiceAvailable(Context context) {
    // A null or empty list means no installed service handles the HSDP intent.
    Intent intent = HsdpDeepLinkServiceFactory.createHsdpServiceIntent();
    List<ResolveInfo> resolveInfos =
        context.getPackageManager().queryIntentServices(intent, /* flags= */ 0);
    return resolveInfos != null && !resolveInfos.isEmpty();
  }

  /** Minimum Play Store version code required by the service-based HSDP flows. */
  private static final int MINIMUM_VERSION_FOR_SERVICE_BASED_HSDP = 80512000;

  /**
   * Checks if the service-based flows are supported.
   *
   * <p>The Play Store must be installed, enabled, signed with a trusted signature and at least
   * {@link #MINIMUM_VERSION_FOR_SERVICE_BASED_HSDP}.
   */
  private static boolean isServiceBasedHsdpSupported(Context context) {
    // Starting at 0 means a Play Store that is missing, disabled or fails PackageSignatureChecker
    // stays below the minimum.
    int installedVersionCode = 0;
    try {
      PackageInfo packageInfo =
          context.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_SIGNATURES);
      // applicationInfo may be null. The version is read only after the enabled and signature
      // checks pass.
      if (packageInfo.applicationInfo != null
          && packageInfo.applicationInfo.enabled
          && PackageSignatureChecker.isTrustedSignature(packageInfo.signatures)) {
        installedVersionCode = packageInfo.versionCode;
      }
    } catch (PackageManager.NameNotFoundException e) {
      // Defaults to 0 because package not found.
      installedVersionCode = 0;
    }
    // Uses >=, so exactly version 80512000 qualifies.
    return installedVersionCode >= MINIMUM_VERSION_FOR_SERVICE_BASED_HSDP;
  }

  /** Checks whether the service-based HSDP flag is enabled. */
  public static boolean shouldAttemptServiceBasedHsdp(Context context) {
    return HsdpFlags.isFlagEnabled(context, "flag_enable_hsdp_service");
  }

  /** Checks whether the HSDP service prewarm flag is enabled. */
  public static boolean shouldAttemptPrewarm(Context context) {
    return HsdpFlags.isFlagEnabled(context, "flag_enable_hsdp_service_prewarm");
  }

  /** Checks whether the flag for HPOA in the HSDP service is enabled. */
  public static boolean shouldAttemptServiceBasedHpoa(Context context) {
    return HsdpFlags.isFlagEnabled(context, "flag_enable_hpoa_in_hsdp_service");
  }

  /** Checks whether HPOA is enabled. */
  public static boolean shouldAttemptHpoa(Context context) {
    return HsdpFlags.isFlagEnabled(context, "flag_enable_hpoa");
  }
}
