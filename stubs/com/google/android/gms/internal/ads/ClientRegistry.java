// Stand-in for the ad library's client registry: INSTANCE is its instance, clientApi what the loader builder takes.
package com.google.android.gms.internal.ads;

public class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();
    public final Object clientApi = new Object();
}
