/*
 * Stand-in for the services' application context provider: hands out the application Context.
 */
package com.unity3d.services.core.properties;

import android.content.Context;

public interface ApplicationContextProvider {
    Context getApplicationContext();
}
