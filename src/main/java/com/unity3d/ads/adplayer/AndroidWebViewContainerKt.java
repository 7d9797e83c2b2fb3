/*
 * Converts display geometry from window insets into key and Integer pairs measured in dp. Cutout
 * rectangles go through cutoutRects and then regionRects, and rounded corners go through
 * roundedCornerRadii and then cornerRadii. Pixel values are divided by density and rounded outward
 * or up, so the dp values never undercount the pixel area. Keys look like corner-radius-top-left
 * or prefix-0-x.
 */
package com.unity3d.ads.adplayer;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidWebViewContainerKt {

    /**
     * These names follow the same order as the positions list in roundedCornerRadii, and
     * cornerRadii pairs the two lists by index.
     */
    static final List<String> CORNERS = CollectionsKt.listOf(new String[]{"top-left", "top-right", "bottom-left", "bottom-right"});

    /**
     * Zips names with radii and stops at the shorter list, so with fewer than four radii the later
     * corners are dropped and any extra radii are ignored. For example, radii [8, 8, 0, 0] give
     * the first pair (corner-radius-top-left, 8).
     */
    static final List<Pair> cornerRadii(List<Integer> radii) {
        Iterator<String> names = CORNERS.iterator();
        Iterator<Integer> values = radii.iterator();
        ArrayList<Pair> pairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(CORNERS, 10), CollectionsKt.collectionSizeOrDefault(radii, 10)));
        while (names.hasNext() && values.hasNext()) {
            String corner = names.next();
            int radius = values.next();
            pairs.add(new Pair(Intrinsics.stringPlus("corner-radius-", corner), radius));
        }
        return pairs;
    }

    /**
     * A null cutout, or a null bounding list, yields an empty list; otherwise each bounding Rect
     * becomes [x, y, width, height] in dp through outwardDpRect.
     */
    public static final List<List<Integer>> cutoutRects(DisplayCutout displayCutout, float density) {
        Iterable<Rect> boundingRects = displayCutout != null ? displayCutout.getBoundingRects() : null;
        if (boundingRects == null) {
            boundingRects = CollectionsKt.emptyList();
        }
        ArrayList<List<Integer>> rects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(boundingRects, 10));
        for (Rect rect : boundingRects) {
            rects.add(outwardDpRect(rect.left, rect.top, rect.right, rect.bottom, density));
        }
        return rects;
    }

    /**
     * Rounds outward so the dp rect always covers the pixel rect. With density 2.75, left 10 and
     * right 100 give x 3 (3.64 floored) and width 34 (36.36 ceiled to 37, minus 3).
     */
    public static final List<Integer> outwardDpRect(int leftPx, int topPx, int rightPx, int bottomPx, float density) {
        int left = (int) (float) Math.floor(leftPx / density);
        int top = (int) (float) Math.floor(topPx / density);
        return CollectionsKt.listOf(new Integer[]{left, top, ((int) (float) Math.ceil(rightPx / density)) - left, ((int) (float) Math.ceil(bottomPx / density)) - top});
    }

    /**
     * Flattens the rects into pairs keyed prefix-index-field. For example, prefix p and rects [[3,
     * 0, 34, 10]] give p-0-x 3, p-0-y 0, p-0-width 34 and p-0-height 10. A rect with fewer than
     * four values yields only its leading fields.
     */
    public static final List<Pair> regionRects(String prefix, List<? extends List<Integer>> rects) {
        ArrayList<Pair> pairs = new ArrayList<>();
        Iterator<? extends List<Integer>> rectIterator = rects.iterator();
        int index = 0;
        while (rectIterator.hasNext()) {
            int nextIndex = index + 1;
            // Stops with an error once the index has wrapped negative past Integer.MAX_VALUE
            // rects.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List<Integer> rect = rectIterator.next();
            List<String> fields = CollectionsKt.listOf(new String[]{"x", "y", "width", "height"});
            Iterator<String> names = fields.iterator();
            Iterator<Integer> values = rect.iterator();
            ArrayList<Pair> rectPairs = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(fields, 10), CollectionsKt.collectionSizeOrDefault(rect, 10)));
            while (names.hasNext() && values.hasNext()) {
                String field = names.next();
                int value = values.next();
                rectPairs.add(new Pair(prefix + '-' + index + '-' + field, value));
            }
            CollectionsKt.addAll(pairs, rectPairs);
            index = nextIndex;
        }
        return pairs;
    }

    public static final List<Pair> roundedCornerRadii(WindowInsets windowInsets, float density) {
        int radius;
        // In the order of CORNERS.
        List<Integer> positions = CollectionsKt.listOf(new Integer[]{RoundedCorner.POSITION_TOP_LEFT, RoundedCorner.POSITION_TOP_RIGHT,
                RoundedCorner.POSITION_BOTTOM_LEFT, RoundedCorner.POSITION_BOTTOM_RIGHT});
        ArrayList<Integer> radii = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        Iterator<Integer> positionIterator = positions.iterator();
        while (positionIterator.hasNext()) {
            int position = positionIterator.next();
            RoundedCorner roundedCorner;
            // A null insets object, or a corner the insets don't report, counts as radius 0, so
            // the list always holds four entries.
            if (windowInsets != null && (roundedCorner = windowInsets.getRoundedCorner(position)) != null) {
                radius = roundedCorner.getRadius();
            } else {
                radius = 0;
            }
            // Ceiling rounds up, so a radius of 30 px at density 2.75 gives 10.9 and is stored as
            // 11 dp.
            radii.add((int) (float) Math.ceil(radius / density));
        }
        return cornerRadii(radii);
    }
}
