/*
 * Downloads an ad's assets through cacheFile and reports whether every required one was cached.
 * Required assets are fetched concurrently and awaited together. The first CacheResult.Failure's
 * error name, or a thrown exception's message, marks the run as failed. Each outcome sends one
 * timing diagnostic measured from the start mark. Only on success are optional assets launched in
 * the ad's own scope, without being awaited.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CacheResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import unnamed.AdAsset
import unnamed.MonotonicTime
import unnamed.TimeMarks

public class CacheAssets(
    private val cacheFile: CacheFile,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
) {
    /**
     * Optional assets pass canSkip = true, so cacheFile may skip them; destinationDir is always
     * left null here.
     */
    private suspend fun cache(
        asset: AdAsset,
        adObject: AdObject
    ): CacheResult = cacheFile(
        fileUrl = asset.url(),
        adObject = adObject,
        destinationDir = null,
        timeout = asset.timeout(),
        canSkip = !asset.isRequired()
    )

    /**
     * Returns true only when no required asset yields a Failure and none throws; an empty required
     * list counts as success, so optional caching still starts.
     */
    public suspend operator fun invoke(
        adObject: AdObject,
        assetList: List<AdAsset>
    ): Boolean {
        val startTime = MonotonicTime.markNow()

        // Required assets are awaited; optional ones are cached in the background after success.
        val (required, optional) = assetList.partition { it.isRequired() }

        // If any async throws, coroutineScope cancels the other downloads and runCatching turns
        // the exception into the onFailure branch of fold below.
        runCatching {
            coroutineScope {
                required.map { asset ->
                    async {
                        cache(asset = asset, adObject = adObject)
                    }
                }.awaitAll()
            }
        }.onFailure {
            // Cancellation is rethrown so it propagates to the caller instead of being reported as
            // a cache failure.
            if (it is CancellationException) throw it
        }.map { results ->
            results.filterIsInstance<CacheResult.Failure>().firstOrNull()?.error?.name
        }.fold(
            onSuccess = {
                val reason = it

                val executionTime = TimeMarks.elapsedMillis(startTime)

                if (reason == null) {
                    sendDiagnosticEvent(
                        name = "native_asset_cache_success_time",
                        time = executionTime,
                        adObject = adObject,
                    )

                    // These jobs outlive this call; their results and any non-cancellation errors
                    // are discarded and never change the returned value.
                    optional.forEach { asset ->
                        adObject.adScope.launch {
                            runCatching { cache(asset = asset, adObject = adObject) }
                                .onFailure { if (it is CancellationException) throw it }
                        }
                    }
                } else {
                    sendDiagnosticEvent(
                        name = "native_asset_cache_failure_time",
                        time = executionTime,
                        tags = mapOf("reason_debug" to reason),
                        adObject = adObject,
                    )
                }

                return reason == null
            },
            onFailure = {
                val executionTime = TimeMarks.elapsedMillis(startTime)

                sendDiagnosticEvent(
                    name = "native_asset_cache_failure_time",
                    time = executionTime,
                    tags = mapOf("reason_debug" to (it.message ?: it.javaClass.simpleName)),
                    adObject = adObject,
                )

                return false
            }
        )
    }
}
