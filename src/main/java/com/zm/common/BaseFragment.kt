/*
 * Gives screens a Router bound to themselves and hooks into the parent fragment manager. The
 * listener goes on in onCreate and comes off in onDestroy, so callbacks only reach a live
 * fragment.
 */
package com.zm.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Calls [onFragmentFirstVisible] once, on the first resume with a view, and forwards the fragment
 * manager's back-stack changes to [onBackStackChanged] while the fragment exists.
 */
abstract class BaseFragment : Fragment(), FragmentManager.OnBackStackChangedListener {

    /**
     * Built on first use, after the fragment is attached, because Router calls
     * parentFragmentManager on its host.
     */
    val router by lazy { Router(this) }

    /**
     * Kept only in this instance and never saved, so a recreated fragment runs the hook again.
     */
    private var firstVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible && view != null) {
            firstVisible = false
            onFragmentFirstVisible()
        }
    }

    override fun onDestroy() {
        parentFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroy()
    }

    open fun onFragmentFirstVisible() {}

    override fun onBackStackChanged() {}
}
