/*
 * Shows the days of the week as a checkable list and returns the checked ones to the caller. The
 * day codes arrive in the "ids" extra, and an empty list becomes all seven codes.
 * RepeatRecord.allDatas builds the rows, testing each code for membership in that set. The adapter
 * gets the rows in initializeData, and taps on rows change them in place. On back, the checked
 * rows go out as the RECORDS array with RESULT_OK, or RESULT_CANCELED if none is checked.
 */
package com.belnevan.ihk.goods.ui.editCategory

import com.belnevan.mercer.core.tool.extra.objectExtraNotNull
import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.goods.databinding.GoodsActivityRepeatBinding
import com.belnevan.mercer.core.ui.ViewBindingActivity

class EditRepeatActivity : ViewBindingActivity<GoodsActivityRepeatBinding>() {

    companion object {
        /**
         * Result extra key under which the checked records are returned as an array.
         */
        const val RECORDS = "records"
    }

    private val ids by objectExtraNotNull<List<Int>>(
        "ids",
        emptyList()
    )

    // No preselected days means every day is selected
    private val realIds by lazy(LazyThreadSafetyMode.NONE) {
        // Example: ids = [] gives [7, 1, 2, 3, 4, 5, 6], which is ALL_CODE in Sunday-first order.
        ids.ifEmpty { RepeatCyclePeriod.ALL_CODE }
    }

    private val adapter: EditRepeatAdapter by lazy {
        EditRepeatAdapter()
    }

    private val contents by lazy {
        RepeatRecord.allDatas { it in realIds }
    }

    override suspend fun GoodsActivityRepeatBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
    }

    override suspend fun GoodsActivityRepeatBinding.initializeEvent() {
        // The top-bar left button calls onBackPressed, which the callback below handles, so both
        // back paths produce the same result.
        widgetTopNavigation.setOnLeftClickListener {
            onBackPressed()
        }
        onBackPressedDispatcher.addCallback(this@EditRepeatActivity, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Return the checked records as the result
                val list =
                    adapter.currentList.filter {
                        it.checkedStatus
                    }

                // If nothing is checked, the result counts as a cancel and the caller gets no
                // RECORDS extra at all.
                if (list.isEmpty()) {
                    setResult(Activity.RESULT_CANCELED)
                } else {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(RECORDS, list.toTypedArray())
                    })
                }
                finish()
            }
        })
    }

    override fun initializeData() {
        adapter.submitList(contents)
    }

}
