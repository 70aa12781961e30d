/* Stand-in for Anko Commons' find (org.jetbrains.anko, not served by Maven Central): looks a view up
 * by id in an activity or under a view, typed by the caller; a missing id throws. Kotlin only
 * (inline reified), so it needs a Kotlin compile. */
package org.jetbrains.anko

import android.app.Activity
import android.view.View

inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T

inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T
