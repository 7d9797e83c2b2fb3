/*
 * Immutable value carrying an endpoint name, a protocol version and a payload object, so it can be
 * compared and sent across a Parcel. equals and hashCode use the same three fields, so equal
 * instances hash alike. writeToParcel writes the fields in the SafeParcel format, and CREATOR is
 * the hook Parcel uses to rebuild an instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.nearby.connection.zzk;

public final class ConnectionInfo extends AbstractSafeParcelable {

	/**
	 * Parcel looks up this static field to read back what writeToParcel wrote, so the field ids 1,
	 * 2 and 3 on both sides must match.
	 */
	public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ParcelableCreator(0);
	public final String endpointName;
	public final int protocolVersion;
	public final zzk payloadInfo;

	public ConnectionInfo(String endpointName, int protocolVersion, zzk payloadInfo) {
		this.endpointName = endpointName;
		this.protocolVersion = protocolVersion;
		this.payloadInfo = payloadInfo;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other instanceof ConnectionInfo) {
			ConnectionInfo otherConnectionInfo = (ConnectionInfo) other;
			boolean isEndpointNameEqual = Objects.equal(endpointName, otherConnectionInfo.endpointName);
			if (isEndpointNameEqual) {
				// Both ints are autoboxed, and equal values compare equal through Integer.equals.
				boolean isProtocolVersionEqual = Objects.equal(protocolVersion, otherConnectionInfo.protocolVersion);
				if (isProtocolVersionEqual) {
					boolean isPayloadInfoEqual = Objects.equal(payloadInfo, otherConnectionInfo.payloadInfo);
					if (isPayloadInfoEqual) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		zzk info = payloadInfo;

		Object[] object = new Object[3];
		object[0] = endpointName;
		object[1] = protocolVersion;
		object[2] = info;

		// Hashes the fields in the same order and set that equals compares.
		return Objects.hashCode(object);
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		zzk info = payloadInfo;

		// The header is opened before any field and closed after the last one, so the total length
		// recorded covers all three fields; with the last argument false, a null name or payload
		// is left out rather than written as an explicit null.
		int objectHeader = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeString(out, 1, endpointName, false);
		SafeParcelWriter.writeInt(out, 2, protocolVersion);
		SafeParcelWriter.writeParcelable(out, 3, info, flags, false);
		SafeParcelWriter.finishObjectHeader(out, objectHeader);
	}
}
