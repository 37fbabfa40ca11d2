/*
 * Shows a run screen with three parts: a start–end time range picked in a bottom popup, two status
 * texts built from JSON lists in shared preferences, and a title that is set once by a tap.
 * onCreateView only inflates the layout and keeps it in rootView. onFragmentFirstVisible then
 * looks up the views, wires the click handlers and runs refreshStatusTexts, which
 * onBackStackChanged runs again. The popup's pickers and its complete button share the startTime
 * and endTime fields, and the status texts read the keys work_item_state and work_air_state.
 */
package com.zm.sport_zy.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hm.hwst.R
import com.zm.common.BaseFragment
import com.zm.common.Kue
import com.zm.common.util.LogUtils
import com.zm.common.util.StringUtils
import com.zm.common.util.ToastUtils
import com.zm.sport_zy.bean.TipState
import configs.getSp
import java.text.SimpleDateFormat
import java.util.Date
import utils.ResUtils

class ZyRunFragment : BaseFragment() {

    private var rootView: View? = null

    private var tvSetTime: AppCompatTextView? = null
    private var tvTime: AppCompatTextView? = null

    private var llLeft: LinearLayout? = null
    private var llRight: LinearLayout? = null
    private var tvLeft: AppCompatTextView? = null
    private var tvRight: AppCompatTextView? = null

    /**
     * Created only when it is still null, on the first showTimePopup call. Later calls reuse the
     * same window and do not build a new PopupWindow.
     */
    var popupWindow: PopupWindow? = null


    private var tvTitle: AppCompatTextView? = null

    companion object {
        const val TAG = "ZyRunFragment"

        const val CJ_STATE_KEY = "work_cj_state"


        fun newInstance(): ZyRunFragment {
            return ZyRunFragment()
        }
    }


    /**
     * Writes alpha into the activity window's attributes and assigns them back. The assignment is
     * what applies the change. The popup uses 0.5 to dim the screen while it is open and 1 to
     * restore it on dismiss.
     */
    private fun setWindowAlpha(alpha: Float) {
        val lp = activity?.window?.attributes
        lp?.alpha = alpha
        activity?.window?.attributes = lp
    }

    /**
     * Both hold "HH : mm" with spaces around the colon, and an empty string means no time has been
     * chosen yet. They are fields, so a choice survives the popup closing and is reused as the
     * displayed value the next time it opens.
     */
    var startTime: String = ""
    var endTime: String = ""

    private fun showTimePopup() {
        val sdk = Build.VERSION.SDK_INT
        val popView = layoutInflater.inflate(ResUtils.getLayoutRes(context, "pop_set_time"), null)

        if (popupWindow == null) {
            popupWindow = PopupWindow(
                popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                isTouchable = true
            }

            popupWindow?.isOutsideTouchable = true
        }
        setWindowAlpha(0.5f)

        popupWindow?.showAtLocation(
            view?.findViewById<View>(ResUtils.getIdRes(context, "ll_container")),
            Gravity.BOTTOM,
            0,
            0
        )


        val timeStartPicker =
            popView.findViewById<TimePicker>(ResUtils.getIdRes(context, "time_start"))
        val timeEndPicker =
            popView.findViewById<TimePicker>(ResUtils.getIdRes(context, "time_end"))

        timeStartPicker.setIs24HourView(true)
        timeEndPicker.setIs24HourView(true)

        // An empty value falls back to 14 : 00, and endTime falls back to 18 : 00. The hour and
        // minute setters exist only from API 23 (M), so on older devices the string gets the
        // default but the picker is not moved to it.
        if (StringUtils.isEmpty(startTime)) {
            startTime = "14 : 00"
            if (sdk >= Build.VERSION_CODES.M) {
                timeStartPicker.hour = 14
                timeStartPicker.minute = 0
            }
        }
        if (StringUtils.isEmpty(endTime)) {
            endTime = "18 : 00"
            if (sdk >= Build.VERSION_CODES.M) {
                timeEndPicker.hour = 18
                timeEndPicker.minute = 0
            }
        }

        // Pads one-digit values with a leading zero. For example, hour 9 and minute 5 give "09 :
        // 05", while 14 and 30 give "14 : 30".
        timeStartPicker.setOnTimeChangedListener { _, hour, minute ->
            var startHourString = hour.toString()
            if (hour < 10) {
                startHourString = "0$hour"
            }

            var startMinString = minute.toString()
            if (minute < 10) {
                startMinString = "0$minute"
            }

            startTime = "$startHourString : $startMinString"


            LogUtils.debug(TAG, "选中开始时间${startTime}===结束时间${endTime}")

        }

        timeEndPicker.setOnTimeChangedListener { _, hour, minute ->
            var endHourTimeString = hour.toString()
            if (hour < 10) {
                endHourTimeString = "0$hour"
            }

            var endMinString = minute.toString()
            if (minute < 10) {
                endMinString = "0$minute"
            }

            endTime = "$endHourTimeString : $endMinString"

            LogUtils.debug(TAG, "选中结束时间${endTime}===开始时间${startTime}")

        }


        val btnComplete = popView.findViewById<AppCompatTextView>(
            ResUtils.getIdRes(context, "btn_complete")
        )

        // Copies both strings into tvTime as "14 : 00 - 18 : 00" and closes the popup. Nothing
        // compares the two times, so an end earlier than the start is shown as it is.
        btnComplete?.setOnClickListener {
            LogUtils.debug(TAG, "完成选中开始时间${startTime}===结束时间${endTime}")
            tvTime?.text = "${startTime} - ${endTime}"
            popupWindow?.dismiss() // 关闭弹窗
        }
        //设置消失监听器
        popupWindow?.setOnDismissListener {
            setWindowAlpha(1f)
        }
    }

    /**
     * Subclassing TypeToken keeps the generic List<TipState?> type at runtime so Gson can build
     * the list. The two tokens have identical types.
     */
    class WorkItemStateTypeToken : TypeToken<List<TipState?>>()

    class WorkAirStateTypeToken : TypeToken<List<TipState?>>()

    /**
     * Formats today as yyyy-MM-dd in the default time zone and compares it with the date stored
     * under current_sum_time_first. On a mismatch it stores today and returns true, so only the
     * first call of each day returns true and a second call that day returns false.
     */
    private fun isFirstTimeToday(): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = dateFormat.format(Date())
        val content = getSp(Kue.kue).getString("current_sum_time_first", "")
        if (content != currentDate) {
            val edit = getSp(Kue.kue).edit()
            edit.putString("current_sum_time_first", currentDate)
            edit.apply()
            return true
        } else {
            return false
        }
    }


    private fun refreshStatusTexts() {
        // On the first refresh of each day, the stored work_item_state is cleared. The empty
        // string then skips the block below, so tvLeft keeps whatever text it already shows.
        if (isFirstTimeToday()) {
            val edit = getSp(Kue.kue).edit()
            edit.putString("work_item_state", "")
            edit.apply()
        }


        val workItemStates = getSp(Kue.kue).getString("work_item_state", "")

        if (!TextUtils.isEmpty(workItemStates)) {
            val gson = Gson()
            val list: MutableList<TipState?>? = gson.fromJson(
                workItemStates,
                WorkItemStateTypeToken().type
            )

            if (list != null) {
                // True only for a non-empty list in which every entry is null or checked.
                // [checked, null] gives true, [checked, unchecked] gives false, and [] gives
                // false.
                var isAllChecked = list.isNotEmpty() && list.all {
                    it == null || it.checked
                }

                LogUtils.debug(
                    "ZyAidRecordToolFragment",
                    "准备工作总共数据条数${list.size}==是否全部完成${isAllChecked}"
                )

                if (isAllChecked) {
                    tvLeft?.text = "准备工作已完成"
                } else {
                    tvLeft?.text = "准备工作未完成"
                }
            }

        }
        /*****************************************************/
        val workAidStates = getSp(Kue.kue).getString("work_air_state", "")

        if (!TextUtils.isEmpty(workAidStates)) {
            val gson = Gson()
            val list: MutableList<TipState?>? = gson.fromJson(
                workAidStates,
                WorkAirStateTypeToken().type
            )

            var count = 0

            if (list != null) {
                if (list.isNotEmpty()) {
                    for (item in list) {
                        if (item != null && item.checked) {
                            count++
                        }
                    }
                }
            }

            LogUtils.debug(
                "ZyAidRecordToolFragment",
                "目标已达成数据条数${count}==${workAidStates}"
            )
            tvRight?.text = "目标已达成" + count.toString() + "个"

        } else {
            tvRight?.text = "目标已达成0个"
        }
    }


    /**
     * Only inflates and stores the root view. The lookups in onFragmentFirstVisible read from
     * rootView, so it must be set here first.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.hw_run_fragment, container, false)

        return rootView

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Rebuilds both status texts from preferences on each back stack change, such as after a route
     * pushed by llLeft or llRight is popped.
     */
    override fun onBackStackChanged() {
        super.onBackStackChanged()
        refreshStatusTexts()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()

        tvSetTime = rootView?.findViewById(R.id.tv_set_time)
        tvTime = rootView?.findViewById(R.id.tv_time)

        llLeft = rootView?.findViewById(R.id.ll_left)
        llRight = rootView?.findViewById(R.id.ll_right)
        tvLeft = rootView?.findViewById(R.id.tv_left)
        tvRight = rootView?.findViewById(R.id.tv_right)


        tvSetTime?.setOnClickListener {
            showTimePopup()
        }


        llLeft?.setOnClickListener {
            router.push("/hw_run/zy_hwst_record")
        }

        llRight?.setOnClickListener {
            router.push("/hw_run/zy_hwst_sport_aid")
        }

        tvTitle = rootView?.findViewById(com.zm.sport_zy.R.id.tv_title)

        // Writes the title text only while CJ_STATE_KEY is empty. After the first tap stores it,
        // later taps do nothing.
        tvTitle?.setOnClickListener {
            if (
                StringUtils.isEmpty(
                    getSp(Kue.kue).getString(CJ_STATE_KEY, "")
                )
            ) {
                val edit = getSp(Kue.kue).edit()
                edit.putString(CJ_STATE_KEY, "本期运动：徒步登山")
                edit.apply()
                ToastUtils.toast("恭喜您抽取到徒步登山")
                tvTitle?.text = "本期运动：徒步登山"
            }
        }


        // Restores the stored title on first visibility, because the tap handler above sets the
        // text only at the moment the value is first written.
        if (!StringUtils.isEmpty(
                getSp(Kue.kue).getString(CJ_STATE_KEY, "")
            )
        ) {
            tvTitle?.text = "本期运动：徒步登山"
        }

        refreshStatusTexts()

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


}
