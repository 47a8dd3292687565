package com.belbevan.mycom

import android.os.Looper
import com.belbevan.mycom.Ads.AdClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start(): AdClass {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return AdClass(activity)
    }

    @Test
    fun startLoadsBothAds() {
        start()
        assertTrue(AdClass.rewardAdLoaded && AdClass.interAdLoaded)
    }
}
