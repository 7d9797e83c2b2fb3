/*
 * The mediation layer an app loads ads through; callers depend on the ordinals.
 */
package unnamed;

public enum MediationProvider {
    MEDIATION_PROVIDER_UNSPECIFIED,
    MEDIATION_PROVIDER_OTHER,
    MEDIATION_PROVIDER_ADMOB,
    MEDIATION_PROVIDER_MAX,
    MEDIATION_PROVIDER_LEVELPLAY
}
