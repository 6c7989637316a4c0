/*
 * Shows a bottom dialog with four wheels for picking a start and an end time of day, and reports
 * both as epoch milliseconds anchored to today's midnight. The Style picks the adapter mode for
 * each wheel, and SELL allows an end hour of 24 while pinning the end minute to zero.
 * initializeView builds the wheels, initializeData positions them from the `times` pair, and the
 * confirm handler turns wheel indexes back into milliseconds, moving the end one day ahead when it
 * does not fall after the start.
 */
package com.belnevan.ihk.core.weidget.dialog.hourAndMinute

import android.view.View
import androidx.fragment.app.FragmentManager
import com.belnevan.mercer.core.databinding.CoreDialogHoursMinuteBinding
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.util.info
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

class BottomHourAndMinuteDialog(
    private var times: Pair<Long, Long>,
    private val style: Style = Style.COMMON,
    private var onClickListener: OnCompleteListener
) : ViewBindingDialogFragment<CoreDialogHoursMinuteBinding>(80) {

    constructor(
        times: Pair<Long, Long>,
        style: Style = Style.COMMON,
        onClickListener: (BottomHourAndMinuteDialog, Long, Long) -> Unit,
    ) : this(times, style, object : OnCompleteListener {
        override fun onComplete(dialog: BottomHourAndMinuteDialog, start: Long, end: Long) {
            onClickListener.invoke(dialog, start, end)
        }
    })

    constructor(
        times: Pair<Long, Long>,
        style: Style = Style.COMMON,
        onSelected: (BottomHourAndMinuteDialog, startHour: Int, startMinute: Int, endHour: Int, endMinute: Int, start: Long, end: Long) -> Unit,
    ) : this(times, style, object : OnCompleteSelectListener {
        override fun onComplete(
            dialog: BottomHourAndMinuteDialog,
            startHour: Int,
            startMinute: Int,
            endHour: Int,
            endMinute: Int,
            start: Long,
            end: Long
        ) {
            onSelected.invoke(dialog, startHour, startMinute, endHour, endMinute, start, end)
        }
    })

    constructor(
        runTime: Long,
        stopTime: Long,
        style: Style,
        onClickListener: (BottomHourAndMinuteDialog, Long, Long) -> Unit
    ) : this(
        runTime to stopTime,
        style,
        onClickListener
    )

    /**
     * Midnight of today in the default time zone, found by formatting the current date as a day
     * string and parsing it back. It is computed on first access and then reused for the dialog's
     * lifetime.
     */
    val todayZero by lazy {
        val date = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val parsePosition = ParsePosition(0)
        sdf.parse(sdf.format(date.time), parsePosition).time
    }

    /**
     * Millisecond units: MIN is 60,000 and HOUR is 3,600,000.
     */
    val MIN: Long = 60000
    val HOUR: Long = 60 * MIN

    override suspend fun CoreDialogHoursMinuteBinding.initializeView() {
        val binding = this
        binding.wheelRunHour.setTextSize(18f)
        binding.wheelRunMin.setTextSize(18f)

        binding.wheelRunHour.setItemsVisibleCount(7)
        binding.wheelRunMin.setItemsVisibleCount(7)

        binding.wheelRunHour.adapter = BottomHourAndMinuteAdapter(style.startHour)
        binding.wheelRunMin.adapter = BottomHourAndMinuteAdapter(style.startMinute)

        binding.wheelStopHour.setTextSize(18f)
        binding.wheelStopMin.setTextSize(18f)

        binding.wheelStopHour.setItemsVisibleCount(7)
        binding.wheelStopMin.setItemsVisibleCount(7)

        binding.wheelStopHour.adapter = BottomHourAndMinuteAdapter(style.endHour)
        binding.wheelStopMin.adapter = BottomHourAndMinuteAdapter(style.endMinute)


        // This view consumes every touch it receives, and renderShapeVisible shows it only while a
        // SELL end hour of 24 is selected.
        binding.shapeStopMin.setOnTouchListener { _, _ -> true }
        binding.wheelStopHour.setOnItemSelectedListener {
            // Index 24 exists only with the SELL end-hour adapter, and choosing it resets the end
            // minute to 0.
            if (style == Style.SELL && it == 24) {
                binding.wheelStopMin.currentItem = 0
            }
            renderShapeVisible(binding)
        }

        binding.wheelStopMin.setOnItemSelectedListener {
            // Snaps any other minute back to 0, so at hour 24 the only reachable time is 24:00.
            if (style == Style.SELL && binding.wheelStopHour.getCurrentItem() == 24 && it != 0) {
                binding.wheelStopMin.currentItem = 0
            }
        }
    }

    override suspend fun CoreDialogHoursMinuteBinding.initializeEvent() {
        val binding = this
        binding.tvCancel.setOnClickListener {
            dismiss()
        }


        binding.tvConfirm.setOnClickListener {
            val startHours = binding.wheelRunHour.getCurrentItem()
            val startMins = binding.wheelRunMin.getCurrentItem()
            val stopHours = binding.wheelStopHour.getCurrentItem()
            val stopMins = binding.wheelStopMin.getCurrentItem()

            // Minute wheels hold 15-minute steps, so the index is multiplied by 15 minutes; hour 9
            // with minute index 2 gives todayZero + 9h + 30min.
            val startTime = startHours * HOUR + startMins * 15 * MIN + todayZero
            var stopTime = stopHours * HOUR + stopMins * 15 * MIN + todayZero
            // An end at or before the start counts as the next day: start 22:00 and end 02:30 give
            // end = todayZero + 26h30m, and equal times give a 24-hour span.
            if (stopTime <= startTime) stopTime += HOUR * 24
            // The three-argument callback always runs; for an OnCompleteSelectListener that is its
            // logging default, and then the seven-argument overload also runs with the raw wheel
            // indexes.
            onClickListener.onComplete(
                this@BottomHourAndMinuteDialog,
                startTime,
                stopTime,
            )

            (onClickListener as? OnCompleteSelectListener)?.onComplete(
                this@BottomHourAndMinuteDialog,
                startHours,
                startMins,
                stopHours,
                stopMins,
                startTime,
                stopTime,
            )

        }
    }

    override fun initializeData() {
        val binding = viewBinding()
        // Date.hours and minutes use the default time zone, and integer division maps a minute to
        // its 15-minute index, so 10:40 selects index 2 (30).
        binding.wheelRunHour.setCurrentItem(Date(times.first).hours)
        // 分钟轮每格 15 分钟
        binding.wheelRunMin.setCurrentItem(Date(times.first).minutes / 15)
        var hours = Date(times.second).hours
        // For SELL, an end between 00:00 and 00:14 is shown as hour 24 rather than 0, so the range
        // closes at the end of the day.
        if (style == Style.SELL && hours == 0 && Date(times.second).minutes / 15 == 0)
            hours = 24
        binding.wheelStopHour.setCurrentItem(hours)
        binding.wheelStopMin.setCurrentItem(Date(times.second).minutes / 15)
        // Runs after positioning so the touch-blocking view matches the initial end hour.
        renderShapeVisible(binding)
    }

    private fun renderShapeVisible(binding: CoreDialogHoursMinuteBinding) {
        binding.shapeStopMin.visibility =
            if (style == Style.SELL && binding.wheelStopHour.getCurrentItem() >= 24)
                View.VISIBLE
            else
                View.GONE
    }


    /**
     * Replaces `times` and, when given, the listener, then shows the dialog tagged with this
     * class's canonical name. A lambda installs a plain OnCompleteListener, so a seven-argument
     * listener set earlier stops getting its overload.
     */
    fun onShow(
        manager: FragmentManager,
        runTime: Long,
        stopTime: Long,
        clickListener: ((BottomHourAndMinuteDialog, Long, Long) -> Unit)? = null
    ) {
        times = runTime to stopTime
        clickListener?.let {
            onClickListener = object : OnCompleteListener {
                override fun onComplete(
                    dialog: BottomHourAndMinuteDialog,
                    start: Long,
                    end: Long
                ) {
                    it(this@BottomHourAndMinuteDialog, start, end)
                }
            }
        }
        this.show(manager, this.javaClass.canonicalName)
    }

    fun onShow(
        manager: FragmentManager,
        pair: Pair<Long, Long>,
        clickListener: ((BottomHourAndMinuteDialog, Long, Long) -> Unit)? = null
    ) {
        onShow(manager, pair.first, pair.second, clickListener)
    }


    /**
     * Each value is a BottomHourAndMinuteAdapter type: both styles use 24 start hours and
     * quarter-hour minutes, while SELL's end-hour wheel uses type 3 with 25 entries.
     */
    sealed class Style(
        val startHour: Int,
        val startMinute: Int,
        val endHour: Int,
        val endMinute: Int
    ) {
        object COMMON : Style(
            0,
            2,
            0,
            2
        )
        object SELL : Style(
            0,
            2,
            3,
            2
        )
    }

    interface OnCompleteListener {
        fun onComplete(dialog: BottomHourAndMinuteDialog, start: Long, end: Long)
    }

    interface OnCompleteSelectListener : OnCompleteListener {
        fun onComplete(
            dialog: BottomHourAndMinuteDialog,
            startHour: Int,
            startMinute: Int,
            endHour: Int,
            endMinute: Int,
            start: Long,
            end: Long
        )

        /**
         * Only logs, so implementers need to supply just the seven-argument overload.
         */
        override fun onComplete(dialog: BottomHourAndMinuteDialog, start: Long, end: Long) {
            info("onComplete")
        }
    }

}
