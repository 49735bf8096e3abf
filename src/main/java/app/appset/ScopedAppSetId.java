/*
 * Pairs an app set id string with an integer scope type. writeToParcel frames them as fields 1 and
 * 2 between beginObject and finishObject, and CREATOR is built with a fixed argument to read them
 * back.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import parcelio.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ScopedAppSetId extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScopedAppSetId> CREATOR = new ParcelCreator(15);
    public final String appSetId;
    public final int scopeType;

    public ScopedAppSetId(String appSetId, int scopeType) {
        this.appSetId = appSetId;
        this.scopeType = scopeType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.appSetId, false);
        // field 2 is a 4-byte int
        ParcelWriter.writeHeader(parcel, 2, 4);
        // The int goes out right after its header through the Parcel itself, with no ParcelWriter
        // helper like the one used for the string in field 1.
        parcel.writeInt(this.scopeType);
        ParcelWriter.finishObject(header, parcel);
    }
}
