/*
 * Rebuilds one of thirty parameter classes from SafeParcel-encoded Parcel data. The class is
 * chosen by an int fixed when the instance is built. createFromParcel switches on that int and
 * reads the object header to learn where the object ends. It then walks the tagged fields up to
 * that point, keeping known IDs in locals and skipping the rest, checks that it stopped exactly at
 * the end, and only then builds the result. Where a case calls for it, callback binders are turned
 * into local objects or proxies. newArray switches on the same int to allocate a matching typed
 * array, so the two switches have to agree value for value.
 */
package unnamed;

import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.nearby.connection.zzk;
import com.google.android.gms.nearby.connection.zzu;
import com.google.android.gms.nearby.exposurenotification.DiagnosisKeysDataMapping;
import com.google.android.gms.nearby.exposurenotification.ExposureConfiguration;
import com.google.android.gms.nearby.exposurenotification.TemporaryExposureKey;

import java.util.ArrayList;

/**
 * Turns SafeParcel-encoded bytes back into one of 30 parameter classes; `type`, fixed at
 * construction, picks which, so one instance acts as the CREATOR for one class only.
 */
public final class ParcelableCreatorDispatcher implements Parcelable.Creator {
    /**
     * Selects both the layout read by createFromParcel and the element class made by newArray; the
     * two switches must map each value to the same class.
     */
    public final int type;
    /**
     * The value is not checked: any number outside 0..28, negatives included, falls to the default
     * branch and yields BluetoothDeviceParams.
     */
    public ParcelableCreatorDispatcher(int type) {
        // Because the field is final, the value written here is visible to any thread that later
        // receives the instance, under the Java memory model. Both methods read it on every call
        // and never change it.
        this.type = type;
    }

    /**
     * Reads one object written as a SafeParcel: a header that gives the end position, then fields
     * tagged with numeric IDs in any order. A field that is absent keeps the default its local was
     * given. A field ID that repeats is read again, and the last value wins.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These locals are shared by several cases and hold the "absent" defaults: 0 for intValue
        // and null for the rest. Only one case runs per call, so no value carries over from one
        // case to another. A case that reuses one still relies on this starting value when its
        // field is missing.
        int intValue = 0;
        // Only case 18 assigns this local, from field 1 once that field is resolved to a
        // ResultListener.
        ResultListener resultListener = null;
        // Only case 8 assigns this local, when field 6 carries a binder.
        DiagnosisKeyFileSupplier diagnosisKeyFileSupplier = null;
        // Only case 6 assigns this local, from its field 2 binder.
        BooleanCallback booleanCallback = null;
        // Only case 3 assigns this local, from its field 2 binder.
        TemporaryExposureKeyListCallback temporaryExposureKeyListCallback = null;
        // Only case 1 assigns this local, from its field 1 binder.
        PackageConfigurationCallback packageConfigurationCallback = null;
        // Only case 0 assigns this local, from its field 1 binder.
        ExposureWindowListCallback exposureWindowListCallback = null;
        // Cases 2 and 4 both assign this local, and both use the same ILongCallback descriptor and
        // proxy class.
        LongCallback longCallback = null;
        // Cases 24, 25, 27 and 28 store their field 1 string here. Any of them returns null for
        // the text when field 1 is absent.
        String str = null;
        // Cases 11, 12, 13, 14 and 16 store their status binder here before passing it to
        // IStatusCallback.Stub.asInterface. Case 14 fills it from field 3, the others from field
        // 1.
        IBinder binder = null;
        // The case number must match the value that the matching CREATOR was built with. Swapping
        // two cases would read one class's bytes with another's layout.
        switch (type) {
            // Type 0 reads ID 1 as a callback binder and ID 2 as a string, and returns an
            // ExposureWindowListParams. For example, an object holding only field 2 = "abc" gives
            // a result whose callback is null and whose text is "abc".
            case 0:
                // Reads the object header and returns the absolute position where this object's
                // bytes end. Every field loop below stops there, not at the end of the parcel, so
                // data that follows in the same parcel is left alone.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                IBinder windowCallbackBinder = null;
                String windowText = null;
                // Each pass reads one field header, which packs the field ID and size, and then
                // consumes that field's body. The position therefore always moves forward.
                while (parcel.dataPosition() < validateObjectHeader) {
                    // readHeader moves the position past the header and onto the field body. The
                    // header value it returns must be passed to the reading or skipping call,
                    // because that call takes the body size from it.
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    // getFieldId takes only the ID part of the packed header. The size part is
                    // used later by whichever reader call consumes the body.
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            // Unknown IDs are skipped by their declared size. A writer that adds
                            // new fields can still be read by this code.
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            // The string is read from the body described by the header. If field 2
                            // appears twice, the second read replaces the first.
                            windowText = SafeParcelReader.createString(parcel, readHeader);
                        }
                    } else {
                        // The binder stays raw inside the loop and is resolved only after the
                        // whole object has been read and checked.
                        windowCallbackBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                    }
                }
                // Fails with a parse error when the read position is not exactly at the end from
                // the header, for example when a field's declared size overran the object.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // A missing field 1 leaves the callback null. It is not an error here.
                if (windowCallbackBinder != null) {
                    // Yields the in-process object only when the binder lives in this process and
                    // was registered under this exact descriptor. Otherwise the binder is wrapped
                    // in a proxy that makes cross-process calls. Changing the descriptor string
                    // makes even local binders go through the proxy.
                    IInterface queryLocalInterface = windowCallbackBinder.queryLocalInterface("com.google.android.gms.nearby.exposurenotification.internal.IExposureWindowListCallback");
                    // queryLocalInterface gives back the object attached under this descriptor
                    // when the binder lives in this process, and null for a remote proxy. The
                    // instanceof test then picks either a direct cast or a new wrapper. A local
                    // object of some other type also ends up wrapped.
                    exposureWindowListCallback = queryLocalInterface instanceof ExposureWindowListCallback ? (ExposureWindowListCallback) queryLocalInterface : new ExposureWindowListCallbackProxy(windowCallbackBinder, "com.google.android.gms.nearby.exposurenotification.internal.IExposureWindowListCallback");
                }
                // Fields are assigned after parsing, so the object never holds half-read state.
                // Field 2 maps to `text`.
                ExposureWindowListParams exposureWindowListParams = new ExposureWindowListParams();
                exposureWindowListParams.callback = exposureWindowListCallback;
                exposureWindowListParams.text = windowText;
                return exposureWindowListParams;
            // Same single-binder layout as case 2, but with a different interface descriptor and
            // result class.
            case 1:
                // Every case declares its own end position and header locals under different
                // names. Java gives all cases of one switch a single block scope, so reusing a
                // name would not compile.
                int validateObjectHeader2 = SafeParcelReader.validateObjectHeader(parcel);
                IBinder configCallbackBinder = null;
                // The loop runs while the position is below the end. For example, an empty object
                // whose header leaves the position at 100 with an end of 100 never enters the
                // body, so every local keeps its starting value.
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readHeader2 = SafeParcelReader.readHeader(parcel);
                    // Only ID 1 is known here, so a single inline comparison replaces the chained
                    // tests used elsewhere.
                    if (SafeParcelReader.getFieldId(readHeader2) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader2);
                    } else {
                        configCallbackBinder = SafeParcelReader.readIBinder(parcel, readHeader2);
                    }
                }
                // For example, with an end of 120, a last field whose declared size carries the
                // position to 124 stops the loop, and this call then throws a parse error instead
                // of returning a result.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader2);
                // The null test has to come first, because calling queryLocalInterface on a null
                // reference would throw NullPointerException. A missing field 1 just leaves the
                // callback null.
                if (configCallbackBinder != null) {
                    IInterface queryLocalInterface = configCallbackBinder.queryLocalInterface("com.google.android.gms.nearby.exposurenotification.internal.IPackageConfigurationCallback");
                    packageConfigurationCallback = queryLocalInterface instanceof PackageConfigurationCallback ? (PackageConfigurationCallback) queryLocalInterface : new PackageConfigurationCallbackProxy(configCallbackBinder, "com.google.android.gms.nearby.exposurenotification.internal.IPackageConfigurationCallback");
                }
                // The result is filled by field assignment once parsing has fully succeeded. A
                // parse error thrown above means no PackageConfigurationParams is ever created.
                PackageConfigurationParams packageConfigurationParams = new PackageConfigurationParams();
                packageConfigurationParams.callback = packageConfigurationCallback;
                return packageConfigurationParams;
            case 2:
                // Type 2 builds a LongCallbackParams from a single ILongCallback binder in field
                // 1. Every other ID is skipped by its declared size.
                int validateObjectHeader3 = SafeParcelReader.validateObjectHeader(parcel);
                IBinder longCallbackBinder = null;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readHeader3 = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader3) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader3);
                    } else {
                        longCallbackBinder = SafeParcelReader.readIBinder(parcel, readHeader3);
                    }
                }
                // After this check the position sits exactly at the object's end. A caller reading
                // more data from the same parcel therefore carries on right after this object.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader3);
                if (longCallbackBinder != null) {
                    IInterface queryLocalInterface = longCallbackBinder.queryLocalInterface("com.google.android.gms.nearby.exposurenotification.internal.ILongCallback");
                    // This proxy takes only the binder; unlike most other proxies here, no
                    // descriptor is passed to it.
                    longCallback = queryLocalInterface instanceof LongCallback ? (LongCallback) queryLocalInterface : new LongCallbackProxy(longCallbackBinder);
                }
                // An empty object still returns a LongCallbackParams, with a null callback. Only
                // malformed bytes make this call fail.
                LongCallbackParams longCallbackParams = new LongCallbackParams();
                longCallbackParams.callback = longCallback;
                return longCallbackParams;
            // Two independent binders: field 1 is the result listener and field 2 the list
            // callback. Either may be absent and stay null.
            case 3:
                int validateObjectHeader4 = SafeParcelReader.validateObjectHeader(parcel);
                // The two binders are kept raw until the loop ends, so the order of fields 1 and 2
                // on the wire does not change the result.
                IBinder historyListenerBinder = null;
                IBinder keyListCallbackBinder = null;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readHeader4 = SafeParcelReader.readHeader(parcel);
                    int fieldId2 = SafeParcelReader.getFieldId(readHeader4);
                    if (fieldId2 != 1) {
                        if (fieldId2 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader4);
                        } else {
                            keyListCallbackBinder = SafeParcelReader.readIBinder(parcel, readHeader4);
                        }
                    } else {
                        historyListenerBinder = SafeParcelReader.readIBinder(parcel, readHeader4);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader4);
                // This local starts null and is only set when field 1 carried a binder, so an
                // object with only field 2 gives a result with a null resultListener and a set
                // callback.
                TemporaryExposureKeyHistoryResultListener temporaryExposureKeyHistoryResultListener = null;
                if (historyListenerBinder != null) {
                    IInterface queryLocalInterface = historyListenerBinder.queryLocalInterface("com.google.android.gms.nearby.exposurenotification.internal.ITemporaryExposureKeyHistoryResultListener");
                    // A binder that is not local gets a new
                    // TemporaryExposureKeyHistoryResultListener built around it with the
                    // descriptor. The same class serves as the local type and as the wrapper.
                    temporaryExposureKeyHistoryResultListener = queryLocalInterface instanceof TemporaryExposureKeyHistoryResultListener ? (TemporaryExposureKeyHistoryResultListener) queryLocalInterface : new TemporaryExposureKeyHistoryResultListener(historyListenerBinder, "com.google.android.gms.nearby.exposurenotification.internal.ITemporaryExposureKeyHistoryResultListener");
                }
                // The list callback is resolved independently of the listener. One of them can be
                // an in-process object while the other is a proxy.
                if (keyListCallbackBinder != null) {
                    IInterface queryLocalInterface = keyListCallbackBinder.queryLocalInterface("com.google.android.gms.nearby.exposurenotification.internal.ITemporaryExposureKeyListCallback");
                    temporaryExposureKeyListCallback = queryLocalInterface instanceof TemporaryExposureKeyListCallback ? (TemporaryExposureKeyListCallback) queryLocalInterface : new TemporaryExposureKeyListCallbackProxy(keyListCallbackBinder, "com.google.android.gms.nearby.exposurenotification.internal.ITemporaryExposureKeyListCallback");
                }
                // Field 1 becomes resultListener and field 2 becomes callback. Both are set only
                // after ensureAtEnd has passed.
                TemporaryExposureKeyHistoryParams temporaryExposureKeyHistoryParams = new TemporaryExposureKeyHistoryParams();
                temporaryExposureKeyHistoryParams.resultListener = temporaryExposureKeyHistoryResultListener;
                temporaryExposureKeyHistoryParams.callback = temporaryExposureKeyListCallback;
                return temporaryExposureKeyHistoryParams;
            // Same wire layout as case 2 (one ILongCallback binder in field 1), but it builds
            // LongCallbackRequest instead of LongCallbackParams.
            case 4:
                // Type 4 reads the same single ILongCallback field as type 2. Only the class built
                // at the end differs.
                int validateObjectHeader5 = SafeParcelReader.validateObjectHeader(parcel);
                IBinder requestCallbackBinder = null;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readHeader5 = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader5) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader5);
                    } else {
                        requestCallbackBinder = SafeParcelReader.readIBinder(parcel, readHeader5);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader5);
                if (requestCallbackBinder != null) {
                    IInterface queryLocalInterface = requestCallbackBinder.queryLocalInterface("com.google.android.gms.nearby.exposurenotification.internal.ILongCallback");
                    // This uses the same descriptor string and the binder-only LongCallbackProxy
                    // constructor as case 2. A local object that works for one case therefore
                    // works for the other.
                    longCallback = queryLocalInterface instanceof LongCallback ? (LongCallback) queryLocalInterface : new LongCallbackProxy(requestCallbackBinder);
                }
                // The callback is assigned directly on a new LongCallbackRequest, and a missing
                // field 1 leaves it null.
                LongCallbackRequest longCallbackRequest = new LongCallbackRequest();
                longCallbackRequest.callback = longCallback;
                return longCallbackRequest;
            case 5:
                // Type 5 reads a string in ID 1 and an int in ID 2, then passes both to the
                // StringIntParams constructor.
                int validateObjectHeader6 = SafeParcelReader.validateObjectHeader(parcel);
                String stringValue = null;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readHeader6 = SafeParcelReader.readHeader(parcel);
                    int fieldId3 = SafeParcelReader.getFieldId(readHeader6);
                    if (fieldId3 != 1) {
                        if (fieldId3 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader6);
                        } else {
                            // Field 2 goes into the shared intValue. Without it the int argument
                            // is 0.
                            intValue = SafeParcelReader.readInt(parcel, readHeader6);
                        }
                    } else {
                        // The string stays null when field 1 is absent. It is handed over as read,
                        // with no check for empty text.
                        stringValue = SafeParcelReader.createString(parcel, readHeader6);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader6);
                // For example, fields 1 = "a" and 2 = 7 give StringIntParams("a", 7). Only field 1
                // gives ("a", 0), and an empty object gives (null, 0).
                return new StringIntParams(stringValue, intValue);
            // Field 1 is the result listener and field 2 the boolean callback, resolved the same
            // way as in case 3.
            case 6:
                int validateObjectHeader7 = SafeParcelReader.validateObjectHeader(parcel);
                // booleanListenerBinder holds ID 1 and booleanCallbackBinder holds ID 2. Both are
                // resolved only after ensureAtEnd.
                IBinder booleanListenerBinder = null;
                IBinder booleanCallbackBinder = null;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readHeader7 = SafeParcelReader.readHeader(parcel);
                    int fieldId4 = SafeParcelReader.getFieldId(readHeader7);
                    if (fieldId4 != 1) {
                        if (fieldId4 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader7);
                        } else {
                            booleanCallbackBinder = SafeParcelReader.readIBinder(parcel, readHeader7);
                        }
                    } else {
                        booleanListenerBinder = SafeParcelReader.readIBinder(parcel, readHeader7);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader7);
                BooleanResultListener booleanResultListener = null;
                if (booleanListenerBinder != null) {
                    IInterface queryLocalInterface = booleanListenerBinder.queryLocalInterface("com.google.android.gms.nearby.exposurenotification.internal.IBooleanResultListener");
                    // As in case 3, a binder that is not local is wrapped by constructing the
                    // listener class itself.
                    booleanResultListener = queryLocalInterface instanceof BooleanResultListener ? (BooleanResultListener) queryLocalInterface : new BooleanResultListener(booleanListenerBinder, "com.google.android.gms.nearby.exposurenotification.internal.IBooleanResultListener");
                }
                // The boolean callback uses its own descriptor and the BooleanCallbackProxy class,
                // unlike the listener above, which is wrapped with its own class.
                if (booleanCallbackBinder != null) {
                    IInterface queryLocalInterface = booleanCallbackBinder.queryLocalInterface("com.google.android.gms.nearby.exposurenotification.internal.IBooleanCallback");
                    booleanCallback = queryLocalInterface instanceof BooleanCallback ? (BooleanCallback) queryLocalInterface : new BooleanCallbackProxy(booleanCallbackBinder, "com.google.android.gms.nearby.exposurenotification.internal.IBooleanCallback");
                }
                // Either member can be null on its own, depending on which of fields 1 and 2 were
                // present.
                BooleanCallbackParams booleanCallbackParams = new BooleanCallbackParams();
                booleanCallbackParams.resultListener = booleanResultListener;
                booleanCallbackParams.callback = booleanCallback;
                return booleanCallbackParams;
            // Field IDs 1 to 4 and 6 are read; ID 5 and any other ID are skipped.
            case 7:
                // Type 7 builds a PendingIntentRequestParams from an int, two binders, a
                // PendingIntent and a string.
                int validateObjectHeader8 = SafeParcelReader.validateObjectHeader(parcel);
                // With field 1 absent the code passed on is 0.
                int code = 0;
                // firstBinder holds ID 2 and secondBinder holds ID 3, so the names count position,
                // not field ID.
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                PendingIntent pendingIntent = null;
                String string = null;
                while (parcel.dataPosition() < validateObjectHeader8) {
                    int readHeader8 = SafeParcelReader.readHeader(parcel);
                    int fieldId5 = SafeParcelReader.getFieldId(readHeader8);
                    if (fieldId5 != 1) {
                        if (fieldId5 != 2) {
                            if (fieldId5 != 3) {
                                if (fieldId5 != 4) {
                                    if (fieldId5 != 6) {
                                        SafeParcelReader.skipUnknownField(parcel, readHeader8);
                                    } else {
                                        // The string in ID 6 is the last constructor argument even
                                        // though ID 5 lies between it and ID 4 on the wire.
                                        string = SafeParcelReader.createString(parcel, readHeader8);
                                    }
                                } else {
                                    // The PendingIntent body is rebuilt through the platform
                                    // PendingIntent.CREATOR, and the field's declared size bounds
                                    // where reading resumes. It stays null when field 4 is absent.
                                    pendingIntent = SafeParcelReader.createParcelable(parcel, readHeader8, PendingIntent.CREATOR);
                                }
                            } else {
                                secondBinder = SafeParcelReader.readIBinder(parcel, readHeader8);
                            }
                        } else {
                            firstBinder = SafeParcelReader.readIBinder(parcel, readHeader8);
                        }
                    } else {
                        code = SafeParcelReader.readInt(parcel, readHeader8);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader8);
                // Both binders are handed on raw, not resolved to an interface here. Argument
                // order follows field ID order: 1, 2, 3, 4, 6.
                return new PendingIntentRequestParams(code, firstBinder, secondBinder, pendingIntent, string);
            case 8:
                int validateObjectHeader9 = SafeParcelReader.validateObjectHeader(parcel);
                // keys holds ID 1 as a typed list of TemporaryExposureKey. keyFiles holds ID 3 as
                // a list of ParcelFileDescriptor.
                ArrayList keys = null;
                IBinder statusBinder = null;
                ArrayList keyFiles = null;
                ExposureConfiguration exposureConfiguration = null;
                String diagnosisText = null;
                // supplierBinder holds ID 6, and statusBinder holds ID 2. Both stay raw until
                // parsing ends.
                IBinder supplierBinder = null;
                while (parcel.dataPosition() < validateObjectHeader9) {
                    // A switch replaces the if chain here because six IDs are known. The default
                    // branch still skips any other ID by its declared size.
                    int readHeader9 = SafeParcelReader.readHeader(parcel);
                    // IDs 1 to 6 map one to one onto the fields of DiagnosisKeysRequestParams.
                    switch (SafeParcelReader.getFieldId(readHeader9)) {
                        case 1:
                            // Each element is rebuilt through TemporaryExposureKey.CREATOR. An
                            // absent field leaves the list null, not empty.
                            keys = SafeParcelReader.createTypedList(parcel, readHeader9, TemporaryExposureKey.CREATOR);
                            break;
                        case 2:
                            // The status binder is converted with the AIDL stub below rather than
                            // with the queryLocalInterface pattern used for field 6.
                            statusBinder = SafeParcelReader.readIBinder(parcel, readHeader9);
                            break;
                        case 3:
                            // Field 3 holds file descriptors passed in the parcel.
                            keyFiles = SafeParcelReader.createTypedList(parcel, readHeader9, ParcelFileDescriptor.CREATOR);
                            break;
                        case 4:
                            // The configuration is rebuilt through ExposureConfiguration.CREATOR
                            // inside the bounds of field 4, and stays null when absent.
                            exposureConfiguration = SafeParcelReader.createParcelable(parcel, readHeader9, ExposureConfiguration.CREATOR);
                            break;
                        case 5:
                            // Field 5 is stored as text on the result. An absent field leaves it
                            // null.
                            diagnosisText = SafeParcelReader.createString(parcel, readHeader9);
                            break;
                        case 6:
                            // This binder is resolved below under the IDiagnosisKeyFileSupplier
                            // descriptor, not with an AIDL stub.
                            supplierBinder = SafeParcelReader.readIBinder(parcel, readHeader9);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader9);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader9);
                // Standard AIDL asInterface gives null for a null binder, so a missing field 2
                // leaves statusCallback null.
                IStatusCallback asInterface = IStatusCallback.Stub.asInterface(statusBinder);
                // Field 6 is optional. Without it keyFileSupplier stays null while the other
                // fields are still set.
                if (supplierBinder != null) {
                    // A local object registered under this descriptor is used directly. A remote
                    // binder is wrapped in DiagnosisKeyFileSupplierProxy.
                    IInterface queryLocalInterface = supplierBinder.queryLocalInterface("com.google.android.gms.nearby.exposurenotification.internal.IDiagnosisKeyFileSupplier");
                    diagnosisKeyFileSupplier = queryLocalInterface instanceof DiagnosisKeyFileSupplier ? (DiagnosisKeyFileSupplier) queryLocalInterface : new DiagnosisKeyFileSupplierProxy(supplierBinder, "com.google.android.gms.nearby.exposurenotification.internal.IDiagnosisKeyFileSupplier");
                }
                // All six members are assigned even when their field was absent, so every missing
                // field shows up as null on the result.
                DiagnosisKeysRequestParams diagnosisKeysRequestParams = new DiagnosisKeysRequestParams();
                diagnosisKeysRequestParams.keys = keys;
                diagnosisKeysRequestParams.statusCallback = asInterface;
                diagnosisKeysRequestParams.keyFiles = keyFiles;
                diagnosisKeysRequestParams.configuration = exposureConfiguration;
                diagnosisKeysRequestParams.text = diagnosisText;
                diagnosisKeysRequestParams.keyFileSupplier = diagnosisKeyFileSupplier;
                return diagnosisKeysRequestParams;
            // Field IDs are not contiguous: 1, 5, 8, 9 and 11 to 14 are read; all others are
            // skipped.
            case 9:
                int validateObjectHeader10 = SafeParcelReader.validateObjectHeader(parcel);
                // The flags are named by position, not by field ID: firstFlag is ID 8, secondFlag
                // ID 9, thirdFlag ID 11 and fourthFlag ID 12.
                boolean secondFlag = false;
                boolean firstFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                // LocationRequest is rebuilt through its own CREATOR from field 1, and stays null
                // when absent.
                LocationRequest locationRequest = null;
                ArrayList clientIdentities = null;
                // An absent field 14 gives Long.MAX_VALUE, not 0.
                long longValue = Long.MAX_VALUE;
                while (parcel.dataPosition() < validateObjectHeader10) {
                    int readHeader10 = SafeParcelReader.readHeader(parcel);
                    int fieldId6 = SafeParcelReader.getFieldId(readHeader10);
                    // IDs 1, 5, 8 and 9 are tested in the if chain, and any other ID falls into
                    // the inner switch. The order of the tests does not matter because each ID
                    // matches only one branch.
                    if (fieldId6 != 1) {
                        if (fieldId6 != 5) {
                            if (fieldId6 != 8) {
                                if (fieldId6 != 9) {
                                    switch (fieldId6) {
                                        case 11:
                                            thirdFlag = SafeParcelReader.readBoolean(parcel, readHeader10);
                                            break;
                                        case 12:
                                            fourthFlag = SafeParcelReader.readBoolean(parcel, readHeader10);
                                            break;
                                        case 13:
                                            // Field 13 is consumed by reading a whole string
                                            // rather than by skipUnknownField. Either way the
                                            // position moves past the field body.
                                            SafeParcelReader.createString(parcel, readHeader10);
                                            break;
                                        case 14:
                                            // A present field 14 replaces the Long.MAX_VALUE
                                            // default with whatever long it holds, including 0.
                                            longValue = SafeParcelReader.readLong(parcel, readHeader10);
                                            break;
                                        default:
                                            SafeParcelReader.skipUnknownField(parcel, readHeader10);
                                            break;
                                    }
                                } else {
                                    secondFlag = SafeParcelReader.readBoolean(parcel, readHeader10);
                                }
                            } else {
                                firstFlag = SafeParcelReader.readBoolean(parcel, readHeader10);
                            }
                        } else {
                            // The list is rebuilt element by element through
                            // ClientIdentity.CREATOR.
                            clientIdentities = SafeParcelReader.createTypedList(parcel, readHeader10, ClientIdentity.CREATOR);
                        }
                    } else {
                        // The constructor receives this object first, ahead of the identity list
                        // from ID 5.
                        locationRequest = SafeParcelReader.createParcelable(parcel, readHeader10, LocationRequest.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader10);
                // Constructor order follows field IDs 1, 5, 8, 9, 11, 12, 14. Field 13 does not
                // reach the result.
                return new LocationRequestParams(locationRequest, clientIdentities, firstFlag, secondFlag, thirdFlag, fourthFlag, longValue);
            // Field 2 embeds a whole LocationRequestParams, which is parsed by the case 9 layout
            // through its own CREATOR.
            case 10:
                int validateObjectHeader11 = SafeParcelReader.validateObjectHeader(parcel);
                // The default is 1, not 0, so a parcel that omits field 1 still carries 1.
                int number = 1;
                // Field 2 is the nested object. It stays null when absent, and the outer object is
                // still returned.
                LocationRequestParams locationRequestParams = null;
                // callbackBinder holds ID 3, secondCallbackBinder ID 5 and thirdCallbackBinder ID
                // 6. All three are passed on raw.
                IBinder callbackBinder = null;
                IBinder secondCallbackBinder = null;
                PendingIntent updateIntent = null;
                IBinder thirdCallbackBinder = null;
                String updateText = null;
                while (parcel.dataPosition() < validateObjectHeader11) {
                    int readHeader11 = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader11)) {
                        case 1:
                            // A present field 1 replaces the default of 1 with the int read,
                            // including 0.
                            number = SafeParcelReader.readInt(parcel, readHeader11);
                            break;
                        case 2:
                            // The nested object is bounded by its own header. Its end position is
                            // separate from this object's end.
                            locationRequestParams = SafeParcelReader.createParcelable(parcel, readHeader11, LocationRequestParams.CREATOR);
                            break;
                        case 3:
                            callbackBinder = SafeParcelReader.readIBinder(parcel, readHeader11);
                            break;
                        case 4:
                            // The PendingIntent in ID 4 is rebuilt through the platform
                            // PendingIntent.CREATOR.
                            updateIntent = SafeParcelReader.createParcelable(parcel, readHeader11, PendingIntent.CREATOR);
                            break;
                        case 5:
                            secondCallbackBinder = SafeParcelReader.readIBinder(parcel, readHeader11);
                            break;
                        case 6:
                            thirdCallbackBinder = SafeParcelReader.readIBinder(parcel, readHeader11);
                            break;
                        case 8:
                            // The string in ID 8 is the last constructor argument. ID 7 falls to
                            // the default branch and is skipped.
                            updateText = SafeParcelReader.createString(parcel, readHeader11);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader11);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader11);
                // Argument order is not field ID order: field 5 (secondCallbackBinder) comes
                // before field 4 (updateIntent). Keep that in mind when adding fields. Field 7 is
                // not read.
                return new LocationUpdateParams(number, locationRequestParams, callbackBinder, secondCallbackBinder, updateIntent, thirdCallbackBinder, updateText);
            // Field 1 is a status binder and field 2 a boolean flag.
            case 11:
                // Type 11 uses the shared binder and intValue locals instead of declaring its own.
                int validateObjectHeader12 = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader12) {
                    int readHeader12 = SafeParcelReader.readHeader(parcel);
                    int fieldId7 = SafeParcelReader.getFieldId(readHeader12);
                    if (fieldId7 != 1) {
                        if (fieldId7 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader12);
                        } else {
                            // The boolean is stored in the shared int as 1 or 0 and turned back
                            // into a boolean below. An absent field gives false.
                            intValue = SafeParcelReader.readBoolean(parcel, readHeader12) ? 1 : 0;
                        }
                    } else {
                        // The raw binder is kept in the shared local and converted only after the
                        // bounds check.
                        binder = SafeParcelReader.readIBinder(parcel, readHeader12);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader12);
                // A missing field 1 gives a null statusCallback.
                IStatusCallback asInterface2 = IStatusCallback.Stub.asInterface(binder);
                // Members are assigned after the stub conversion. An object holding only field 2 =
                // true gives a null statusCallback with a flag of true.
                StatusCallbackFlagParams statusCallbackFlagParams = new StatusCallbackFlagParams();
                statusCallbackFlagParams.statusCallback = asInterface2;
                statusCallbackFlagParams.flag = intValue != 0;
                return statusCallbackFlagParams;
            // Only field 1, a status binder, is read.
            case 12:
                // Type 12 knows only ID 1, so every other field is skipped by its declared size.
                int validateObjectHeader13 = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader13) {
                    int readHeader13 = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader13) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader13);
                    } else {
                        binder = SafeParcelReader.readIBinder(parcel, readHeader13);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader13);
                // Under standard AIDL, asInterface returns the local stub for an in-process binder
                // and wraps a remote one in a proxy.
                IStatusCallback asInterface3 = IStatusCallback.Stub.asInterface(binder);
                StatusCallbackParams statusCallbackParams = new StatusCallbackParams();
                statusCallbackParams.statusCallback = asInterface3;
                // An empty object gives a StatusCallbackParams whose statusCallback is null.
                return statusCallbackParams;
            // Field 1 is a status binder and field 2 a DiagnosisKeysDataMapping.
            case 13:
                int validateObjectHeader14 = SafeParcelReader.validateObjectHeader(parcel);
                // The mapping in field 2 is rebuilt through DiagnosisKeysDataMapping.CREATOR. It
                // stays null when absent.
                DiagnosisKeysDataMapping diagnosisKeysDataMapping = null;
                while (parcel.dataPosition() < validateObjectHeader14) {
                    int readHeader14 = SafeParcelReader.readHeader(parcel);
                    int fieldId8 = SafeParcelReader.getFieldId(readHeader14);
                    if (fieldId8 != 1) {
                        if (fieldId8 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader14);
                        } else {
                            // The field's declared size bounds the nested mapping, so parsing
                            // continues at the next field header.
                            diagnosisKeysDataMapping = SafeParcelReader.createParcelable(parcel, readHeader14, DiagnosisKeysDataMapping.CREATOR);
                        }
                    } else {
                        binder = SafeParcelReader.readIBinder(parcel, readHeader14);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader14);
                // A missing field 1 gives a null statusCallback, while a mapping from field 2 is
                // still kept.
                IStatusCallback asInterface4 = IStatusCallback.Stub.asInterface(binder);
                DiagnosisKeysMappingParams diagnosisKeysMappingParams = new DiagnosisKeysMappingParams();
                diagnosisKeysMappingParams.statusCallback = asInterface4;
                diagnosisKeysMappingParams.mapping = diagnosisKeysDataMapping;
                // The result carries both members. Either one can be null on its own.
                return diagnosisKeysMappingParams;
            // This layout starts at ID 3. IDs 1 and 2 are skipped like any unknown field.
            case 14:
                int validateObjectHeader15 = SafeParcelReader.validateObjectHeader(parcel);
                // Field 4 fills this local through ExposureConfiguration.CREATOR. The status
                // binder in field 3 goes into the shared binder local.
                ExposureConfiguration configuration = null;
                while (parcel.dataPosition() < validateObjectHeader15) {
                    int readHeader15 = SafeParcelReader.readHeader(parcel);
                    int fieldId9 = SafeParcelReader.getFieldId(readHeader15);
                    // Field 3 is the status binder and field 4 the configuration. This matches IDs
                    // 2 and 4 of case 8 only in part.
                    if (fieldId9 != 3) {
                        if (fieldId9 != 4) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader15);
                        } else {
                            configuration = SafeParcelReader.createParcelable(parcel, readHeader15, ExposureConfiguration.CREATOR);
                        }
                    } else {
                        // Field 3, not field 1, carries the status binder in this layout.
                        binder = SafeParcelReader.readIBinder(parcel, readHeader15);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader15);
                // The binder becomes an IStatusCallback through the AIDL stub. It is null when
                // field 3 was absent.
                IStatusCallback asInterface5 = IStatusCallback.Stub.asInterface(binder);
                ExposureConfigurationParams exposureConfigurationParams = new ExposureConfigurationParams();
                exposureConfigurationParams.statusCallback = asInterface5;
                exposureConfigurationParams.configuration = configuration;
                // For example, an object holding only field 4 gives an ExposureConfigurationParams
                // with a null statusCallback and the parsed configuration.
                return exposureConfigurationParams;
            // IDs 1, 3, 4, 6, 7 and 8 are read; 2 and 5 are skipped.
            case 15:
                int validateObjectHeader16 = SafeParcelReader.validateObjectHeader(parcel);
                // firstInt holds ID 1, packageName ID 3, label ID 4 and tag ID 6. Any of them left
                // absent stays 0 or null.
                int firstInt = 0;
                String packageName = null;
                String label = null;
                String tag = null;
                ArrayList features = null;
                // This local holds the nested object from ID 7, which is read through the same
                // FeatureListParams.CREATOR.
                FeatureListParams featureListParams = null;
                while (parcel.dataPosition() < validateObjectHeader16) {
                    int readHeader16 = SafeParcelReader.readHeader(parcel);
                    int fieldId10 = SafeParcelReader.getFieldId(readHeader16);
                    if (fieldId10 != 1) {
                        if (fieldId10 != 3) {
                            if (fieldId10 != 4) {
                                if (fieldId10 != 6) {
                                    if (fieldId10 != 7) {
                                        if (fieldId10 != 8) {
                                            SafeParcelReader.skipUnknownField(parcel, readHeader16);
                                        } else {
                                            // Field 8 is rebuilt element by element through
                                            // Feature.CREATOR. It stays null, not empty, when
                                            // absent.
                                            features = SafeParcelReader.createTypedList(parcel, readHeader16, Feature.CREATOR);
                                        }
                                    } else {
                                        // Field 7 is a FeatureListParams nested inside a
                                        // FeatureListParams and parsed recursively through the
                                        // same CREATOR. The depth is bounded only by the data.
                                        featureListParams = SafeParcelReader.createParcelable(parcel, readHeader16, FeatureListParams.CREATOR);
                                    }
                                } else {
                                    // Field 6 becomes the constructor's fourth argument.
                                    tag = SafeParcelReader.createString(parcel, readHeader16);
                                }
                            } else {
                                // Field 4 becomes the constructor's third argument.
                                label = SafeParcelReader.createString(parcel, readHeader16);
                            }
                        } else {
                            // Field 3 becomes the constructor's second argument.
                            packageName = SafeParcelReader.createString(parcel, readHeader16);
                        }
                    } else {
                        // Field 1 is the only int in this layout and defaults to 0.
                        firstInt = SafeParcelReader.readInt(parcel, readHeader16);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader16);
                // Argument order matches field ID order: 1, 3, 4, 6, 8, 7. The list comes before
                // the nested object.
                return new FeatureListParams(firstInt, packageName, label, tag, features, featureListParams);
            // Same layout as case 12, but it builds StatusCallbackOnlyParams.
            case 16:
                // Type 16 reads only ID 1, into the shared binder local, just as type 12 does.
                int validateObjectHeader17 = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader17) {
                    int readHeader17 = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader17) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader17);
                    } else {
                        binder = SafeParcelReader.readIBinder(parcel, readHeader17);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader17);
                // The same AIDL conversion as in cases 11 to 14 applies. A null binder gives a
                // null statusCallback.
                IStatusCallback asInterface6 = IStatusCallback.Stub.asInterface(binder);
                StatusCallbackOnlyParams statusCallbackOnlyParams = new StatusCallbackOnlyParams();
                statusCallbackOnlyParams.statusCallback = asInterface6;
                // Only the statusCallback member is set on the result.
                return statusCallbackOnlyParams;
            // Three raw binders (IDs 1, 2 and 5) are handed to the result unresolved.
            case 17:
                int validateObjectHeader18 = SafeParcelReader.validateObjectHeader(parcel);
                // requestNumber holds ID 6 and defaults to 0. requestText holds ID 3 and
                // requestBytes holds ID 4.
                int requestNumber = 0;
                IBinder firstRequestBinder = null;
                IBinder secondRequestBinder = null;
                String requestText = null;
                byte[] requestBytes = null;
                IBinder thirdRequestBinder = null;
                ClientIdentityHolder clientIdentityHolder = null;
                // requestData holds ID 8 and is read through zzk.CREATOR. clientIdentityHolder
                // holds ID 7 and is read through ClientIdentityHolder.CREATOR.
                zzk requestData = null;
                while (parcel.dataPosition() < validateObjectHeader18) {
                    int readHeader18 = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader18)) {
                        case 1:
                            firstRequestBinder = SafeParcelReader.readIBinder(parcel, readHeader18);
                            break;
                        case 2:
                            secondRequestBinder = SafeParcelReader.readIBinder(parcel, readHeader18);
                            break;
                        case 3:
                            requestText = SafeParcelReader.createString(parcel, readHeader18);
                            break;
                        case 4:
                            // The byte array is read from the field body and stays null when field
                            // 4 is absent.
                            requestBytes = SafeParcelReader.createByteArray(parcel, readHeader18);
                            break;
                        case 5:
                            thirdRequestBinder = SafeParcelReader.readIBinder(parcel, readHeader18);
                            break;
                        case 6:
                            requestNumber = SafeParcelReader.readInt(parcel, readHeader18);
                            break;
                        case 7:
                            // The nested holder is bounded by its own field size inside this
                            // object.
                            clientIdentityHolder = SafeParcelReader.createParcelable(parcel, readHeader18, ClientIdentityHolder.CREATOR);
                            break;
                        case 8:
                            // This nested value is read through zzk.CREATOR, and its body is
                            // bounded by the field's declared size.
                            requestData = SafeParcelReader.createParcelable(parcel, readHeader18, zzk.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader18);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader18);
                // Argument order follows IDs 1 to 5, then 6, 7, 8. The int in field 6 comes after
                // the third binder.
                return new ConnectionRequestParams(firstRequestBinder, secondRequestBinder, requestText, requestBytes, thirdRequestBinder, requestNumber, clientIdentityHolder, requestData);
            // Field 1 is a result listener binder and field 2 a long. An absent field 2 gives 0.
            case 18:
                // Type 18 reads a listener binder in ID 1 and a long in ID 2.
                int validateObjectHeader19 = SafeParcelReader.validateObjectHeader(parcel);
                // The long stays 0 when field 2 is absent, unlike the Long.MAX_VALUE defaults in
                // cases 9 and 20.
                long resultValue = 0;
                IBinder resultBinder = null;
                while (parcel.dataPosition() < validateObjectHeader19) {
                    int readHeader19 = SafeParcelReader.readHeader(parcel);
                    int fieldId11 = SafeParcelReader.getFieldId(readHeader19);
                    if (fieldId11 != 1) {
                        if (fieldId11 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader19);
                        } else {
                            // A present field 2 replaces the 0 default with the long read.
                            resultValue = SafeParcelReader.readLong(parcel, readHeader19);
                        }
                    } else {
                        resultBinder = SafeParcelReader.readIBinder(parcel, readHeader19);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader19);
                if (resultBinder != null) {
                    // The descriptor here belongs to the connection result listener interface, not
                    // to the exposure-notification interfaces used in earlier cases.
                    IInterface queryLocalInterface = resultBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
                    // This proxy takes only the binder, as in case 2.
                    resultListener = queryLocalInterface instanceof ResultListener ? (ResultListener) queryLocalInterface : new ResultListenerProxy(resultBinder);
                }
                ResultListenerParams resultListenerParams = new ResultListenerParams();
                resultListenerParams.resultListener = resultListener;
                resultListenerParams.number = resultValue;
                // For example, an object holding only field 2 = 5 gives a ResultListenerParams
                // with a null resultListener and number 5.
                return resultListenerParams;
            // The layout has no known fields.
            case 19:
                // Type 19 still needs a valid object header, so bytes that are not a SafeParcel
                // object fail here even though no field is kept.
                int validateObjectHeader20 = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader20) {
                    // Every field is still walked and skipped so the position reaches the end
                    // checked by ensureAtEnd, and any following data stays aligned.
                    SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader20);
                // A new EmptyParams is returned for any well-formed object, whatever fields it
                // carried.
                return new EmptyParams();
            // Several defaults are not zero here; they apply only when their field is missing.
            case 20:
                int validateObjectHeader21 = SafeParcelReader.validateObjectHeader(parcel);
                // An absent field 6 gives an empty WorkSource, not null.
                WorkSource workSource = new WorkSource();
                // An absent field 3 leaves 102.
                int mode = 102;
                // Fields 1 and 4 both default to Long.MAX_VALUE.
                long scanMode = Long.MAX_VALUE;
                long secondLong = Long.MAX_VALUE;
                // dataType holds ID 2, power holds ID 7 and requestedEnergy holds ID 5. Each
                // defaults to 0 or false.
                int dataType = 0;
                boolean requestedEnergy = false;
                int power = 0;
                // This local holds the nested FeatureListParams from ID 9, and stays null when
                // absent.
                FeatureListParams otherFeatureList = null;
                while (parcel.dataPosition() < validateObjectHeader21) {
                    int readHeader20 = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader20)) {
                        case 1:
                            // Field 1 overrides the Long.MAX_VALUE default with whatever long it
                            // holds.
                            scanMode = SafeParcelReader.readLong(parcel, readHeader20);
                            break;
                        case 2:
                            dataType = SafeParcelReader.readInt(parcel, readHeader20);
                            break;
                        case 3:
                            mode = SafeParcelReader.readInt(parcel, readHeader20);
                            break;
                        case 4:
                            secondLong = SafeParcelReader.readLong(parcel, readHeader20);
                            break;
                        case 5:
                            requestedEnergy = SafeParcelReader.readBoolean(parcel, readHeader20);
                            break;
                        case 6:
                            // A present field 6 replaces the empty WorkSource built before the
                            // loop with the one rebuilt through WorkSource.CREATOR.
                            workSource = SafeParcelReader.createParcelable(parcel, readHeader20, WorkSource.CREATOR);
                            break;
                        case 7:
                            power = SafeParcelReader.readInt(parcel, readHeader20);
                            break;
                        case 9:
                            // Field 9 is parsed through FeatureListParams.CREATOR, the class that
                            // type 15 builds.
                            otherFeatureList = SafeParcelReader.createParcelable(parcel, readHeader20, FeatureListParams.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader20);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader21);
                // Argument order differs from ID order: power (field 7) comes before workSource
                // (field 6). Field 8 is not read.
                return new WorkSourceRequestParams(scanMode, dataType, mode, secondLong, requestedEnergy, power, workSource, otherFeatureList);
            // Field 1 is a string, field 2 an int kept in the shared intValue, and fields 3 and 4
            // are nested objects.
            case 21:
                int validateObjectHeader22 = SafeParcelReader.validateObjectHeader(parcel);
                // serviceId holds ID 1, advertiseIdentity ID 3 and advertiseData ID 4. The int in
                // ID 2 uses the shared intValue local.
                String serviceId = null;
                ClientIdentityHolder advertiseIdentity = null;
                zzk advertiseData = null;
                while (parcel.dataPosition() < validateObjectHeader22) {
                    int readHeader21 = SafeParcelReader.readHeader(parcel);
                    int fieldId12 = SafeParcelReader.getFieldId(readHeader21);
                    if (fieldId12 != 1) {
                        if (fieldId12 != 2) {
                            if (fieldId12 != 3) {
                                if (fieldId12 != 4) {
                                    SafeParcelReader.skipUnknownField(parcel, readHeader21);
                                } else {
                                    // Field 4 is read through zzk.CREATOR and becomes the
                                    // constructor's last argument.
                                    advertiseData = SafeParcelReader.createParcelable(parcel, readHeader21, zzk.CREATOR);
                                }
                            } else {
                                // Field 3 is rebuilt through ClientIdentityHolder.CREATOR and
                                // stays null when absent.
                                advertiseIdentity = SafeParcelReader.createParcelable(parcel, readHeader21, ClientIdentityHolder.CREATOR);
                            }
                        } else {
                            // An absent field 2 leaves intValue at 0.
                            intValue = SafeParcelReader.readInt(parcel, readHeader21);
                        }
                    } else {
                        serviceId = SafeParcelReader.createString(parcel, readHeader21);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader22);
                // For example, an object holding only field 1 = "s" and field 2 = 4 gives
                // StringIntAdvertiseParams("s", 4, null, null).
                return new StringIntAdvertiseParams(serviceId, intValue, advertiseIdentity, advertiseData);
            // The ints in fields 2 to 4 each default to 0 when absent.
            case 22:
                int validateObjectHeader23 = SafeParcelReader.validateObjectHeader(parcel);
                // connectionValue holds ID 2, connectionPower ID 3 and strategy ID 4.
                // connectionText holds ID 1.
                int connectionValue = 0;
                int connectionPower = 0;
                int strategy = 0;
                String connectionText = null;
                ClientIdentityHolder connectionIdentity = null;
                zzk connectionData = null;
                while (parcel.dataPosition() < validateObjectHeader23) {
                    int readHeader22 = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader22)) {
                        case 1:
                            connectionText = SafeParcelReader.createString(parcel, readHeader22);
                            break;
                        case 2:
                            connectionValue = SafeParcelReader.readInt(parcel, readHeader22);
                            break;
                        case 3:
                            connectionPower = SafeParcelReader.readInt(parcel, readHeader22);
                            break;
                        case 4:
                            strategy = SafeParcelReader.readInt(parcel, readHeader22);
                            break;
                        case 5:
                            // Fields 5 and 6 are nested objects whose bodies are bounded by their
                            // declared sizes.
                            connectionIdentity = SafeParcelReader.createParcelable(parcel, readHeader22, ClientIdentityHolder.CREATOR);
                            break;
                        case 6:
                            connectionData = SafeParcelReader.createParcelable(parcel, readHeader22, zzk.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader22);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader23);
                // For example, an object holding only field 1 = "c" and field 4 = 1 gives
                // ConnectionAdvertiseParams("c", 0, 0, 1, null, null).
                return new ConnectionAdvertiseParams(connectionText, connectionValue, connectionPower, strategy, connectionIdentity, connectionData);
            // Eleven fields with IDs 1 to 11. The constructor takes them in the same order.
            case 23:
                int validateObjectHeader24 = SafeParcelReader.validateObjectHeader(parcel);
                // discoveryFlag holds ID 4 and secondDiscoveryFlag ID 8, and both default to
                // false. userCount holds ID 9 and defaults to 0.
                boolean discoveryFlag = false;
                boolean secondDiscoveryFlag = false;
                int userCount = 0;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                // An absent byte-array field stays null, not a zero-length array.
                byte[] manufacturerId = null;
                ClientIdentityHolder discoveryIdentity = null;
                zzk discoveryData = null;
                while (parcel.dataPosition() < validateObjectHeader24) {
                    int readHeader23 = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader23)) {
                        case 1:
                            firstString = SafeParcelReader.createString(parcel, readHeader23);
                            break;
                        case 2:
                            secondString = SafeParcelReader.createString(parcel, readHeader23);
                            break;
                        case 3:
                            thirdString = SafeParcelReader.createString(parcel, readHeader23);
                            break;
                        case 4:
                            discoveryFlag = SafeParcelReader.readBoolean(parcel, readHeader23);
                            break;
                        case 5:
                            firstBytes = SafeParcelReader.createByteArray(parcel, readHeader23);
                            break;
                        case 6:
                            secondBytes = SafeParcelReader.createByteArray(parcel, readHeader23);
                            break;
                        case 7:
                            // Field 7 is the third byte array. It becomes the seventh constructor
                            // argument, just as ID 7 suggests.
                            manufacturerId = SafeParcelReader.createByteArray(parcel, readHeader23);
                            break;
                        case 8:
                            secondDiscoveryFlag = SafeParcelReader.readBoolean(parcel, readHeader23);
                            break;
                        case 9:
                            // Field 9 is the only int in this layout.
                            userCount = SafeParcelReader.readInt(parcel, readHeader23);
                            break;
                        case 10:
                            discoveryIdentity = SafeParcelReader.createParcelable(parcel, readHeader23, ClientIdentityHolder.CREATOR);
                            break;
                        case 11:
                            discoveryData = SafeParcelReader.createParcelable(parcel, readHeader23, zzk.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader23);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader24);
                // For example, an object holding only field 9 = 2 gives
                // EndpointDiscoveryParams(null, null, null, false, null, null, null, false, 2,
                // null, null).
                return new EndpointDiscoveryParams(firstString, secondString, thirdString, discoveryFlag, firstBytes, secondBytes, manufacturerId, secondDiscoveryFlag, userCount, discoveryIdentity, discoveryData);
            // Field 1 goes into the shared `str`, field 2 into `secondText` and field 3 into
            // `data`.
            case 24:
                int validateObjectHeader25 = SafeParcelReader.validateObjectHeader(parcel);
                // user holds ID 2 and payload holds ID 3. The field 1 string goes into the shared
                // str local.
                String user = null;
                byte[] payload = null;
                while (parcel.dataPosition() < validateObjectHeader25) {
                    int readHeader24 = SafeParcelReader.readHeader(parcel);
                    int fieldId13 = SafeParcelReader.getFieldId(readHeader24);
                    if (fieldId13 == 1) {
                        // ID 1 is tested with == first and the others with != after it. Each ID
                        // still reaches exactly one branch.
                        str = SafeParcelReader.createString(parcel, readHeader24);
                    } else if (fieldId13 != 2) {
                        if (fieldId13 != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader24);
                        } else {
                            payload = SafeParcelReader.createByteArray(parcel, readHeader24);
                        }
                    } else {
                        user = SafeParcelReader.createString(parcel, readHeader24);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader25);
                // The three members are assigned directly. Any field that was absent leaves its
                // member null.
                PayloadParams payloadParams = new PayloadParams();
                payloadParams.text = str;
                payloadParams.secondText = user;
                payloadParams.data = payload;
                return payloadParams;
            // Field 1 goes into the shared `str` and field 2 into the shared intValue, which
            // defaults to 0.
            case 25:
                int validateObjectHeader26 = SafeParcelReader.validateObjectHeader(parcel);
                // transferData holds ID 3. The string in ID 1 and the int in ID 2 use the shared
                // str and intValue locals.
                byte[] transferData = null;
                while (parcel.dataPosition() < validateObjectHeader26) {
                    int readHeader25 = SafeParcelReader.readHeader(parcel);
                    int fieldId14 = SafeParcelReader.getFieldId(readHeader25);
                    if (fieldId14 == 1) {
                        str = SafeParcelReader.createString(parcel, readHeader25);
                    } else if (fieldId14 != 2) {
                        if (fieldId14 != 3) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader25);
                        } else {
                            transferData = SafeParcelReader.createByteArray(parcel, readHeader25);
                        }
                    } else {
                        // A present field 2 replaces the 0 start of intValue.
                        intValue = SafeParcelReader.readInt(parcel, readHeader25);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader26);
                PayloadTransferParams payloadTransferParams = new PayloadTransferParams();
                payloadTransferParams.text = str;
                payloadTransferParams.number = intValue;
                payloadTransferParams.data = transferData;
                // For example, an object holding only field 2 = 9 gives a PayloadTransferParams
                // with null text, number 9 and null data.
                return payloadTransferParams;
            // IDs 1 to 6 map in order onto the constructor arguments.
            case 26:
                int validateObjectHeader27 = SafeParcelReader.validateObjectHeader(parcel);
                // numConnectedUsers holds ID 2 and payloadStatus holds ID 4. Both default to 0.
                int numConnectedUsers = 0;
                int payloadStatus = 0;
                // fileName holds ID 1 and connectionBytes holds ID 3. Both stay null when absent.
                String fileName = null;
                byte[] connectionBytes = null;
                ClientIdentityHolder infoIdentity = null;
                zzk infoData = null;
                while (parcel.dataPosition() < validateObjectHeader27) {
                    int readHeader26 = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader26)) {
                        case 1:
                            fileName = SafeParcelReader.createString(parcel, readHeader26);
                            break;
                        case 2:
                            numConnectedUsers = SafeParcelReader.readInt(parcel, readHeader26);
                            break;
                        case 3:
                            connectionBytes = SafeParcelReader.createByteArray(parcel, readHeader26);
                            break;
                        case 4:
                            payloadStatus = SafeParcelReader.readInt(parcel, readHeader26);
                            break;
                        case 5:
                            infoIdentity = SafeParcelReader.createParcelable(parcel, readHeader26, ClientIdentityHolder.CREATOR);
                            break;
                        case 6:
                            infoData = SafeParcelReader.createParcelable(parcel, readHeader26, zzk.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader26);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader27);
                // For example, an object holding only field 1 = "f" and field 4 = 3 gives
                // ConnectionInfoParams("f", 0, null, 3, null, null).
                return new ConnectionInfoParams(fileName, numConnectedUsers, connectionBytes, payloadStatus, infoIdentity, infoData);
            // Field 1 goes into the shared `str` and field 2 into the shared intValue. Both stay
            // at null or 0 when absent.
            case 27:
                int validateObjectHeader28 = SafeParcelReader.validateObjectHeader(parcel);
                // endpointIdentity holds ID 3 and endpointData holds ID 4, each read through its
                // own CREATOR.
                ClientIdentityHolder endpointIdentity = null;
                zzk endpointData = null;
                while (parcel.dataPosition() < validateObjectHeader28) {
                    int readHeader27 = SafeParcelReader.readHeader(parcel);
                    int fieldId15 = SafeParcelReader.getFieldId(readHeader27);
                    if (fieldId15 == 1) {
                        str = SafeParcelReader.createString(parcel, readHeader27);
                    } else if (fieldId15 != 2) {
                        if (fieldId15 != 3) {
                            if (fieldId15 != 4) {
                                SafeParcelReader.skipUnknownField(parcel, readHeader27);
                            } else {
                                // Field 4 is read through zzk.CREATOR and becomes the last
                                // constructor argument.
                                endpointData = SafeParcelReader.createParcelable(parcel, readHeader27, zzk.CREATOR);
                            }
                        } else {
                            // Field 3 is rebuilt through ClientIdentityHolder.CREATOR.
                            endpointIdentity = SafeParcelReader.createParcelable(parcel, readHeader27, ClientIdentityHolder.CREATOR);
                        }
                    } else {
                        intValue = SafeParcelReader.readInt(parcel, readHeader27);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader28);
                // For example, an object holding only field 2 = 6 gives
                // StringIntEndpointParams(null, 6, null, null).
                return new StringIntEndpointParams(str, intValue, endpointIdentity, endpointData);
            // Field 1 uses the shared `str`. Field 4 is read as an int and passed fourth, after
            // the field 3 options object.
            case 28:
                int validateObjectHeader29 = SafeParcelReader.validateObjectHeader(parcel);
                // firstNumber holds ID 2 and secondNumber holds ID 4. The names count position,
                // not field ID.
                int firstNumber = 0;
                int secondNumber = 0;
                zzu endpointOptions = null;
                zzk endpointInfoData = null;
                while (parcel.dataPosition() < validateObjectHeader29) {
                    int readHeader28 = SafeParcelReader.readHeader(parcel);
                    int fieldId16 = SafeParcelReader.getFieldId(readHeader28);
                    if (fieldId16 == 1) {
                        str = SafeParcelReader.createString(parcel, readHeader28);
                    } else if (fieldId16 == 2) {
                        // Field 2 becomes the constructor's second argument and defaults to 0.
                        firstNumber = SafeParcelReader.readInt(parcel, readHeader28);
                    } else if (fieldId16 != 3) {
                        if (fieldId16 != 4) {
                            if (fieldId16 != 5) {
                                SafeParcelReader.skipUnknownField(parcel, readHeader28);
                            } else {
                                endpointInfoData = SafeParcelReader.createParcelable(parcel, readHeader28, zzk.CREATOR);
                            }
                        } else {
                            // An absent field 4 gives 0.
                            secondNumber = SafeParcelReader.readInt(parcel, readHeader28);
                        }
                    } else {
                        // Field 3 is read through zzu.CREATOR and stays null when absent.
                        endpointOptions = SafeParcelReader.createParcelable(parcel, readHeader28, zzu.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader29);
                // For example, an object holding only field 1 = "e" and field 4 = 8 gives
                // EndpointInfoParams("e", 0, null, 8, null).
                return new EndpointInfoParams(str, firstNumber, endpointOptions, secondNumber, endpointInfoData);
            // Also reached by any `type` outside 0..28. The BluetoothDeviceParams layout is the
            // fallback for every unmatched value.
            default:
                // The header check still runs on this fallback path, so bytes meant for a
                // different layout fail only if their header or field sizes do not fit.
                int validateObjectHeader30 = SafeParcelReader.validateObjectHeader(parcel);
                // powerLevel holds ID 6 and defaults to 0. It is the only int in this layout.
                int powerLevel = 0;
                String state = null;
                String deviceText = null;
                String addr = null;
                BluetoothDevice device = null;
                byte[] deviceBytes = null;
                zzk deviceData = null;
                while (parcel.dataPosition() < validateObjectHeader30) {
                    int readHeader29 = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader29)) {
                        case 1:
                            // state holds ID 1, the first constructor argument.
                            state = SafeParcelReader.createString(parcel, readHeader29);
                            break;
                        case 2:
                            deviceText = SafeParcelReader.createString(parcel, readHeader29);
                            break;
                        case 3:
                            // addr holds ID 3, the third constructor argument. It is stored as
                            // read, with no format check here.
                            addr = SafeParcelReader.createString(parcel, readHeader29);
                            break;
                        case 4:
                            // The device is rebuilt through BluetoothDevice.CREATOR from the
                            // platform.
                            device = SafeParcelReader.createParcelable(parcel, readHeader29, BluetoothDevice.CREATOR);
                            break;
                        case 5:
                            // Field 5 is read as a byte array and stays null when absent.
                            deviceBytes = SafeParcelReader.createByteArray(parcel, readHeader29);
                            break;
                        case 6:
                            // A present field 6 replaces the 0 default.
                            powerLevel = SafeParcelReader.readInt(parcel, readHeader29);
                            break;
                        case 7:
                            // Field 7 is read through zzk.CREATOR and becomes the last argument.
                            deviceData = SafeParcelReader.createParcelable(parcel, readHeader29, zzk.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader29);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader30);
                // Argument order matches field IDs 1 to 7.
                return new BluetoothDeviceParams(state, deviceText, addr, device, deviceBytes, powerLevel, deviceData);
        }
    }

    /**
     * Makes a typed array whose elements are all null. A negative size throws
     * NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // This mapping must mirror createFromParcel case for case, default included. Otherwise a
        // typed array would not match the objects that fill it.
        switch (type) {
            // Each case allocates an array of the class that createFromParcel returns for the same
            // type. For example, type 0 with i = 3 gives an ExposureWindowListParams[3] holding
            // three nulls, and i = 0 gives an empty array.
            case 0:
                return new ExposureWindowListParams[i];
            case 1:
                return new PackageConfigurationParams[i];
            case 2:
                return new LongCallbackParams[i];
            case 3:
                return new TemporaryExposureKeyHistoryParams[i];
            case 4:
                return new LongCallbackRequest[i];
            case 5:
                return new StringIntParams[i];
            case 6:
                return new BooleanCallbackParams[i];
            case 7:
                return new PendingIntentRequestParams[i];
            case 8:
                return new DiagnosisKeysRequestParams[i];
            case 9:
                // LocationRequestParams also appears nested, as field 2 of the type 10 layout.
                return new LocationRequestParams[i];
            case 10:
                return new LocationUpdateParams[i];
            case 11:
                return new StatusCallbackFlagParams[i];
            case 12:
                return new StatusCallbackParams[i];
            case 13:
                return new DiagnosisKeysMappingParams[i];
            case 14:
                return new ExposureConfigurationParams[i];
            case 15:
                // FeatureListParams also appears nested: as field 7 of itself and as field 9 of
                // the type 20 layout.
                return new FeatureListParams[i];
            case 16:
                return new StatusCallbackOnlyParams[i];
            case 17:
                return new ConnectionRequestParams[i];
            case 18:
                return new ResultListenerParams[i];
            case 19:
                // Type 19 gets an EmptyParams array, matching the case that keeps no fields.
                return new EmptyParams[i];
            case 20:
                return new WorkSourceRequestParams[i];
            case 21:
                return new StringIntAdvertiseParams[i];
            case 22:
                return new ConnectionAdvertiseParams[i];
            case 23:
                return new EndpointDiscoveryParams[i];
            case 24:
                return new PayloadParams[i];
            case 25:
                return new PayloadTransferParams[i];
            case 26:
                return new ConnectionInfoParams[i];
            case 27:
                return new StringIntEndpointParams[i];
            case 28:
                return new EndpointInfoParams[i];
            // Matches the default branch of createFromParcel, so out-of-range types stay
            // consistent.
            default:
                // For example, a type of 29 or -5 with i = 2 gives a BluetoothDeviceParams[2]
                // holding two nulls.
                return new BluetoothDeviceParams[i];
        }
    }
}
