/*
 * Stand-in for a class of the mobile ads SDK: the key that Transformer reads.
 */
package ads_mobile_sdk;

public class kt {
}
