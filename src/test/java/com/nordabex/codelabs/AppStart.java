/*
 * Runs CodeLabsActivity through create, start, resume and visible under Robolectric, then moves
 * the main looper forward so the ad load and the ad timer can run. Each step's outcome is printed
 * rather than asserted.
 */
package com.nordabex.codelabs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import adimpl.InterstitialAdImpl;

/** The app's start in its host here: launches the activity as Android would and prints what a person sees. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        ActivityController<CodeLabsActivity> controller = Robolectric.buildActivity(CodeLabsActivity.class).create();
        CodeLabsActivity activity = controller.get();
        WebView web = activity.binding.webView;
        // Read right after create, before resume replaces the last loaded URL with a script.
        System.out.println("Web view loaded: " + shadowOf(web).getLastLoadedUrl());
        controller.start().resume().visible();
        System.out.println("JavaScript on: " + web.getSettings().getJavaScriptEnabled() + ", last script sent: " + shadowOf(web).getLastLoadedUrl());
        String toast = ShadowToast.getTextOfLatestToast();
        System.out.println("Toast: " + (toast == null ? "none" : toast));
        // Runs the tasks already queued on the main looper, which lets the ad load started by the
        // activity finish before the ad is read.
        shadowOf(Looper.getMainLooper()).idle();
        InterstitialAdImpl ad = (InterstitialAdImpl) activity.getInterstitialAd();
        System.out.println("Interstitial ad loaded: " + (ad == null ? "no" : ad.adUnitId));
        // Four seconds of looper time is more than the activity's 3-second ad timer, so the timer
        // is expected to have fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        System.out.println("Interstitial ad shown after the 3-second timer: " + (ad != null && ad.adManager.shownCount > 0));
        activity.onBackPressed();
        // With no web history set up here, back is expected to finish the activity.
        System.out.println("Back pressed: " + (activity.isFinishing() ? "the activity closed (no web history)" : "the web view went back"));
    }
}
