/*
 * Holds an app set id and its scope as two immutable strings and writes them to a Parcel as fields
 * 1 and 2. CREATOR is built with a fixed argument to read instances back.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import parcelio.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AppSetIdInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppSetIdInfo> CREATOR = new ParcelCreator(14);

    public final String appSetId;
    public final String scope;

    public AppSetIdInfo(String appSetId, String scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here goes to finishObject, so both strings have to be written between
        // these two calls.
        int header = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.appSetId, false);
        ParcelWriter.writeString(parcel, 2, this.scope, false);
        ParcelWriter.finishObject(header, parcel);
    }
}
