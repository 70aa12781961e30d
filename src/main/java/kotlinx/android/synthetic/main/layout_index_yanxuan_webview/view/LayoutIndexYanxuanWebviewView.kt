/*
 * A single lookup for a ProgressWebView in an inflated view. It throws NullPointerException when
 * the id is absent.
 */
package kotlinx.android.synthetic.main.layout_index_yanxuan_webview.view

import android.view.View
import com.telnoren.lite.R

val View.webView: com.telnoren.platform.widget.ProgressWebView get() = findViewById<com.telnoren.platform.widget.ProgressWebView>(R.id.webView)!!
