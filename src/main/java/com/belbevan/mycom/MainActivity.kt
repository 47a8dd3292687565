/*
 * Starts loading one rewarded and one interstitial ad when the activity is created, through an
 * AdClass bound to it.
 */
package com.belbevan.mycom

import android.app.Activity
import android.os.Bundle
import com.belbevan.mycom.Ads.AdClass

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adClass = AdClass(this)
        adClass.loadRewardAd()
        adClass.loadInterstitialAd()
    }
}
