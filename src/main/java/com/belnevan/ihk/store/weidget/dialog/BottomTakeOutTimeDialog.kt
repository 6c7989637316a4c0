/*
 * A bottom dialog with a non-cyclic wheel of five minute options, showing seven rows at a time. On
 * confirm it passes the number of minutes for the selected row to the constructor's block and
 * dismisses. The labels and the numbers come from the same list, so the wheel index maps straight
 * back to a value.
 */
package com.belnevan.ihk.store.weidget.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreDialogFragmentBottomTakeOutTimeBinding
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import com.belnevan.mercer.core.util.info

class BottomTakeOutTimeDialog(private var block: (Int) -> Unit) : ViewBindingDialogFragment<StoreDialogFragmentBottomTakeOutTimeBinding>(Gravity.BOTTOM) {
    private lateinit var startMonthAdapter: BottomTakeOutTimeAdapter

    /**
     * Each entry pairs a label, formatted from a string resource with the number, with the raw
     * minutes, e.g. 30 becomes (label, 30).
     */
    private val values: List<Pair<String, Int>> by lazy {
        arrayOf(5, 15, 30, 45, 60).map {
            string(R.string.yue_s_fenzhong, it) to it
        }
    }

    override suspend fun StoreDialogFragmentBottomTakeOutTimeBinding.initializeView() {
        wvDate.setTextSize(18f)
        wvDate.setItemsVisibleCount(7)
        wvDate.setCyclic(false)

        startMonthAdapter = BottomTakeOutTimeAdapter().also { it.submitList(values) }
        wvDate.setAdapter(startMonthAdapter)

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvConfirm.setOnClickListener {
            // currentItem indexes values directly because the adapter keeps its order; row 2
            // returns 30.
            block.invoke(values[wvDate.currentItem].second)
            dismiss()
        }
    }

    override suspend fun StoreDialogFragmentBottomTakeOutTimeBinding.initializeEvent() {
        info("initializeEvent")
    }

    override fun initializeData() {
        info("initializeData")
    }

    fun onShow(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }
}
