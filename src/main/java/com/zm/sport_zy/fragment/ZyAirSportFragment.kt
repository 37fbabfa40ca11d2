/*
 * Shows four tappable tip items and marks each one done once tapped, keeping the done flags across
 * visits. Views are bound and state is restored in onFragmentFirstVisible rather than
 * onCreateView, so rootView must already be inflated by then. Saved flags are read as a JSON list
 * from shared preferences under KEY_WORK_AIR_STATE. When nothing is stored, four unchecked entries
 * are created instead. Restoring and tapping both go through markCompleted, and only taps write
 * the whole list back.
 */
package com.zm.sport_zy.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hm.hwst.R
import com.zm.common.BaseFragment
import com.zm.common.Kue
import com.zm.sport_zy.bean.TipState
import configs.sp
import utils.ResUtils

@Route(path = "/hw_run/zy_hwst_sport_aid")
class ZyAirSportFragment: BaseFragment() {
    companion object {

        fun newInstance(): ZyAirSportFragment {

            return ZyAirSportFragment().apply {

            }
        }

        /**
         * Shared-preferences key for the JSON list of tip flags, read on first visibility and
         * rewritten by markCompleted.
         */
        const val KEY_WORK_AIR_STATE = "work_air_state"
    }

    private var rootView: View? = null
    private var backLayout: LinearLayout? = null
    private var tvOne: AppCompatTextView? = null
    private var tvTwo: AppCompatTextView? = null
    private var tvThree: AppCompatTextView? = null
    private var tvFour: AppCompatTextView? = null


    /**
     * Index i holds the done flag of the i-th text view, from 0 for tvOne to 3 for tvFour; the
     * whole list is replaced when stored JSON is parsed.
     */
    var tipStates: MutableList<TipState> = ArrayList()



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootView = inflater.inflate(R.layout.hw_air_sport_fragment, container, false)

        return rootView
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

        backLayout = rootView?.findViewById(R.id.ll_back)

        tvOne = rootView?.findViewById(R.id.tv_dk_one)

        tvTwo = rootView?.findViewById(R.id.tv_dk_two)

        tvThree = rootView?.findViewById(R.id.tv_dk_three)

        tvFour = rootView?.findViewById(R.id.tv_dk_four)

        // The empty default lets the isEmpty check below choose between restoring and seeding.
        val params = Kue.kue.sp.getString(KEY_WORK_AIR_STATE, "")

        if (!TextUtils.isEmpty(params)) {
            val gson = Gson()
            // TypeToken carries the generic list type so Gson builds TipState elements. Restoring
            // calls markCompleted without saving, because the stored JSON already holds these
            // flags.
            tipStates = gson.fromJson<MutableList<TipState>>(params, object : TypeToken<MutableList<TipState?>?>() {}.type)
            if (tipStates[0].checked) {
                markCompleted(tvOne, 0)
            }
            if (tipStates[1].checked) {
                markCompleted(tvTwo, 1)
            }
            if (tipStates[2].checked) {
                markCompleted(tvThree, 2)
            }
            if (tipStates[3].checked) {
                markCompleted(tvFour, 3)
            }
        } else {
            // On the first visit, four unchecked entries are seeded so the click handlers' index
            // lookups have targets; nothing is persisted until a tap.
            tipStates.add(0, TipState(false))
            tipStates.add(1, TipState(false))
            tipStates.add(2, TipState(false))
            tipStates.add(3, TipState(false))
        }

        backLayout?.setOnClickListener {
            router.back()
        }

        tvOne?.setOnClickListener {
            // The guard makes a repeat tap a no-op, which skips a redundant preference write.
            if (!tipStates[0].checked) markCompleted(tvOne, 0, true)
        }

        tvTwo?.setOnClickListener {
            if (!tipStates[1].checked) markCompleted(tvTwo, 1, true)
        }

        tvThree?.setOnClickListener {
            if (!tipStates[2].checked) markCompleted(tvThree, 2, true)
        }

        tvFour?.setOnClickListener {
            if (!tipStates[3].checked) markCompleted(tvFour, 3, true)
        }

    }

    /**
     * Applies the checked state to the view, optionally persisting all states
     */
    private fun markCompleted(textView: AppCompatTextView?, i: Int, isSaveData: Boolean = false) {
        textView?.setBackgroundResource(ResUtils.getBitmapRes(context, "bg_corner6_origin"))
        textView?.setTextColor(Color.WHITE)
        textView?.text = "完成"
        // The flag is set before serialising so the saved JSON includes this tap; for example,
        // tapping tvTwo on a fresh list stores false, true, false, false.
        tipStates[i].checked = true
        if (isSaveData) {
            val editor = Kue.kue.sp.edit()
            val gson = Gson()
            editor.putString(KEY_WORK_AIR_STATE, gson.toJson(tipStates))
            // apply writes asynchronously without blocking the UI thread.
            editor.apply()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
