/*
 * Tests the six check-in buttons. Each tap toggles one entry, shows a toast and swaps the button
 * background between the selected and unselected images. It also saves the whole list as JSON
 * under WORK_ITEM_STATE_KEY, which the screen reads back when reopened. A stored first-show date
 * from an earlier day makes the screen start with the list cleared.
 */
package com.zm.sport_zy.fragment

import androidx.appcompat.widget.AppCompatImageView
import com.hm.hwst.R
import com.ys.peaswalk.startApp
import com.ys.peaswalk.tap
import com.ys.peaswalk.top
import com.ys.peaswalk.view
import com.zm.common.Kue
import configs.getSp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZyAidRecordToolFragmentTest {

    /**
     * The order matches the saved list, so index 0 is btn_check_in1.
     */
    private val buttons = intArrayOf(R.id.btn_check_in1, R.id.btn_check_in2, R.id.btn_check_in3,
        R.id.btn_check_in4, R.id.btn_check_in5, R.id.btn_check_in6)

    /**
     * Reads the raw JSON, or null when nothing was saved.
     */
    private fun stored() = getSp(Kue.kue).getString(ZyAidRecordToolFragment.WORK_ITEM_STATE_KEY, null)

    /**
     * Builds the JSON Gson writes for a TipState list; for example, json(false, true) gives
     * [{"checked":false},{"checked":true}].
     */
    private fun json(vararg checked: Boolean) = checked.joinToString(",", "[", "]") { "{\"checked\":$it}" }

    /**
     * Gives the resource id each button's background was created from, in button order.
     */
    private fun backgrounds(record: ZyAidRecordToolFragment) =
        buttons.map { shadowOf(record.view<AppCompatImageView>(it).background).createdFromResId }

    @Test
    fun checkInsToggleAreSavedAndComeBackOnReopening() {
        val activity = startApp()
        val run = activity.top()
        run.tap(R.id.ll_left)
        val record = activity.top() as ZyAidRecordToolFragment
        record.tap(R.id.btn_check_in2)
        assertEquals("已成功打卡", ShadowToast.getTextOfLatestToast())
        // Index 1 is btn_check_in2.
        assertEquals(R.mipmap.hw_select, backgrounds(record)[1])
        assertEquals(json(false, true, false, false, false, false), stored())
        record.tap(R.id.btn_check_in5)
        record.tap(R.id.btn_check_in2)
        assertEquals("已取消打卡", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.hw_unselect, backgrounds(record)[1])
        // The second tap on button 2 unchecks it, so only index 4, from button 5, stays true.
        assertEquals(json(false, false, false, false, true, false), stored())
        record.tap(R.id.ll_back)

        run.tap(R.id.ll_left)
        val again = activity.top() as ZyAidRecordToolFragment
        val (select, unselect) = R.mipmap.hw_select to R.mipmap.hw_unselect
        // The reopened screen reads the saved list, so only button 5 shows as selected.
        assertEquals(listOf(unselect, unselect, unselect, unselect, select, unselect), backgrounds(again))
    }

    @Test
    fun aNewDayStartsWithAllSixUnchecked() {
        val activity = startApp()
        // The earlier date marks the stored list as stale, even with all six entries checked.
        getSp(Kue.kue).edit().putString(ZyAidRecordToolFragment.CURRENT_SUM_TIME_FIRST_KEY, "2000-01-01")
            .putString(ZyAidRecordToolFragment.WORK_ITEM_STATE_KEY, json(true, true, true, true, true, true)).commit()
        activity.top().tap(R.id.ll_left)
        val record = activity.top() as ZyAidRecordToolFragment
        assertEquals(List(6) { R.mipmap.hw_unselect }, backgrounds(record))
        // The stale list is overwritten with an empty string, not removed.
        assertEquals("", stored())
        record.tap(R.id.btn_check_in1)
        // The first tap after clearing starts a new list of six entries.
        assertEquals(json(true, false, false, false, false, false), stored())
    }
}
