/*
 * Drives CacheAssets with two fakes. A CacheFile logs each URL, records its canSkip flag, and
 * returns or throws the scripted result. A SendDiagnosticEvent logs event names and tags. Of the
 * three assets, a and b are required and opt is optional. The tests expect required assets cached
 * first and reported with one timing event, the optional one cached afterwards in the ad object's
 * scope, required failures turned into false with a reason tag, and cancellation propagated
 * without any report.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CacheError
import com.unity3d.ads.core.data.model.CacheResult
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.AdAsset

class CacheAssetsTest {
    private val log = mutableListOf<String>()
    private val tags = mutableListOf<Map<String, String>?>()
    private val canSkips = mutableMapOf<String, Boolean>()

    private fun cacheAssets(results: Map<String, () -> CacheResult>) = CacheAssets(
        object : CacheFile {
            override suspend fun invoke(fileUrl: String, adObject: AdObject, destinationDir: File?, timeout: Int, canSkip: Boolean): CacheResult {
                log += "cache $fileUrl"
                canSkips[fileUrl] = canSkip
                // getValue throws for a URL with no scripted result, so an unexpected cache call
                // cannot return normally.
                return results.getValue(fileUrl)()
            }
        },
        object : SendDiagnosticEvent {
            override suspend fun invoke(name: String, time: Long?, tags: Map<String, String>?, adObject: AdObject?) {
                // Every diagnostic must carry a non-negative elapsed time.
                assertTrue(time!! >= 0)
                log += name
                this@CacheAssetsTest.tags += tags
            }
        }
    )

    private val assets = listOf(AdAsset("a", 10, true), AdAsset("opt", 10, false), AdAsset("b", 10, true))

    @Test
    fun allRequiredCachedSucceedsThenCachesOptionalInAdScope() {
        var atReturn = emptyList<String>()
        runBlocking {
            val cached = cacheAssets(mapOf(
                "a" to { CacheResult.Success },
                "b" to { CacheResult.Success },
                "opt" to { throw IllegalStateException("optional failed") }
            ))(AdObject(this), assets)
            assertTrue(cached)
            // The log is copied while still inside runBlocking, when only the required assets and
            // the success event appear. runBlocking then waits for the optional caching launched
            // in the AdObject's scope, which is its child, so the final log ends with "cache opt".
            atReturn = log.toList()
        }
        assertEquals(listOf("cache a", "cache b", "native_asset_cache_success_time"), atReturn)
        assertEquals(atReturn + "cache opt", log)
        // Only one diagnostic was sent, with null tags, so the optional asset's exception was not
        // reported.
        assertEquals(listOf(null), tags)
        // Required assets are cached with canSkip false and the optional one with true.
        assertEquals(mapOf("a" to false, "opt" to true, "b" to false), canSkips)
    }

    @Test
    fun requiredFailureOrErrorFailsWithReason() = runBlocking {
        val failed = cacheAssets(mapOf(
            "a" to { CacheResult.Success },
            "b" to { CacheResult.Failure(CacheError.TIMEOUT) }
        ))(AdObject(this), assets)
        val thrown = cacheAssets(mapOf(
            "a" to { CacheResult.Success },
            "b" to { throw IllegalStateException("disk full") }
        ))(AdObject(this), assets)
        assertFalse(failed)
        assertFalse(thrown)
        assertEquals(listOf("native_asset_cache_failure_time", "native_asset_cache_failure_time"), log.filter { it.startsWith("native") })
        // A Failure is tagged with its error's name and a thrown exception with its message.
        assertEquals(listOf(mapOf("reason_debug" to "TIMEOUT"), mapOf("reason_debug" to "disk full")), tags)
        // After a required failure the optional asset is never cached.
        assertFalse("cache opt" in log)
    }

    @Test
    fun cancellationIsRethrownNotReported() {
        // A CancellationException from a required asset escapes invoke and runBlocking, and no
        // failure diagnostic is sent.
        assertThrows(CancellationException::class.java) {
            runBlocking {
                cacheAssets(mapOf("a" to { throw CancellationException("stopped") }, "b" to { CacheResult.Success }))(AdObject(this), assets)
            }
        }
        assertEquals(listOf<Map<String, String>?>(), tags)
    }
}
