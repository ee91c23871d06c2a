/*
 * Shows one ad in a dialog after the user scrolls a RecyclerView down past half the screen height.
 * attachToRecyclerView adds up the vertical scroll and calls loadScrollAd a single time.
 * loadScrollAd reads the ad position from WeatherAdManager, records a trigger event and loads the
 * ad through AdLoader. It shows the ad view in an AlertDialog on success, records exposure, click
 * and close events, and dismisses the dialog on click or close.
 */
package com.quatatec.ad.weather

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.quatatec.ad.Ad
import com.quatatec.ad.AdCallback
import com.quatatec.ad.AdLoader
import com.quatatec.trace.NiuTrace
import com.quatatec.uitls.DensityUtil

object MainWeatherAd {

    private fun loadScrollAd(context: Context) {
        // A value must already be stored with putAd under this key, or getAd throws before any
        // tracking or loading happens.
        val position = WeatherAdManager.getAd("weather_main_scroll_ad");
        // This runs before the load starts, so it counts every trigger, including loads that later
        // fail.
        NiuTrace.Builder("home_activity_window_pull", "marketing activities")
            .setEventName("首页上拉1/2屏活动插屏触发次数")
            .setEventType("click")
            .builder().commit()
        AdLoader.load(context, position, object : AdCallback {
            // Stays null until onSuccess and lets closeDialog dismiss that same dialog later.
            var alertDialog: AlertDialog? = null
            // A failed load shows nothing and records no event.
            override fun onFailure(code: Int, msg: String) {

            }

            override fun onSuccess(ad: Ad) {
                alertDialog = AlertDialog.Builder(context, R.style.AdDialog)
                    .setView(ad.view)
                    .show()
            }

            override fun onExposed(ad: Ad) {
                NiuTrace.Builder("home_activity_window_show", "marketing activities")
                    .setEventName("首页上拉1/2屏活动插屏曝光次数")
                    .setEventType("show")
                    .builder().commit()
            }

            override fun onClick(ad: Ad) {
                NiuTrace.Builder("home_activity_window_click", "marketing activities")
                    .setEventName("首页上拉1/2屏活动插屏点击次数")
                    .setEventType("click")
                    .builder().commit()
                // Clicking the ad also dismisses it, just as closing does.
                closeDialog()
            }

            override fun onClose(ad: Ad) {
                NiuTrace.Builder("home_activity_window_close", "marketing activities")
                    .setEventName("首页上拉1/2屏活动插屏关闭次数")
                    .setEventType("click")
                    .builder().commit()
                closeDialog()
            }

            private fun closeDialog() {
                // The null check and clearing the field let both onClick and onClose call this;
                // the second call does nothing.
                if (alertDialog != null && alertDialog!!.isShowing) {
                    alertDialog?.dismiss()
                    alertDialog = null
                }
            }

        })
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This is a net offset since attaching, so scrolling back up lowers it. With a 1920 px
            // screen, the ad triggers once the total passes 960.
            var scrollY = 0
            // This is never reset, so each attached RecyclerView triggers at most one load.
            var isShowed = false
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY += dy

                if (!isShowed && scrollY > DensityUtil.getScreenHeight(recyclerView.context) / 2) {
                    isShowed = true
                    loadScrollAd(recyclerView.context)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }
}
