/*
 * Exposes six child views of a Dialog as typed properties. Each getter asks the dialog's window
 * for the id on every read, so the dialog's content view must already be set. A missing id becomes
 * a NullPointerException through !!, and an element of another class fails the cast.
 */
package kotlinx.android.synthetic.main.dialog_category_pub_demand

import android.app.Dialog
import com.telnoren.lite.R

val Dialog.img_close: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_close)!!
val Dialog.img_content: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_content)!!
val Dialog.img_lay: com.alvatia.bundle_server_new.view.OnSizeChangeLayout get() = findViewById<com.alvatia.bundle_server_new.view.OnSizeChangeLayout>(R.id.img_lay)!!
val Dialog.load_progress_bar: android.view.View get() = findViewById<android.view.View>(R.id.load_progress_bar)!!
val Dialog.pub_demand_view: com.alvatia.bundle_order.view.PubDemandNumberView get() = findViewById<com.alvatia.bundle_order.view.PubDemandNumberView>(R.id.pub_demand_view)!!
val Dialog.tv_submit: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_submit)!!
