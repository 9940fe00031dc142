/*
 * Centered popup that shows a calendar opened at a starting timestamp. It keeps selectedDate and
 * the title in step with each day the calendar reports as selected. On confirm it passes
 * selectedDate to the listener and then closes; cancel closes without calling the listener. All
 * views are bound and wired in onCreate, and the click handlers receive that binding as an
 * argument instead of keeping it in a field.
 */
package com.gardetia.watchman.weigets

import android.content.Context
import android.view.View
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.CenterPopupView
import com.gardetia.watchman.databinding.ViewCalendarPopBinding
import app.user.DateUtils
import com.dorromex.watchman.R
import com.haibin.calendarview.Calendar

class CalendarPopView(
    context: Context,
    private var selectedDate: Long,
    private val listener: DateSelectListener
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.view_calendar_pop
    }

    override fun onCreate() {
        super.onCreate()
        val binding = ViewCalendarPopBinding.bind(contentView)
        val startCalendar = Calendar()
        // The timestamp is formatted as year-month-day and split on the dashes. A null result or
        // fewer than three parts skips the scroll. A part that fails toInt is caught and only
        // printed, which leaves the calendar where it opened.
        val dateString = DateUtils.formatTime(selectedDate, "yyyy-MM-dd")
        val dateArr = dateString?.split("-")
        if (dateArr != null && dateArr.size >= 3) {
            try {
                val year = dateArr[0].toInt()
                val month = dateArr[1].toInt()
                val day = dateArr[2].toInt()
                binding.calendar.scrollToCalendar(year, month, day)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.titleText.text = DateUtils.formatTime(selectedDate, "yyyy年MM月dd日")
        binding.calendar.setSelectStartCalendar(startCalendar)
        binding.calendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            // Every selection callback updates the state, since isClick is not checked, and a null
            // calendar is ignored.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar != null) {
                    selectedDate = DateUtils.toTimestamp(calendar.year, calendar.month, calendar.day)
                    // Built from the raw numbers without padding, so single-digit months and days
                    // show with no leading zero, unlike the pattern used for the first title.
                    val text = "${calendar.year}年${calendar.month}月${calendar.day}日"
                    binding.titleText.text = text
                }
            }
        })
        // The left image pages forward and the right image pages back, and both page with
        // animation.
        binding.titleLeftImage.setOnClickListener {
            onNextClick(binding, it)
        }
        binding.titleRightImage.setOnClickListener {
            onPreviousClick(binding, it)
        }
        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.submitButton.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onNextClick(binding: ViewCalendarPopBinding, v: View) {
        binding.calendar.scrollToNext(true)
    }

    private fun onPreviousClick(binding: ViewCalendarPopBinding, v: View) {
        binding.calendar.scrollToPre(true)
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // The listener is called before dismiss(), with the initial date if nothing was picked.
        listener.onDateSelected(selectedDate)
        dismiss()
    }

    interface DateSelectListener {
        fun onDateSelected(date: Long)
    }
}
