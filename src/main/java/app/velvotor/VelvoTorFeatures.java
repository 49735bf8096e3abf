package app.velvotor;

import features.ApiFeature;

public abstract class VelvoTorFeatures {
    public static final ApiFeature velvoTorFeature = new ApiFeature("app_set_id", 1L);
    public static final ApiFeature[] features = new ApiFeature[]{velvoTorFeature};
}
