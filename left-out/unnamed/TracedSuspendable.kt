/*
 * Runs a signal collector inside a tracing span and turns its failures into signal exception
 * types. invoke() opens the span and tags the current trace with getContext(). It then calls
 * execute(), completes a pending outcome before returning it, and closes the span through use.
 * Propagated exceptions and SignalFailureException are rethrown unchanged, SignalError and
 * CancellationException are wrapped, and anything else becomes SignalCollectionException.
 */
package unnamed

import ads_mobile_sdk.CuiName
import ads_mobile_sdk.PendingSignalOutcome
import ads_mobile_sdk.SignalAttribute
import ads_mobile_sdk.SignalCancelledException
import ads_mobile_sdk.SignalCollectionException
import ads_mobile_sdk.SignalContext
import ads_mobile_sdk.SignalErrorException
import ads_mobile_sdk.SignalFailureException
import ads_mobile_sdk.SignalOutcomes
import ads_mobile_sdk.Tracer

import android.content.pm.PackageManager

import java.util.concurrent.CancellationException

interface TracedSuspendable {
  @Throws(SignalCollectionException::class, PackageManager.NameNotFoundException::class)
  suspend fun execute(): SignalOutcome

  fun getContext(): SignalContext

  // Runs execute() inside a trace span and wraps failures in signal exceptions.
  suspend operator fun invoke(): SignalOutcome =
    Tracer.startSpan(CuiName.CUI_NAME_SIGNAL, emptyList(), true).use { span ->
      try {
        Tracer.current().attributes().signalAttribute = SignalAttribute(getContext(), 6)
        val outcome = execute()
        if (outcome is PendingSignalOutcome) SignalOutcomes.complete(outcome, false)
        outcome
      } catch (e: Throwable) {
        span.markFailed(e)
        if (e is PropagatedException) throw e
        // Every throwable marks the span failed, but SignalError and cancellation are kept out of
        // the error log.
        if ((e !is SignalError) && (e !is CancellationException)) span.logError(e)
        if (e is SignalError) throw SignalErrorException(e)
        if (e is CancellationException) throw SignalCancelledException(e)
        if (e is SignalFailureException) throw e
        throw SignalCollectionException(e)
      }
    }
}
