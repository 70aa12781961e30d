/*
 * Hands out the activity's ViewModelStore as a no-argument function, reading it from the activity
 * on each call.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class SearchPatentActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
