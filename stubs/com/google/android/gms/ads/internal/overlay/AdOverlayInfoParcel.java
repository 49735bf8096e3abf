// Stand-in for the ads SDK's AdOverlayInfoParcel: what an ad overlay shows and whom it tells.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import overlay.Completion;
import overlay.LaunchData;

public final class AdOverlayInfoParcel implements Parcelable {
    public LaunchData a;
    public ClickListener b;
    public Object c;
    public Delegate d;
    public Completion q;
    public int s;
    public VersionInfo u;
    public OverlayCallback C;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(s);
    }

    public interface ClickListener {
        void onAdClicked();
    }

    public interface Delegate {
        Activity zzi();
    }

    public interface OverlayCallback {
        void zzdG();
    }

    public static final class VersionInfo {
        public boolean d;
    }
}
