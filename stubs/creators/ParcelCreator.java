// Stand-in for the Play services safe-parcel creators of the app set id classes: kind 14 VelvoTorInfo, 15 ScopedVelvoTor.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.velvotor.ScopedVelvoTor;
import app.velvotor.VelvoTorInfo;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String scope = null;
        int scopeType = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (id == 2 && kind == 14) {
                scope = SafeParcelReader.createString(parcel, header);
            } else if (id == 2) {
                scopeType = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return kind == 14 ? new VelvoTorInfo(first, scope) : new ScopedVelvoTor(first, scopeType);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 14 ? new VelvoTorInfo[size] : new ScopedVelvoTor[size];
    }
}
