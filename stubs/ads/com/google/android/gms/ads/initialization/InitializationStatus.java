// Stand-in for the Mobile Ads SDK's start-up status, which no registry serves; it holds nothing.
package com.google.android.gms.ads.initialization;

/**
 * A member-less class, where the SDK's is an interface offering getAdapterStatusMap.
 */
public class InitializationStatus {
}
