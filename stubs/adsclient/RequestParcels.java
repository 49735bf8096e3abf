// Stand-in for the ads SDK's request parcel factory: the request as handed to the ad service.
package adsclient;

import android.content.Context;
import android.os.Bundle;

public final class RequestParcels {
    private RequestParcels() {
    }

    public static Bundle create(Context context, AdRequestData request) {
        Bundle parcel = new Bundle();
        parcel.putString("package", context.getPackageName());
        return parcel;
    }
}
