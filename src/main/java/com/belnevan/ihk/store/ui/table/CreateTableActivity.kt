/*
 * Screen for adding a table to an area. It reads a TableInfo passed as JSON in the "tableInfo"
 * extra and shows that table's area name. Two text watchers keep the create button enabled only
 * while both the name field and the seat-count field hold text. Pressing the button sends the area
 * id, seat count and name to the view model, and the screen closes when the view model runs the
 * callback.
 */
package com.belnevan.ihk.store.ui.table

import android.text.Editable
import android.text.TextWatcher

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.ihkbusiness.bean.TableInfo
import com.belnevan.ihk.store.databinding.StoreActivityCreateTableBinding
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity

class CreateTableActivity : CommonActivity<StoreActivityCreateTableBinding, TableInfoVM>() {

    /**
     * The extra is parsed on first access, which happens in initializeView, and it must hold
     * TableInfo JSON.
     */
    private val tableInfo: TableInfo by lazy {
        val json = strExtra("tableInfo")
        Gson().fromJson(json, object : TypeToken<TableInfo>() {}.type)
    }

    override suspend fun StoreActivityCreateTableBinding.initializeView() {
        apply {
            tableAreaTv.text = tableInfo.areaName
        }
    }

    override suspend fun StoreActivityCreateTableBinding.initializeEvent() {
        // The binding is kept as a named reference so the anonymous TextWatcher bodies can pass it
        // to createTableBtnEnable.
        val binding = this
        apply {
            tableNameEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    createTableBtnEnable(binding)
                }

            })
            tableSeatNoEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    createTableBtnEnable(binding)
                }

            })
            createTableBtn.singleClick {
                createTable()
            }
        }
    }

    /**
     * Each field must contain at least one non-whitespace character. For example, the name "A2"
     * with a seat count of " " leaves the button disabled.
     */
    private fun createTableBtnEnable(binding: StoreActivityCreateTableBinding) {
        val tableName = binding.tableNameEt.string()
        val tableSeatNo = binding.tableSeatNoEt.string()
        binding.createTableBtn.apply {
            isEnabled = tableName.isNotBlank() && tableSeatNo.isNotBlank()
        }
    }

    fun createTable() {
        // If the seat or its areaId is null, nothing is sent and the screen stays open. finish
        // runs only inside the callback given to the view model.
        viewModel().createTable(tableInfo.seat?.areaId ?: return,
            viewBinding().tableSeatNoEt.string().toInt(), viewBinding().tableNameEt.string()) {
            finish()
        }
    }
}
