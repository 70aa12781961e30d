/*
 * A no-op function object, usable wherever a () -> Unit is expected.
 */
package com.alvatia.utils

object SDKInitThirdSdkAction : () -> Unit{
      override fun invoke() {
      }
}
