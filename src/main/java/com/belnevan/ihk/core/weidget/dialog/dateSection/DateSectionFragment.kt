/*
 * Shows a bottom dialog where the user picks a start day and an end day on two rows of year, month
 * and day wheels, and reports both as epoch milliseconds. initializeView builds one nested
 * year-to-month-to-day list over a span set by direction and critical. It gives that list to both
 * wheel rows and wires each year and month wheel to reload the wheels below it. A preset pair
 * moves the wheels through calculateTimeOffset, and initializeData puts the start row on its first
 * item and the end row on its last. The confirm button checks the order of the two days and passes
 * both to the callback stored by onShow.
 */
package com.belnevan.ihk.core.weidget.dialog.dateSection

import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreFragmentDateSectionBinding
import com.belnevan.mercer.core.tool.AFTER
import com.belnevan.mercer.core.tool.BEFORE
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.tool.calendar
import com.belnevan.mercer.core.tool.day
import com.belnevan.mercer.core.tool.year
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import java.util.Calendar
import java.util.Date

class DateSectionFragment
/**
 * critical is the exclusive upper limit for BackWard and the lower limit for ForWord; type 1 hides
 * the start wheels, which also drops the order check on confirm; time, when set, presets both
 * rows.
 */
constructor(
    private val critical: Long = at(day(1, AFTER), Point(0, 0, 0)),
    private val type: Int = 0,
    private var title: String? = null,
    private val direction: Direction = Direction.BackWard,
    private var time: Pair<Long, Long>? = null
) : ViewBindingDialogFragment<CoreFragmentDateSectionBinding>(Gravity.BOTTOM) {

    // Without a preset pair, both rows open on the defaults set in initializeData.
    fun onShow(manager: FragmentManager, block: (begin: Long, end: Long) -> Unit) {
        show(manager, "DateSectionFragment")
        onSelect = block
    }

    fun onShow(
        manager: FragmentManager,
        pair: Pair<Long, Long>,
        title: String? = null,
        includeToday: Boolean = false,
        block: (begin: Long, end: Long) -> Unit
    ) {
        // time must be stored before show so that initializeView finds it.
        this.time = pair
        this.includeToday = includeToday
        show(manager, "DateSectionFragment")
        onSelect = block
        // Assigned after show, this relies on the fragment transaction from show running later; a
        // null title keeps the constructor's title.
        if (title != null) this.title = title
    }

    private var includeToday: Boolean = false

    private lateinit var startYearAdapter: DateSectionAdapter
    private lateinit var startMonthAdapter: DateSectionAdapter
    private lateinit var startDayAdapter: DateSectionAdapter

    // Stays null until onShow; confirming while it is null only dismisses.
    private var onSelect: ((Long, Long) -> Unit)? = null

    private lateinit var endYearAdapter: DateSectionAdapter
    private lateinit var endMonthAdapter: DateSectionAdapter
    private lateinit var endDayAdapter: DateSectionAdapter


    // ForWord offers days from critical to five years ahead; BackWard offers days from five years
    // back up to critical.
    sealed class Direction {
        object ForWord : Direction()

        object BackWard : Direction()
    }

    override suspend fun CoreFragmentDateSectionBinding.initializeView() {
        tvTitle.text = title
        tvTitle.isVisible = true
        wvStartYear.setCyclic(false)
        wvStartMonth.setCyclic(false)
        wvStartDay.setCyclic(false)
        wvEndYear.setCyclic(false)
        wvEndMonth.setCyclic(false)
        wvEndDay.setCyclic(false)

        // max is exclusive, because the day loop stops at the first day whose time reaches it.
        val min: Long
        val max: Long
        when (direction) {
            Direction.ForWord -> {
                min = critical
                max = 5.year(AFTER)
            }
            Direction.BackWard -> {
                min = 5.year(BEFORE)
                max = critical
            }
        }
        val calendar = calendar()
        calendar.timeInMillis = min
        val minYear = calendar.get(Calendar.YEAR)
        val minMonth = calendar.get(Calendar.MONTH) + 1
        val minDay = calendar.get(Calendar.DAY_OF_MONTH)

        // Reading max - 1 stops a limit at a month's first midnight from adding an empty month: a
        // max of 1 January 00:00 gives December of the previous year as the last month.
        calendar.timeInMillis = max - 1
        val maxYear = calendar.get(Calendar.YEAR)
        val maxMonth = calendar.get(Calendar.MONTH) + 1
        val yearItems = mutableListOf<YearBean>()
        // run gives the day loop a label, so it can leave all three loops at once.
        run {
            for (year in minYear..maxYear) {
                val monthItems = mutableListOf<MonthBean>()

                string(R.string._s_yue, year)
                yearItems +=
                    YearBean(
                        string(R.string._s_nian, year),
                        monthItems,
                        year
                    )

                // Only the first year starts at minMonth and only the last stops at maxMonth; for
                // a min of 20 October 2020, 2020 lists months 10 to 12 and October starts at day
                // 20.
                val start = if (year == minYear) minMonth else 1
                for (month in start..(if (year == maxYear) maxMonth else 12)) {
                    // day 0 of the following month is the last day of this month
                    calendar[year, month, 0, 0, 0] = 0
                    val maximumDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    val dayItems = mutableListOf<DateBean>()

                    monthItems +=
                        MonthBean(
                            string(R.string._s_yue, month),
                            dayItems,
                            month
                        )

                    val startDay = if (year == minYear && month == minMonth) minDay else 1
                    for (day in startDay..maximumDay) {
                        // The six-argument Calendar.set takes a zero-based month and sets hour,
                        // minute and second to 0, so the first listed day can fall earlier than
                        // min on the same date.
                        calendar[year, month - 1, day, 0, 0] = 0
                        val longTime = calendar.time.time
                        // Every later day is later still, so reaching max ends the whole build.
                        if (longTime >= max)
                            return@run
                        val dayItem =
                            DateBean(
                                string(R.string._s_ri, day),
                                longTime,
                                day
                            )
                        dayItems += dayItem
                    }
                }
            }
        }
        wvStartYear.setTextSize(18f)
        wvStartMonth.setTextSize(18f)
        wvStartDay.setTextSize(18f)
        wvStartYear.setItemsVisibleCount(7)
        wvStartMonth.setItemsVisibleCount(7)
        wvStartDay.setItemsVisibleCount(7)
        startYearAdapter = DateSectionAdapter()
        startMonthAdapter = DateSectionAdapter()
        startDayAdapter = DateSectionAdapter()

        // This needs at least one day in the span, because yearItems[0] and its first month are
        // read directly.
        startYearAdapter.submitList(yearItems)
        startMonthAdapter.submitList(yearItems[0].months)
        startDayAdapter.submitList(yearItems[0].months[0].dates)

        // Type 1 hides the start row, so only the end row is shown.
        if (type == 1) {
            wvStartYear.isVisible = false
            wvStartMonth.isVisible = false
            wvStartDay.isVisible = false

            tv.isVisible = false
        }

        wvStartYear.adapter = startYearAdapter
        wvStartMonth.adapter = startMonthAdapter
        wvStartDay.adapter = startDayAdapter

        // Choosing a year reloads the months and the first month's days and resets both to
        // position 0, so the lower wheels never point past their new lists.
        wvStartYear.setOnItemSelectedListener {
            startMonthAdapter.submitList(yearItems[it].months)
            startDayAdapter.submitList(yearItems[it].months[0].dates)
            wvStartMonth.currentItem = 0
            wvStartDay.currentItem = 0
        }
        // The month list comes from the year wheel's current position, so the days always match
        // the visible year.
        wvStartMonth.setOnItemSelectedListener {
            startDayAdapter.submitList(yearItems[wvStartYear.currentItem].months[it].dates)
            wvStartDay.currentItem = 0
        }

        endYearAdapter = DateSectionAdapter()
        endMonthAdapter = DateSectionAdapter()
        endDayAdapter = DateSectionAdapter()

        // The end row opens on the last year, its last month and that month's days, so the default
        // range covers the whole span.
        endYearAdapter.submitList(yearItems)
        endMonthAdapter.submitList(yearItems.last().months)
        endDayAdapter.submitList(yearItems.last().months.last().dates)

        wvEndYear.setOnItemSelectedListener {
            endMonthAdapter.submitList(yearItems[it].months)
            endDayAdapter.submitList(yearItems[it].months[0].dates)
            wvEndMonth.currentItem = 0
            wvEndDay.currentItem = 0
        }
        wvEndMonth.setOnItemSelectedListener {
            endDayAdapter.submitList(yearItems[wvEndYear.currentItem].months[it].dates)
            wvEndDay.currentItem = 0
        }

        wvEndYear.setTextSize(18f)
        wvEndMonth.setTextSize(18f)
        wvEndDay.setTextSize(18f)
        wvEndYear.setItemsVisibleCount(7)
        wvEndMonth.setItemsVisibleCount(7)
        wvEndDay.setItemsVisibleCount(7)

        wvEndYear.adapter = endYearAdapter
        wvEndMonth.adapter = endMonthAdapter
        wvEndDay.adapter = endDayAdapter

        // With no preset pair, the positions from initializeData stay in place.
        if (time == null) return

        val startTime = time!!.first

        calculateTimeOffset(startTime, yearItems) { yearIndex, monthIndex, dayIndex ->
            startMonthAdapter.submitList(yearItems[yearIndex].months)
            startDayAdapter.submitList(yearItems[yearIndex].months[monthIndex].dates)
            wvStartYear.currentItem = yearIndex
            wvStartMonth.currentItem = monthIndex
            wvStartDay.currentItem = dayIndex
        }


        val endTime = time!!.second

        calculateTimeOffset(endTime, yearItems) { yearIndex, monthIndex, dayIndex ->
            endMonthAdapter.submitList(yearItems[yearIndex].months)
            endDayAdapter.submitList(yearItems[yearIndex].months[monthIndex].dates)
            wvEndYear.currentItem = yearIndex
            wvEndMonth.currentItem = monthIndex
            wvEndDay.currentItem = dayIndex
        }
    }

    // Finds the wheel positions of the given time, falling back to 0 where it is not listed
    private fun calculateTimeOffset(
        time: Long,
        yearItems: List<YearBean>,
        block: (yearIndex: Int, monthIndex: Int, dayIndex: Int) -> Unit
    ) {
        // Only year, month and day of month are compared with the bean values, so the time of day
        // is ignored; 15 March 2023 14:30 selects day 15 of month 3 in 2023.
        val instance = java.util.Calendar.getInstance()
        instance.time = Date(time)
        val year = instance[java.util.Calendar.YEAR]
        val month = instance[java.util.Calendar.MONTH] + 1
        val day = instance[java.util.Calendar.DAY_OF_MONTH]

        val yearItem = yearItems.firstOrNull { it.value == year }
        val monthItem = yearItem?.months?.firstOrNull { it.value == month }
        val dayItem = monthItem?.dates?.firstOrNull { it.value == day }
        // A missing year, month or day falls back to index 0 of the list it was searched in; a
        // missing year makes all three indices 0.
        var yearIndex = yearItems.indexOfFirst { it == yearItem }
        if (yearIndex == -1) yearIndex = 0
        var monthIndex = yearItem?.months?.indexOfFirst { it == monthItem } ?: -1
        if (monthIndex == -1) monthIndex = 0
        var dayIndex = monthItem?.dates?.indexOfFirst { it == dayItem } ?: -1
        if (dayIndex == -1) dayIndex = 0


        // post puts the block on the view's message queue, so the wheels are moved after the code
        // running now has finished.
        viewBinding().root.post { block.invoke(yearIndex, monthIndex, dayIndex) }
    }

    override suspend fun CoreFragmentDateSectionBinding.initializeEvent() {
        tvCancel.setOnClickListener { dismiss() }
        tvConfirm.setOnClickListener {
            // Both values are the stored midnight times of the day beans at the selected
            // positions.
            val beginLong = startDayAdapter.dates[wvStartDay.currentItem]
            val endLong = endDayAdapter.dates[wvEndDay.currentItem]
            // The order check runs only while all start wheels are visible, so with type 1 any
            // pair is passed on; equal days are accepted.
            if (viewBinding().wvStartYear.isVisible && viewBinding().wvStartMonth.isVisible && viewBinding().wvStartDay.isVisible) {
                if (beginLong > endLong) {
                    // An inverted range closes the dialog, shows a prompt and never calls
                    // onSelect.
                    dismiss()
                    onPrompt(getString(R.string.kaishishijianyingdayukaishishijian))
                    return@setOnClickListener
                }
            }

            onSelect?.invoke(beginLong, endLong)
            dismiss()
        }
    }

    // The start row goes to its first item and the end row to the last item of its current lists;
    // this reads the adapters built in initializeView.
    override fun initializeData() {
        val binding = viewBinding()
        binding.wvStartYear.currentItem = 0
        binding.wvStartMonth.currentItem = 0
        binding.wvStartDay.currentItem = 0
        binding.wvEndYear.currentItem = endYearAdapter.itemsCount - 1
        binding.wvEndMonth.currentItem = endMonthAdapter.itemsCount - 1
        binding.wvEndDay.currentItem = endDayAdapter.itemsCount - 1
    }
}
