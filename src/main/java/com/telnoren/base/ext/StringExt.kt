package com.telnoren.base.ext

/** The text, or default when it is null or empty. */
fun CharSequence?.string(default: String = ""): String = if (isNullOrEmpty()) default else toString()

/** The number as text, or default when it is null. */
fun Number?.string(default: String = ""): String = this?.toString() ?: default

/** value as text, or default when it is null or empty. */
fun string(value: Any?, default: String = ""): String {
    val text = value?.toString()
    return if (text.isNullOrEmpty()) default else text
}
