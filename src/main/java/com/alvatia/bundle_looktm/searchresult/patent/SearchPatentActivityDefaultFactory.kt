/*
 * Hands out the activity's default ViewModelProvider.Factory as a no-argument function, reading it
 * from the activity only when invoked.
 */
package com.alvatia.bundle_looktm.searchresult.patent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class SearchPatentActivityDefaultFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
