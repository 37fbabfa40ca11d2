/*
 * Resolves resource ids of this package by name at run time through Resources.getIdentifier.
 */
package utils

import android.content.Context

/**
 * Finds a resource id of this app by name, or 0 when the context is gone or the name is unknown.
 */
object ResUtils {
    fun getLayoutRes(context: Context?, name: String): Int = getRes(context, name, "layout")

    fun getIdRes(context: Context?, name: String): Int = getRes(context, name, "id")

    /**
     * Looks only in mipmap, so images kept as drawables resolve to 0.
     */
    fun getBitmapRes(context: Context?, name: String): Int = getRes(context, name, "mipmap")

    private fun getRes(context: Context?, name: String, type: String): Int =
        context?.resources?.getIdentifier(name, type, context.packageName) ?: 0
}
