// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: it serves no real ads,
// and answers later on the main thread, never inside the call.
package com.google.android.gms.ads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.rewarded.RewardItem

internal fun post(task: () -> Unit) {
    Handler(Looper.getMainLooper()).post(task)
}

object MobileAds {
    fun initialize(context: Context, listener: () -> Unit) = post(listener)
}

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val message: String)

class LoadAdError(message: String) : AdError(message)

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

/** What rewarded and interstitial ads share: a load needs a network, and an ad shows once. */
abstract class FullScreenAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    protected fun present(whileShown: () -> Unit) = post {
        val callback = fullScreenContentCallback
        if (shown) {
            callback?.onAdFailedToShowFullScreenContent(AdError("The ad was already shown."))
        } else {
            shown = true
            callback?.onAdShowedFullScreenContent()
            whileShown()
            // Dismissal follows straight after showing here, while the real SDK waits for the user
            // to close the ad.
            callback?.onAdDismissedFullScreenContent()
        }
    }

    protected companion object {
        fun <AdT> load(context: Context, callback: AdLoadCallback<AdT>, newAd: () -> AdT) = post {
            if (context.getSystemService(ConnectivityManager::class.java)?.activeNetwork != null) {
                callback.onAdLoaded(newAd())
            } else {
                callback.onAdFailedToLoad(LoadAdError("No network."))
            }
        }
    }
}
