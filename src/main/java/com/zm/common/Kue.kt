/*
 * Lets code that has no context of its own reach the application set in App.onCreate.
 */
package com.zm.common

import android.app.Application

/**
 * Holds the running application, the context that the shared preferences and toasts use.
 */
object Kue {
    lateinit var kue: Application
}
