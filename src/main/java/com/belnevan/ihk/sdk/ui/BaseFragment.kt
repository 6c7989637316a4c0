/*
 * Base fragment that reads its arguments in onCreate and inflates its typed view binding in
 * onCreateView. Once the host activity exists, it calls prepare, installs a CustomProgress loading
 * style, then initializes the view, events and data. Resource lookups are delegated to
 * OnRequireResourceImpl.
 */
package com.belnevan.ihk.sdk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.belnevan.ihk.sdk.weidget.dialog.CustomProgress
import com.belnevan.mercer.core.throwable.exception.LocalException

abstract class BaseFragment<T : ViewBinding, Params, Result> : BaseLazyFragment(),
    ViewAction<T>, OnDialogAction<Params, Result>, OnRequireResource by OnRequireResourceImpl {
    /**
     * Assigned only in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: T
        protected set

    open fun prepare() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return createViewBinding<ViewBinding>(javaClass, inflater, container) as T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyze(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored before the root is returned so that onActivityCreated can use the binding.
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        prepare()
        // requireContext throws if the fragment is not attached at this point.
        onPrepare({ CustomProgress(requireContext()) }, null)
        binding.initializeView()
        binding.initializeEvent()
        initializeData()
    }


    fun unRealized(msg: String = "暂未实现") = onPrompt(msg)

    fun netWorkError(msg: Any = LocalException("网络异常")) = onPrompt(msg)

    override fun analyze(bundle: Bundle?) {

    }

}
