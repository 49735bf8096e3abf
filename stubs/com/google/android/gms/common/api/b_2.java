// Stand-in for the Play services client an API operation runs on (Api.AnyClient).
package com.google.android.gms.common.api;

public interface b_2 {
}
