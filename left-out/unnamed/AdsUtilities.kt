/*
 * Holds stateless helpers reached through static companion functions: ECDSA conversion between key
 * objects and protobuf messages, AES-CMAC construction, shared-flow sizing, ad-format mappings,
 * dominant-color extraction, duration formatting and coroutine exception reporting.
 * serializePublicKey calls serializeCurveType for the coordinate length and serializeParams for
 * the nested parameters, and the parse functions map the protobuf enums back. getDominantColor
 * relies on isColorful both for solid colors and for each sampled pixel. The companion fields are
 * built once when the class is loaded.
 */
package unnamed

import ads_mobile_sdk.AdFormat
import ads_mobile_sdk.AdFormatType
import ads_mobile_sdk.AdLoadError
import ads_mobile_sdk.AdLoadResult
import ads_mobile_sdk.ColorBucket
import ads_mobile_sdk.KeyScope

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.lifecycle.`LegacySavedStateHandleController$tryToAddRecreator$1`
import androidx.lifecycle.SavedStateHandleController

import java.security.GeneralSecurityException
import java.security.Provider

import javax.crypto.Mac

import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

import org.chromium.net.impl.ImplVersion

abstract class AdsUtilities : MacPrimitive {
  companion object {
    /**
     * Serializers here are keyed by the class they convert and parsers by a type URL string, each
     * paired with its own SerializationLambda instance.
     */
    @JvmField
    val ecdsaParamsSerializer =
      ParamsSerializer(
        EcdsaParams::class.java,
        SerializationLambda(4),
      )

    @JvmField
    val ecdsaParamsParser =
      ParamsParser("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", SerializationLambda(5))

    @JvmField
    val ecdsaPublicKeySerializer =
      KeyObjectSerializer(
        EcdsaPublicKeyInfo::class.java,
        SerializationLambda(6),
      )

    @JvmField
    val ecdsaPublicKeyParser =
      KeyObjectParser("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", SerializationLambda(7))

    @JvmField
    val ecdsaPrivateKeySerializer =
      KeyObjectSerializer(
        EcdsaPrivateKeyInfo::class.java,
        SerializationLambda(8),
      )

    @JvmField
    val ecdsaPrivateKeyParser =
      KeyObjectParser("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", SerializationLambda(9))

    @JvmField
    val noValueVariant = ProtoConstant("NO_VALUE", 13)

    @JvmField
    val defaultKeyFormat = KeyFormatHolder(15)

    @JvmField
    val randomSource = RandomSource(8)

    @JvmStatic
    fun createCronetImpl(
      applicationContext: Context,
      androidCronetProvider: CronetProviderSource?,
    ): CronetImpl {
      // Telemetry defaults to on only for the platform and Play Services provider sources; null or
      // any other source defaults to off.
      val shouldEnableTelemetry =
        ((androidCronetProvider == CronetProviderSource.CRONET_SOURCE_PLATFORM) ||
          (androidCronetProvider == CronetProviderSource.CRONET_SOURCE_PLAY_SERVICES))
      // A boolean in the app's manifest metadata under this key overrides that default in either
      // direction.
      val enableTelemetry =
        ManifestMetadata.read(applicationContext)
          .getBoolean("android.net.http.EnableTelemetry", shouldEnableTelemetry)
      ImplVersion.getCronetVersion()

      return CronetImplFactory.create(applicationContext, false, enableTelemetry)
    }

    // True for any byte that is not a UTF-8 continuation byte (0x80..0xBF).
    @JvmStatic
    fun isNotContinuationByte(b: Byte): Boolean {
      // As a signed byte 0xBF is -65, so the check is true for 0x00..0x7F and 0xC0..0xFF; e.g.
      // 0x80, which is -128, gives false.
      return b > -65
    }

    @JvmStatic
    fun createSharedFlow(
      replay: Int,
      extraBufferCapacity: Int,
      onBufferOverflow: OverflowStrategy,
    ): SharedFlowBuffer {
      // Arguments are checked before sizing, so a negative count throws IllegalArgumentException;
      // a non-SUSPEND strategy is only accepted when replay or extra capacity is positive.
      require(replay >= 0) { "replay cannot be negative, but was ${replay}" }
      require(extraBufferCapacity >= 0) {
        "extraBufferCapacity cannot be negative, but was ${extraBufferCapacity}"
      }
      require(
        (replay > 0) || (extraBufferCapacity > 0) || (onBufferOverflow == OverflowStrategy.SUSPEND)
      ) {
        "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
      }
      val bufferCapacity0 = replay + extraBufferCapacity
      // An Int sum that overflows goes negative and is clamped; e.g. replay Int.MAX_VALUE plus 1
      // extra wraps to Int.MIN_VALUE and yields Int.MAX_VALUE.
      val bufferCapacity = if ((bufferCapacity0 < 0)) Int.MAX_VALUE else bufferCapacity0
      return SharedFlowBuffer(replay, bufferCapacity, onBufferOverflow)
    }

    // Each bit of defaultFlags selects the default for one argument.
    @JvmStatic
    fun createSharedFlow(
      replay: Int,
      defaultFlags: Int,
    ): SharedFlowBuffer =
      createSharedFlow(
        if ((defaultFlags and 1) != 0) 0 else replay,
        if ((defaultFlags and 2) == 0) 64 else 0,
        if ((defaultFlags and 4) != 0) OverflowStrategy.SUSPEND else OverflowStrategy.DROP_OLDEST,
      )

    /**
     * The literal "No fill." is used only when noFillDetails is null; otherwise its toString()
     * text becomes the message.
     */
    @JvmStatic
    fun AdLoadResult.noFillError(): AdLoadError =
      AdLoadError(response.noFillDetails?.toString() ?: "No fill.", 2)

    /**
     * Keyed on ordinal rather than on the constant, so reordering AdFormat changes the result; any
     * ordinal above 9 throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun AdFormat.toFormatType(): AdFormatType =
      when (ordinal) {
        0 -> AdFormatType.FORMAT_UNKNOWN
        1 -> AdFormatType.FORMAT_APP_OPEN
        2 -> AdFormatType.FORMAT_BANNER
        3 -> AdFormatType.FORMAT_ICON
        4 -> AdFormatType.FORMAT_INTERSTITIAL
        5 -> AdFormatType.FORMAT_NATIVE
        6 -> AdFormatType.FORMAT_REWARDED
        7 -> AdFormatType.FORMAT_REWARDED_INTERSTITIAL
        8 -> AdFormatType.FORMAT_SQUEEZEBACK
        9 -> AdFormatType.FORMAT_SWIPEABLE_INTERSTITIAL
        else -> throw NoWhenBranchMatchedException()
      }

    /**
     * Returns an opaque RGB color that stands out in the drawable, or null. A solid ColorDrawable
     * is judged directly. Anything else is sampled as 24x24 = 576 pixels, and its colorful opaque
     * pixels are counted into 64 coarse RGB buckets. The fullest bucket's average color wins if
     * that bucket holds at least 10% of the opaque pixels.
     */
    @JvmStatic
    fun getDominantColor(drawable: Drawable?): Int? {
      if (drawable == null) return null

      if (drawable is ColorDrawable) {
        // A solid color counts only when at least half opaque (alpha 128 or more) and colorful;
        // its alpha is dropped from the result.
        if (
          (Color.alpha(drawable.color) >= 128) &&
            isColorful(
              Color.red(drawable.color),
              Color.green(drawable.color),
              Color.blue(drawable.color),
            )
        ) {
          return Color.rgb(
            Color.red(drawable.color),
            Color.green(drawable.color),
            Color.blue(drawable.color),
          )
        }
        return null
      }
      val pixels = IntArray(576)
      val pixelList =
        if ((drawable is BitmapDrawable)) {
          val bitmap = drawable.bitmap
          // Null, recycled or zero-sized bitmaps have no pixels to sample.
          if (
            (bitmap == null) ||
              (bitmap.isRecycled || (bitmap.width <= 0) || (bitmap.height <= 0))
          ) {
            return null
          }
          // Pixels of a HARDWARE bitmap cannot be read in software, so it is first copied to
          // ARGB_8888.
          val softwareBitmap =
            if (bitmap.config == Bitmap.Config.HARDWARE) {
              bitmap.copy(Bitmap.Config.ARGB_8888, false)
            } else bitmap

          // copy() can return null, which leaves an empty list and so a null result below.
          if (softwareBitmap != null) {
            val resizedBitmap =
              Bitmap.createScaledBitmap(softwareBitmap, 24, 24, true)
            resizedBitmap.getPixels(pixels, 0, 24, 0, 0, 24, 24)
            // Only intermediates created here are recycled, so the drawable's own bitmap stays
            // usable; createScaledBitmap may hand back its input when no scaling is needed.
            if ((resizedBitmap !== softwareBitmap) && (resizedBitmap !== bitmap))
              resizedBitmap.recycle()
            if (softwareBitmap !== bitmap) softwareBitmap.recycle()
            pixels.asList()
          } else {
            listOf<Int>()
          }
        } else {
          // Other drawables are rendered into a scratch 24x24 bitmap by moving their bounds for
          // the moment; the original bounds are put back so the caller's layout is untouched.
          val scratchBitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)
          val tempCanvas = Canvas(scratchBitmap)
          val previousBounds = Rect(drawable.bounds)
          drawable.setBounds(0, 0, 24, 24)
          drawable.draw(tempCanvas)
          drawable.bounds = previousBounds
          scratchBitmap.getPixels(pixels, 0, 24, 0, 0, 24, 24)
          scratchBitmap.recycle()
          pixels.asList()
        }
      if (pixelList.isEmpty()) return null
      var totalOpaquePixels = 0
      // 64 buckets are 4 levels per channel cubed; the index packs them as r*16 + g*4 + b.
      val colorBuckets = MutableList(64) { ColorBucket() }
      for (pixel in pixelList) {
        // Translucent pixels are skipped entirely, but opaque grey, near-black or near-white
        // pixels still raise totalOpaquePixels and so lower the share any bucket can reach.
        if (Color.alpha(pixel) < 128) continue
        totalOpaquePixels++
        val r = Color.red(pixel)
        val g = Color.green(pixel)
        val b = Color.blue(pixel)
        if (!isColorful(r, g, b)) continue
        // Each channel drops to 0..3 by quarters; e.g. (200, 100, 30) gives 3, 1, 0 and bucket
        // 3*16 + 1*4 + 0 = 52.
        val rBucket = (r * 4 / 256).coerceAtMost(3)
        val gBucket = (g * 4 / 256).coerceAtMost(3)
        val bBucket = (b * 4 / 256).coerceAtMost(3)
        val bucketIndex = rBucket * 4 * 4 + gBucket * 4 + bBucket
        colorBuckets[bucketIndex].apply {
          count++
          redSum += r
          greenSum += g
          blueSum += b
        }
      }
      // On equal counts maxBy keeps the first, lowest-index bucket.
      val dominantBucket = colorBuckets.maxBy { bucket: ColorBucket -> bucket.count }
      // The winner must cover 10% of opaque pixels; e.g. with 500 opaque pixels a bucket needs at
      // least 50.
      if (
        (dominantBucket.count == 0) ||
          (dominantBucket.count < (totalOpaquePixels * 0.10))
      ) {
        return null
      }
      // The result is the bucket's mean color, not its center; e.g. sums 400, 220, 60 over 2
      // pixels give rgb(200, 110, 30).
      return Color.rgb(
        (dominantBucket.redSum.toDouble() / dominantBucket.count).roundToInt().coerceAtMost(255),
        (dominantBucket.greenSum.toDouble() / dominantBucket.count).roundToInt().coerceAtMost(255),
        (dominantBucket.blueSum.toDouble() / dominantBucket.count).roundToInt().coerceAtMost(255),
      )
    }

    @JvmStatic
    fun joinKeyParts(value: Long, scope: KeyScope, kind: Int, parts: List<Any?>): String {
      // A kind of 0 throws NullPointerException before any joining.
      if (kind == 0) throw NullPointerException()
      // plusElement builds a new list, so parts is left unchanged; e.g. parts ["a", 1] yields
      // "a_1_" followed by the segment text.
      return parts.plusElement(KeySegments.segmentFor(scope, kind, value, null)).joinToString("_")
    }

    /**
     * Rejects near-black colors (brightest channel under 40) and near-white ones (dimmest channel
     * over 225), then requires (max - min) / max of at least 0.25; e.g. (200, 100, 30) gives 0.85
     * and passes, while (120, 110, 100) gives about 0.17 and fails.
     */
    @JvmStatic
    fun isColorful(r: Int, g: Int, b: Int): Boolean {
      val maxColor = Math.max(r, Math.max(g, b))
      val minColor = Math.min(r, Math.min(g, b))
      if ((maxColor < 40) || (minColor > 225)) return false

      val colorfulness = if ((maxColor > 0)) (maxColor - minColor) / (maxColor).toDouble() else 0.0
      return (colorfulness >= 0.25)
    }

    // Emits the value, then aborts the flow with the given owner marker.
    @JvmStatic
    suspend fun FlowCollector<Any?>.emitAndAbort(value: Any?, ownershipMarker: Any?) {
      // The value reaches the collector before FlowAbortedException unwinds, carrying the marker
      // to whatever catches it.
      emit(value)
      throw FlowAbortedException(ownershipMarker)
    }

    @JvmStatic
    fun logDebug(
      task: ScheduledTask,
      queue: TaskQueueInfo,
      tag: String,
    ) {
      // The tag is left-aligned and padded to 22 characters so task names line up across log
      // lines, logged at FINE level.
      TaskScheduler.logger.fine("${queue.name} ${"%-22s".format(tag)}: ${task.name}")
    }

    // The buffer size is a power of two, so masking wraps the index.
    @JvmStatic
    fun Array<Any?>.storeAt(
      index: Long,
      item: Any?,
    ) {
      // e.g. size 8 and index 10 store at 10 and 7 = 2; the Long is cut to Int first, which keeps
      // the low bits the mask uses.
      this[index.toInt() and (size - 1)] = item
    }

    @JvmStatic
    fun TaggedViewModel.attachSavedStateHandle(
      registry: SavedStateStore,
      lifecycle: LifecycleTracker,
    ) {
      // The lookup synchronizes on the tag map itself; a null map yields no controller.
      val existing =
        tags?.let { tagMap ->
          val vmKey = "androidx.lifecycle.savedstate.vm.tag"
          return@let synchronized(tagMap) { tagMap[vmKey] }
        }
      // Nothing is done when no controller is stored under the key or its c flag is already set.
      val controller = existing as SavedStateHandleController?
      if ((controller == null) ||
          controller.c
      ) return

      controller.a(lifecycle, registry)
      val state = (lifecycle as androidx.lifecycle.a).d
      // States other than INITIALIZED that are not yet STARTED get an observer to finish the work
      // later; INITIALIZED, or STARTED and beyond, schedule recreation right away.
      if (state !== LifecycleStage.INITIALIZED && !state.isAtLeastStarted()) {
        lifecycle.addObserver(`LegacySavedStateHandleController$tryToAddRecreator$1`(lifecycle, registry))
      } else {
        registry.scheduleRecreation()
      }
    }

    /**
     * An empty list returns an empty list without creating an awaiter; otherwise all values are
     * awaited together.
     */
    @JvmStatic
    suspend fun invokeAll(tasks: List<DeferredValue>): Any? =
      if (tasks.isEmpty()) emptyList<Any?>()
      else AllValuesAwaiter(tasks.toTypedArray()).await()

    /**
     * Ordinal-keyed like toFormatType but yields numeric codes in a different order; e.g. ordinal
     * 1 gives 6 and ordinal 8 gives 10.
     */
    @JvmStatic
    fun AdFormat.toAdFormatCode(): Int =
      when (ordinal) {
        0 -> 1
        1 -> 6
        2 -> 2
        3 -> 8
        4 -> 3
        5 -> 7
        6 -> 4
        7 -> 5
        8 -> 10
        9 -> 9
        else -> throw NoWhenBranchMatchedException()
      }

    // Prefers the Conscrypt AES-CMAC engine and falls back to the plain implementation.
    @JvmStatic
    fun createAesCmac(key: AesCmacKey): MacPrimitive {
      val keyMaterial = key.keyMaterial
      // The fallback is built first so it is ready whenever any provider step fails.
      val fallback = FallbackCmac((keyMaterial.secret as SecretBytes).toByteArray())
      return try {
        val conscrypt: Provider =
          RuntimeSupport.conscryptProvider()
            ?: throw GeneralSecurityException("Conscrypt not available")
        // Probes that the provider offers AESCMAC; NoSuchAlgorithmException is a
        // GeneralSecurityException, so a missing algorithm also lands in the fallback branch.
        Mac.getInstance("AESCMAC", conscrypt)

        val conscryptEngine =
          ProviderCmac(
            (keyMaterial.secret as SecretBytes).toByteArray(),
            conscrypt,
          )

        // The returned primitive holds both the fallback and the Conscrypt engine.
        ProviderCmac(fallback, 13, conscryptEngine)
      } catch (e: GeneralSecurityException) {
        fallback
      }
    }

    /**
     * Rounds to the nearest whole unit and picks µs, ms or s; thresholds sit at 999.5 of a unit so
     * a value that would round to 1000 moves up, e.g. 999_499 ns gives 999 µs and 999_500 ns gives
     * 1 ms.
     */
    @JvmStatic
    fun formatDuration(durationNanos: Long): String {
      val text =
        when {
          // Negative values subtract half a unit because Long division truncates toward zero,
          // keeping rounding symmetric; e.g. -1_500 ns gives -2_000 / 1_000 = -2 µs.
          durationNanos <= -999500000L -> "${(durationNanos - 500000000L) / 1000000000L} s "
          durationNanos <= -999500L -> "${(durationNanos - 500000L) / 1000000L} ms"
          durationNanos <= 0L -> "${(durationNanos - 500L) / 1000L} \u00b5s"
          durationNanos < 999500L -> "${(durationNanos + 500L) / 1000L} \u00b5s"
          durationNanos < 999500000L -> "${(durationNanos + 500000L) / 1000000L} ms"
          else -> "${(durationNanos + 500000000L) / 1000000000L} s "
        }

      // Seconds text carries a trailing space to match the two-character ms and µs suffixes, and
      // %6s right-aligns the result to at least six characters without cutting longer text.
      return "%6s".format(text)
    }

    /**
     * serializePublicKey uses the returned number as the fixed byte length of each coordinate;
     * curves other than the three NIST ones throw GeneralSecurityException.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun EcCurveType.serializeCurveType(): Int =
      when (this) {
        EcCurveType.NIST_P256 -> 33
        EcCurveType.NIST_P384 -> 49
        EcCurveType.NIST_P521 -> 67
        else ->
          throw GeneralSecurityException(
            "Unable to serialize CurveType " + this
          )
      }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun EcdsaParams.serializeParams(): EcdsaParamsProto {
      // Fields are set in the order hash, curve, encoding, and any unsupported value throws before
      // build(), so no partial message is returned.
      val paramsBuilder = EcdsaParamsProto.newBuilder()

      val hashTypeProto =
        when (hashType) {
          ParamConstant.SHA256 -> HashTypeProto.SHA256
          ParamConstant.SHA384 -> HashTypeProto.SHA384
          ParamConstant.SHA512 -> HashTypeProto.SHA512
          else ->
            throw GeneralSecurityException(
              "Unable to serialize HashType $hashType"
            )
        }
      // copyOnWrite() precedes every setter so the builder's instance is a private copy before it
      // changes, as protobuf-lite builders require.
      paramsBuilder.copyOnWrite()
      EcdsaParamsProto.setHashType(paramsBuilder.instance as EcdsaParamsProto, hashTypeProto)
      val curveProto =
        when (curveType) {
          EcCurveType.NIST_P256 -> CurveTypeProto.NIST_P256
          EcCurveType.NIST_P384 -> CurveTypeProto.NIST_P384
          EcCurveType.NIST_P521 -> CurveTypeProto.NIST_P521
          else ->
            throw GeneralSecurityException(
              "Unable to serialize CurveType $curveType"
            )
        }
      paramsBuilder.copyOnWrite()
      EcdsaParamsProto.setCurve(paramsBuilder.instance as EcdsaParamsProto, curveProto)
      val encodingProto =
        when (signatureEncoding) {
          ProtoConstant.IEEE_P1363 -> SignatureEncodingProto.IEEE_P1363
          ProtoConstant.DER -> SignatureEncodingProto.DER
          else ->
            throw GeneralSecurityException(
              "Unable to serialize SignatureEncoding $signatureEncoding"
            )
        }
      paramsBuilder.copyOnWrite()
      EcdsaParamsProto.setEncoding(paramsBuilder.instance as EcdsaParamsProto, encodingProto)
      return paramsBuilder.build() as EcdsaParamsProto
    }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun EcdsaPublicKeyInfo.serializePublicKey(): EcdsaPublicKeyProto {
      // Computing the coordinate size first makes an unsupported curve fail before any builder
      // work.
      val coordinateSize = parameters.curveType.serializeCurveType()
      val point = publicPoint
      val keyBuilder = EcdsaPublicKeyProto.newBuilder()
      val params = parameters.serializeParams()
      keyBuilder.copyOnWrite()
      EcdsaPublicKeyProto.setParams(keyBuilder.instance as EcdsaPublicKeyProto, params)
      // Each affine coordinate is written as a byte string of exactly coordinateSize bytes, so X
      // and Y have equal length whatever their leading zeros.
      val xBytes = BigIntegerBytes.toFixedLength(point.affineX, coordinateSize)
      val x = ProtoBytes.copyFrom(xBytes, 0, xBytes.size)
      keyBuilder.copyOnWrite()
      EcdsaPublicKeyProto.setX(keyBuilder.instance as EcdsaPublicKeyProto, x)
      val yBytes = BigIntegerBytes.toFixedLength(point.affineY, coordinateSize)
      val y = ProtoBytes.copyFrom(yBytes, 0, yBytes.size)
      keyBuilder.copyOnWrite()
      EcdsaPublicKeyProto.setY(keyBuilder.instance as EcdsaPublicKeyProto, y)
      return keyBuilder.build() as EcdsaPublicKeyProto
    }

    @JvmStatic
    fun handleUncaughtException(context: CoroutineContext, exception: Throwable) {
      // Every handler sees the exception; a handler that fails is reported and does not stop the
      // rest.
      for (handler in ContextExceptionHandlers.handlers) {
        try {
          handler.handleException(context, exception)
        } catch (t: Throwable) {
          // A handler rethrowing the same exception reports it as is; any other failure is wrapped
          // with the original attached as suppressed.
          val error =
            if (exception === t) exception
            else
              RuntimeException("Exception while trying to handle coroutine exception", t).apply {
                addSuppressed(exception)
              }
          val thread = Thread.currentThread()
          thread.uncaughtExceptionHandler.uncaughtException(thread, error)
        }
      }
      // Attaching the context for diagnostics is best effort.
      try {
        exception.addSuppressed(ContextDiagnosticException(context))
      } catch (ignored: Throwable) {}
      // After the handlers, the exception also goes to the current thread's uncaught handler.
      val thread = Thread.currentThread()
      thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
    }

    @JvmStatic
    suspend fun forEachSuspend(jobs: List<BackgroundJob>) {
      // Jobs are joined one after another; the call returns once every job has finished.
      jobs.forEach { it.join() }
    }

    /**
     * Reports an unsupported protobuf curve by its numeric value in the message.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun parseEllipticCurveType(ellipticCurveType: CurveTypeProto): EcCurveType =
      when (ellipticCurveType) {
        CurveTypeProto.NIST_P256 -> EcCurveType.NIST_P256
        CurveTypeProto.NIST_P384 -> EcCurveType.NIST_P384
        CurveTypeProto.NIST_P521 -> EcCurveType.NIST_P521
        else ->
          throw GeneralSecurityException(
            "Unable to parse EllipticCurveType: " + ellipticCurveType.getNumber()
          )
      }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun HashTypeProto.parseHashType(): ParamConstant =
      when (this) {
        HashTypeProto.SHA384 -> ParamConstant.SHA384
        HashTypeProto.SHA256 -> ParamConstant.SHA256
        HashTypeProto.SHA512 -> ParamConstant.SHA512
        else ->
          throw GeneralSecurityException(
            "Unable to parse HashType: " + getNumber()
          )
      }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun ParamConstant.serializeVariant(): ProtoConstant =
      when (this) {
        // NO_PREFIX is written as RAW and parseOutputPrefix maps RAW back, so these four values
        // round-trip.
        ParamConstant.TINK -> ProtoConstant.TINK
        ParamConstant.CRUNCHY -> ProtoConstant.CRUNCHY
        ParamConstant.NO_PREFIX -> ProtoConstant.RAW
        ParamConstant.LEGACY -> ProtoConstant.LEGACY
        else ->
          throw GeneralSecurityException(
            "Unable to serialize variant: $this"
          )
      }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun SignatureEncodingProto.parseSignatureEncoding(): ProtoConstant =
      when (this) {
        SignatureEncodingProto.IEEE_P1363 -> ProtoConstant.IEEE_P1363
        SignatureEncodingProto.DER -> ProtoConstant.DER
        else ->
          throw GeneralSecurityException(
            "Unable to parse EcdsaSignatureEncoding: " + getNumber()
          )
      }

    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun ProtoConstant.parseOutputPrefix(): ParamConstant =
      when (this) {
        ProtoConstant.TINK -> ParamConstant.TINK
        ProtoConstant.CRUNCHY -> ParamConstant.CRUNCHY
        ProtoConstant.LEGACY -> ParamConstant.LEGACY
        ProtoConstant.RAW -> ParamConstant.NO_PREFIX
        else ->
          throw GeneralSecurityException(
            "Unable to parse OutputPrefixType: $this"
          )
      }
  }
}
