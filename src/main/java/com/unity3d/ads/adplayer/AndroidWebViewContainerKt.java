package com.unity3d.ads.adplayer;

import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.aj;
import unnamed.sm1;
import unnamed.vi;
import unnamed.wi;
import unnamed.wp0;
import unnamed.xt;

public final class AndroidWebViewContainerKt {

    /**
     * Same order as the radii built in roundedCornerRadii.
     */
    static final List<String> CORNERS = vi.G(new String[]{"top-left", "top-right", "bottom-left", "bottom-right"});

    /**
     * Names and radii advance in step and stop at the shorter list, so surplus radii are dropped.
     */
    static final List<wp0> cornerRadii(List<Integer> list) {
        Iterable<String> iterable = CORNERS;
        Iterator<String> it = iterable.iterator();
        Iterator<Integer> it2 = list.iterator();
        ArrayList arrayList = new ArrayList(Math.min(wi.L(iterable, 10), wi.L(list, 10)));
        while (it.hasNext() && it2.hasNext()) {
            String str = (String) it.next();
            int intValue = ((Number) it2.next()).intValue();
            arrayList.add(new wp0(sm1.n("corner-radius-", str), Integer.valueOf(intValue)));
        }
        return arrayList;
    }

    /**
     * Each bounding rect is converted with outwardDpRect, in the cutout's own order.
     */
    public static final List<List<Integer>> cutoutRects(DisplayCutout displayCutout, float f) {
        Iterable<Rect> iterable;
        Iterable<Rect> boundingRects;
        if (displayCutout != null) {
            boundingRects = displayCutout.getBoundingRects();
            iterable = boundingRects;
        } else {
            iterable = null;
        }
        if (iterable == null) {
            iterable = (Iterable<Rect>) xt.a;
        }
        ArrayList arrayList = new ArrayList(wi.L(iterable, 10));
        for (Rect rect : iterable) {
            arrayList.add(outwardDpRect(rect.left, rect.top, rect.right, rect.bottom, f));
        }
        return arrayList;
    }

    /**
     * Rounds outward so the dp rect always covers the pixel rect. With f = 2.75, left 10 and right
     * 100 give x 3 (3.64 floored) and width 34 (36.36 ceiled to 37, minus 3).
     */
    public static final List<Integer> outwardDpRect(int i, int i2, int i3, int i4, float f) {
        int left = (int) (float) Math.floor(i / f);
        int top = (int) (float) Math.floor(i2 / f);
        return vi.G(new Integer[]{left, top, ((int) (float) Math.ceil(i3 / f)) - left, ((int) (float) Math.ceil(i4 / f)) - top});
    }

    public static final List<wp0> regionRects(String str, List<? extends List<Integer>> list) {
        ArrayList arrayList = new ArrayList();
        Iterator it3 = list.iterator();
        int i = 0;
        while (it3.hasNext()) {
            int i2 = i + 1;
            // The index only goes negative through int overflow, and that always ends in an
            // exception.
            if (i < 0) {
                vi.K();
                throw null;
            }
            Iterable rect = (Iterable) it3.next();
            Iterable fields = vi.G(new String[]{"x", "y", "width", "height"});
            Iterator it4 = fields.iterator();
            Iterator it5 = rect.iterator();
            ArrayList arrayList2 = new ArrayList(Math.min(wi.L(fields, 10), wi.L(rect, 10)));
            while (it4.hasNext() && it5.hasNext()) {
                String str2 = (String) it4.next();
                int intValue = ((Number) it5.next()).intValue();
                // Names look like prefix-0-x or prefix-1-height. A rect with fewer than four
                // values yields fewer entries, and values past four are dropped.
                String str3 = str + '-' + i + '-' + str2;
                Integer valueOf = Integer.valueOf(intValue);
                arrayList2.add(new wp0(str3, valueOf));
            }
            aj.M(arrayList2, arrayList);
            i = i2;
        }
        return arrayList;
    }

    public static final List<wp0> roundedCornerRadii(WindowInsets windowInsets, float f) {
        int i;
        // Android corner positions: 0 top-left, 1 top-right, 3 bottom-left, 2 bottom-right,
        // matching CORNERS.
        Iterable positions = vi.G(new Integer[]{0, 1, 3, 2});
        ArrayList arrayList = new ArrayList(wi.L(positions, 10));
        Iterator it = positions.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            RoundedCorner roundedCorner;
            if (windowInsets != null && (roundedCorner = windowInsets.getRoundedCorner(intValue)) != null) {
                i = roundedCorner.getRadius();
            } else {
                i = 0;
            }
            // Missing corners count as 0. Ceil rounds up, so 30 px at 2.75 gives 11.
            arrayList.add(Integer.valueOf((int) (float) Math.ceil(i / f)));
        }
        return cornerRadii(arrayList);
    }
}
