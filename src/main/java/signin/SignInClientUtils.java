/*
 * Clears the stored sign-in data for a context, then inspects the shared set of API clients while
 * holding its lock, and finally reports the sign-out to the API manager.
 */
package signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.o_2;

import java.util.Iterator;

import logging.TaggedLog;

public abstract class SignInClientUtils {

  public static final TaggedLog LOGGER = new TaggedLog("GoogleSignInCommon");

  public static void clearSignInCache(Context context) {

    Storage.getInstance(context).clear();

    synchronized (o_2.a) {

    Iterator it = o_2.a.iterator();

    if (it.hasNext()) {
      o_2 apiClient = (o_2) it.next();
      throw new UnsupportedOperationException();
    }
    }
    com.google.android.gms.common.api.internal.GoogleApiManager.reportSignOut();
  }


}
