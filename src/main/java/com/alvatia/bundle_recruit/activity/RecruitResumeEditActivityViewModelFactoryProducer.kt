/*
 * Wraps the given activity as a no-argument function that yields the activity's default ViewModel
 * factory.
 */
package com.alvatia.bundle_recruit.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RecruitResumeEditActivityViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Queries the activity on each call and caches nothing.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.getDefaultViewModelProviderFactory()
    }
}
