/*
 * Shows and edits the order's person count, using "order_way" to pick the title, the bounds and
 * where each change goes. The count lives in the count view's tag, and every write through the
 * `num` property also updates the view model. The plus and minus buttons and pushed
 * "order_info_change" events both write through `num`. Only button changes reach `operate`, which
 * clamps them, prompts at the minimum and then either saves through the view model or posts an
 * event, depending on the parent fragment.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.util.Log
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.model.push.OrderResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentPersonNumBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.providers.OnEditPersonNum
import com.belnevan.ihk.order.ui.orderStatus.status.PreviewStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.status.SwitchFoodsStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.support.queryAtLeast
import com.belnevan.ihk.order.ui.orderStatus.support.queryAtMost
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonFragment

class PersonNumFragment : CommonFragment<OrderFragmentPersonNumBinding, OrderStatusViewModel>(true) {

    /**
     * Looks in the parent fragment first, then the activity; it is null when neither implements
     * OnEditPersonNum.
     */
    private val editRemarkProvider by lazy {
        (parentFragment as? OnEditPersonNum)
                ?: requireActivity() as? OnEditPersonNum
    }

    private val useWay by intExtra("order_way", 0)

    override suspend fun OrderFragmentPersonNumBinding.initializeView() {
        // Any way other than 0 or 2 gets the first title.
        tvContentTitle.text = if (useWay != 0 && useWay != 2) {
            string(R.string.canjushuliang)
        } else {
            string(R.string.yongcanrenshu)
        }
    }

    override suspend fun OrderFragmentPersonNumBinding.initializeEvent() {
        // Loaded details overwrite the count, and that write also goes to the view model.
        observeNotNull(viewModel().queryOrderDetailLiveData()) {
            tvNum.num = it.personNum
        }

        // Without a provider, no click or push listeners are registered, so the count is
        // display-only.
        if (editRemarkProvider == null) {
            return
        }

        // Keeps the fragment itself so the push listener calls orderInfoChange on the fragment
        // rather than on the binding receiver.
        val self = this@PersonNumFragment

        ivMinus.singleClick { operate(this@initializeEvent, -1) }
        ivPlus.singleClick { operate(this@initializeEvent, +1) }
        lifecycleObserver<String>("order_info_change") {
            self.orderInfoChange(it)
        }
    }

    override suspend fun OrderStatusViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    private fun minValue(): Int {
        return queryAtLeast(useWay)
    }

    private fun maxValue(): Int {
        return queryAtMost(useWay)
    }

    fun operate(binding: OrderFragmentPersonNumBinding, op: Int) {
        // A null provider counts as disabled.
        if (editRemarkProvider?.enabled() != true) return

        var num = binding.tvNum.num
        // Both bounds are applied, the lower one last. With a minimum of 1 and a count of 1, pressing minus
        // keeps 1 and shows the prompt.
        num = minValue().coerceAtLeast(maxValue().coerceAtMost(num + op))
        val minValue = queryAtLeast(useWay)
        // The prompt only appears when clamping left the count unchanged at the minimum, and only
        // for ways 1 and 0; other ways clamp silently.
        if (useWay == 1 && binding.tvNum.num == num && num == minValue) {
            val message = getString(R.string.canjushuliangbunengxiaoyu_0)
            onPrompt(message)
        } else if (useWay == 0 && binding.tvNum.num == num && num == minValue) {
            val message = getString(R.string.yongcanrenshubunengxiaoyu_1)
            onPrompt(message)
        }
        if (binding.tvNum.num == num) return

        binding.tvNum.num = num
        // Way 1 changes stay local, with no save and no event.
        if (useWay == 1) return
        val parent = parentFragment
        // Any parent other than these two gets only the local change.
        if (parent is SwitchFoodsStatusFragment) {
            val order =
                viewModel().queryOrderDetailLiveData().value ?: return
            viewModel().editPersonCount(order.id, num) {
                postMode("edit_person_count", num)
            }
        } else if (parent is PreviewStatusFragment) {
            postMode("edit_person_count", num)
        }
    }

    // The current count is kept in the view's tag; the view model is updated on every change
    private var TextView.num: Int
        get() {
            // Before the first write the tag is empty, so the minimum is returned.
            return getTag(com.belnevan.mercer.core.R.id.view_tag) as? Int ?: minValue()
        }
        set(value) {
            viewModel().editPersonNum(value)
            text = value.toString()
            setTag(com.belnevan.mercer.core.R.id.view_tag, value)
        }

    // Applies a pushed person-count change when it belongs to the current order
    private fun orderInfoChange(result: String) {
        // Malformed JSON makes Gson throw instead of returning.
        if (result.isBlank()) return
        val orderResult = Gson().fromJson<OrderResult>(result, object : TypeToken<OrderResult>() {}.type)
        // Pushes for other scopes or other orders are ignored.
        if (orderResult.scope == "order_person_count_change" && orderResult.takeOutOrderId == viewModel().query().id) {
            val personCount = orderResult.data?.toInt() ?: return
            viewBinding().tvNum.let {
                it.num = personCount
                // Posted like a local edit, but nothing is saved through the view model.
                postMode("edit_person_count", personCount)
            }
        }
    }
}
