/*
 * Shows a full-width, bottom-anchored dialog with two wheel pickers, one for the hour and one for
 * the minute. Either onShow overload can replace the confirm callback, positions the wheels and
 * then calls show(), which applies the window layout. Cancel only dismisses the dialog. Confirm
 * does not dismiss it. Instead it passes the dialog, the wheel positions and a millisecond value
 * to the callback, and the callback decides whether to close it.
 */
package com.belnevan.ihk.core.weidget.dialog.hourAndMinute

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.databinding.CoreDialogCommonHoursMinuteBinding
import java.util.Date
import java.util.TimeZone

class CommonHourAndMinuteDialog(context: Context,
                                private var confirmOnClickListener: ((Dialog, Int, Int, Long) -> Unit)? = null
) : Dialog(context, R.style.commom_dialog) {

    companion object {
        /**
         * Millisecond constants: HOUR is 3,600,000 and MIN is 60,000. The Long operand makes the
         * products with the wheel indices Long arithmetic.
         */
        private const val HOUR = 1000 * 60 * 60L
        private const val MIN = 1000 * 60L
    }

    /**
     * The first access, made by setContentView in init, inflates the layout, so every later
     * binding use refers to the same views.
     */
    private val binding by lazy {
        CoreDialogCommonHoursMinuteBinding.inflate(LayoutInflater.from(context))
    }

    init {
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // Worked example in UTC+8: 09:30 gives 9 × 3,600,000 + 30 × 60,000 − 28,800,000 = 5,400,000 ms,
            // and times before the zone offset give a negative value.
            val hour = binding.wheelHour.currentItem
            val min = binding.wheelMin.currentItem

            // 减去设备默认时区的偏移
            confirmOnClickListener?.invoke(this, hour, min, hour * HOUR + min * MIN - TimeZone.getDefault().rawOffset)
        }
        binding.wheelHour.setTextSize(18f)
        binding.wheelMin.setTextSize(18f)

        binding.wheelHour.setItemsVisibleCount(7)
        binding.wheelMin.setItemsVisibleCount(7)

        binding.wheelHour.adapter = BottomHourAndMinuteAdapter(0)
        binding.wheelMin.adapter = BottomHourAndMinuteAdapter(1)
    }

    /**
     * The window layout is set after super.show() on every call: bottom gravity, no decor padding,
     * full width and a transparent background.
     */
    override fun show() {
        super.show()
        window!!.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams: WindowManager.LayoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.horizontalMargin = 0f
            attributes = layoutParams
            // Sets the decor view's minimum width to the display's pixel width.
            decorView.minimumWidth = this@CommonHourAndMinuteDialog.context.resources.displayMetrics.widthPixels
            decorView.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * 更改弹窗时间
     * @param time Long 时间戳，取其小时和分钟
     */
    fun onShow(time: Long, block: ((Dialog, Int, Int, Long) -> Unit)?=null) {
        // A null block keeps the existing callback, so one passed to the constructor or to an
        // earlier onShow stays active.
        if (block != null) {
            confirmOnClickListener = block
        }

        // Date.hours and Date.minutes are read in the device's default time zone, and the
        // confirm value subtracts that same zone's offset.
        val date = Date(time)
        // Wheel items are indexed so that the index is the value: for example, 14:05 selects hour
        // item 14 and minute item 5.
        binding.wheelHour.currentItem = date.hours
        binding.wheelMin.currentItem = date.minutes

        show()
    }

    /**
     * The pair's first value becomes the hour wheel index and its second the minute wheel index,
     * with no time-zone handling.
     */
    fun onShow(time: Pair<Int, Int>, block: ((Dialog, Int, Int, Long) -> Unit)?=null) {
        if (block != null) {
            confirmOnClickListener = block
        }

        binding.wheelHour.currentItem = time.first
        binding.wheelMin.currentItem = time.second

        show()
    }

    /**
     * Returns this so the title can be set in a chain before onShow.
     */
    fun setTitle(title: String): CommonHourAndMinuteDialog {
        binding.tvTitle.text = title
        return this
    }
}
