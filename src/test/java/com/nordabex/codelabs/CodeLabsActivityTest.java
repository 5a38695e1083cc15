/*
 * Pins down CodeLabsActivity's behaviour under Robolectric: which URL loads online and offline,
 * the settings and script applied on resume, how links and the back key are routed, how the ad
 * timer works across pause and resume, and when force-dark is applied. Network state is faked
 * through the shadow ConnectivityManager. Time moves only when a test idles the main looper, so
 * every effect driven by a timer, broadcast or ad load is checked after an explicit idle.
 */
package com.nordabex.codelabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import adimpl.InterstitialAdImpl;
import callbacks.AdContentCallback;

@RunWith(RobolectricTestRunner.class)
public class CodeLabsActivityTest {
    /**
     * Loaded URLs are compared to this exact string, trailing slash included, and links that start
     * with it count as the site's own.
     */
    private static final String SITE = "https://codelabs.developers.google.com/";

    private static WebView webView(CodeLabsActivity activity) {
        return activity.binding.webView;
    }

    /**
     * idle(0) runs only the tasks already due; a positive count also fires tasks delayed up to
     * that many seconds.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline clears the active NetworkInfo; the capabilities below are added only when going
        // online.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        if (online) {
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            // The capabilities are keyed by the active network, so they can only be attached after
            // the NetworkInfo above is in place.
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        }
    }

    @Test
    public void onlineStartLoadsTheSiteWithItsSettings() {
        setOnline(true);
        // Only create() runs, so the last loaded URL is still the one onCreate loaded.
        ActivityController<CodeLabsActivity> controller = Robolectric.buildActivity(CodeLabsActivity.class).create();
        WebView web = webView(controller.get());
        assertEquals(SITE, shadowOf(web).getLastLoadedUrl());
        controller.start().resume();
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        // After resume the last load is a script that mentions "devsite-footer-linkboxes", so the
        // URL no longer equals SITE at this point.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("devsite-footer-linkboxes"));
    }

    @Test
    public void offlineStartToastsThenLoadsWhenConnectivityReturns() {
        setOnline(false);
        // setup() runs create, start, resume and visible in one call.
        ActivityController<CodeLabsActivity> controller = Robolectric.buildActivity(CodeLabsActivity.class).setup();
        CodeLabsActivity activity = controller.get();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // While offline and running, the activity must hold a receiver for connectivity
        // broadcasts.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
        setOnline(true);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is only delivered when the main looper is idled.
        idle(0);
        assertEquals(SITE, shadowOf(webView(activity)).getLastLoadedUrl());
        controller.pause().stop();
        // Pause and stop must unregister the receiver; otherwise it would outlive the activity's
        // visible period.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
    }

    @Test
    public void siteLinksStayAndOutsideLinksOpenInTheBrowser() {
        CodeLabsActivity activity = Robolectric.buildActivity(CodeLabsActivity.class).setup().get();
        WebView web = webView(activity);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false means the web view loads the URL itself. true means the activity took the URL
        // over, here by starting an ACTION_VIEW intent for it.
        assertFalse(client.shouldOverrideUrlLoading(web, SITE + "codelabs/x"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/page"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/page", started.getDataString());
    }

    @Test
    public void backGoesThroughHistoryThenLeaves() {
        CodeLabsActivity activity = Robolectric.buildActivity(CodeLabsActivity.class).setup().get();
        // The shadow fakes web history, so no page needs to have loaded.
        shadowOf(webView(activity)).setCanGoBack(true);
        activity.onBackPressed();
        // With history, back must call goBack exactly once and keep the activity open.
        assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadowOf(webView(activity)).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timerShowsTheLoadedAdWithItsContentCallback() {
        ActivityController<CodeLabsActivity> controller = Robolectric.buildActivity(CodeLabsActivity.class).setup();
        CodeLabsActivity activity = controller.get();
        // Lets the ad load posted during setup finish, so an ad is present before the timer is
        // tested.
        idle(0);
        InterstitialAdImpl ad = (InterstitialAdImpl) activity.getInterstitialAd();
        assertNotNull(ad);
        controller.pause();
        // Five seconds pass while paused, longer than the timer, yet nothing may be shown.
        idle(5);
        assertEquals(0, ad.adManager.shownCount);
        controller.resume();
        // Three seconds after resume are enough for the timer to show the ad once.
        idle(3);
        assertEquals(1, ad.adManager.shownCount);
        assertTrue(ad.adManager.contentCallback.callback instanceof AdContentCallback);
        // The manager fires onAdShowed and onAdDismissed at once, so by this point the activity's
        // callback has already dropped the ad and cleared adRequested.
        assertNull(activity.getInterstitialAd());
        assertFalse(activity.getAdRequested());
    }

    @Test
    public void withNoAdYetShowAdRequestsOnceAndWaits() {
        CodeLabsActivity activity = Robolectric.buildActivity(CodeLabsActivity.class).setup().get();
        activity.setInterstitialAd(null);
        // With no ad, showAd must start the timer and must not produce an ad on the spot.
        CodeLabsActivity.Companion.showAd(activity);
        assertTrue(activity.getTimerActive());
        assertNull(activity.getInterstitialAd());
        // Clearing the flag makes the next showAd issue a request; the ad only arrives once the
        // looper is idled.
        activity.setAdRequested(false);
        CodeLabsActivity.Companion.showAd(activity);
        assertTrue(activity.getAdRequested());
        idle(0);
        assertNotNull(activity.getInterstitialAd());
    }

    @Test
    public void forceDarkFollowsFeatureSupport() {
        WebView on = webView(Robolectric.buildActivity(CodeLabsActivity.class).setup().get());
        // At the default Robolectric SDK level, force dark is expected to be on.
        assertEquals(WebSettings.FORCE_DARK_ON, on.getSettings().getForceDark());
        int sdk = Build.VERSION.SDK_INT;
        // Lowering SDK_INT to 28 makes the force-dark support check fail. create() alone is
        // enough, because the setting is expected to be applied during onCreate.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            WebView off = webView(Robolectric.buildActivity(CodeLabsActivity.class).create().get());
            assertNotEquals(WebSettings.FORCE_DARK_ON, off.getSettings().getForceDark());
        } finally {
            // SDK_INT is a static field, so it must be restored even if the assertion fails, or
            // later tests would run at level 28.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
