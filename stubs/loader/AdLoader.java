// Stand-in for the ads SDK's AdLoader: its context and the loader service, which loads no ad.
package loader;

import android.content.Context;

import app.tasks.AdLoaderStub;

public final class AdLoader {
    public Context context;
    public AdLoaderStub service;
}
