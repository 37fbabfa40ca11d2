/*
 * Checks the generated view bindings against the packaged layouts. Each of the eight bindings
 * inflates without a parent. Binding a tree that lacks a required child fails with a message
 * naming that child's full resource name.
 */
package com.ys.peaswalk.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.ys.peaswalk.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun eachBindingInflatesItsShippedLayout() {
        val inflater = LayoutInflater.from(startApp())
        val bindings: List<ViewBinding> = listOf(
            FragmentMainBinding.inflate(inflater),
            FragmentSplashAdBinding.inflate(inflater).also { assertSame(it.root, it.contentLayout) },
            HwAidRecordToolFragmentBinding.inflate(inflater),
            HwRunFragmentBinding.inflate(inflater),
            HwstComHmHwstUiAbxuoeb30ActivityAqlnqeb30Binding.inflate(inflater),
            HwstComHmHwstUiAbxuoeb30ActivityBdpwzw22Binding.inflate(inflater),
            HwstComHmHwstUiAbxuoeb30ActivityCbahmtb45Binding.inflate(inflater),
            HwstComHmHwstUiAbxuoeb30ActivityDepxanb39Binding.inflate(inflater))
        // inflate(inflater) attaches to no parent, so all eight roots must be parentless; a layout
        // that fails to inflate throws before this count.
        assertEquals(8, bindings.count { it.root.parent == null })
    }

    @Test
    fun aMissingViewIsReportedByName() {
        // The tree holds only ll_container, so binding the run layout must fail on a required
        // view.
        val root = LinearLayout(startApp()).apply { addView(LinearLayout(context).apply { id = com.hm.hwst.R.id.ll_container }) }
        val error = assertThrows(NullPointerException::class.java) { HwRunFragmentBinding.bind(root) }
        // The missing view is reported with its package-qualified resource name, here ll_left.
        assertEquals("Missing required view with ID: com.hm.hwst:id/ll_left", error.message)
    }
}
