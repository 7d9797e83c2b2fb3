/*
 * Stand-in for a class of the mobile ads SDK: the listener a calendar dialog hands on in its y22.
 */
package ads_mobile_sdk;

public class d61 {
}
