/*
 * Runs a sign-out or revoke call against the sign-in service, picking the transaction by apiType.
 */
package signin;

import android.os.Parcel;

import authapi.AuthApis;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.internal.auth_api.zbc;

public final class SignInOperation extends com.google.android.gms.common.api.internal.ApiMethodImpl {

  public final int apiType;

  public SignInOperation(o_2 googleApiClient, int apiType) {
    super(AuthApis.SIGN_IN_API, googleApiClient);
    this.apiType = apiType;
  }

  /**
   * A failed call yields its own Status as the result, since Status is a Result.
   */
  @Override
  public final Result createFailedResult(Status status) {
    int apiType = this.apiType;
    return status;
  }

  /**
   * apiType 0 sends transaction 102 with a kind-0 callback stub, and any other value sends 103
   * with a kind-1 stub. The stub's kind must match so the returned Status completes this
   * operation. Each parcel carries the callbacks and the client's options.
   */
  @Override
  public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) {
    switch (apiType) {
      case 0:
        SignInClient signInClient = (SignInClient) client;
        SignInService service = signInClient.getService();
        SignInCallbacksStub callbacks = new SignInCallbacksStub(this, 0);
        final Parcel parcel = service.zba();
        zbc.zbd(parcel, callbacks);
        zbc.zbc(parcel, signInClient.options);
        service.zbb(102, parcel);
        return;
      default:
        SignInClient revokeClient = (SignInClient) client;
        SignInService revokeService = revokeClient.getService();
        SignInCallbacksStub revokeCallbacks = new SignInCallbacksStub(this, 1);
        final Parcel revokeParcel = revokeService.zba();
        zbc.zbd(revokeParcel, revokeCallbacks);
        zbc.zbc(revokeParcel, revokeClient.options);
        revokeService.zbb(103, revokeParcel);
        return;
    }
  }
}
