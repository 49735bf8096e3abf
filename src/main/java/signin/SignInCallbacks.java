/*
 * Binder callback interface delivering sign-out and revoke results as Status values.
 */
package signin;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface SignInCallbacks extends IInterface {

  void onSignOutResult(Status status);

  void onRevokeResult(Status status);
}
