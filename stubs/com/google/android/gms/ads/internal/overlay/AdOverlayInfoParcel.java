// Stand-in for the ads SDK's AdOverlayInfoParcel: what an ad overlay shows and whom it tells.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import overlay.Completion;
import overlay.LaunchData;

public final class AdOverlayInfoParcel implements Parcelable {
    public LaunchData launchData;
    public ClickListener clickListener;
    public Object content;
    public Delegate delegate;
    public Completion completion;
    public int overlayType;
    public VersionInfo versionInfo;
    public OverlayCallback overlayCallback;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the overlay type, unlike the ads SDK's parcel, which also writes its other
        // fields.
        dest.writeInt(overlayType);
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
        public boolean useClientJar;
    }
}
