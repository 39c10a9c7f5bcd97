// Stand-in: creates the native ad loader being set up, for a unit id.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderCreator {
    public final String unitId;

    public AdLoaderBuilderCreator(Object clientApi, Context context, String unitId, MediationAdapterCreator adapterCreator) {
        this.unitId = unitId;
    }

    public AdLoaderBuilderDelegate create(Context context, boolean flag) {
        return new AdLoaderBuilderDelegate(unitId);
    }
}
