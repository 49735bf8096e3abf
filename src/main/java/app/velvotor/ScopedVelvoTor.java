package app.velvotor;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import parcelio.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ScopedVelvoTor extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ScopedVelvoTor> CREATOR = new ParcelCreator(15);
    public final String velvoTor;
    public final int scopeType;

    public ScopedVelvoTor(String velvoTor, int scopeType) {
        this.velvoTor = velvoTor;
        this.scopeType = scopeType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.velvoTor, false);
        // field 2 is a 4-byte int
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.scopeType);
        ParcelWriter.finishObject(header, parcel);
    }
}
