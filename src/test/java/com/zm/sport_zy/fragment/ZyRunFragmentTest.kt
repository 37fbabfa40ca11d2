/*
 * Tests the run screen. The set-time popup dims the window and fills tv_time with a zero-padded
 * range. The title tap draws a sport once and keeps it in preferences for later starts. The left
 * and right labels are derived from the stored check-in and tips lists. A check-in list saved on
 * an earlier day is emptied on the first show of a new day, and today's date is stored.
 */
package com.zm.sport_zy.fragment

import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatTextView
import com.hm.hwst.R
import com.ys.peaswalk.startApp
import com.ys.peaswalk.tap
import com.ys.peaswalk.top
import com.ys.peaswalk.view
import com.zm.common.Kue
import configs.getSp
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZyRunFragmentTest {

    /**
     * Writes every pair in one synchronous commit before the activity starts.
     */
    private fun store(vararg pairs: Pair<String, String>) =
        getSp(Kue.kue).edit().apply { pairs.forEach { putString(it.first, it.second) } }.commit()

    /**
     * Uses the same yyyy-MM-dd form the screen stores as the first-show date, so a stored value
     * from today is not treated as stale.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())

    /**
     * Starts a new activity on each call, so the labels show whatever is stored at that moment.
     */
    private fun labels(): Pair<CharSequence, CharSequence> {
        val run = startApp().top()
        return run.view<AppCompatTextView>(R.id.tv_left).text to run.view<AppCompatTextView>(R.id.tv_right).text
    }

    @Test
    fun setTimePopupShowsPickersAndPutsThePaddedRangeIntoTvTime() {
        val activity = startApp()
        val run = activity.top() as ZyRunFragment
        run.tap(R.id.tv_set_time)
        val popup = run.popupWindow!!
        assertTrue(popup.isShowing)
        // The open popup halves the window alpha, and closing it brings the alpha back to 1.
        assertEquals(0.5f, activity.window.attributes.alpha)
        val start = popup.contentView.findViewById<TimePicker>(R.id.time_start)
        val end = popup.contentView.findViewById<TimePicker>(R.id.time_end)
        assertTrue(start.is24HourView && end.is24HourView)
        // The pickers open at 14:00 and 18:00.
        assertEquals(listOf(14, 0, 18, 0), listOf(start.hour, start.minute, end.hour, end.minute))

        start.hour = 9
        start.minute = 5
        popup.contentView.findViewById<AppCompatTextView>(R.id.btn_complete).performClick()
        // Each field is padded to two digits, so hour 9 and minute 5 become 09 : 05.
        assertEquals("09 : 05 - 18 : 00", run.view<AppCompatTextView>(R.id.tv_time).text.toString())
        assertFalse(popup.isShowing)
        assertEquals(1f, activity.window.attributes.alpha)

        run.tap(R.id.tv_set_time)
        // The popup is reused, so the same pickers still hold the 09:05 start and only the end
        // changes.
        end.hour = 21
        end.minute = 30
        popup.contentView.findViewById<AppCompatTextView>(R.id.btn_complete).performClick()
        assertEquals("09 : 05 - 21 : 30", run.view<AppCompatTextView>(R.id.tv_time).text.toString())
    }

    @Test
    fun sportDrawHappensOnceAndShowsOnLaterStarts() {
        val run = startApp().top()
        run.tap(R.id.tv_title)
        assertEquals("恭喜您抽取到徒步登山", ShadowToast.getTextOfLatestToast())
        assertEquals("本期运动：徒步登山", run.view<AppCompatTextView>(R.id.tv_title).text)
        assertEquals("本期运动：徒步登山", getSp(Kue.kue).getString(ZyRunFragment.CJ_STATE_KEY, ""))
        run.tap(R.id.tv_title)
        // A second tap draws nothing new, so there is still only one toast.
        assertEquals(1, ShadowToast.shownToastCount())

        // A new start reads the drawn sport back from CJ_STATE_KEY.
        assertEquals("本期运动：徒步登山", startApp().top().view<AppCompatTextView>(R.id.tv_title).text)
    }

    @Test
    fun statusLabelsReadTheStoredLists() {
        val all = """[{"checked":true},{"checked":true}]"""
        // Today's date keeps the check-ins. The tips list has true, null, false and true entries,
        // and only the two true entries count.
        store("current_sum_time_first" to today(), "work_item_state" to all,
            "work_air_state" to """[{"checked":true},null,{"checked":false},{"checked":true}]""")
        // Two entries, both checked, already count as done, because the length is not compared
        // with six.
        assertEquals("准备工作已完成" to "目标已达成2个", labels())

        store("work_item_state" to """[{"checked":true},{"checked":false}]""")
        // One unchecked entry switches the left label to its not-done text.
        assertEquals("准备工作未完成", labels().first)
    }

    @Test
    fun aCheckInListFromAnEarlierDayIsClearedOnTheDaysFirstShow() {
        // With an earlier date, the left label falls back to its prompt.
        store("current_sum_time_first" to "2000-01-01", "work_item_state" to """[{"checked":true}]""")
        assertEquals("运动准备打卡", labels().first)
        // The stale list is emptied, and today's date replaces the old one.
        assertEquals("", getSp(Kue.kue).getString("work_item_state", null))
        assertEquals(today(), getSp(Kue.kue).getString("current_sum_time_first", null))
    }
}
