/*
 * Screen for creating or editing a goods category. It reads an optional category from the
 * launching intent and uses it to fill the form and the view model. The supply-time picker and the
 * repeat-day screen both write their results into the view model. Observers on times() and
 * repeat() then redraw the matching text views, so the labels always follow view model state. The
 * right navigation button passes the id (null for a new category), the name and the checkbox state
 * to viewModel().edit.
 */
package com.belnevan.ihk.goods.ui.editCategory

import android.view.View
import android.util.Log
import com.belnevan.ihk.core.weidget.dialog.hourAndMinute.BottomHourAndMinuteDialog
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.databinding.GoodsActivityEditCategoryBinding
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity

class EditCategoryActivity :
    CommonActivity<GoodsActivityEditCategoryBinding, EditCategoryViewModel>() {


    /**
     * Read from the intent on every access; null when the extra is absent or is not a
     * GoodsCategory.
     */
    private val category: GoodsCategory? by ParcelableExtraNullableDelegate(GoodsCategory::class.java, "category", null)

    private val editRepeatLauncher = registerForActivityResult(EditRepeat()) {
        // The contract yields null on cancel or a missing intent, and then the current repeat
        // selection is left unchanged.
        if (it != null) viewModel().repeat(it)

    }

    /**
     * Built on first tap with the interval current at that moment; later shows pass the latest
     * interval through onShow. Picker steps become minutes, so startQuarter 2 becomes 30 and
     * endQuarter 3 becomes 45.
     */
    private val dataPickerDialog by lazy {
        BottomHourAndMinuteDialog(
            viewModel().timeInterval(),
            BottomHourAndMinuteDialog.Style.SELL
        ) { dialog, startHour: Int, startQuarter: Int, endHour: Int, endQuarter: Int, _: Long, _: Long ->
            dialog.dismiss()
            // the picker reports minutes as quarter-hour steps
            viewModel().timeInterval(
                startHour,
                startQuarter * 15,
                endHour,
                endQuarter * 15
            )
        }
    }


    override suspend fun EditCategoryViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")


    }

    override suspend fun GoodsActivityEditCategoryBinding.initializeView() {

        category?.apply {
            etCategoryName.setText(category)
            viewModel().repeat(cycle)
            viewModel().timeInterval(start,stop)
            // The box is unchecked only when isShow is exactly 1; isShow 0 or null leaves it
            // checked.
            clientVisibilityView.setChecked(!(null!=isShow&&isShow==1))
            widgetTopNavigation.setCenterText(getString(R.string.goods_edit_category))
        }

        // A new category starts with the visibility box checked.
        if (null==category){
            clientVisibilityView.setChecked(true)
        }
    }

    override suspend fun GoodsActivityEditCategoryBinding.initializeEvent() {
        val supportTime: (View) -> Unit = {
            dataPickerDialog.onShow(requireSupportFragmentManager(),viewModel().timeInterval())
        }

        tvSupplyTime.setOnClickListener(supportTime)
        ivSupplyTime.setOnClickListener(supportTime)
        val openRepeat: (view: View) -> Unit = {
            editRepeatLauncher.launch(viewModel().sellDayCodes())
        }
        tvRepeat.setOnClickListener(openRepeat)
        ivRepeat.setOnClickListener(openRepeat)

        observeNotNull(viewModel().times()) {
            tvSupplyTime.text = StringBuilder().append(it.first).append(" - ").append(it.second).toString()
        }

        widgetTopNavigation.setOnRightTextClickListener{
            viewModel().edit(category?.id,etCategoryName.text.toString(),clientVisibilityView.isChecked())
        }

        observeNotNull(viewModel().repeat()){
            tvRepeat.text = it
        }


    }


}
