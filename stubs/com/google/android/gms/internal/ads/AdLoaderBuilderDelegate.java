// Stand-in for the native ad loader being set up: its unit id, listeners and options.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilderDelegate {
    public final String unitId;
    public NativeAdListenerWrapper nativeAdListener;
    public NativeAdOptionsParcel nativeAdOptions;
    public AdListenerWrapper adListener;

    public AdLoaderBuilderDelegate(String unitId) {
        this.unitId = unitId;
    }

    public void setNativeAdListener(NativeAdListenerWrapper nativeAdListener) throws RemoteException {
        this.nativeAdListener = nativeAdListener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel nativeAdOptions) throws RemoteException {
        this.nativeAdOptions = nativeAdOptions;
    }

    public void setAdListener(AdListenerWrapper adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public AdLoaderBuilderDelegate build() throws RemoteException {
        return this;
    }
}
