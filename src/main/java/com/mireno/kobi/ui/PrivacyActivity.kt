/*
 * Shows a banner ad and a web page, loaded from the privacyLink string resource, in a transparent
 * WebView. On back it requests an interstitial ad and finishes the activity, while the load
 * callback stores the ad and shows it if one arrives.
 */
package com.mireno.kobi.ui

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.mireno.kobi.R
import com.mireno.kobi.databinding.ActivityPrivacyBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class PrivacyActivity : AppCompatActivity() {
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adRequest = AdRequest.Builder().build()
        binding.adViewPrivacy.loadAd(adRequest)
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // A plain WebViewClient makes link taps load inside this WebView instead of being handed
        // to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(this.getString(R.string.privacyLink))
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
    }

    override fun onBackPressed() {
        val adRequest = AdRequest.Builder().build()
        // The load runs asynchronously, so finish() and super.onBackPressed() below run without
        // waiting for either callback.
        InterstitialAd.load(
            this,
            this.getString(R.string.interstitialAdsAdmob),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Clearing the field on failure means no earlier ad is kept.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.show(this@PrivacyActivity)
                }
            }
        )
        finish()
        super.onBackPressed()
    }

}
