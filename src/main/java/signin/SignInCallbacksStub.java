/*
 * Receives sign-in callback transactions and hands the decoded Status to the owning
 * SignInOperation, whose kind decides which result it accepts.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbb;
import com.google.android.gms.internal.auth_api.zbc;

public final class SignInCallbacksStub extends zbb implements SignInCallbacks {
  /**
   * 0 for a sign-out operation, 1 for revoke; the callback that does not match the kind throws.
   */
  public final int kind;

  public SignInCallbacksStub(SignInOperation callback, int kind) {
    super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    this.callback = callback;
    this.kind = kind;
  }

  public final SignInOperation callback;

  @Override
  public final boolean zba(int code, Parcel parcel, Parcel reply, int flags) {
    // Transactions 102 and 103 each read one Status and route it to the matching callback, then an
    // empty success reply is written; unknown codes return false and write nothing.
    switch (code) {
      case 101:
        GoogleSignInAccount googleSignInAccount = zbc.zba(parcel, GoogleSignInAccount.CREATOR);
        Status status = zbc.zba(parcel, Status.CREATOR);

        zbc.zbb(parcel);
        // Code 101 reads an account and a status but then throws, so no reply is written.
        throw new UnsupportedOperationException();
      case 102:
        Status signOutStatus = zbc.zba(parcel, Status.CREATOR);
        zbc.zbb(parcel);
        onSignOutResult(signOutStatus);
        break;
      case 103:
        Status revokeStatus = zbc.zba(parcel, Status.CREATOR);
        zbc.zbb(parcel);
        onRevokeResult(revokeStatus);
        break;
      default:
        return false;
    }
    reply.writeNoException();
    return true;
  }

  /**
   * Only a kind-0 stub completes the operation with the status; any other kind throws.
   */
  @Override
  public void onSignOutResult(Status status) {
    switch (kind) {
      case 0:
        callback.setResult(status);
        return;
      default:
        notifyUnsupported(status);
        return;
    }
  }

  @Override
  public void onRevokeResult(Status status) {
    switch (kind) {
      case 1:
        callback.setResult(status);
        return;
      default:
        notifyFailure(status);
        return;
    }
  }

  public final void notifyUnsupported(Status status) {
    throw new UnsupportedOperationException();
  }

  public final void notifyFailure(Status status) {
    throw new UnsupportedOperationException();
  }
}
