// Stand-in for a Play services API operation (BaseImplementation.ApiMethodImpl): runs on a client, keeps its result.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.o_2;

public abstract class ApiMethodImpl {
    public Result result;

    /**
     * Both arguments are ignored here.
     */
    protected ApiMethodImpl(String api, o_2 client) {
    }

    protected abstract Result createFailedResult(Status status);

    protected abstract void doExecute(Api.AnyClient client);

    public final void setResult(Result result) {
        this.result = result;
    }
}
