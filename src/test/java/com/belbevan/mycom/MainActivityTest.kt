/*
 * Builds MainActivity under Robolectric and checks how both ad kinds load and show, with and
 * without a network, using AdClass's shared flags, held ads and log lines. Ad callbacks arrive
 * later on the main looper, so each test runs idle() before asserting.
 */
package com.belbevan.mycom

import android.net.ConnectivityManager
import android.os.Looper
import com.belbevan.mycom.Ads.AdClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * onCreate starts both loads, and idle() lets them finish; the returned AdClass is a second
     * one on the same activity.
     */
    private fun start(): AdClass {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return AdClass(activity)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun logged(message: String) = ShadowLog.getLogsForTag(AdClass.TAG).any { it.msg == message }

    @Test
    fun startLoadsBothAds() {
        start()
        assertTrue(AdClass.rewardAdLoaded && AdClass.interAdLoaded)
    }

    @Test
    fun showingRewardedAdRewardsAndLoadsANewOne() {
        start().showReward()
        idle()
        assertTrue(logged("User earned the reward.") && AdClass.rewardAdLoaded)
    }

    @Test
    fun showingInterstitialAdLoadsANewOne() {
        start().showInterAds()
        idle()
        assertTrue(logged("Ad showed fullscreen content.") && AdClass.interAdLoaded)
    }

    @Test
    fun showingBeforeAnyAdLoadedSetsNoFlag() {
        val adClass = start()
        // start() left both flags true, so shows with no held ad must clear them.
        AdClass.mRewardedAd = null
        AdClass.mInterstitialAd = null
        adClass.showReward()
        adClass.showInterAds()
        idle()
        assertFalse(AdClass.rewardAdLoaded || AdClass.interAdLoaded)
    }

    @Test
    fun withNoNetworkLoadFailsAndShownAdFailsToShow() {
        val adClass = start()
        // Loads now fail, so the reload after the first show leaves the flag false.
        shadowOf(adClass.activity.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        adClass.showReward()
        idle()
        assertFalse(AdClass.rewardAdLoaded)
        // Showing again hits the ad that was already shown, and the SDK refuses it.
        adClass.showReward()
        idle()
        assertTrue(logged("Ad failed to show."))
    }
}
