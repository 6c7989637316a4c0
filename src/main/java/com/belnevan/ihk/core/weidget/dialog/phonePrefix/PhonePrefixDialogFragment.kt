/*
 * Shows a bottom dialog fragment that lists country codes and reports the user's choice. onShow
 * stores the callback and a copy of the list, then shows the fragment. If the soft keyboard is
 * visible, it hides the keyboard first and waits 100 ms in the caller's lifecycle scope before
 * showing. The view hooks attach the adapter and the close button, and initializeData submits the
 * stored list. Tapping a row dismisses the fragment and then calls the listener.
 */
package com.belnevan.ihk.core.weidget.dialog.phonePrefix

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.belnevan.ihk.core.model.CountryCode
import com.belnevan.mercer.core.databinding.CoreDialogFragmentPhonePrefixBinding
import com.belnevan.mercer.core.support.OnLifecycleSupport
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhonePrefixDialogFragment :
    ViewBindingDialogFragment<CoreDialogFragmentPhonePrefixBinding>(Gravity.BOTTOM) {

    /**
     * Must be set through onShow before any row is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: (CountryCode) -> Unit

    private val adapter by lazy {
        PhonePrefixAdapter {
            dismiss()
            listener(it)
        }
    }

    private val areaCods by lazy {
        arrayListOf<CountryCode>()
    }


    fun onShow(
        support: OnLifecycleSupport, values: List<CountryCode>, block: (CountryCode) -> Unit,
    ) {
        listener = block
        // Clearing and refilling keeps the same list instance that initializeData submits.
        areaCods.clear()
        areaCods.addAll(values)

        if (KeyboardUtils.isSoftInputVisible(ActivityUtils.getTopActivity())) {
            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity())
            support.requireLifecycleScope().launch {
                delay(100)
                // The tag is the class's canonical name.
                show(
                    support.requireSupportFragmentManager(), this@PhonePrefixDialogFragment::class.java.canonicalName
                )
            }
        } else {
            show(
                support.requireSupportFragmentManager(), this@PhonePrefixDialogFragment::class.java.canonicalName
            )
        }
    }

    override suspend fun CoreDialogFragmentPhonePrefixBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
    }

    override suspend fun CoreDialogFragmentPhonePrefixBinding.initializeEvent() {
        ivDelete.setOnClickListener {
            dismiss()
        }
    }

    override fun initializeData() {
        adapter.submitList(areaCods)
    }

}
