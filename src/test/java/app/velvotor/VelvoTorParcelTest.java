package app.velvotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VelvoTorParcelTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.writeInt(7); // what follows the object stays unread
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        assertEquals(7, parcel.readInt());
        return copy;
    }

    @Test
    public void fieldsComeBackFromTheParcel() {
        VelvoTorInfo info = roundTrip(new VelvoTorInfo("id-1", "app"), VelvoTorInfo.CREATOR);
        assertEquals("id-1", info.velvoTor);
        assertEquals("app", info.scope);
        assertNull(roundTrip(new VelvoTorInfo(null, "app"), VelvoTorInfo.CREATOR).velvoTor);

        ScopedVelvoTor scoped = roundTrip(new ScopedVelvoTor("id-2", 2), ScopedVelvoTor.CREATOR);
        assertEquals("id-2", scoped.velvoTor);
        assertEquals(2, scoped.scopeType);
    }
}
