/*
 * Shows the error status layout and turns a tap on its retry view into a retry() call on whichever
 * OnStatusViewModelProvider hosts this fragment.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnevan.ihk.order.databinding.OrderFragmentErrorStatusBinding
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider

/**
 *异常状态展示界面
 */
class ErrorStatusFragment : Fragment() {

    private lateinit var binding: OrderFragmentErrorStatusBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = OrderFragmentErrorStatusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is looked up lazily on the first tap. If neither the activity nor the
        // parent fragment implements the interface, that tap throws a NullPointerException. If
        // there is no parent fragment, requireParentFragment throws IllegalStateException.
        binding.tvRetry.setOnClickListener {
            onViewModelProvider.retry()
        }
    }

    // 优先取宿主 Activity，其次取父 Fragment
    private val onViewModelProvider: OnStatusViewModelProvider by lazy {
        (requireActivity().let {
            (it as? OnStatusViewModelProvider)
                ?: (this@ErrorStatusFragment.requireParentFragment() as? OnStatusViewModelProvider)
        }) ?: throw NullPointerException("onViewModelProvider can not be null.")
    }
}
