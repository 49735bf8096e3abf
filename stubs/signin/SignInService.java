// Stand-in for the Google sign-in service: answers sign-out (102) and revoke-access (103) with a success Status.
package signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbc;

public final class SignInService {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.api.signin.internal.ISignInService";

    /** A request parcel headed by the service's interface token. */
    public Parcel zba() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /** Takes the request: the callbacks it carries get the answer under the same code. */
    public void zbb(int code, Parcel data) {
        Parcel answer = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.setDataPosition(0);
            data.enforceInterface(DESCRIPTOR);
            IBinder callbacks = data.readStrongBinder();
            answer.writeInterfaceToken(callbacks.getInterfaceDescriptor());
            zbc.zbc(answer, Status.RESULT_SUCCESS);
            callbacks.transact(code, answer, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            answer.recycle();
            reply.recycle();
        }
    }
}
