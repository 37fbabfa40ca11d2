/*
 * Returns true for both null and zero-length text, and false otherwise.
 */
package com.zm.common.util

object StringUtils {
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
