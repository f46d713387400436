// Stand-in for the Google Mobile Ads SDK (not served by the registry): the error a failed load reports.
// This stand-in's loads do not fail.
package com.google.android.gms.ads;

public class LoadAdError {
}
