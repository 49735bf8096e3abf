// Stand-in for the Play services safe-parcel creators of the app set id classes: kind 14 AppSetIdInfo, 15 ScopedAppSetId.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.appset.ScopedAppSetId;
import app.appset.AppSetIdInfo;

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
        return kind == 14 ? new AppSetIdInfo(first, scope) : new ScopedAppSetId(first, scopeType);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 14 ? new AppSetIdInfo[size] : new ScopedAppSetId[size];
    }
}
