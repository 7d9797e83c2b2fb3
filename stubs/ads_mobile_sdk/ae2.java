/*
 * Stand-in for a class of the mobile ads SDK: holds the latest network (d) and its capabilities (c),
 * written under the object's own lock by kind 2 of NetworkChangeCallback.
 */
package ads_mobile_sdk;

import android.net.Network;
import android.net.NetworkCapabilities;

public class ae2 {
    public Network d;
    public NetworkCapabilities c;
}
