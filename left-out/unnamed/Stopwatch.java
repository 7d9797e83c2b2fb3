/*
 * Measures elapsed time from a supplied Ticker and renders it in the largest unit that fits. start
 * records the current ticker reading and marks the stopwatch running, and while it runs toString
 * adds the time since that reading to elapsedNanos.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {

  public final Ticker ticker;
  public boolean running;
  /**
   * elapsedNanos holds time accumulated before the current run, and startTimeNanos has meaning
   * only while running is true.
   */
  public long elapsedNanos;
  public long startTimeNanos;

  public Stopwatch(Ticker ticker) {
    if (ticker == null)
      Checks.throwNullPointer("ticker");
    this.ticker = ticker;
  }

  public final void start() {
    if (!running) {
      running = true;
      startTimeNanos = ticker.read();
      return;
    }
    // Calling start on a stopwatch that is already running raises IllegalStateException.
    ProtoKeySerializer.throwIllegalState("This stopwatch is already running.");
  }

  @Override
  public final String toString() {
    long nanos = running
        ? elapsedNanos + (ticker.read() - startTimeNanos)
        : elapsedNanos;
    TimeUnit unit = TimeUnit.NANOSECONDS;

    // unit starts as NANOSECONDS, so each convert yields the nanoseconds in one larger unit, and
    // the first unit with at least one whole count wins; for example, 1,500,000 ns has zero whole
    // seconds but one millisecond, giving MILLISECONDS and a value of 1.5.
    if (nanos / unit.convert(1, TimeUnit.DAYS) > 0) {
      unit = TimeUnit.DAYS;
    } else if (nanos / unit.convert(1, TimeUnit.HOURS) > 0) {
      unit = TimeUnit.HOURS;
    } else if (nanos / unit.convert(1, TimeUnit.MINUTES) > 0) {
      unit = TimeUnit.MINUTES;
    } else if (nanos / unit.convert(1, TimeUnit.SECONDS) > 0) {
      unit = TimeUnit.SECONDS;
    } else if (nanos / unit.convert(1, TimeUnit.MILLISECONDS) > 0) {
      unit = TimeUnit.MILLISECONDS;
    } else if (nanos / unit.convert(1, TimeUnit.MICROSECONDS) > 0) {
      unit = TimeUnit.MICROSECONDS;
    }

    double value = nanos / (double) TimeUnit.NANOSECONDS.convert(1, unit);
    String formatted = String.format(Locale.ROOT, "", value);

    switch (unit) {
      case NANOSECONDS:
        return Strings.concat(formatted, " ", "");
      case MICROSECONDS:
        return Strings.concat(formatted, " ", "");
      case MILLISECONDS:
        return Strings.concat(formatted, " ", "");
      case SECONDS:
        return Strings.concat(formatted, " ", "");
      case MINUTES:
        return Strings.concat(formatted, " ", "min");
      case HOURS:
        return Strings.concat(formatted, " ", "");
      case DAYS:
        return Strings.concat(formatted, " ", "");
      default:
        // All seven TimeUnit constants are handled above, so this branch is not expected to run.
        Unreachable.unreachable();
        return null;
    }
  }
}
