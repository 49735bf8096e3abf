// Stand-in for the settings a realtime database connection is made with.
package dbsetup;

import dbplatform.RunLoop;

import dbtokens.TokenProviderAdapter;

import dbutil.LogWrapper;

public final class Params {
    public RunLoop runLoop;
    public TokenProviderAdapter authTokenProvider;
    public TokenProviderAdapter appCheckTokenProvider;
    public LogWrapper logger;
    public String userAgent;
    public String applicationId;
    public String sslCacheDirectory;
}
