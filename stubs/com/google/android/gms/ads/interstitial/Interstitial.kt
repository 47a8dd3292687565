// Stand-in for the Google Mobile Ads SDK's interstitial ads (see ../Ads.kt): it serves no real ads.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()

class InterstitialAd : FullScreenAd() {
    fun show(activity: Activity) = present {}

    companion object {
        /**
         * adUnitId and request are ignored here, unlike in the real SDK.
         */
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            FullScreenAd.load(context, callback, ::InterstitialAd)
    }
}
