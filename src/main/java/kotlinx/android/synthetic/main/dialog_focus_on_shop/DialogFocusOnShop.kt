package kotlinx.android.synthetic.main.dialog_focus_on_shop

import android.app.Dialog
import com.telnoren.lite.R

val Dialog.img_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.img_back)!!
val Dialog.recyclerView: android.support.v7.widget.RecyclerView get() = findViewById<android.support.v7.widget.RecyclerView>(R.id.recyclerView)!!
