/*
 * Decides for each navigation whether the web view follows a link; the request-based and the
 * string-based callbacks both go through one host check.
 */
package callbacks

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nordabex.codelabs.CodeLabsActivity

/** Keeps the site's own pages in the web view and hands every other link to [CodeLabsActivity.openUrl]. */
class CodeLabsWebViewClient(private val activity: CodeLabsActivity) : WebViewClient() {

    /**
     * The newer callback turns the request URL into a string and reuses the older overload's
     * logic.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        shouldOverrideUrlLoading(view, request.url.toString())

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Only an exact host match stays in the view; a subdomain link, or a URL whose parsed host
        // is null, differs and goes to openUrl.
        if (Uri.parse(url).host == SITE_HOST) {
            return false
        }
        activity.openUrl(url)
        return true
    }

    companion object {
        const val SITE_HOST = "codelabs.developers.google.com"
    }
}
