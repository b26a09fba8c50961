// Stand-in for the mobile ads SDK's error when an ad cannot be shown.
package com.google.android.gms.ads;

/**
 * No code or message in this stub, unlike the SDK's getCode and getMessage.
 */
public class AdError {
}
