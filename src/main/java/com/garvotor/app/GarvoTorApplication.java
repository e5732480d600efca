package com.garvotor.app;

import android.app.Application;

import unnamed.IndexedSupplier;
import unnamed.LazyValue;

public final class GarvoTorApplication extends Application {
    public static final int STABLE = 0;

    /**
     * The container is built on the first getValue call. MainActivity casts the result to
     * BackgroundRestrictions.
     */
    public final LazyValue appContainer = new LazyValue(new IndexedSupplier(2, this));
}
