/*
 * Robolectric tests of AndroidWebViewContainer's top-level helpers, which turn display cutouts and
 * rounded corners from pixels into named values divided by the screen density.
 */
package com.unity3d.ads.adplayer;

import static org.junit.Assert.assertEquals;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class AndroidWebViewContainerKtTest {
    /**
     * Renders each pair as first=second so that a whole list can be compared as text.
     */
    private static List<String> named(List<Pair> pairs) {
        List<String> out = new ArrayList<>();
        for (Pair pair : pairs) {
            out.add(pair.getFirst() + "=" + pair.getSecond());
        }
        return out;
    }

    @Test
    public void cutoutRectsBecomeOutwardDpRectsWithNames() {
        // The expected values follow from flooring left and top (10/2.75 → 3, 20/2.75 → 7) and
        // ceiling right and bottom (100/2.75 → 37, 200/2.75 → 73), which gives width 37 - 3 = 34
        // and height 73 - 7 = 66.
        assertEquals(Arrays.asList(3, 7, 34, 66), AndroidWebViewContainerKt.outwardDpRect(10, 20, 100, 200, 2.75f));

        DisplayCutout cutout = new DisplayCutout(Insets.of(0, 80, 0, 0), null, new Rect(10, 20, 100, 200), null, null);
        List<List<Integer>> rects = AndroidWebViewContainerKt.cutoutRects(cutout, 2.75f);
        assertEquals(Arrays.asList(Arrays.asList(3, 7, 34, 66)), rects);
        assertEquals(Arrays.asList(), AndroidWebViewContainerKt.cutoutRects(null, 2f));

        List<List<Integer>> two = Arrays.asList(Arrays.asList(1, 2, 3, 4), Arrays.asList(5, 6, 7, 8, 9));
        // Only the first four numbers of each rect are named, so the fifth value 9 is dropped;
        // names run prefix-index-x, y, width and height.
        assertEquals(Arrays.asList("cutout-0-x=1", "cutout-0-y=2", "cutout-0-width=3", "cutout-0-height=4",
                "cutout-1-x=5", "cutout-1-y=6", "cutout-1-width=7", "cutout-1-height=8"),
                named(AndroidWebViewContainerKt.regionRects("cutout", two)));
    }

    @Test
    public void roundedCornerRadiiAreNamedInDpAndZeroWithoutInsets() {
        WindowInsets insets = new WindowInsets.Builder()
                .setRoundedCorner(RoundedCorner.POSITION_TOP_LEFT, new RoundedCorner(RoundedCorner.POSITION_TOP_LEFT, 30, 30, 30))
                .setRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT, new RoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT, 11, 11, 900))
                .build();
        // Radii are divided by the density: 30/2.75 ≈ 10.9 is expected as 11, and 11/2.75 as
        // exactly 4; the corner centres play no part, and unset corners read 0.
        assertEquals(Arrays.asList("corner-radius-top-left=11", "corner-radius-top-right=0",
                "corner-radius-bottom-left=4", "corner-radius-bottom-right=0"),
                named(AndroidWebViewContainerKt.roundedCornerRadii(insets, 2.75f)));
        // Without insets all four corners are still listed, each as 0.
        assertEquals(Arrays.asList("corner-radius-top-left=0", "corner-radius-top-right=0",
                "corner-radius-bottom-left=0", "corner-radius-bottom-right=0"),
                named(AndroidWebViewContainerKt.roundedCornerRadii(null, 2.75f)));
    }
}
