/*
 * Wraps Google Mobile Ads rewarded and interstitial ads for one Activity, loading each into shared
 * companion fields and showing it on request. A finished load stores the ad, sets its loaded flag
 * and attaches a full-screen callback. That callback clears the flag and requests a new ad
 * whenever the ad is shown, dismissed or fails to show. Because the ads, flags and request live in
 * the companion object, every AdClass instance shares them. A load must finish before the matching
 * show method runs, or that method only logs that the ad wasn't ready.
 */
package com.belbevan.mycom.Ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.belbevan.mycom.R

class AdClass(val activity: Activity) {
    /**
     * Shared across all instances: the flags report whether a loaded ad is waiting, and the
     * nullable fields hold the ad that the show methods use.
     */
    companion object{
         var rewardAdLoaded=false
         var interAdLoaded=false
          var mRewardedAd : RewardedAd? = null
          var mInterstitialAd:InterstitialAd? = null
         val TAG="AdClass"
         /**
          * Built once and reused for every rewarded and interstitial load.
          */
         var adRequest= AdRequest.Builder().build()

    }

    init {
        // The SDK is initialized each time an AdClass is constructed; the completion listener only
        // logs.
        MobileAds.initialize(activity
        ) { Log.e("intialized", "allgood") }
    }
    fun showReward()
    {
       // A null ad means no load has finished yet, so the flag is cleared and nothing is shown.
       if(mRewardedAd!=null)
       {
           mRewardedAd?.show(activity, OnUserEarnedRewardListener() { rewardItem: RewardItem ->
                    Log.d(TAG, "User earned the reward.")
                    // The reward item is not read; earning only clears the flag and starts another
                    // load.
                    rewardAdLoaded=false
                   loadRewardAd()
                })
       }
        else
       {
           rewardAdLoaded=false
       Log.d(TAG, "The rewarded ad wasn't ready yet.")}
    }

    fun loadRewardAd()
    {
        // The ad unit id comes from string resources, and the result arrives later through the
        // callback.
        RewardedAd.load(activity,
            activity.getString(R.string.admob_reward), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                rewardAdLoaded=false
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                Log.d(TAG, "Ad was loaded.")
                mRewardedAd = rewardedAd
                rewardAdLoaded=true
                // Attached only here because mRewardedAd is null until a load succeeds.
                rewardAdListener()
            }
        })
    }

    /**
     * Each of the three outcomes clears the flag and calls loadRewardAd, so a new ad is requested
     * after any show attempt.
     */
    fun rewardAdListener()
    {
        mRewardedAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad was dismissed.")
                rewardAdLoaded=false
                loadRewardAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "Ad failed to show.")
                rewardAdLoaded=false
                loadRewardAd()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
                rewardAdLoaded=false
                loadRewardAd()
            }
        }
    }

    fun loadInterstitialAd()
    {
        InterstitialAd.load(activity,activity.getString(R.string.admob_interstitial), adRequest, object: InterstitialAdLoadCallback() {
            // A failed load only logs; interAdLoaded keeps its value and no retry is made.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.message)
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                Log.d(TAG, "Ad was loaded.")
                mInterstitialAd = interstitialAd
                interAdLoaded=true
                InterstitialAdListener()
            }
        })



    }

    /**
     * Mirrors rewardAdListener for the interstitial ad.
     */
    fun InterstitialAdListener()
    {
        mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad was dismissed.")
                interAdLoaded=false
                loadInterstitialAd()
            }



            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "Ad failed to show.")
                interAdLoaded=false
                loadInterstitialAd()
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
                interAdLoaded=false
                loadInterstitialAd()
            }
        }

    }

    fun showInterAds()
    {

        if (mInterstitialAd != null) {
            mInterstitialAd?.show(activity)
            // The flag is cleared right after show is called; the reload is left to the
            // full-screen callback.
            interAdLoaded=false
        } else {
            interAdLoaded=false
            // Logs under the literal tag "TAG" rather than the TAG constant.
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }
}
