/*
 * Opens the private configs preferences file, both as a function and as a Context property.
 */
package configs

import android.content.Context
import android.content.SharedPreferences

/**
 * The one preferences file that the run, check-in and tips screens share.
 */
fun getSp(context: Context): SharedPreferences =
    context.getSharedPreferences("configs", Context.MODE_PRIVATE)

@get:JvmName("sp")
val Context.sp: SharedPreferences
    get() = getSp(this)
