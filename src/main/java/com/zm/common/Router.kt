/*
 * Pushes routed fragment screens, and pops them, through the host's parent fragment manager.
 */
package com.zm.common

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the fragment that ARouter's route table gives for a path on top of [host], in the same
 * container and with a back-stack entry, so the screen below keeps its view.
 */
class Router(private val host: Fragment) {

    fun push(path: String) {
        val postcard = ARouter.getInstance().build(path)
        // Fills in the postcard from the route table, which sets the destination class and extras
        // that are read below.
        LogisticsCenter.completion(postcard)
        // The routed class must have a public no-argument constructor.
        val fragment = postcard.destination.getConstructor().newInstance() as Fragment
        fragment.arguments = postcard.extras
        host.parentFragmentManager.beginTransaction()
            .add(host.id, fragment)
            .addToBackStack(path)
            .commit()
    }

    fun back() {
        host.parentFragmentManager.popBackStack()
    }
}
