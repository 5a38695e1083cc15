package androidx.activity.result

import android.view.View

/** The view binding of a layout: [k] is its root view and [l] the view it binds; [layoutId] tells the layouts apart. */
class c(@JvmField val k: View, @JvmField val l: View, @JvmField val layoutId: Int)
