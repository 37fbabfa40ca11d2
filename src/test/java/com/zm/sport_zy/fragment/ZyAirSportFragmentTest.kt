/*
 * Tests the tips screen. Tapping a tip marks it done with new text, white text colour and an
 * orange-cornered background. It saves a four-entry list under KEY_WORK_AIR_STATE, and the mark
 * comes back when the screen is reopened.
 */
package com.zm.sport_zy.fragment

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.hm.hwst.R
import com.ys.peaswalk.startApp
import com.ys.peaswalk.tap
import com.ys.peaswalk.top
import com.ys.peaswalk.view
import com.zm.common.Kue
import configs.sp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZyAirSportFragmentTest {

    @Test
    fun aTipIsMarkedDoneOnceSavedAndRestored() {
        val activity = startApp()
        val run = activity.top()
        run.tap(R.id.ll_right)
        val tips = activity.top()
        val two = tips.view<AppCompatTextView>(R.id.tv_dk_two)
        tips.tap(R.id.tv_dk_two)
        assertEquals("完成", two.text)
        assertEquals(Color.WHITE, two.currentTextColor)
        assertEquals(R.mipmap.bg_corner6_origin, shadowOf(two.background).createdFromResId)
        // Four tips with the second checked, in Gson's TipState form.
        val saved = """[{"checked":false},{"checked":true},{"checked":false},{"checked":false}]"""
        assertEquals(saved, Kue.kue.sp.getString(ZyAirSportFragment.KEY_WORK_AIR_STATE, null))

        Kue.kue.sp.edit().putString(ZyAirSportFragment.KEY_WORK_AIR_STATE, "[]").commit()
        // Tapping a tip that is already done writes nothing, so the replaced value stays as it
        // was.
        tips.tap(R.id.tv_dk_two)
        assertEquals("[]", Kue.kue.sp.getString(ZyAirSportFragment.KEY_WORK_AIR_STATE, null))
        // Puts the saved list back so that the reopened screen below reads tip two as done.
        Kue.kue.sp.edit().putString(ZyAirSportFragment.KEY_WORK_AIR_STATE, saved).commit()
        tips.tap(R.id.ll_back)

        run.tap(R.id.ll_right)
        val again = activity.top()
        assertEquals("完成", again.view<AppCompatTextView>(R.id.tv_dk_two).text)
        // An untapped tip keeps its goal text from the string resources.
        assertEquals(Kue.kue.getString(R.string.goal_one), again.view<AppCompatTextView>(R.id.tv_dk_one).text)
    }
}
