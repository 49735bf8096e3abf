/*
 * Covers the two kinds of SignInOperation, the binder stub that delivers their results, and
 * clearing stored sign-in data. Each kind run through doExecute against a client on the default
 * options ends with a success Status. A stub accepts only the result callback of its own kind and
 * throws on the other. Raw transactions show that an unsupported code writes its exception into
 * the reply, while an unhandled code returns false and leaves the result unset.
 */
package signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signOutAndRevokeGetTheServiceStatus() {
        for (int kind = 0; kind < 2; kind++) {
            SignInOperation operation = new SignInOperation(null, kind);
            // doExecute runs the operation against this client and leaves a Status in
            // operation.result.
            operation.doExecute(new SignInClient(GoogleSignInOptions.DEFAULT_SIGN_IN));
            assertTrue(((Status) operation.result).isSuccess());
        }
    }

    @Test
    public void otherAnswersThrowOrAreNotHandled() throws Exception {
        SignInCallbacksStub signOut = new SignInCallbacksStub(new SignInOperation(null, 0), 0);
        SignInCallbacksStub revoke = new SignInCallbacksStub(new SignInOperation(null, 1), 1);
        assertThrows(UnsupportedOperationException.class, () -> signOut.onRevokeResult(Status.RESULT_SUCCESS));
        assertThrows(UnsupportedOperationException.class, () -> revoke.onSignOutResult(Status.RESULT_SUCCESS));

        // The request parcel opens with the stub's interface token, which Binder stubs check
        // before reading arguments, followed by two zero ints.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(signOut.getInterfaceDescriptor());
        data.writeInt(0);
        data.writeInt(0);
        // 101 (a signed-in account) is not supported: the caller reads the exception from the reply
        Parcel reply = Parcel.obtain();
        // Flag 0 is an ordinary two-way call, so the reply parcel receives the result or the
        // exception.
        signOut.transact(101, data, reply, 0);
        assertThrows(UnsupportedOperationException.class, reply::readException);
        // Code 104 is not handled, so transact returns false, and the operation's result stays
        // null.
        assertFalse(signOut.transact(104, data, Parcel.obtain(), 0));
        assertNull(signOut.callback.result);
    }

    @Test
    public void clearSignInCacheEmptiesTheStore() {
        Context context = RuntimeEnvironment.getApplication();
        // The account and options are saved in the app-wide store, which is what clearSignInCache
        // has to empty.
        Storage storage = Storage.getInstance(context);
        storage.saveDefaultGoogleSignInAccount(GoogleSignInAccount.createDefault(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        assertNotNull(storage.getSavedDefaultGoogleSignInOptions());

        SignInClientUtils.clearSignInCache(context);
        assertNull(storage.getSavedDefaultGoogleSignInOptions());
        assertNull(storage.getSavedDefaultGoogleSignInAccount());
    }
}
