/*
 * Drives the app from launch. The run screen appears in main_pager with its title, time and two
 * cards showing, and each card opens its screen through the router. After returning, the run
 * screen's labels show the taps made on that screen. Robolectric gives each test empty
 * preferences, so the counts start at zero.
 */
package com.ys.peaswalk

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.hm.hwst.R
import com.zm.sport_zy.fragment.ZyAidRecordToolFragment
import com.zm.sport_zy.fragment.ZyAirSportFragment
import com.zm.sport_zy.fragment.ZyRunFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsTheRunScreenInMainPager() {
        val activity = startApp()
        val run = activity.top()
        assertTrue(run is ZyRunFragment)
        // The id is main_pager because MainActivity adds the run screen to that container.
        assertEquals(R.id.main_pager, run.id)
        for (id in intArrayOf(R.id.tv_title, R.id.tv_set_time, R.id.ll_left, R.id.ll_right)) {
            assertTrue(run.view<View>(id).isShown)
        }
        val title = run.view<AppCompatTextView>(R.id.tv_title).text
        val goals = run.view<AppCompatTextView>(R.id.tv_right).text
        println("Started: $title | ${run.view<AppCompatTextView>(R.id.tv_left).text} | $goals")
        // Nothing is stored yet, so the goal count reads zero.
        assertEquals("目标已达成0个", goals)
    }

    @Test
    fun cardsOpenTheirScreensThroughARouterAndBackRefreshesTheLabels() {
        val activity = startApp()
        val run = activity.top()

        run.tap(R.id.ll_left)
        val record = activity.top()
        assertTrue(record is ZyAidRecordToolFragment)
        // The pushed screen lies over the run screen's view, which stays in place, so its root
        // must take touches itself.
        assertTrue(record.requireView().isClickable)
        for (id in intArrayOf(R.id.btn_check_in1, R.id.btn_check_in2, R.id.btn_check_in3,
                R.id.btn_check_in4, R.id.btn_check_in5, R.id.btn_check_in6)) {
            // All six check-ins are made here, which the left label shows after going back.
            record.tap(id)
        }
        record.tap(R.id.ll_back)
        // Back pops the entry Router pushed, so the run screen is on top again.
        assertEquals(run, activity.top())
        // The left label now shows the finished state from the six check-ins above.
        assertEquals("准备工作已完成", run.view<AppCompatTextView>(R.id.tv_left).text)

        run.tap(R.id.ll_right)
        val tips = activity.top()
        assertTrue(tips is ZyAirSportFragment)
        // Two tips are marked, so the right label below counts 2.
        tips.tap(R.id.tv_dk_one)
        tips.tap(R.id.tv_dk_three)
        tips.tap(R.id.ll_back)
        assertEquals(run, activity.top())
        // Both pushes have been popped, so no back-stack entries remain.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertEquals("目标已达成2个", run.view<AppCompatTextView>(R.id.tv_right).text)

        // Tapping the title draws the period's sport and shows it with this prefix.
        run.tap(R.id.tv_title)
        assertEquals("本期运动：徒步登山", run.view<AppCompatTextView>(R.id.tv_title).text)
    }
}
