// Stand-in for the ad library's mediation adapter creator.
package com.google.android.gms.internal.ads;

public class MediationAdapterCreator {
}
