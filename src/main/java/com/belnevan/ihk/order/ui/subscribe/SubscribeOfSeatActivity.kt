/*
 * Lists the booking records of one seat, whose name and id come from the launching intent. The
 * view model's query for that seat id runs at data setup, on pull-to-refresh and when the edit
 * screen returns. The observed subscribes list then feeds the adapter and the empty-state group.
 * Row taps go to the view model's edit, and interceptOperateByDialog is handed to
 * interceptOperate.
 */
package com.belnevan.ihk.order.ui.subscribe

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivitySubscribeOfSeatBinding
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.extra.stringExtraNotNull
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SubscribeOfSeatActivity :
    CommonActivity<OrderActivitySubscribeOfSeatBinding, SubscribeViewModel>() {

    private val seatName by stringExtraNotNull("KEY_SEAT_NAME")

    private val seatId by longExtra("key_seat_id")

    /**
     * Registered as a field so it exists before the activity starts; any result, whatever its
     * content, triggers a fresh query for the seat.
     */
    private val editSubscribeLauncher =
        registerForActivityResult(EditSubscribe()) {
            viewModel().query(seatId)
        }

    private val adapter by lazy {
        // Receives the record id and the status the adapter computes at tap time.
        SubscribeRecordAdapter { id, status ->
            viewModel().edit(id, status)
        }
    }

    private val confirmRevokeDialog by lazy { ConfirmInformationDialogFragment() }

    override suspend fun OrderActivitySubscribeOfSeatBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
    }

    override suspend fun OrderActivitySubscribeOfSeatBinding.initializeEvent() {
        observeNullable(viewModel().subscribes()) {
            adapter.submitList(it)
            // Only groupEmpty is toggled here, and it shows only when the emitted list has no
            // items.
            groupEmpty.isVisible = it.isEmpty()
        }
        srl.setOnRefreshListener {
            viewModel().query(seatId)
        }
        fabAdd.setOnClickListener {
            // The seat name and id go out as a Pair, the input type EditSubscribe accepts.
            editSubscribeLauncher.launch(seatName to seatId)
        }
    }

    override suspend fun SubscribeViewModel.initializeData() {
        query(seatId)
        // Only the bound function reference is passed; it is not invoked here.
        interceptOperate(this@SubscribeOfSeatActivity::interceptOperateByDialog)
    }

    // Asks for confirmation; resumes with true only when the second button is chosen
    suspend fun interceptOperateByDialog(value: Int): Boolean =
        suspendCancellableCoroutine { continuation ->
            val text = when (value) {
                // Values 1 and 2 each pick their own prompt; any other value, 3 included, falls to
                // shifouyaojiesudangqianyuyue.
                1 -> {
                    getString(R.string.shifouyaowanchengdangqianyuyue)
                }
                2 -> {
                    getString(R.string.shifouyaoquxiaodangqianyuyue)
                }
                else -> {
                    getString(R.string.shifouyaojiesudangqianyuyue)
                }
            }
            // One lazily created dialog serves every call, and the coroutine stays suspended until
            // leftAction or rightAction resumes it.
            confirmRevokeDialog.onShow(
                requireSupportFragmentManager(),
                getString(R.string.tishi),
                text,
                leftAction = {
                    try {
                        // A second resume of the same continuation throws IllegalStateException;
                        // the catch logs it and finally still dismisses the dialog.
                        continuation.resume(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        dismiss()
                    }
                },
                rightAction = {
                    try {
                        continuation.resume(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        dismiss()
                    }
                })
        }
}
