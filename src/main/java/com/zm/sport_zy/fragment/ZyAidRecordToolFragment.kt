/*
 * Shows six check-in buttons whose checked states are kept in a list of TipState and saved as JSON
 * in SharedPreferences, with a reset once per calendar day. When the fragment first becomes
 * visible, markFirstVisitToday compares the stored day with today. On a new day the saved JSON is
 * blanked and the list is rebuilt with six unchecked entries. Any saved JSON then replaces the
 * list, and each checked entry is repainted through applyCheck without saving. A click on a button
 * toggles its entry through applyCheck with saving on, so every click rewrites the whole list
 * under one key.
 */
package com.zm.sport_zy.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.edit
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hm.hwst.R
import com.zm.common.BaseFragment
import com.zm.common.Kue
import com.zm.common.util.LogUtils
import com.zm.common.util.ToastUtils
import com.zm.sport_zy.bean.TipState
import configs.getSp
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import utils.ResUtils

@Route(path = "/hw_run/zy_hwst_record")
class ZyAidRecordToolFragment : BaseFragment() {
    /**
     * Both keys live in the store returned by getSp(Kue.kue): one holds the JSON list of button
     * states, the other the yyyy-MM-dd day of the last first visit.
     */
    companion object {
        const val TAG = "ZyAidRecordToolFragment"
        const val WORK_ITEM_STATE_KEY = "work_item_state"
        const val CURRENT_SUM_TIME_FIRST_KEY = "current_sum_time_first"
    }

    /**
     * Index i matches button btn_check_in(i+1). The restore path and the click handlers read
     * indices 0 to 5, so the list needs six entries before any of them run. The list object is
     * replaced, not mutated, when saved JSON is parsed.
     */
    var tipStates: MutableList<TipState> = ArrayList()


    /**
     * Clears the list and refills it with six unchecked entries at positions 0 to 5, one per
     * button.
     */
    private fun initTipStates() {
        tipStates.clear()
        tipStates.add(0, TipState(false))
        tipStates.add(1, TipState(false))
        tipStates.add(2, TipState(false))
        tipStates.add(3, TipState(false))
        tipStates.add(4, TipState(false))
        tipStates.add(5, TipState(false))
    }

    /**
     * 每次打开进行当天的第一次任务判断
     * @return Boolean
     */
    private fun markFirstVisitToday(): Boolean {
        // The day string uses the device's default time zone and locale, so the reset follows
        // local midnight. For example, a visit at 23:59 and another at 00:01 give different
        // strings, and the second call returns true.
        val currentDay = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val lastTodaySign: String? = getSp(Kue.kue).getString(CURRENT_SUM_TIME_FIRST_KEY, "")
        if (lastTodaySign == currentDay) {
            return false
        } else {
            // The new day is stored before returning true, so later calls on the same day return
            // false. Resetting the button states is left to the caller.
            getSp(Kue.kue).edit {
                putString(CURRENT_SUM_TIME_FIRST_KEY, currentDay)
            }
            return true
        }
    }


    /**
     * The layout is looked up by name through ResUtils, not by an R constant. Its views are only
     * found later, in onFragmentFirstVisible, through getView().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ResUtils.getLayoutRes(context, "hw_aid_record_tool_fragment"), container, false)
    }

    // 进行初次可见行为
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

        // On a new day the saved states are blanked first. The restore below then finds an empty
        // string and falls into its else branch, which rebuilds the six unchecked entries a second
        // time.
        if (markFirstVisitToday()) {
            getSp(Kue.kue).edit {
                this.putString(WORK_ITEM_STATE_KEY, "")
            }
            // 需要签到
            initTipStates()
            LogUtils.debug(TAG, "当天第一次任务")
        } else {
            LogUtils.debug(TAG, "非当天第一次任务")
        }
        val workDataState = getSp(Kue.kue).getString(WORK_ITEM_STATE_KEY, "")
        // TypeToken keeps the generic list type at runtime, so Gson builds TipState objects rather
        // than untyped maps.
        val type: Type = object : TypeToken<MutableList<TipState?>?>() {
        }.type
        LogUtils.debug(TAG, "获取总共任务数据${tipStates.size}===$workDataState")
        if (!TextUtils.isEmpty(workDataState)) {
            // Gson's result replaces the list, and any entries made by initTipStates are dropped.
            // The checks below index 0 to 5 directly, so the saved JSON must hold at least six
            // entries.
            tipStates = Gson().fromJson(workDataState, type)
            LogUtils.debug(TAG, "获取本地缓存总共任务数据${tipStates.size}")
            // Only checked entries are repainted here. Unchecked buttons keep whatever background
            // the layout gives them.
            if (tipStates[0].checked) {
                // Restoring only repaints the button and sets the flag. isSaveData stays false, so
                // nothing is written back during startup.
                applyCheck(view?.findViewById(ResUtils.getIdRes(context, "btn_check_in1")), 0)
            }
            if (tipStates[1].checked) {
                applyCheck(view?.findViewById(ResUtils.getIdRes(context, "btn_check_in2")), 1)
            }
            if (tipStates[2].checked) {
                applyCheck(view?.findViewById(ResUtils.getIdRes(context, "btn_check_in3")), 2)
            }
            if (tipStates[3].checked) {
                applyCheck(view?.findViewById(ResUtils.getIdRes(context, "btn_check_in4")), 3)
            }
            if (tipStates[4].checked) {
                applyCheck(view?.findViewById(ResUtils.getIdRes(context, "btn_check_in5")), 4)
            }
            if (tipStates[5].checked) {
                applyCheck(view?.findViewById(ResUtils.getIdRes(context, "btn_check_in6")), 5)
            }
        } else {
            // 需要签到
            initTipStates()
        }
        // router.back() leaves the screen without saving anything here, since each click has
        // already written its own change.
        view?.findViewById<LinearLayout>(ResUtils.getIdRes(context, "ll_back"))?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                router.back()
            }
        })

        // All six handlers follow one pattern: read the entry's current flag, flip it through
        // applyCheck with isSaveData true, and show a toast. The image passed in is found again by
        // id through the fragment's getView(); the clicked view v is not used.
        view?.findViewById<AppCompatImageView>(ResUtils.getIdRes(context, "btn_check_in1"))?.apply {
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!tipStates[0].checked) {
                        ToastUtils.toast("已成功打卡")
                        applyCheck(view?.findViewById(ResUtils.getIdRes(this@ZyAidRecordToolFragment.context, "btn_check_in1")), 0, true)
                    } else {
                        // Passing isChecked false paints hw_unselect and saves the list with this
                        // entry cleared. In this branch the toast comes after the save, while in
                        // the checked branch it comes before.
                        applyCheck(view?.findViewById(ResUtils.getIdRes(this@ZyAidRecordToolFragment.context, "btn_check_in1")), 0, true, false)
                        ToastUtils.toast("已取消打卡")
                    }
                }
            })
        }

        view?.findViewById<AppCompatImageView>(ResUtils.getIdRes(context, "btn_check_in2"))?.apply {
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!tipStates[1].checked) {
                        ToastUtils.toast("已成功打卡")
                        applyCheck(view?.findViewById(ResUtils.getIdRes(this@ZyAidRecordToolFragment.context, "btn_check_in2")), 1, true)
                    } else {
                        applyCheck(view?.findViewById(ResUtils.getIdRes(this@ZyAidRecordToolFragment.context, "btn_check_in2")), 1, true, false)
                        ToastUtils.toast("已取消打卡")
                    }
                }
            })
        }

        view?.findViewById<AppCompatImageView>(ResUtils.getIdRes(context, "btn_check_in3"))?.apply {
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!tipStates[2].checked) {
                        ToastUtils.toast("已成功打卡")
                        applyCheck(view?.findViewById(ResUtils.getIdRes(this@ZyAidRecordToolFragment.context, "btn_check_in3")), 2, true)
                    } else {
                        applyCheck(view?.findViewById(ResUtils.getIdRes(this@ZyAidRecordToolFragment.context, "btn_check_in3")), 2, true, false)
                        ToastUtils.toast("已取消打卡")
                    }
                }
            })
        }
        view?.findViewById<AppCompatImageView>(ResUtils.getIdRes(context, "btn_check_in4"))?.apply {
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!tipStates[3].checked) {
                        ToastUtils.toast("已成功打卡")
                        applyCheck(view?.findViewById(ResUtils.getIdRes(this@ZyAidRecordToolFragment.context, "btn_check_in4")), 3, true)
                    } else {
                        applyCheck(view?.findViewById(ResUtils.getIdRes(this@ZyAidRecordToolFragment.context, "btn_check_in4")), 3, true, false)
                        ToastUtils.toast("已取消打卡")
                    }
                }
            })
        }
        view?.findViewById<AppCompatImageView>(ResUtils.getIdRes(context, "btn_check_in5"))?.apply {
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!tipStates[4].checked) {
                        ToastUtils.toast("已成功打卡")
                        applyCheck(view?.findViewById(ResUtils.getIdRes(this@ZyAidRecordToolFragment.context, "btn_check_in5")), 4, true)
                    } else {
                        applyCheck(view?.findViewById(ResUtils.getIdRes(this@ZyAidRecordToolFragment.context, "btn_check_in5")), 4, true, false)
                        ToastUtils.toast("已取消打卡")
                    }
                }
            })
        }
        view?.findViewById<AppCompatImageView>(ResUtils.getIdRes(context, "btn_check_in6"))?.apply {
            this.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (!tipStates[5].checked) {
                        ToastUtils.toast("已成功打卡")
                        applyCheck(view?.findViewById(ResUtils.getIdRes(this@ZyAidRecordToolFragment.context, "btn_check_in6")), 5, true)
                    } else {
                        applyCheck(view?.findViewById(ResUtils.getIdRes(this@ZyAidRecordToolFragment.context, "btn_check_in6")), 5, true, false)
                        ToastUtils.toast("已取消打卡")
                    }
                }
            })
        }
    }

    /**
     * Sets tipStates[index] to isChecked and picks the matching background. When isSaveData is
     * true, it writes all of tipStates as JSON under WORK_ITEM_STATE_KEY. A null view still
     * updates the state.
     */
    private fun applyCheck(imageView: AppCompatImageView?, index: Int, isSaveData: Boolean = false, isChecked: Boolean = true) {

        tipStates[index].checked = isChecked
        if (isChecked) {
            imageView?.setBackgroundResource(R.mipmap.hw_select)
        } else {
            imageView?.setBackgroundResource(R.mipmap.hw_unselect)
        }
        // Each save serializes the whole list. For example, with every button unchecked, a click
        // on the third button writes six entries with only index 2 true.
        if (isSaveData) {
            getSp(Kue.kue).edit {
                this.putString(WORK_ITEM_STATE_KEY, Gson().toJson(tipStates))
            }
        }
    }

    /**
     * Adds nothing to the superclass. The states need no saving here, because every change was
     * written when it was clicked.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
