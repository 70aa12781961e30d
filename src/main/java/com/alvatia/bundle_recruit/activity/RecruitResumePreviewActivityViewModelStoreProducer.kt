/*
 * Wraps the given activity as a no-argument function that yields the store holding its ViewModels.
 */
package com.alvatia.bundle_recruit.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RecruitResumePreviewActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * Queries the activity on each call and caches nothing.
     */
    override fun invoke(): ViewModelStore {
        return activity.getViewModelStore()
    }
}
