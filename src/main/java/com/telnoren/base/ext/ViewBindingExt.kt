package com.telnoren.base.ext

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The binding of the layout this activity set as its content (bound on first use, after
 * setContentView).
 */
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val content = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    bindView(T::class.java, content)
}

/** Calls the binding class's static bind(View). */
fun <T : ViewBinding> bindView(clazz: Class<T>, view: View): T {
    @Suppress("UNCHECKED_CAST")
    return clazz.getMethod("bind", View::class.java).invoke(null, view) as T
}

/** The binding of a fragment's view, bound on first use after onCreateView and kept for that view. */
class FragmentBindingDelegate<T : ViewBinding>(private val clazz: Class<T>) : ReadOnlyProperty<Fragment, T> {

    private var view: View? = null
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val root = thisRef.requireView()
        val cached = binding
        if (cached != null && view === root) {
            return cached
        }
        return bindView(clazz, root).also {
            view = root
            binding = it
        }
    }
}
