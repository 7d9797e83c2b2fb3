/*
 * Stand-in for a class of the mobile ads SDK: the response that Transformer reads.
 */
package ads_mobile_sdk;

public class k84 {
}
