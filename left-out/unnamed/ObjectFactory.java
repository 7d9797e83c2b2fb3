/*
 * Supplies one object per call, chosen by the integer id fixed at construction, so a single class
 * can serve many providers. Most ids build a new instance on every get call. Others return shared
 * static values or boxed constants, one also writes a shared static flag, and one assembles a
 * fixed list of sixteen descriptors. Any id without its own case falls through to the device build
 * fingerprint.
 */
package unnamed;

import ads_mobile_sdk.c54;
import ads_mobile_sdk.fk3;
import ads_mobile_sdk.h63;
import ads_mobile_sdk.jv3;
import ads_mobile_sdk.np3;
import ads_mobile_sdk.o93;
import ads_mobile_sdk.p84;
import ads_mobile_sdk.yr3;
import ads_mobile_sdk.zz2;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.UUID;

public final class ObjectFactory implements InstanceProvider {
    /**
     * Selects the branch in get; ids 0 to 28 have dedicated cases, and every other value, negative
     * ones included, reaches default.
     */
    public final int id;

    public ObjectFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Returns the same shared value on every call, unlike the cases that construct a
                // new object.
                return c54.a$1;
            case 1:
                return new ads_mobile_sdk.yc1();
            case 2:
                return new zz2();
            case 3:
                return new SignalStore();
            case 4:
                return new RequestTracker();
            case 5:
                return c54.a$2;
            case 6:
                return new EventBuffer();
            case 7:
                return new TaskRegistry();
            case 8:
                return new ListenerRegistry();
            case 9:
                return new fk3();
            case 10:
                return new yr3();
            case 11:
                {
                    // A new random UUID on each call, so repeated calls give fresh identifiers
                    // rather than a cached one; getClass fails fast on null.
                    String s = UUID.randomUUID().toString();
                    s.getClass();
                    return s;
                }
            case 12:
                return new ads_mobile_sdk.cd();
            case 13:
                // Autoboxed Integer 1; id 16 returns the same value.
                return 1;
            case 14:
                return new h63();
            case 15:
                return new ConfigCache();
            case 16:
                return 1;
            case 17:
                return new jv3();
            case 18:
                return new ads_mobile_sdk.ko0();
            case 19:
                return new p84();
            case 20:
                return new ads_mobile_sdk.ks2();
            case 21:
                // Returned as a boxed Integer, so callers must cast to Integer, not Long.
                return 300000000;
            case 22:
                // Each call builds a new nested factory constructed with index 19.
                return new IndexedFactory(19);
            case 23:
                return new StateHolder();
            case 24:
                // A string literal, so every call returns the same interned instance.
                return "1.7.0";
            case 25:
                {
                    ads_mobile_sdk.n n1 = new ads_mobile_sdk.n();
                    // Besides returning n1, this writes its value 1 into the static
                    // SharedFlags.mode, so each call sets that shared field to 1 as a side effect.
                    n1.a = 1;
                    SharedFlags.mode = n1.a;
                    return n1;
                }
            case 26:
                return new ResultCache();
            case 27:
                return new o93();
            case 28:
                {
                    // Each descriptor takes two opaque strings followed by zero or more parameter
                    // types, all used exactly as given.
                    np3 np = new np3("yaCqOBzD/QfCPZ4cVoAPXmmfjIFZ9QBfQgz5x9wfROf8ZVhUquQX5gWkzuzE5i1s",
                            "am3ntR0tW+H96qDrjcbl9j2bMgKnDAbVTWdJAepWGFE=", Context.class);
                    np3 np1 = new np3("sXp+LlTyn72U6Vvv9k79Ykman5qSd7qJy20fTJUxadYhJbB9dk5lph/J4hFFBUwa",
                            "Q+u68xHcsj8OAgZjbQ2Ud4Cb/45EVBElq1wq3sVXjEg=");
                    np3 np2 = new np3("R+BUA1uj6TYCTwEM/wAf/v6cFdBFeJOERuikWVflzieShVrJrjLPknjoziRV0bpP",
                            "5JTvX8tqOR5HZIGqdmNUDsNlKYM/2I+MQuY8D0a2J1Y=", NetworkCapabilities.class, Long.class,
                            Long.class);
                    np3 np4 = new np3("OLSFYj0oFKrpHVSGoX7ZuWDGqU6wE2uJA+zQ96eGPPvdEtDd4igZD5zZ3NkMh+Xp",
                            "+Y/6dh19Qaw+ERagSIk9c6pvGRXDxLjkVKzzlkicLns=", String.class);
                    np3 np5 = new np3("nLkvBG/cR3jfHsBGLvHiRdh5pB57roGsGJDadwAV5VIf35DAhG9EU45PlJryKH0s",
                            "I4SzNpNMjCaomMXjc2+cMGZ1c7m/PXpnbqtiFgAWwHo=", View.class, Activity.class);
                    np3 np6 = new np3("5PvYxKVjMEDP2lItkyVpWrwwAo0B+h70mS1iUHA6CnWpIQj05ug7VM5vQzWtPx04",
                            "r5o+/9pivfkW97KeIG3X0G2YoAug6pMTOfTiDQBEOGk=", DisplayMetrics.class, View.class);
                    // List order is set by array slot, not by construction order: np7 is built
                    // before np8 to np10 but placed at nps[3], right after the three descriptors
                    // built inline.
                    np3[] nps = new np3[10];
                    nps[0] = new np3("orIiqs3uLAnCZwSaDaJmdXNJjP0JcjdfBRDvePODs4rWItIfctJQm5xZXCCco1r0",
                            "MKnp36l9PqUrumZN1HYXMRaqVFRiSf9HtZFsHlpmONA=", Long[].class, Integer.class);
                    nps[1] = new np3("CHdEsLvWjVFXZCTO/alEcV0YdsZylM1Em9vHUz7V2hWuXxpVut3nI6QJXaVcwjG9",
                            "LIEayuzXGTwbKxhofVEtttLjBQT+Hy2qzRZTo9qPKIk=");
                    nps[2] = new np3("3oCVGlGnhYHsEv5UPJ1suswlNyVvHbYcbt9CP0b17/HTBPv96GyMCQtui0jDY/jr",
                            "CEiayEeRePllnc2GpMjbR1FKRfMunA5UcN10kVbwU8Q=", Context.class, Integer.class);
                    np3 np7 = new np3("QFM4ibg1YdVDyKGdAdzYcNIqp/I3LPwEQ1+vJIW3xg+ZG7rYkeT/uK+9As3jgKAx",
                            "T3Cs9YdhZIMcE7bgoIeUrdDb1N5xqI6jWT0MFmkbqUI=", Integer.class, Context.class, Boolean.class);
                    np3 np8 = new np3("c9hW1aaQNHXGAwwfEH7BjhE6v6D0pYSPUriaKFxg51RWwcy6baGOEuENbZEdNsWb",
                            "sNqJ3I8yP23tS0whezCgHilGUGa+Ws2O6jZ69aIn/IN=", Context.class);
                    np3 np9 = new np3("H9R7RXSB1a6LD3T7m53OSOStix4CA7ZzZyT7eLlbRgs5N1fifWeLRHBZ8eJr+/4O",
                            "R+7BZZzrTOqwBYF+H5Rs3a49rYNLNrfJTcUaLzSOUEo=", Context.class);
                    np3 np10 = new np3("zioZ0Kd2uY/bX1HvPkD353XF/hTVlwpcwS44LUSTkkThlJx/gUZPSgJXANIMNkUN",
                            "+lfN5GSCE5kUzZfTKVmZA47invF+mr3R0xBaHVq8xVc=", MotionEvent.class, DisplayMetrics.class);
                    nps[3] = np7;
                    np3 np11 = new np3("ptq2c4mD7gCy7MSZ390N9WTmYmDy7z5ov6l+5w7nic9HaSsTlYBbwe4a3zn2t1en",
                            "yrya8A7L5/m2ZRjTz+tO1F6VJ2vClxQ05xEHLjknjus=", MotionEvent.class, DisplayMetrics.class);
                    np3 np12 = new np3("VJ6yL0zFLGG+PZSLvrtZ7Z+ncjBX1+Unqo0rDLW6k8V24DhNnnd8O1DZ5IzMSlBd",
                            "aBMDywschiGsKbaWOJoAZvYO6qFEmwmK8fcqymHa+04=", List.class);
                    np3 np13 = new np3("V6Dvm0+AiddqTchaXhSP9RyKQJ9+P7hklX+gCdro/FqGx/Zbh6zMbkf8ZeMZwV0+",
                            "uyO5ZBh5nVkXT/tP3NK5FxWCXz9gdjJlPp4hzM1Lp/E=", InputEvent.class, Context.class);
                    nps[4] = np8;
                    nps[5] = np9;
                    nps[6] = np10;
                    nps[7] = np11;
                    nps[8] = np12;
                    nps[9] = np13;
                    int flags = SealedList.FLAGS;
                    // Slots 0 to 5 take the six standalone descriptors and arraycopy fills slots 6
                    // to 15 from nps; 6 + 10 = 16, so every slot is filled and the count matches
                    // the size passed to ofArray.
                    Object[] os = new Object[16];
                    os[0] = np;
                    os[1] = np1;
                    os[2] = np2;
                    os[3] = np4;
                    os[4] = np5;
                    os[5] = np6;
                    System.arraycopy(nps, 0, os, 6, 10);
                    // A new list is assembled on every call for id 28; nothing is cached here.
                    SealedList list = SealedList.ofArray(16, os);
                    NullChecks.check(list);
                    return list;
                }
            default:
                {
                    // Covers every id outside 0 to 28 and returns the platform build fingerprint
                    // string after the null check.
                    String s = Build.FINGERPRINT;
                    NullChecks.check(s);
                    return s;
                }
        }
    }
}
