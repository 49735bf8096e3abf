/*
 * Checks that each of the two app-set id types survives a write to a Parcel and a read back
 * through its CREATOR, field by field, and that the creator reads exactly the bytes the object
 * wrote.
 */
package app.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdParcelTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // The extra int marks where the object ends; reading 7 back after createFromParcel shows
        // the creator consumed exactly what writeToParcel wrote, no more and no fewer.
        parcel.writeInt(7); // what follows the object stays unread
        // Rewinds to the start so the creator reads from the first byte written.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        assertEquals(7, parcel.readInt());
        return copy;
    }

    @Test
    public void fieldsComeBackFromTheParcel() {
        AppSetIdInfo info = roundTrip(new AppSetIdInfo("id-1", "app"), AppSetIdInfo.CREATOR);
        assertEquals("id-1", info.appSetId);
        assertEquals("app", info.scope);
        // A null id must come back as null.
        assertNull(roundTrip(new AppSetIdInfo(null, "app"), AppSetIdInfo.CREATOR).appSetId);

        ScopedAppSetId scoped = roundTrip(new ScopedAppSetId("id-2", 2), ScopedAppSetId.CREATOR);
        assertEquals("id-2", scoped.appSetId);
        assertEquals(2, scoped.scopeType);
    }
}
