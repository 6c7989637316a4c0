/*
 * Provides a screen for editing one print area passed in through the intent, branching everywhere
 * on fatherArea between a kitchen flavour and a cashier flavour. The view setup fills the titles
 * and name and shows the print-mode toggle and delete button conditionally. The data setup loads
 * the area's current bindings into EditAreaViewModel. The event setup wires the pickers, delete
 * confirmation and save, and reads view state left behind by the view setup.
 */
package com.belnevan.ihk.store.ui.editArea

import com.belnevan.mercer.core.tool.extra.objectExtraNotNull
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.constraintlayout.widget.ConstraintLayout
import com.belnevan.ihk.core.util.renderStatus
import com.belnevan.ihk.core.util.tag
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityEditAreaBinding
import com.belnevan.ihk.store.model.PrintAreaRecord
import com.belnevan.ihk.store.ui.editArea.cashier.CashierArea
import com.belnevan.ihk.store.ui.editArea.kitchen.KitchenArea
import com.belnevan.mercer.authenticator.tool.convert
import com.belnevan.mercer.core.ui.CommonActivity

class EditAreaActivity : CommonActivity<StoreActivityEditAreaBinding, EditAreaViewModel>() {

    /**
     * Read from the "content" intent extra; the screen depends on it being present.
     */
    private val areaRecord by objectExtraNotNull<PrintAreaRecord>("content")

    /**
     * Both launchers are created as fields because AndroidX requires result callers to be
     * registered before the activity starts; each returns the picked ids to the view model.
     */
    private val cashierAreaLauncher =
        registerForActivityResult(CashierArea()) { ids ->
            viewModel().selectIds(ids)
        }

    private val kitchenAreaLauncher =
        registerForActivityResult(KitchenArea()) { ids ->
            viewModel().selectIds(ids)
        }

    private val deleteDialogFragment by lazy {
        ConfirmInformationDialogFragment(
            string(R.string.tishi),
            string(R.string.querenshanchuquyu)
        )
    }

    // fatherArea 1 is a kitchen area, anything else a cashier area
    override suspend fun StoreActivityEditAreaBinding.initializeView() {
        val s = when (areaRecord.fatherArea) {
            0 ->  string(R.string.chufangquyumingcheng)
            else -> string(R.string.shouyinquyumingcheng)
        }
        tvAreaNameTitle.setText(s)

        // Sets the same title again, together with the binding texts, so this branch decides the
        // final title.
        if (areaRecord.fatherArea == 1){
            tvAreaNameTitle.setText(string(R.string.chufangquyumingcheng))
            tvBindingTitle.setText(string(R.string.bangdingshangping))
            tvBindingDesc.setText(getString(R.string.chufangquyumiaoshu))
        }else{
            tvAreaNameTitle.setText(string(R.string.shouyinquyumingcheng))
            tvBindingTitle.setText(getString(R.string.bangdingcanzhuoquyu))
            tvBindingDesc.setText(getString(R.string.shouyinquyumiaoshu))
        }
        groupPrintModel.visibility =
            if (areaRecord.fatherArea == 1) VISIBLE else GONE

        if (groupPrintModel.visibility == VISIBLE) {
            ivPrintModel.tag(areaRecord.isDish)
            ivPrintModel.renderStatus(areaRecord.isDish)
            ivPrintModel.setOnClickListener {
                ivPrintModel.renderStatus(it.tag())
            }
        }
        etAreaName.setText(areaRecord.childAreaName)

        // A kcSign of 0 hides deletion for this area.
        tvDelete.visibility = if (areaRecord.kcSign == 0) GONE else VISIBLE
    }

    override suspend fun EditAreaViewModel.initializeData() {
        // Loads the ids already bound to this area, which the pickers later start from.
        if (areaRecord.fatherArea == 1) {
            queryKitchenArea(areaRecord.id)
        }else{
            queryCashierSeats(areaRecord.id)
        }
    }

    override suspend fun StoreActivityEditAreaBinding.initializeEvent() {
        // The text and the icon share one handler, which opens the picker with the area id (0 if
        // null) and the currently selected ids as a set.
        val onClick : (View) -> Unit = {
            val id  = areaRecord.id ?: 0L
            val selectedIds = viewModel().ids().toSet()
            if (areaRecord.fatherArea == 1) {
                kitchenAreaLauncher.launch(id to selectedIds)
            }else{
                cashierAreaLauncher.launch(id to selectedIds)
            }
        }
        tvBinding.setOnClickListener(onClick)
        ivBinding.setOnClickListener(onClick)
        // Reads the visibility set in initializeView, so the delete listener exists only if that
        // ran first and left the button shown.
        if (tvDelete.visibility == VISIBLE) {
            tvDelete.setOnClickListener {
                // The left action only closes the dialog; the right action closes it and then
                // deletes the area.
                deleteDialogFragment.onShow(requireSupportFragmentManager(), leftAction = {
                    dismiss()
                }, rightAction = {
                    dismiss()
                    viewModel().deleteArea(areaRecord.id)
                })
            }
        }

        widgetTopNavigation.setOnRightTextClickListener {
            if (areaRecord.fatherArea == 1){
                // Kitchen saves send the trimmed name plus the print mode read from the icon's
                // tag; cashier saves send only the name.
                viewModel().editKitchenArea(areaRecord.id, etAreaName.text.toString().trim(), ivPrintModel.tag().convert())
            }else{
                viewModel().editCashierArea(areaRecord.id,  etAreaName.text.toString().trim())
            }
        }
        // A view keeps one click listener, so this toggle replaces the one set in initializeView;
        // it flips the tag's boolean and renders the result.
        ivPrintModel.setOnClickListener {
            val checked = !it.tag().convert()
            ivPrintModel.renderStatus(checked.convert())
        }
    }

    override fun StoreActivityEditAreaBinding.convertPage(): ConstraintLayout = content
}
