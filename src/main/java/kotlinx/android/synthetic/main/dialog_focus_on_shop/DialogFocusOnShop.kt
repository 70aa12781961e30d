/*
 * Two typed lookups on a Dialog. Each read runs findViewById again and throws NullPointerException
 * when the id is absent.
 */
package kotlinx.android.synthetic.main.dialog_focus_on_shop

import android.app.Dialog
import com.telnoren.lite.R

val Dialog.img_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_back)!!
val Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
