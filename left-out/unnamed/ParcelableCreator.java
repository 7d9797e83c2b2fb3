/*
 * Rebuilds objects from Android Parcels in the layout SafeParcelReader reads, picking the class
 * from an integer fixed at construction. createFromParcel switches on that integer. Each branch
 * validates the object header, walks id-tagged fields up to the end offset it returned, checks
 * that the walk stopped there, and fills a new object from the collected values. Binder fields
 * become listener interfaces: the in-process object when queryLocalInterface finds one, and a
 * proxy otherwise. The file-descriptor branch pulls a length-prefixed byte array through
 * readLengthPrefixed. newArray switches on the same integer, and the instance holds no other
 * state, so its methods can be called in any order.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.ParcelUuid;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.android.gms.nearby.connection.zzk;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shared creator for several safe-parcelable types; {@code type} selects which one is read.
 */
public final class ParcelableCreator implements Parcelable.Creator {

    /**
     * Selects both the branch createFromParcel reads and the element type newArray creates. Values
     * 0 to 28 each have their own branch. Any other value, negative ones included, falls to the
     * default branch in both methods, which reads and allocates UwbSessionParams. A new type
     * therefore needs a matching case number in both switches, or the two methods will disagree.
     */
    public final int type;

    /**
     * The value is stored as given and never checked. An unlisted number does not fail here; it
     * silently selects the UwbSessionParams branch later.
     */
    public ParcelableCreator(int type) {
        // Both methods read this final field, so one instance decodes a single class for its whole
        // life. Reading another class needs a second instance built with that class's number.
        this.type = type;
    }

    /**
     * Every branch follows the same shape. It reads the object header, loops over id-tagged fields
     * until the end offset, checks the end, and then builds the result. Fields are matched by id,
     * not by position, so their order in the parcel does not matter. A field that is absent keeps
     * its initial value: null, zero, false, or -1 for the payload total size. If an id appears
     * twice, the later value overwrites the earlier one.
     */
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // These locals are shared by several branches. They are declared fresh on each call, so
        // one call never sees values left over from another, and each branch starts from null or
        // zero.
        int type = this.type;
        // Holds the payload id in branch 8 and durationMillis in branches 12 and 13. When that
        // field is absent the value stays 0, so a parcel that omits the duration gives the same
        // durationMillis as one that sends 0.
        long longValue = 0L;
        // Written by branches 0, 3, 4, 5, 18, 19 and 20. Branches 18 and 19 fill it from field id
        // 1000 rather than a low id, so the same local carries a different field id depending on
        // the branch.
        int intValue = 0;
        // Used only by branch 19, where field 2 fills it. AdvertisingPayload receives null when
        // that field is missing.
        byte[] bytes = null;
        // Only branch 7 sets it, so a parcel without field 1 yields a StatusResult wrapping null.
        Status status = null;
        // Only branch 6 sets it. A null descriptor is what makes that branch skip the stream read
        // and return an empty byte array.
        ParcelFileDescriptor descriptor = null;
        // Filled from field 1 in branch 28 and in the default branch. Both pass null along when
        // that field is absent.
        DeviceInfo deviceInfo = null;
        // This listener and the four below are each set by one UWB branch (27, 26, 25, 24 and 22
        // in that order), and only when that branch's binder field is present.
        BooleanResultListener booleanResultListener = null;
        UwbRangingCapabilitiesResultListener uwbRangingCapabilitiesResultListener = null;
        UwbAddressResultListener uwbAddressResultListener = null;
        UwbComplexChannelResultListener uwbComplexChannelResultListener = null;
        UwbResultListener uwbResultListener = null;
        // Set only in branch 13, and only from a non-null binder at field 6.
        DiscoveryListener discoveryListener = null;
        // Set only in branch 12, and only from a non-null binder at field 7.
        ConnectionLifecycleListener connectionLifecycleListener = null;
        // Receives field 1 in branch 0, field 2 in branch 3 and field 3 in branch 18, so what it
        // holds depends entirely on the branch.
        String string = null;
        // Every case returns from inside its own block, so no case falls through to the next one.
        // The default arm takes each type outside 0 to 28.
        switch (type) {
            // Builds ConnectionInfo from a string at id 1, an int at id 2 and a zzk parcelable at
            // id 3.
            case 0: {
                // The returned value is the absolute parcel offset where this object's fields end.
                // The loop below must stop there, so that bytes belonging to whatever follows the
                // object are never read.
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                // Stays null when field 3 is absent, and ConnectionInfo receives that null.
                zzk extraInfo = null;
                // Each read or skip advances the parcel position by the field's declared size.
                // That is why the loop always ends at or past the end offset.
                while (parcel.dataPosition() < dataPosition) {
                    // The header int carries the field id together with the field's length
                    // information. The reader calls below use it to consume the whole field, and
                    // that is what moves dataPosition forward.
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // The nested negative tests read from the inside out. Id 3 fails the first two
                    // tests, passes the third and reads the zzk value. Id 1 skips all three and
                    // falls to the string read at the bottom. Any other id reaches
                    // skipUnknownField.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                // Ids this branch does not know are skipped by their declared size
                                // rather than rejected. A parcel with extra fields still reads,
                                // and the unknown values are dropped.
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            extraInfo = SafeParcelReader.createParcelable(parcel, header, zzk.CREATOR);
                            continue;
                        }
                        // Field 2 is read as an int. If the parcel repeats id 2, only the last
                        // occurrence reaches ConnectionInfo.
                        intValue = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    // Only id 1 gets this far, because every other id ends its pass with a
                    // continue above.
                    string = SafeParcelReader.createString(parcel, header);
                }
                // Throws if the fields ran past the offset given by the header. This stops a bad
                // length in one field from quietly shifting every read after it.
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Arguments follow field ids 1, 2, 3 in order.
                return new ConnectionInfo(string, intValue, extraInfo);
            }
            // Builds ConnectionEvent from six fields: a string, a nested PayloadInfo, a boolean,
            // an int, a ClientIdentityHolder and a zzk parcelable.
            case 1: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                int code = 0;
                String id = null;
                PayloadInfo payloadInfo = null;
                ClientIdentityHolder clientIdentity = null;
                zzk extraInfo = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // A switch replaces the nested ifs here. Every arm, default included,
                    // continues, so after each field control goes back to the end-offset test of
                    // the while loop.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            id = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 2:
                            // The nested PayloadInfo is decoded by PayloadInfo.CREATOR and stays
                            // null when field 2 is missing.
                            payloadInfo = SafeParcelReader.createParcelable(parcel, header, PayloadInfo.CREATOR);
                            continue;
                        case 3:
                            // The boolean defaults to false, so a missing field 3 and an explicit
                            // false look the same to ConnectionEvent.
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 4:
                            // The int at id 4 works the same way: when it is absent,
                            // ConnectionEvent gets 0.
                            code = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 5:
                            // ClientIdentityHolder is also the class built by branch 21. Here it
                            // is read through its own CREATOR.
                            clientIdentity = SafeParcelReader.createParcelable(parcel, header, ClientIdentityHolder.CREATOR);
                            continue;
                        case 6:
                            extraInfo = SafeParcelReader.createParcelable(parcel, header, zzk.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Arguments follow field ids 1 to 6 in order.
                return new ConnectionEvent(id, payloadInfo, flag, code, clientIdentity, extraInfo);
            }
            // Builds PayloadEvent from a string id, a PayloadTransferUpdate, an int, a
            // ClientIdentityHolder and a zzk parcelable.
            case 2: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                String id = null;
                PayloadTransferUpdate update = null;
                ClientIdentityHolder clientIdentity = null;
                zzk extraInfo = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // As in branch 0, the nested tests choose the field. Id 5 reaches the zzk
                    // read, id 4 the client identity, id 3 the int, id 2 the transfer update, and
                    // id 1 the string read at the bottom.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    extraInfo = SafeParcelReader.createParcelable(parcel, header, zzk.CREATOR);
                                    continue;
                                }
                                clientIdentity = SafeParcelReader.createParcelable(parcel, header, ClientIdentityHolder.CREATOR);
                                continue;
                            }
                            code = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        // PayloadTransferUpdate comes from the Nearby connection library and is
                        // decoded by that class's own CREATOR, not by a branch of this class.
                        update = SafeParcelReader.createParcelable(parcel, header,
                                PayloadTransferUpdate.CREATOR);
                        continue;
                    }
                    id = SafeParcelReader.createString(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Arguments follow field ids 1 to 5 in order.
                return new PayloadEvent(id, update, code, clientIdentity, extraInfo);
            }
            // Builds EndpointMetadata. Here id 1 is the int and id 2 the string, the reverse of
            // branch 0, so field handling cannot be copied between the two branches without
            // swapping the ids.
            case 3: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        string = SafeParcelReader.createString(parcel, header);
                        continue;
                    }
                    // Only id 1 reaches this read.
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Field 1 becomes value and field 2 becomes name. Either one stays zero or null
                // when it is absent.
                EndpointMetadata endpointMetadata = new EndpointMetadata();
                endpointMetadata.value = intValue;
                endpointMetadata.name = string;
                return endpointMetadata;
            }
            // Branches 4, 5 and 20 all read a single int at id 1, yet they build IntResult,
            // IntValue and EndpointInfo. The creator's type number alone decides which class a
            // given parcel becomes.
            case 4: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // With no field 1, the result holds 0.
                IntResult intResult = new IntResult();
                intResult.value = intValue;
                return intResult;
            }
            // Same layout as branch 4; only the result class differs.
            case 5: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                IntValue value = new IntValue();
                value.value = intValue;
                return value;
            }
            // Builds Payload2 from one ParcelFileDescriptor at id 1, then reads that descriptor's
            // contents into the bytes field.
            case 6: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    // Only the descriptor travels in the parcel. Its data is pulled from the
                    // descriptor after the loop, once ensureAtEnd has passed.
                    descriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                Payload2 payload2 = new Payload2();
                // Without a descriptor, bytes is an empty array, never null.
                payload2.bytes = new byte[0];
                // Set before the read, so the object holds the descriptor whether or not data
                // follows. If the read throws, the object is never returned.
                payload2.fileDescriptor = descriptor;
                if (descriptor != null) {
                    // The descriptor holds a length-prefixed byte array
                    ParcelFileDescriptor.AutoCloseInputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(descriptor);
                    // DataInputStream.readInt reads four bytes in big-endian order. For example, a
                    // prefix of 00 00 01 00 means 256 data bytes follow it.
                    DataInputStream dataStream = new DataInputStream(stream);
                    // Declared outside the try so that it is still in scope after the finally
                    // block runs.
                    byte[] data;
                    try {
                        // A stream that ends before the prefix or the data is complete raises
                        // EOFException, and a negative prefix raises IOException. Both come out as
                        // IllegalStateException, so a half-read payload is never returned.
                        data = readLengthPrefixed(dataStream, dataStream.readInt());
                    } catch (IOException e) {
                        // The IOException is kept as the cause, so the underlying stream error
                        // still shows in the stack trace.
                        throw new IllegalStateException("Could not read from parcel file descriptor", e);
                    } finally {
                        // This runs on success and on failure. Closing the data stream closes the
                        // AutoCloseInputStream, and that closes the descriptor. When
                        // fileDescriptor is non-null, it refers to a descriptor already closed by
                        // the time the object is returned.
                        Payload2.closeQuietly(dataStream);
                    }
                    // A zero prefix leaves bytes as an empty array.
                    payload2.bytes = data;
                }
                // When field 1 was absent, this is reached without any stream work, giving a null
                // fileDescriptor and an empty bytes array.
                return payload2;
            }
            // Builds StatusResult around a Status decoded with Status.CREATOR.
            case 7: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // The Status is null when field 1 is missing, and StatusResult receives it as it
                // is.
                return new StatusResult(status);
            }
            // Builds PayloadInfo from up to fourteen fields, ids 1 to 14. Those ids also fix the
            // order of the assignments after the loop.
            case 8: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                // Starts at -1 rather than 0, so a payload without field 6 can be told apart from
                // one whose total size is zero.
                long totalSize = -1L;
                // Apart from totalSize, every local here starts at 0, false or null. That is the
                // value PayloadInfo ends up with for any id the parcel leaves out.
                long offset = 0L;
                long lastModified = 0L;
                int payloadType = 0;
                byte[] content = null;
                ParcelFileDescriptor fileDescriptor = null;
                String name = null;
                ParcelFileDescriptor fileDescriptor2 = null;
                Payload2 payload2 = null;
                String parentFolder = null;
                String extra = null;
                boolean isRaw = false;
                Uri uri = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            // Field 1 lands in the shared longValue, which becomes the payload id
                            // below.
                            longValue = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 2:
                            // The payload type is an int with no range check here, so whatever
                            // value arrives is stored.
                            payloadType = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 3:
                            // createByteArray leaves this null when field 3 is absent.
                            // PayloadInfo.bytes can therefore be null, unlike Payload2.bytes in
                            // branch 6.
                            content = SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        case 4:
                            fileDescriptor = SafeParcelReader.createParcelable(parcel, header,
                                    ParcelFileDescriptor.CREATOR);
                            // This break leaves only the inner switch. The while loop then moves
                            // on to the next field exactly as continue would, so mixing break and
                            // continue here changes nothing.
                            break;
                        case 5:
                            // The name stays null unless field 5 is present.
                            name = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 6:
                            totalSize = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 7:
                            fileDescriptor2 = SafeParcelReader.createParcelable(parcel, header,
                                    ParcelFileDescriptor.CREATOR);
                            break;
                        case 8:
                            // A Uri at id 8, decoded with the platform's Uri.CREATOR.
                            uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            continue;
                        case 9:
                            // The offset at id 9 defaults to 0 when it is absent.
                            offset = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 10:
                            isRaw = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 11:
                            // A whole Payload2 can be nested at id 11. Payload2.CREATOR decodes
                            // it, and it stays null when the field is absent.
                            payload2 = SafeParcelReader.createParcelable(parcel, header, Payload2.CREATOR);
                            break;
                        case 12:
                            lastModified = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 13:
                            parentFolder = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 14:
                            extra = SafeParcelReader.createString(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // The loop only collects values and the object is built after ensureAtEnd. A
                // parcel that fails the end check never produces a partly filled PayloadInfo.
                PayloadInfo payloadInfo = new PayloadInfo();
                // Each field mirrors one parcel id: 1 id, 2 type, 3 bytes, 4 fileDescriptor, 5
                // name, 6 totalSize, 7 fileDescriptor2, 8 uri, 9 offset, 10 isRaw, 11 payload2, 12
                // lastModified, 13 parentFolder, 14 extra.
                payloadInfo.id = longValue;
                payloadInfo.type = payloadType;
                payloadInfo.bytes = content;
                payloadInfo.fileDescriptor = fileDescriptor;
                payloadInfo.name = name;
                payloadInfo.totalSize = totalSize;
                payloadInfo.fileDescriptor2 = fileDescriptor2;
                payloadInfo.uri = uri;
                payloadInfo.offset = offset;
                payloadInfo.isRaw = isRaw;
                payloadInfo.payload2 = payload2;
                payloadInfo.lastModified = lastModified;
                payloadInfo.parentFolder = parentFolder;
                payloadInfo.extra = extra;
                return payloadInfo;
            }
            // Builds ConnectRequest from a binder at id 1, a string at id 2, an int at id 3, a
            // ClientIdentityHolder at id 4 and a zzk parcelable at id 5.
            case 9: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                IBinder binder = null;
                String id = null;
                ClientIdentityHolder clientIdentity = null;
                zzk extraInfo = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Id 1 falls through every test to the binder read at the bottom, while ids 2
                    // to 5 each stop at their own test.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        SafeParcelReader.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    extraInfo = SafeParcelReader.createParcelable(parcel, header, zzk.CREATOR);
                                    continue;
                                }
                                clientIdentity = SafeParcelReader.createParcelable(parcel, header, ClientIdentityHolder.CREATOR);
                                continue;
                            }
                            code = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        id = SafeParcelReader.createString(parcel, header);
                        continue;
                    }
                    // readIBinder leaves the binder null when field 1 is absent, and
                    // ConnectRequest receives that null.
                    binder = SafeParcelReader.readIBinder(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Arguments follow field ids 1 to 5 in order. The binder is passed raw; it is not
                // wrapped in an interface.
                return new ConnectRequest(binder, id, code, clientIdentity, extraInfo);
            }
            // Builds ConnectionParams from fourteen ids: four binders (1, 2, 3, 7), three strings
            // (4, 5, 13), three byte arrays (6, 8, 12), ConnectionOptions at 9, an int at 10, a
            // ClientIdentityHolder at 11 and a zzk parcelable at 14.
            case 10: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                String firstText = null;
                String secondText = null;
                byte[] firstBytes = null;
                IBinder fourthBinder = null;
                byte[] secondBytes = null;
                ConnectionOptions options = null;
                ClientIdentityHolder clientIdentity = null;
                zzk extraInfo = null;
                byte[] thirdBytes = null;
                String thirdText = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            // Unlike in branches 12 and 13, none of these binders is wrapped here.
                            // ConnectionParams receives the raw IBinder values.
                            firstBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 2:
                            secondBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 3:
                            thirdBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 4:
                            firstText = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 5:
                            secondText = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 6:
                            firstBytes = SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        case 7:
                            fourthBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 8:
                            secondBytes = SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        case 9:
                            options = SafeParcelReader.createParcelable(parcel, header,
                                    ConnectionOptions.CREATOR);
                            continue;
                        case 10:
                            code = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 11:
                            clientIdentity = SafeParcelReader.createParcelable(parcel, header, ClientIdentityHolder.CREATOR);
                            continue;
                        case 12:
                            thirdBytes = SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        case 13:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 14:
                            extraInfo = SafeParcelReader.createParcelable(parcel, header, zzk.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Arguments follow field ids 1 to 11 and then 14, 12, 13. extraInfo from field 14
                // comes before thirdBytes and thirdText, so a reorder here must keep that mapping.
                return new ConnectionParams(firstBinder, secondBinder, thirdBinder, firstText, secondText, firstBytes,
                        fourthBinder, secondBytes, options, code, clientIdentity, extraInfo, thirdBytes, thirdText);
            }
            // Builds EndpointUpdate from a binder, a string array, a nested PayloadInfo, a
            // boolean, an int, a ClientIdentityHolder and a zzk parcelable, at ids 1 to 7.
            case 11: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                int code = 0;
                IBinder binder = null;
                String[] ids = null;
                PayloadInfo payloadInfo = null;
                ClientIdentityHolder clientIdentity = null;
                zzk extraInfo = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 2:
                            // createStringArray leaves this null when field 2 is absent, so
                            // EndpointUpdate may receive null rather than an empty array.
                            ids = SafeParcelReader.createStringArray(parcel, header);
                            continue;
                        case 3:
                            payloadInfo = SafeParcelReader.createParcelable(parcel, header, PayloadInfo.CREATOR);
                            continue;
                        case 4:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        case 5:
                            code = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 6:
                            clientIdentity = SafeParcelReader.createParcelable(parcel, header, ClientIdentityHolder.CREATOR);
                            continue;
                        case 7:
                            extraInfo = SafeParcelReader.createParcelable(parcel, header, zzk.CREATOR);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Arguments follow field ids 1 to 7 in order.
                return new EndpointUpdate(binder, ids, payloadInfo, flag, code, clientIdentity, extraInfo);
            }
            // Builds AdvertisingParams. Three of its eight fields are binders, and they are turned
            // into listener interfaces after the loop.
            case 12: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                IBinder resultBinder = null;
                IBinder callbackBinder = null;
                String name = null;
                String serviceId = null;
                AdvertisingOptions options = null;
                IBinder lifecycleBinder = null;
                byte[] endpointInfo = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            resultBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 2:
                            callbackBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 3:
                            name = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 4:
                            serviceId = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 5:
                            // Field 5 lands in the shared longValue, which becomes durationMillis
                            // below.
                            longValue = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 6:
                            options = SafeParcelReader.createParcelable(parcel, header,
                                    AdvertisingOptions.CREATOR);
                            continue;
                        case 7:
                            lifecycleBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 8:
                            endpointInfo = SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Declared without a value. Both arms of the if below assign it, which the
                // compiler requires before the variable is used.
                StartAdvertisingResultListener startAdvertisingResultListener;
                // An absent binder gives a null listener instead of a proxy around nothing.
                if (resultBinder == null) {
                    startAdvertisingResultListener = null;
                } else {
                    // When the binder lives in this process and already implements the interface,
                    // the object itself is used. Otherwise calls go through a proxy bound to the
                    // same descriptor string. That string must match the one the remote side
                    // registers, or the local lookup never matches.
                    IInterface queryLocalInterface = resultBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
                    startAdvertisingResultListener = queryLocalInterface instanceof StartAdvertisingResultListener
                            ? (StartAdvertisingResultListener) queryLocalInterface
                            : new StartAdvertisingResultListenerStub(resultBinder,
                            "com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
                }
                // Same pattern as the result listener, keyed by the advertising-callback
                // descriptor. The callback is null when field 2 is absent.
                AdvertisingCallback advertisingCallback;
                if (callbackBinder == null) {
                    advertisingCallback = null;
                } else {
                    IInterface queryLocalInterface = callbackBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IAdvertisingCallback");
                    advertisingCallback = queryLocalInterface instanceof AdvertisingCallback
                            ? (AdvertisingCallback) queryLocalInterface
                            : new AdvertisingCallbackStub(callbackBinder,
                            "com.google.android.gms.nearby.internal.connection.IAdvertisingCallback");
                }
                // With no field 7, connectionLifecycleListener keeps its initial null.
                if (lifecycleBinder != null) {
                    IInterface queryLocalInterface = lifecycleBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IConnectionLifecycleListener");
                    // This proxy is built from the binder alone, while the two proxies above also
                    // receive the descriptor string.
                    connectionLifecycleListener = queryLocalInterface instanceof ConnectionLifecycleListener
                            ? (ConnectionLifecycleListener) queryLocalInterface
                            : new ConnectionLifecycleListenerStub(lifecycleBinder);
                }
                // Holds field 1 as resultListener, 2 as callback, 3 as name, 4 as serviceId, 5 as
                // durationMillis, 6 as options, 7 as lifecycleListener and 8 as endpointInfo.
                AdvertisingParams advertisingParams = new AdvertisingParams();
                advertisingParams.resultListener = startAdvertisingResultListener;
                advertisingParams.callback = advertisingCallback;
                advertisingParams.name = name;
                advertisingParams.serviceId = serviceId;
                advertisingParams.durationMillis = longValue;
                advertisingParams.options = options;
                advertisingParams.lifecycleListener = connectionLifecycleListener;
                advertisingParams.endpointInfo = endpointInfo;
                return advertisingParams;
            }
            // Builds DiscoveryParams from two binders at ids 1 and 2, a service id at 3, a
            // duration at 4, DiscoveryOptions at 5 and a third binder at 6.
            case 13: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                IBinder resultBinder = null;
                IBinder callbackBinder = null;
                String serviceId = null;
                DiscoveryOptions options = null;
                IBinder listenerBinder = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            resultBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 2:
                            callbackBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        case 3:
                            serviceId = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 4:
                            // Field 4 lands in the shared longValue, which becomes durationMillis
                            // below.
                            longValue = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 5:
                            options = SafeParcelReader.createParcelable(parcel, header,
                                    DiscoveryOptions.CREATOR);
                            continue;
                        case 6:
                            listenerBinder = SafeParcelReader.readIBinder(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                ResultListener resultListener;
                // Same lookup as the advertising branch: the local object if it implements the
                // interface, a proxy otherwise, and null when the binder is absent.
                if (resultBinder == null) {
                    resultListener = null;
                } else {
                    IInterface queryLocalInterface = resultBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
                    // ResultListenerProxy is built from the binder alone, unlike the callback and
                    // listener proxies below, which also receive the descriptor string.
                    resultListener = queryLocalInterface instanceof ResultListener
                            ? (ResultListener) queryLocalInterface
                            : new ResultListenerProxy(resultBinder);
                }
                DiscoveryCallback discoveryCallback;
                if (callbackBinder == null) {
                    discoveryCallback = null;
                } else {
                    IInterface queryLocalInterface = callbackBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IDiscoveryCallback");
                    // The non-local arm constructs DiscoveryCallback itself. DiscoveryCallback is
                    // therefore a concrete class, serving both as the type checked for and as the
                    // proxy.
                    discoveryCallback = queryLocalInterface instanceof DiscoveryCallback
                            ? (DiscoveryCallback) queryLocalInterface
                            : new DiscoveryCallback(callbackBinder,
                            "com.google.android.gms.nearby.internal.connection.IDiscoveryCallback");
                }
                // With no field 6, discoveryListener keeps its initial null.
                if (listenerBinder != null) {
                    IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IDiscoveryListener");
                    discoveryListener = queryLocalInterface instanceof DiscoveryListener
                            ? (DiscoveryListener) queryLocalInterface
                            : new DiscoveryListenerStub(listenerBinder,
                            "com.google.android.gms.nearby.internal.connection.IDiscoveryListener");
                }
                // Built only after every binder has been resolved, so each listener field holds
                // either a resolved interface or null.
                DiscoveryParams discoveryParams = new DiscoveryParams();
                discoveryParams.resultListener = resultListener;
                discoveryParams.callback = discoveryCallback;
                discoveryParams.serviceId = serviceId;
                discoveryParams.durationMillis = longValue;
                discoveryParams.options = options;
                discoveryParams.discoveryListener = discoveryListener;
                return discoveryParams;
            }
            // Builds StopAdvertisingParams, which takes nothing from the parcel.
            case 14: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                // This type has no known fields. Every field is skipped by size, but the loop must
                // still walk to the end offset so that ensureAtEnd passes and the parcel position
                // lands after the object.
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // The extracted id is discarded. skipUnknownField needs only the header to
                    // know how far to move.
                    SafeParcelReader.getFieldId(header);
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                return new StopAdvertisingParams();
            }
            case 15: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                // Like the stop-advertising branch, every field is skipped; only the header and
                // end checks apply.
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    SafeParcelReader.getFieldId(header);
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                return new StopDiscoveryParams();
            }
            case 16: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                // Like the stop-advertising branch, every field is skipped; only the header and
                // end checks apply.
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    SafeParcelReader.getFieldId(header);
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                return new StopAllEndpointsParams();
            }
            // Builds BluetoothParams from an int at id 1, three ParcelUuid values at ids 4 to 6,
            // byte arrays at ids 7, 8, 10 and 11, and an int at id 9.
            case 17: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int secondValue = 0;
                ParcelUuid firstUuid = null;
                ParcelUuid secondUuid = null;
                ParcelUuid thirdUuid = null;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                byte[] fourthBytes = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Every case in the inner switch continues. Only field 1 gets past it to the
                    // version read below. Ids 2 and 3 are not listed, so they are skipped like
                    // unknown ids.
                    if (fieldId != 1) {
                        switch (fieldId) {
                            case 4:
                                // The platform's ParcelUuid.CREATOR decodes each UUID, and an
                                // absent id leaves null.
                                firstUuid = SafeParcelReader.createParcelable(parcel, header, ParcelUuid.CREATOR);
                                continue;
                            case 5:
                                secondUuid = SafeParcelReader.createParcelable(parcel, header, ParcelUuid.CREATOR);
                                continue;
                            case 6:
                                thirdUuid = SafeParcelReader.createParcelable(parcel, header, ParcelUuid.CREATOR);
                                continue;
                            case 7:
                                firstBytes = SafeParcelReader.createByteArray(parcel, header);
                                continue;
                            case 8:
                                secondBytes = SafeParcelReader.createByteArray(parcel, header);
                                continue;
                            case 9:
                                // The int at id 9 is passed to BluetoothParams between secondBytes
                                // and thirdBytes, matching its position among the ids.
                                secondValue = SafeParcelReader.readInt(parcel, header);
                                continue;
                            case 10:
                                thirdBytes = SafeParcelReader.createByteArray(parcel, header);
                                continue;
                            case 11:
                                fourthBytes = SafeParcelReader.createByteArray(parcel, header);
                                continue;
                            default:
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                        }
                    }
                    // Only id 1 reaches this read. Every other id leaves through a continue in the
                    // switch above.
                    version = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Arguments follow field ids 1 and then 4 to 11 in order.
                return new BluetoothParams(version, firstUuid, secondUuid, thirdUuid, firstBytes, secondBytes,
                        secondValue, thirdBytes, fourthBytes);
            }
            // Builds ServiceParams from a string at id 3, a second string at id 6 and an int at id
            // 1000.
            case 18: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                String secondString = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 3) {
                        if (fieldId != 6) {
                            // This type uses the sparse ids 3, 6 and 1000. Field 1000 goes to the
                            // shared intValue.
                            if (fieldId != 1000) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            intValue = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        secondString = SafeParcelReader.createString(parcel, header);
                        continue;
                    }
                    // The first string lands in the shared string local, while the second stays in
                    // a local of this branch.
                    string = SafeParcelReader.createString(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Arguments are field 1000, then 3, then 6.
                return new ServiceParams(intValue, string, secondString);
            }
            // Builds AdvertisingPayload from an int at id 1, a byte array at id 2, a boolean at id
            // 3 and an int at id 1000.
            case 19: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                boolean flag = false;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                // Field 1000 goes to the shared intValue. Field 2 goes to the
                                // shared bytes, which stays null when absent.
                                if (fieldId != 1000) {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                intValue = SafeParcelReader.readInt(parcel, header);
                                continue;
                            }
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        bytes = SafeParcelReader.createByteArray(parcel, header);
                        continue;
                    }
                    // Only id 1 reaches the bottom, where it fills the branch-local code.
                    code = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Arguments are field 2, 1000, 1, 3 in that order, not in id order.
                return new AdvertisingPayload(bytes, intValue, code, flag);
            }
            // Builds EndpointInfo from a single int at id 1. Branch 21 reads this same class as
            // list elements.
            case 20: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // The int goes straight to the constructor, so an absent field 1 gives
                // EndpointInfo(0).
                return new EndpointInfo(intValue);
            }
            // Builds ClientIdentityHolder from eleven ids: two longs, three strings, two ints,
            // three byte arrays and a typed list.
            case 21: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                long firstLong = 0L;
                long secondLong = 0L;
                int firstInt = 0;
                int secondInt = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                byte[] byteArray = null;
                byte[] byteArray2 = null;
                // A raw ArrayList, so the compiler does not check its element type.
                // createTypedList fills it with whatever EndpointInfo.CREATOR returns.
                ArrayList list = null;
                byte[] byteArray3 = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            firstLong = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 2:
                            firstText = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 3:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 4:
                            secondText = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 5:
                            secondLong = SafeParcelReader.readLong(parcel, header);
                            continue;
                        case 6:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            continue;
                        case 7:
                            byteArray = SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        case 8:
                            byteArray2 = SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        case 9:
                            // Elements are read with EndpointInfo.CREATOR. The list stays null,
                            // not empty, when field 9 is absent.
                            list = SafeParcelReader.createTypedList(parcel, header, EndpointInfo.CREATOR);
                            continue;
                        case 10:
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            continue;
                        case 11:
                            byteArray3 = SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Arguments follow field ids 1 to 11 in order.
                return new ClientIdentityHolder(firstLong, firstText, firstInt, secondText, secondLong, thirdText,
                        byteArray, byteArray2, list, secondInt, byteArray3);
            }
            // Builds UwbResult from a binder at id 1 and UwbRangingParams at id 2.
            case 22: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                UwbRangingParams rangingParams = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        // UwbRangingParams is decoded by that class's own CREATOR and stays null
                        // when field 2 is absent.
                        rangingParams = SafeParcelReader.createParcelable(parcel, header, UwbRangingParams.CREATOR);
                        continue;
                    }
                    binder = SafeParcelReader.readIBinder(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // With no binder the listener stays null. Otherwise it is the local object or a
                // proxy keyed by the UWB result-listener descriptor.
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.nearby.uwb.internal.IResultListener");
                    // The proxy arm passes only the binder to UwbResultListenerStub.
                    uwbResultListener = queryLocalInterface instanceof UwbResultListener
                            ? (UwbResultListener) queryLocalInterface
                            : new UwbResultListenerStub(binder);
                }
                UwbResult uwbResult = new UwbResult();
                uwbResult.listener = uwbResultListener;
                uwbResult.params = rangingParams;
                return uwbResult;
            }
            // Builds UwbEmptyParams, which takes nothing from the parcel.
            case 23: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                // Every field is skipped; the result carries no data.
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    SafeParcelReader.getFieldId(header);
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // A new object is built on each call, with no state taken from the parcel.
                return new UwbEmptyParams();
            }
            // Builds UwbComplexChannelParams from a single binder at id 1.
            case 24: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    binder = SafeParcelReader.readIBinder(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Same local-or-proxy lookup as the other UWB branches, keyed by the
                // complex-channel descriptor.
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.nearby.uwb.internal.IUwbComplexChannelResultListener");
                    uwbComplexChannelResultListener = queryLocalInterface instanceof UwbComplexChannelResultListener
                            ? (UwbComplexChannelResultListener) queryLocalInterface
                            : new UwbComplexChannelResultListenerStub(binder,
                            "com.google.android.gms.nearby.uwb.internal.IUwbComplexChannelResultListener");
                }
                // Only the listener is set. With no field 1, the result holds a null listener.
                UwbComplexChannelParams uwbComplexChannelParams = new UwbComplexChannelParams();
                uwbComplexChannelParams.listener = uwbComplexChannelResultListener;
                return uwbComplexChannelParams;
            }
            // Builds UwbAddressParams from a single binder at id 1.
            case 25: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    binder = SafeParcelReader.readIBinder(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Same local-or-proxy lookup, keyed by the address-listener descriptor.
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.nearby.uwb.internal.IUwbAddressResultListener");
                    uwbAddressResultListener = queryLocalInterface instanceof UwbAddressResultListener
                            ? (UwbAddressResultListener) queryLocalInterface
                            : new UwbAddressResultListenerStub(binder,
                            "com.google.android.gms.nearby.uwb.internal.IUwbAddressResultListener");
                }
                // With no field 1, the listener field holds null.
                UwbAddressParams uwbAddressParams = new UwbAddressParams();
                uwbAddressParams.listener = uwbAddressResultListener;
                return uwbAddressParams;
            }
            // Builds UwbRangingCapabilitiesParams from a single binder at id 1.
            case 26: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    binder = SafeParcelReader.readIBinder(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Same local-or-proxy lookup, keyed by the ranging-capabilities descriptor.
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.nearby.uwb.internal.IRangingCapabilitiesResultListener");
                    uwbRangingCapabilitiesResultListener = queryLocalInterface instanceof UwbRangingCapabilitiesResultListener
                            ? (UwbRangingCapabilitiesResultListener) queryLocalInterface
                            : new RangingCapabilitiesResultListenerStub(binder,
                            "com.google.android.gms.nearby.uwb.internal.IRangingCapabilitiesResultListener");
                }
                // With no field 1, the listener field holds null.
                UwbRangingCapabilitiesParams uwbRangingCapabilitiesParams = new UwbRangingCapabilitiesParams();
                uwbRangingCapabilitiesParams.listener = uwbRangingCapabilitiesResultListener;
                return uwbRangingCapabilitiesParams;
            }
            // Builds UwbBooleanParams from a single binder at id 1.
            case 27: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    binder = SafeParcelReader.readIBinder(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Same local-or-proxy lookup, keyed by the boolean-listener descriptor.
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.nearby.uwb.internal.IBooleanResultListener");
                    booleanResultListener = queryLocalInterface instanceof BooleanResultListener
                            ? (BooleanResultListener) queryLocalInterface
                            : new BooleanResultListenerStub(binder, "com.google.android.gms.nearby.uwb.internal.IBooleanResultListener");
                }
                // With no field 1, the listener field holds null.
                UwbBooleanParams uwbBooleanParams = new UwbBooleanParams();
                uwbBooleanParams.listener = booleanResultListener;
                return uwbBooleanParams;
            }
            // Builds UwbDeviceParams from a DeviceInfo at id 1. It writes the shared deviceInfo
            // local, which the default branch also uses.
            case 28: {
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    deviceInfo = SafeParcelReader.createParcelable(parcel, header, DeviceInfo.CREATOR);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                UwbDeviceParams uwbDeviceParams = new UwbDeviceParams();
                uwbDeviceParams.deviceInfo = deviceInfo;
                return uwbDeviceParams;
            }
            // Reached for any type outside 0 to 28, not only for one reserved number. Field 1 is
            // the device info and field 2 the session options.
            default: {
                // Unknown ids are skipped rather than rejected. A parcel with neither id 1 nor id
                // 2 still decodes here, giving a UwbSessionParams with both fields null.
                int dataPosition = SafeParcelReader.validateObjectHeader(parcel);
                UwbSessionOptions uwbSessionOptions = null;
                while (parcel.dataPosition() < dataPosition) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        uwbSessionOptions = SafeParcelReader.createParcelable(parcel, header, UwbSessionOptions.CREATOR);
                        continue;
                    }
                    deviceInfo = SafeParcelReader.createParcelable(parcel, header, DeviceInfo.CREATOR);
                }
                SafeParcelReader.ensureAtEnd(parcel, dataPosition);
                // Both fields are assigned only after ensureAtEnd has passed.
                UwbSessionParams uwbSessionParams = new UwbSessionParams();
                uwbSessionParams.deviceInfo = deviceInfo;
                uwbSessionParams.options = uwbSessionOptions;
                return uwbSessionParams;
            }
        }
    }

    /**
     * Reads exactly length bytes or throws. It never returns a shorter array. A zero length
     * returns an empty array without reading.
     */
    private static byte[] readLengthPrefixed(DataInputStream in, int length) throws IOException {
        // A negative prefix is rejected before any allocation; it could not size an array anyway.
        if (length < 0) {
            // The message carries the rejected value; for example, a prefix of -1 gives "Invalid
            // length: -1". The caller wraps this in IllegalStateException.
            throw new IOException("Invalid length: " + length);
        }
        // The starting capacity is capped at 8192, so a large claimed length does not reserve
        // memory before the bytes actually arrive. The buffer grows only as data is written into
        // it.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
        // The read buffer is a fixed 8192 bytes and is reused on every pass of the loop.
        byte[] buffer = new byte[8192];
        // Counts down to zero. A length of 0 skips the loop entirely and yields an empty array.
        int remaining = length;
        // For example, a length of 10 with a stream that yields 4 bytes and then ends reads 4 and
        // leaves remaining at 6. The next read gets -1 and throws EOFException.
        while (remaining > 0) {
            // read may return fewer bytes than asked for, so the loop keeps going until remaining
            // reaches zero. For example, a length of 20000 is read in requests of at most 8192,
            // 8192 and 3616 bytes.
            int read = in.read(buffer, 0, Math.min(remaining, buffer.length));
            // End of stream before length bytes have arrived is treated as failure rather than
            // returning the partial data.
            if (read < 0) {
                throw new EOFException();
            }
            // Only the first read bytes are copied, because the rest of the buffer may still hold
            // bytes from an earlier pass.
            out.write(buffer, 0, read);
            // read never returns more than the count requested, which is at most remaining, so
            // remaining cannot drop below zero.
            remaining -= read;
        }
        // toByteArray returns a new array holding exactly the bytes written. The loop guarantees
        // that this equals length.
        return out.toByteArray();
    }

    /**
     * Must return an array of the same class createFromParcel builds for this type. A mismatch
     * would make bulk reads fail when the created objects are stored into the array. A negative n
     * throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(final int n) {
        // Switches on the final field, so newArray and createFromParcel on one instance always
        // land on the same branch number.
        switch (type) {
            // Listed first, but taken only when no case below matches. That mirrors the default
            // branch of createFromParcel.
            default: {
                return new UwbSessionParams[n];
            }
            case 0: {
                // An n of 0 gives an empty typed array, not null.
                return new ConnectionInfo[n];
            }
            case 1: {
                return new ConnectionEvent[n];
            }
            case 2: {
                return new PayloadEvent[n];
            }
            case 3: {
                return new EndpointMetadata[n];
            }
            case 4: {
                return new IntResult[n];
            }
            case 5: {
                return new IntValue[n];
            }
            case 6: {
                return new Payload2[n];
            }
            case 7: {
                return new StatusResult[n];
            }
            case 8: {
                return new PayloadInfo[n];
            }
            case 9: {
                return new ConnectRequest[n];
            }
            case 10: {
                return new ConnectionParams[n];
            }
            case 11: {
                return new EndpointUpdate[n];
            }
            case 12: {
                return new AdvertisingParams[n];
            }
            case 13: {
                return new DiscoveryParams[n];
            }
            case 14: {
                return new StopAdvertisingParams[n];
            }
            case 15: {
                return new StopDiscoveryParams[n];
            }
            case 16: {
                return new StopAllEndpointsParams[n];
            }
            case 17: {
                return new BluetoothParams[n];
            }
            case 18: {
                return new ServiceParams[n];
            }
            case 19: {
                return new AdvertisingPayload[n];
            }
            case 20: {
                return new EndpointInfo[n];
            }
            case 21: {
                // Arrays of this class hold objects built by branch 21. Branches 1, 2, 9, 10 and
                // 11 also nest ClientIdentityHolder inside their own parcels.
                return new ClientIdentityHolder[n];
            }
            case 22: {
                return new UwbResult[n];
            }
            case 23: {
                return new UwbEmptyParams[n];
            }
            case 24: {
                return new UwbComplexChannelParams[n];
            }
            case 25: {
                return new UwbAddressParams[n];
            }
            case 26: {
                return new UwbRangingCapabilitiesParams[n];
            }
            case 27: {
                return new UwbBooleanParams[n];
            }
            case 28: {
                // 28 is the highest listed number. A type of 29 or more, or any negative type,
                // takes the default arm at the top of this switch.
                return new UwbDeviceParams[n];
            }
        }
    }
}
