package com.unity3d.ads.core.domain

import android.content.ActivityNotFoundException
import android.content.Intent
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.properties.ApplicationContextProvider

/**
 * Opens a URL from the application context with the intent that the IntentCreation builds,
 * in a chooser when asked; false when no activity can open it.
 */
public class AndroidHandleOpenUrl(
    private val contextProvider: ApplicationContextProvider,
    private val intentCreation: IntentCreation,
    private val logger: Logger
) : HandleOpenUrl {
    override suspend fun invoke(
        adObject: AdObject,
        url: String,
        packageName: String?,
        action: String,
        extras: Map<String, Any>?,
        startChooser: Boolean
    ): Boolean {
        val intent = intentCreation(url, packageName, action, extras)
        val launch = if (startChooser) Intent.createChooser(intent, null) else intent
        // Started outside an activity, so it must open in a task of its own.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            contextProvider.getApplicationContext().startActivity(launch)
            true
        } catch (e: ActivityNotFoundException) {
            logger.error("No activity can open $url", e)
            false
        }
    }
}
