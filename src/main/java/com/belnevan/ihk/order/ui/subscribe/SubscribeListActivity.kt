/*
 * Shows the reservation records of one table seat and lets staff complete, cancel or add them. The
 * seat arrives as JSON in the launching intent, and its id drives every query to
 * SubscribeViewModel. The view model's list LiveData feeds the adapter through a diff callback.
 * The row buttons, the add screen's result and two LiveEventBus channels each lead to a fresh
 * querySubscribe call, so the list reloads after a change. One shared confirmation dialog serves
 * both row cancellation and the view model's interceptOperate hook, which suspends until the user
 * answers.
 */
package com.belnevan.ihk.order.ui.subscribe

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.callback.SubscribeRecordCallback
import com.belnevan.ihk.order.databinding.OrderActivitySubscribeListBinding
import com.belnevan.ihk.order.model.SubscribeRecord
import com.belnevan.ihk.order.model.TableSeat
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.tool.extra.boolExtras
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 预约列表
 */
class SubscribeListActivity :
        CommonActivity<OrderActivitySubscribeListBinding, SubscribeViewModel>() {

    /**
     * Parsed from the "seat" extra on first access only; every query below uses its id.
     */
    private val seat: TableSeat by lazy {
        Gson().fromJson(strExtra("seat"), TableSeat::class.java)
    }

    private val seatStatus: Boolean by lazy {
        boolExtras("seat_status")
    }

    private val confirmRevokeDialog by lazy {
        ConfirmInformationDialogFragment()
    }

    /**
     * Registered as a field so it exists before the activity starts; whatever the editor returns,
     * the list is reloaded for this seat.
     */
    private val editSubscribeLauncher = registerForActivityResult(EditSubscribe()) {
        viewModel().querySubscribe(seat.id)
    }

    internal val subscribeAdapter by lazy {
        SubscribeListAdapter(mutableListOf())
    }

    override suspend fun OrderActivitySubscribeListBinding.initializeView() {
        // With a diff callback set, setDiffNewData below updates only the rows that changed
        // instead of rebuilding the whole list.
        subscribeAdapter.setDiffCallback(SubscribeRecordCallback())
        appointmentRecyclerView.apply {
            adapter = subscribeAdapter
            layoutManager =
                    CustomerLinearLayoutManager(
                            requireContext(),
                            RecyclerView.VERTICAL,
                            false
                    )
        }
        // The add button appears only when the "seat_status" extra is true.
        fabAdd.showOrHide(seatStatus)
    }

    override suspend fun OrderActivitySubscribeListBinding.initializeEvent() {
        subscribeAdapter.apply {
            addChildClickViewIds(R.id.action_btn, R.id.revoke_btn)
            setOnItemChildClickListener { _, view, position ->
                val item = subscribeAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.action_btn -> actionClick(item, 1)
                    R.id.revoke_btn -> actionClick(item, 2)
                }
            }
        }

        fabAdd.setOnClickListener {
            // The editor receives the seat name and id as a pair.
            editSubscribeLauncher.launch(seat.seatName to seat.id)
        }


        observeNotNull(viewModel().subscribeList()) {
            notSubscribeTv.showOrHide(it.isEmpty())
            // toMutableList gives the adapter a new list, which it diffs against its current data.
            subscribeAdapter.setDiffNewData(it.toMutableList())
        }
        // Sticky and not tied to a lifecycle: the last posted value triggers a reload at once, and
        // the observer stays registered until onDestroy removes it.
        LiveEventBus.get<String>("order_synchronous").observeStickyForever(synchronousObserver)
        // Unlike the sync channel, this observer is bound to the lifecycle owner and needs no
        // manual removal.
        LiveEventBus.get<Unit>("EVENT_APPOINTMENT").observe(requireLifecycleOwner()){
            viewModel().querySubscribe(seat.id)
        }
    }

    override suspend fun SubscribeViewModel.initializeData() {
        querySubscribe(seat.id)
        // The view model gets the dialog as a suspending check that returns true for the right
        // button and false for the left.
        interceptOperate(::interceptOperateByDialog)
    }

    private val synchronousObserver by lazy { Observer<String> {
        viewModel().querySubscribe(seat.id)
    } }

    // status: 1 完成, 2 取消(需确认)
    private fun actionClick(item: SubscribeRecord, status: Int) {
        val text = when (status) {
            1 -> getString(R.string.shifouyaowanchengdangqianyuyue)
            2 -> getString(R.string.shifouyaoquxiaodangqianyuyue)
            else -> getString(R.string.shifouyaojiesudangqianyuyue)
        }


        // Only status 2 asks for confirmation and then calls editSubscribe; status 1 calls edit at
        // once, so tapping action_btn completes the record with no dialog.
        if (status == 2) {
            confirmRevokeDialog.onShow(
                supportFragmentManager,
                getString(R.string.tishi),
                text,
                leftAction = { dismiss() },
                rightAction = {

                    viewModel().editSubscribe(item.id, status)
                    dismiss()

                }
            )
        } else {
            viewModel().edit(item.id, status)
        }
    }




    private suspend fun interceptOperateByDialog(value: Int): Boolean {
        return suspendCancellableCoroutine<Boolean> { con->
            val text = when (value) {
                1 -> getString(R.string.shifouyaowanchengdangqianyuyue)
                2 -> getString(R.string.shifouyaoquxiaodangqianyuyue)
                else -> getString(R.string.shifouyaojiesudangqianyuyue)
            }
            // Reuses the same dialog instance as row cancellation.
            confirmRevokeDialog.onShow(requireSupportFragmentManager(),getString(R.string.tishi),text, leftAction = {
                try {
                    // resume throws if the continuation was already resumed, for example after a
                    // second tap; the catch keeps that from crashing, and finally still dismisses
                    // the dialog.
                    con.resume(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    dismiss()
                }
            }, rightAction = {
                try {
                    con.resume(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    dismiss()
                }
            })

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Needed because observeStickyForever is not bound to the lifecycle.
        LiveEventBus.get<String>("order_synchronous").removeObserver(synchronousObserver)
    }
}
