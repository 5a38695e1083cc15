/*
 * Watches connectivity broadcasts and loads the site root into the activity's web view when that
 * view shows no network page and a network is up.
 */
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import android.webkit.WebView
import callbacks.CodeLabsWebViewClient
import com.nordabex.codelabs.CodeLabsActivity

/**
 * On a connectivity change, loads the site that an offline start could not load, once a network
 * is available again; a web view that already shows a network page is left as it is. [kind] tells the app's receivers apart.
 */
class ConnectivityReceiver(private val activity: CodeLabsActivity, @JvmField val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val webView = activity.binding.webView
        // isNetworkUrl is false for a null or non-http(s) URL, such as null before anything loaded
        // or about:blank, so only those states allow a reload.
        if (!URLUtil.isNetworkUrl(webView.url) && activity.isNetworkAvailable(context)) {
            webView.loadUrl("https://" + CodeLabsWebViewClient.SITE_HOST + "/")
        }
    }
}
