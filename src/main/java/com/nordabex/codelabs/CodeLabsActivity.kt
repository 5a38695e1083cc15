/*
 * An Android activity that shows a single WebView and runs interstitial ad logic alongside it.
 * onCreate sets up the ad SDK, requests one interstitial and starts a 3000 ms AdTimer, then loads
 * the page only if a network is reachable and turns on forced dark mode where supported. The
 * companion showAd either shows the stored ad or requests a load and restarts the timer. The
 * interstitialAd, adRequested and timer fields are the shared state between these paths. Lifecycle
 * callbacks pair up: onStart and onStop register and unregister the connectivity receiver, and
 * onResume and onPause restart and cancel the timer and toggle JavaScript.
 */
package com.nordabex.codelabs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import com.nordabex.codelabs.databinding.ActivityCodeLabsBinding

import callbacks.AdContentCallback
import callbacks.AdLoadCallback
import callbacks.AdTimer
import callbacks.CodeLabsWebViewClient

import adrequest.AdRequestBuilder
import adrequest.AdRequestParams
import adrequest.RequestSettings

import adimpl.InterstitialAdImpl

import java.util.ArrayList
import java.util.HashSet
import java.util.Objects
import java.util.UUID

import admanager.ContentCallbackAdapter

import logging.AdLog

import interstitial.InterstitialAdHandle

import adsetup.AdsSetup

import darkmode.ForceDark

import receivers.ConnectivityReceiver

import webfeatures.FeatureSpec
import webfeatures.WebFeature

class CodeLabsActivity : Activity() {

    lateinit var binding: ActivityCodeLabsBinding

    /**
     * Nothing in this class assigns it. showAd shows it only when it is non-null, and a load is
     * requested only while it is null.
     */
    var interstitialAd: InterstitialAdHandle? =null
    /**
     * Set to true before each loadAd call and never set back to false here, so onCreate and showAd
     * together start at most one load.
     */
    var adRequested : Boolean =false;

    /**
     * startTimer sets this and nothing here clears it, so once any timer has run, every onResume
     * starts a fresh one.
     */
    var timerActive: Boolean = false
    var timerMillis: Long = 0
    var tag = "MainActivity"
    var counter = 1
    var countDownTimer: AdTimer? = null

    /**
     * On Q and later, returns true only for Wi-Fi, Ethernet or cellular transport, and false when
     * there are no capabilities (no active network). Older releases use the
     * connected-or-connecting state of the active NetworkInfo.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val actNw = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                else -> false
            }
        } else {
            if(cm.activeNetworkInfo == null){
                false
            }else{
                cm.activeNetworkInfo!!.isConnectedOrConnecting
            }

        }
    }

    /**
     * Any failure, such as a null url or no activity handling ACTION_VIEW, is swallowed, so the
     * call then does nothing.
     */
    fun openUrl(url: String?) {
        try {
            val browseIntent = Intent(Intent.ACTION_VIEW)
            browseIntent.data = Uri.parse(url)
            startActivity(browseIntent)
        } catch (e: Exception) {
        }
    }

    fun loadAd() {
        val adRequest: AdRequestBuilder = AdRequestBuilder(5)
        // Nothing is returned here; the result is handed to an AdLoadCallback that holds this
        // activity.
        InterstitialAdHandle.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            AdRequestParams(adRequest),
            AdLoadCallback(this)
        )
    }

    /**
     * The old timer is cancelled before it is replaced, so only one AdTimer is live. millis is
     * stored so onResume can restart with the same duration.
     */
    fun startTimer(millis: Long) {
        timerActive = true
        timerMillis = millis
        countDownTimer?.cancel()
        countDownTimer = AdTimer(millis,this)
        countDownTimer?.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout's root view is the web view itself
        val rootView = layoutInflater.inflate(R.layout.activity_code_labs, null, false)
        // Throws if inflation gave null; the cast below throws if the root view is not a WebView.
        Objects.requireNonNull(rootView, "rootView")
        val rootWebView = rootView as WebView
        binding = ActivityCodeLabsBinding(rootWebView, rootWebView, 11)
        setContentView(binding.root)

        try {
            AdsSetup.initialize(this)
            // A new random id on each launch becomes the only test device id in the request
            // settings.
            val pid = try {
                UUID.randomUUID().toString()
            } catch (e: Exception) {
                "ABCDEF012345"
            }
            try {
                val testDevices: MutableList<String> = ArrayList()
                val testDeviceIds = listOf(pid)
                testDevices.clear()
                testDevices.addAll(testDeviceIds)
                val requestConfiguration = RequestSettings(-1, -1, null, testDevices)
                AdsSetup.setRequestConfiguration(requestConfiguration)
                // All ad setup sits inside try blocks that swallow errors, so a failure here never
                // stops the page setup below.
                if (!adRequested && interstitialAd==null) {
                    adRequested = true
                    loadAd()
                }
                startTimer(3000)
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }

        binding.let { it ->
            val webView = it.webView
            val isConnected = isNetworkAvailable(applicationContext)
            // Without a connection, only a toast is shown and the WebView is left unloaded in this
            // step.
            if (isConnected) {
                webView.loadUrl("https://codelabs.developers.google.com/")
                Log.d("error", "yes")
            } else {
                Toast.makeText(webView.context, "No internet connection", Toast.LENGTH_SHORT).show()
                Log.d("error", "nio")
            }

            webView.settings.pluginState = WebSettings.PluginState.ON
            webView.webViewClient = CodeLabsWebViewClient(this)

            // Find the FORCE_DARK feature and check whether this device supports it
            val allFeatures = HashSet<FeatureSpec>()
            // This code is outside any try block, so finding no FORCE_DARK entry throws and makes
            // onCreate fail.
            for (feature in WebFeature.values()) {
                allFeatures.add(feature)
            }
            val forceDarkFeatures = HashSet<FeatureSpec>()
            for (feature in allFeatures) {
                if ((feature as WebFeature).featureName.equals("FORCE_DARK")) {
                    forceDarkFeatures.add(feature)
                }
            }
            if (forceDarkFeatures.isEmpty()) {
                throw RuntimeException("Unknown feature FORCE_DARK")
            }
            var darkModeSupported = false
            for (feature in forceDarkFeatures) {
                val webFeature = feature as WebFeature
                val minSdk = webFeature.minSdk
                // A minSdk of -1 skips the SDK test and leaves the decision to the WebView. For
                // example, minSdk 29 on SDK 30 passes without asking the WebView.
                if ((minSdk != -1 && Build.VERSION.SDK_INT >= minSdk) || webFeature.isSupportedByWebView()) {
                    darkModeSupported = true
                    break
                }
            }
            if (darkModeSupported) {
                ForceDark.enable(webView.settings)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // onPause cancels the timer, so it is restarted here with the full timerMillis, not the
        // time that was left.
        if (timerActive) {
            startTimer(timerMillis)
        }

        // JavaScript must be re-enabled on each resume because onPause turns it off, and the
        // javascript: URLs below need it.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.userAgentString = System.getProperty("http.agent")

        // Each script hides the first element with the given class. If that element is missing,
        // only that script fails, because each one is a separate load.
        binding.webView.loadUrl("javascript:(function() { document.getElementsByClassName('devsite-footer-utility nocontent')[0].style.display='none'; })()")
        binding.webView.loadUrl("javascript:(function() { document.getElementsByClassName('ogb-wrapper ogb-si ogb-si')[0].style.display='none'; })()")
        binding.webView.loadUrl("javascript:(function() { document.getElementsByClassName('devsite-footer-linkboxes nocontent')[0].style.display='none'; })()")
    }

    override fun onBackPressed() {
        // Back steps through the WebView history first and leaves the activity only when there is
        // no history.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else
            super.onBackPressed()
    }

    override fun onPause() {
        countDownTimer?.cancel()
        super.onPause()
        binding.webView.settings.javaScriptEnabled = false
    }

    /**
     * Registered in onStart and unregistered in onStop, so it receives broadcasts only between
     * those calls.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 2)


    override fun onStart() {
        super.onStart()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        this.registerReceiver(connectivityReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        this.unregisterReceiver(connectivityReceiver)
    }

    companion object {
        const val defaultState = 0;
        /**
         * The content callback is attached before show. A RemoteException is only logged and show
         * still runs, and the cast throws for any other handle type. Without an ad, a load is
         * requested once and the 3000 ms timer is restarted so the check runs again.
         */
        fun showAd(act: CodeLabsActivity){
            val ad = act.interstitialAd
            if (ad != null) {
                val contentCallback = AdContentCallback(act)
                val adImpl = ad as InterstitialAdImpl
                // Attach the content callback to the ad before showing it
                try {
                    adImpl.adManager?.setContentCallback(ContentCallbackAdapter(contentCallback))
                } catch (e: RemoteException) {
                    AdLog.warn("#007 Could not call remote method.", e)
                }
                act.interstitialAd?.show(act)
            } else {
                if(!act.adRequested && ad ==null) {
                    act.adRequested = true
                    act.loadAd()
                }
                act.startTimer(3000)
            }
        }
    }
}
