/*
 * Screen for searching goods by name. Pressing the search key on the input sends the trimmed
 * keyword to the view model. Both the view model's goods stream and its search stream replace the
 * shown list, so whichever emits last is displayed. Each row can open the editor through an
 * activity-result launcher or toggle its sold-out state. A true edit result reruns the query with
 * the search box's current text.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import android.graphics.Color
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.databinding.GoodsActivitySearchBinding
import com.belnevan.ihk.goods.ui.editGoods2.EditGoods
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration

class SearchGoodsActivity : CommonActivity<GoodsActivitySearchBinding, GoodsManageViewModel>() {
  /**
   * Built lazily on first access in initializeView, when it is assigned to the RecyclerView; its
   * edit callback goes through editGoodsLauncher.
   */
  private val adapter by lazy {
    GoodsSimpleRecordAdapter(
      editGoods = {
        editGoodsLauncher.launch(it)
      },
      onToggleSoldOut = {
        viewModel().toggleSoldOut(it, 1)
      },
    )
  }
  /**
   * Registered as a property initializer, so it exists before the activity starts, as the Activity
   * Result API requires; the Boolean result is passed on to addOrEditAfter.
   */
  val editGoodsLauncher = registerForActivityResult(EditGoods()) {
    addOrEditAfter(it)
  }

  /**
   * Only a true result reloads; a false result leaves the current list untouched.
   */
  private fun addOrEditAfter(it: Boolean) {
    if (it) {
      viewModel().query(viewBinding().etSearch.string())
    }
  }

  override suspend fun GoodsManageViewModel.initializeData() {
    Log.i(TAG, "initializeData: ")
  }

  override suspend fun GoodsActivitySearchBinding.initializeView() {
    BarUtils.setStatusBarColor(this@SearchGoodsActivity, Color.WHITE)
    BarUtils.addMarginTopEqualStatusBarHeight(root)
    rv.run {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = this@SearchGoodsActivity.adapter
      // Read once and captured, so every row gets the same bottom spacing.
      val interval = this@SearchGoodsActivity.dimension(R.dimen.dp_12)
      addItemDecoration(
        SpaceDecoration(bottom = { _, _ -> interval })
      )
    }
    srl.isEnabled = false
  }

  override suspend fun GoodsActivitySearchBinding.initializeEvent() {
    ivBack.setOnClickListener { onBackPressed() }
    // Returning true consumes the search action; an empty keyword or any other action returns
    // false so default handling continues.
    etSearch.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        // Trimming makes input of only spaces count as empty, which shows the toast instead of
        // searching.
        val keyword = v.text.trim()
        if (keyword.isEmpty()) {
          ToastUtils.showShort(R.string.qingshurushangpinmingcheng)
          return@setOnEditorActionListener false
        }
        //搜索
        viewModel().queryGoodsByName(keyword.toString())
        return@setOnEditorActionListener true
      }
      false
    }
    // Both observers call submitList, so the list shows the latest emission from either source.
    observeNotNull(viewModel().goods()) {
      adapter.submitList(it)
    }
    observeNotNull(viewModel().searchObserve()) {
      adapter.submitList(it)
    }
  }
}
