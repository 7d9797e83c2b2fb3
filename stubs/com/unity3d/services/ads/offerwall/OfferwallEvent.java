/*
 * Stand-in for the services' offerwall event that an AdPlayer passes on to its WebView; a type only.
 */
package com.unity3d.services.ads.offerwall;

public class OfferwallEvent {
}
