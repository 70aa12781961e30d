/*
 * Finds the tvContact TextView by id under the receiver on each read.
 */
package kotlinx.android.synthetic.main.view_consult_im.view

import android.view.View
import com.telnoren.lite.R

val View.tvContact: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvContact)!!
