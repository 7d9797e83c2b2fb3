/*
 * Reads a single boolean feature flag that tells whether a cached ad is evicted when it records an
 * impression.
 */
package unnamed;

public final class EvictOnImpressionConfig extends ads_mobile_sdk.ks {
   public EvictOnImpressionConfig(RequestContext requestContext) {
      super(requestContext);
   }

   public final boolean shouldEvictOnImpression() {
      // FALSE is passed along with the key. The result is cast and unboxed, so a null return would
      // throw.
      return ((Boolean)this.a("gads:pc:evict_ad_on_impression", Boolean.FALSE, ads_mobile_sdk.as.a$25));
   }
}
