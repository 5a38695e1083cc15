package com.nordabex.codelabs.databinding

import android.view.View
import android.webkit.WebView

/** The view binding of activity_code_labs: [root] is its root view and [webView] the web view it binds; [layoutId] tells the layouts apart. */
class ActivityCodeLabsBinding(@JvmField val root: View, @JvmField val webView: WebView, @JvmField val layoutId: Int)
