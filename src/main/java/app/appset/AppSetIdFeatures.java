/*
 * Declares the "app_set_id" feature at version 1, and an array holding only that feature.
 */
package app.appset;

import com.google.android.gms.common.Feature;

public abstract class AppSetIdFeatures {
    public static final Feature appSetIdFeature = new Feature("app_set_id", 1L);
    public static final Feature[] features = new Feature[]{appSetIdFeature};
}
