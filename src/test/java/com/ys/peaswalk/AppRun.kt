/*
 * Test helpers that launch MainActivity under Robolectric and reach the views of its topmost
 * fragment.
 */
package com.ys.peaswalk

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the app as its launcher does and returns the screen on top (the run screen at first). */
fun startApp(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/**
 * The fragment added last; Router adds each pushed screen on top, so this is the newest one.
 */
fun MainActivity.top(): Fragment = supportFragmentManager.fragments.last()

/**
 * Throws if the screen has no view yet.
 */
fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

/** Taps a view of this screen and lets the main looper run what the tap posted. */
fun Fragment.tap(id: Int) {
    view<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
