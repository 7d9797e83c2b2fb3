package com.unity3d.ads.core.data.model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Locale;
import org.junit.Test;

public class EnumEntriesTest {
    @Test
    public void entriesListConstantsInOrder() {
        assertEquals(Arrays.asList(HeaderBiddingTokenType.FULL, HeaderBiddingTokenType.INIT, HeaderBiddingTokenType.LIMITED), HeaderBiddingTokenType.getEntries());
        assertEquals(Arrays.asList(LoadAdType.FULLSCREEN, LoadAdType.REWARDED_OFFERS), LoadAdType.getEntries());
        // For SessionTokenWait the expected order is taken from values(), so the test only
        // requires both to agree.
        assertEquals(Arrays.asList(SessionTokenWait.values()), SessionTokenWait.getEntries());
    }

    @Test
    public void namesPrintInLowerCaseWhateverTheLocale() {
        // The default locale is process-wide, so it is restored in finally to keep later tests
        // unaffected.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("tr-TR"));
        try {
            assertEquals("init", HeaderBiddingTokenType.INIT.toString());
            assertEquals("init_finished", SessionTokenWait.INIT_FINISHED.toString());
            assertEquals("deadline", SessionTokenWait.DEADLINE.toString());
        } finally {
            Locale.setDefault(saved);
        }
    }
}
