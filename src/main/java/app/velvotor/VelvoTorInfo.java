package app.velvotor;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import parcelio.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class VelvoTorInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VelvoTorInfo> CREATOR = new ParcelCreator(14);

    public final String velvoTor;
    public final String scope;

    public VelvoTorInfo(String velvoTor, String scope) {
        this.velvoTor = velvoTor;
        this.scope = scope;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.velvoTor, false);
        ParcelWriter.writeString(parcel, 2, this.scope, false);
        ParcelWriter.finishObject(header, parcel);
    }
}
