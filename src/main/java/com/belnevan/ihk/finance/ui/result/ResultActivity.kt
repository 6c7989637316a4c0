/*
 * Shows a result screen that closes itself after a countdown. initializeView collects a flow in
 * the lifecycle scope that emits max down to min. When that flow ends, onBackPressed finishes the
 * activity.
 */
package com.belnevan.ihk.finance.ui.result

import android.util.Log
import com.belnevan.ihk.finance.databinding.FinanceActivityResultBinding
import com.belnevan.mercer.core.ui.ViewBindingActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ResultActivity : ViewBindingActivity<FinanceActivityResultBinding>() {
    private var min = 0
    private val max = 2
    override suspend fun FinanceActivityResultBinding.initializeView() {
        // Counts down from max to min, one step per second, then leaves the screen
        requireLifecycleScope().launch {
            flow {
                for (i in max downTo min) {
                    emit(i)
                }
            }.onEach {
                // With max 2 and min 0, each of the values 2, 1 and 0 waits 1000 ms, so the screen
                // closes after about three seconds.
                delay(1000)
            }.onCompletion {
                // onCompletion also runs when collection is cancelled or throws, so that path ends
                // here too.
                onBackPressed()
            }.collect()
        }
    }

    override suspend fun FinanceActivityResultBinding.initializeEvent() {
        Log.i("initializeEvent: ", "")
    }

    override fun initializeData() {
        Log.i("initializeData: ", "")
    }

    override fun onBackPressed() {
        finish()
    }
}
