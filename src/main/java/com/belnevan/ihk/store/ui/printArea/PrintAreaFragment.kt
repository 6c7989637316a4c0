/*
 * Shows one list of print areas, kitchen or cashier depending on the type argument, and lets the
 * user add more. The companion invoke stores the type in the arguments, and the delegated property
 * reads it back. The view model's matching stream feeds submitList, and onResume re-queries the
 * list for that type. New names come from the edit dialog, and tapping a row hands it to the
 * edit-area launcher.
 */
package com.belnevan.ihk.store.ui.printArea

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.belnevan.ihk.core.weidget.dialog.CommonEditDialogFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreFragmentPrintAreaBinding
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.ihk.store.ui.editArea.EditArea
import com.belnevan.ihk.store.ui.printArea.adapter.PrintAreaAdapter
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.intArguments
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.weidget.decoration.DirectionDecoration
import kotlinx.coroutines.launch

class PrintAreaFragment :
    CommonFragment<StoreFragmentPrintAreaBinding, PrintAreaViewModel>() {
    companion object {
        const val TYPE = "type"
        operator fun invoke(type: Int): PrintAreaFragment {
            return PrintAreaFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                }
            }
        }
    }

    // 1 = kitchen area, otherwise cashier area
    internal val type: Int by intArguments(TYPE, 1)
    /**
     * Both are resolved once so the decoration lambdas return fixed insets instead of looking up a
     * dimension for each row.
     */
    private val dp15 = dimension(R.dimen.dp_15)
    private val dp1 = dimension(R.dimen.dp_1)

    private val areaAdapter by lazy {
        PrintAreaAdapter {
            // Whatever value the adapter passes on a row click becomes the launcher's input.
            editPrintsAreaLauncher.launch(it)
        }
    }

    private val addAreaDialog by lazy {
        // The dialog's title and hint follow the type, with kitchen strings for 1 and cashier
        // strings for any other value.
        CommonEditDialogFragment.newInstance(if (type == 1) string(R.string.chufangquyu) else string(
            R.string.shouyinquyu
        ),
            if (type == 1) string(R.string.qingshuruchufangquyu) else string(R.string.qingshurushouyinquyu),
            { editText ->
                editText.filters = arrayOf(inputLengthLimit(256))
                editText.maxLines = 1
                editText.setSingleLine()
            }
        ) { dialog, name ->
            dialog.dismiss()
            KeyboardUtils.hideSoftInput(dialog.requireActivity())
            // Each value emitted by addPrintArea triggers another query for the same type, so the
            // new area reaches the screen through the observed stream.
            requireLifecycleScope().launch {
                viewModel().addPrintArea(type, name).collect { _ ->
                    viewModel().queryPrintArea(type)
                }
            }
        }
    }

    internal val editPrintsAreaLauncher = registerForActivityResult(EditArea()) {
    }

    override suspend fun StoreFragmentPrintAreaBinding.initializeView() {
        val binding = this
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContent.adapter = areaAdapter
        // The middle lambda gives the first row an offset of 0 and every later row dp1, while both
        // outer lambdas always give dp15.
        binding.rvContent.addItemDecoration(
            DirectionDecoration.vertical(
                color(R.color.ffeeeeee), dimension(R.dimen.dp_1),
                { index, adapter -> dp15 }, { index, adapter -> if (index != 0) dp1 else 0 },
                { index, adapter -> dp15 }
            )
        )
    }

    override suspend fun StoreFragmentPrintAreaBinding.initializeEvent() {
        val binding = this
        binding.layerAdd.setOnClickListener {
            addAreaDialog.onShow(requireSupportFragmentManager(), "")
        }

        // Only the stream that matches the type is observed, so this fragment never shows the
        // other area's list.
        if (type == 1) {
            observeNullable(viewModel().kitchenArea()) {
                submitList(it)
            }
        } else {
            observeNullable(viewModel().cashierArea()) {
                submitList(it)
            }
        }
    }

    override suspend fun PrintAreaViewModel.initializeData() {
    }

    private fun submitList(values: List<PrintAreaRecord>?) {
        // A null emission is ignored, which leaves the list already submitted on screen.
        values ?: return
        areaAdapter.submitList(values)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the list is reloaded after returning from another
        // screen, such as one started through editPrintsAreaLauncher.
        viewModel().queryPrintArea(type)
    }
}
