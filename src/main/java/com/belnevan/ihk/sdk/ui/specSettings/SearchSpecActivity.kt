/*
 * Searches spec entries by keyword: the search action sends the trimmed text and the current
 * selection set to the view model's query, and each non-null list the view model publishes is
 * handed to the simple record adapter. The integer mode read from the intent decides what a row
 * tap does. In mode 3 the tap toggles the row's check status and its id in the selection set,
 * which the back button returns as the result. In other modes it opens the edit screen, and a
 * finished edit closes this screen with RESULT_OK.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.databinding.CommonActivitySpecSearchBinding
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.info
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration

class SearchSpecActivity : CommonActivity<CommonActivitySpecSearchBinding, SpecManageViewModel>() {

    companion object {
        const val SELECT_LIST = "selected"
    }

    /**
     * Defaults to -1 when the extra is missing, which never equals 3.
     */
    private val model:Int by lazy {
        intent.getIntExtra("KEY_LIST_MODEL", -1)
    }

    /**
     * The caller must pass a HashSet<Long> under SELECT_LIST, and row taps change that set in
     * place.
     */
    private val selecteds: HashSet<Long> by lazy {
        intent.getSerializableExtra(SELECT_LIST) as HashSet<Long>
    }

    private  val adapter by lazy {
        SpecSimpleRecordAdapter(model,{ goods ->
            if (model == 3) {
                goods.toggleCheckStatus()
                // add returns false for an id that is already present, so the same tap removes it
                // instead: tapping id 7 twice adds it and then removes it.
                if (!selecteds.add(goods.id.toLong())) selecteds.remove(goods.id.toLong())
            } else
            editContent.launch(null to goods)
        })
    }


    private val editContent = registerForActivityResult(EditSpecContent()){
            isCreateFinish ->
        if (isCreateFinish) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override suspend fun CommonActivitySpecSearchBinding.initializeView() {
        BarUtils.setStatusBarColor(this@SearchSpecActivity, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(root)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        val margin =dimension(R.dimen.dp_5)
        val decoration =
            SpaceDecoration(top = { _, _ -> margin })
        rv.addItemDecoration(decoration)
        // 禁用下拉刷新
        srl.isEnabled = false

    }

    override suspend fun CommonActivitySpecSearchBinding.initializeEvent() {
        ivBack.setOnClickListener {
            if(model == 3) {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(SELECT_LIST,selecteds)
                })
            }
            finish()
        }
        etSearch.setOnEditorActionListener { v, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A keyword of only spaces trims to empty, so it shows a toast and leaves the
                // action unhandled.
                val key = v.text.trim()
                if(key.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.please_input_space))
                    return@setOnEditorActionListener false
                }
                viewModel().query(key,selecteds)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        observeNotNull(viewModel().contents()){
            adapter.submitList(it)
        }


    }

    override suspend fun SpecManageViewModel.initializeData() {
        info( "initializeData")
    }


}
