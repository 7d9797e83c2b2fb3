/*
 * AdTracker that accepts every callback and discards it, keeping no state.
 */
package unnamed;

public final class NoOpTracker extends AdTracker {

  @Override
  public final void onAdDetails(AdDetails adDetails) {}

  @Override
  public final void onWaterfall(long sessionDepth, SessionId sessionId, WaterfallToken waterfallToken, AdRecordRequest adRecordRequest) {}

  @Override
  public final void onAdRecordRequest(AdRecordRequest adRecordRequest, long receivedTimestamp, boolean receivedBeforeLoadingScreen, boolean adLogLintingEnabled) {}

  @Override
  public final void onAdRequest(AdRequest request) {}

  @Override
  public final void onWaterfallState(long sessionDepth, WaterfallState waterfallState) {}

  @Override
  public final void onEvent(TrackerEvent event) {}

  @Override
  public final long getSessionDepth() {
    // Always 0, because no callback records anything, so the depth never advances however many
    // events arrive.
    return 0L;
  }
}
