/*
 * Shows a goods item's specs or combo groups in a SubAdapter, depending on goodsType, and
 * refreshes the list whenever the view model's goods detail changes. Tapping the operate label
 * opens a picker for the request code EDIT_SUB_CONTENT. onActivityResult merges what comes back
 * into the view model and then calls update. interceptBySelectMaxCount lets the adapter's count
 * interceptor suspend until the user enters a valid count.
 */
package com.belnevan.ihk.goods.ui.editGoods

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.asType
import com.belnevan.ihk.core.weidget.dialog.CommonEditDialogFragment
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.bean.GoodsSubCombinationRecord
import com.belnevan.ihk.goods.bean.SubContent
import com.belnevan.ihk.goods.bean.SubTitle
import com.belnevan.ihk.goods.bean.convert
import com.belnevan.ihk.goods.bean.specTypeConvertGoodsCombination
import com.belnevan.ihk.goods.databinding.GoodsFragmentGoodsPropertyBinding
import com.belnevan.ihk.goods.model.SpecTypeRecord
import com.belnevan.ihk.goods.ui.editGoods.EditGoodsActivity.Companion.EDIT_SUB_CONTENT
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The specs (goods) or set-meal groups (combo) tab of [EditGoodsActivity]: lists them, removes
 * them, edits a spec's optional count and opens the spec picker or the group editor.
 */
class GoodsPropertyFragment : CommonFragment<GoodsFragmentGoodsPropertyBinding, EditGoodsViewModel>(true) {

    /**
     * 0 selects spec mode; any other value selects combo mode, for labels, navigation and result
     * handling alike.
     */
    private val goodsType by intExtra("KEY_GOODS_TYPE", 0)

    /**
     * Lazy because requireLifecycleScope and the helper objects need the fragment to be attached;
     * it is first touched in initializeView.
     */
    private val subAdapter by lazy {
        SubAdapter(
            goodsType,
            requireLifecycleScope(),
            SubRemovalHandler(this),
            CombinationEditNavigator(this),
            CountRangeInterceptor(this)
        )
    }

    override suspend fun GoodsFragmentGoodsPropertyBinding.initializeView() {
        // Both labels switch on the same type check as navigation, so a type other than 0 always
        // shows the combo wording.
        tvPropertyTitle.text = string(if (goodsType == 0) R.string.guige else R.string.taocanzuhe)
        tvPropertyOperate.text = string(if (goodsType == 0) R.string.tianjiaguige else R.string.tianjiazuhe)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = subAdapter
    }

    override suspend fun GoodsFragmentGoodsPropertyBinding.initializeEvent() {
        observeNullable(viewModel().goodsDetail()) { bean ->
            subAdapter.submitList(bean.goodsCombinations.convert())
        }
        // Type 0 opens the spec picker, any other type the group editor; both get the selected ids.
        tvPropertyOperate.setOnClickListener {
            // Only SubContent rows contribute ids; SubTitle rows are headers and are skipped.
            val ids = subAdapter.exposeData().filterIsInstance<SubContent>().map { it.id }
            if (goodsType == 0) {
                route("/sdk/SpecManageActivity")
                    .withInt("KEY_LIST_MODEL", 3)
                    .withString("ids", ids.asJson())
                    .navigation(requireActivity(), EDIT_SUB_CONTENT)
            } else {
                // Combo mode also sends the current group names so the editor knows the existing
                // groups.
                val names = subAdapter.exposeData().filterIsInstance<SubTitle>().map { it.name }
                route("/goods/EditCombinationActivity")
                    .withString("ids", ids.asJson())
                    .withString("names", names.asJson())
                    .navigation(requireActivity(), EDIT_SUB_CONTENT)
            }
        }
    }

    override suspend fun EditGoodsViewModel.initializeData() = Unit

    /**
     * Suspends until a whole number of at least 1 is entered as the new most-choosable count;
     * answers (min, max).
     */
    suspend fun interceptBySelectMaxCount(max: Int, min: Int): Pair<Int, Int> = suspendCoroutine { continuation ->
        CommonEditDialogFragment.newInstance(
            string(R.string.zuiduokexuanguigeshu),
            string(R.string.qingshuru),
            AmountInputConfigurer
        ).onShow(parentFragmentManager, max.toString(), block = { dialog, value ->
            val input = value.trim().toIntOrNull() ?: 0
            if (input <= 0) {
                // An empty, non-numeric or non-positive entry (trimmed, parsed as Int, defaulting
                // to 0) shows a prompt. The dialog stays open and the coroutine stays suspended.
                onPrompt(string(R.string.zuiduokexuanbunengxiaoyu_s, 1))
                return@onShow
            }
            dialog.dismiss()
            runCatching { continuation.resume(min to input) }
        })
    }

    /**
     * Other request codes and any result other than RESULT_OK return early, so cancelling a picker
     * changes nothing.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || requestCode != EDIT_SUB_CONTENT) return
        if (goodsType == 0) {
            // A missing or unparsable extra becomes an empty list, which then replaces every spec
            // in updateSpecRecord.
            val spec = data?.getStringExtra("KEY_LIST_SPEC_CONETNT")?.asType<List<SpecTypeRecord>>() ?: emptyList()
            val titles = subAdapter.exposeData().filterIsInstance<SubTitle>()
            // Spec types already shown keep their place and their max count; new ones go after them.
            val ordered = titles.mapNotNull { title -> spec.firstOrNull { it.typeName == title.name } } +
                spec.filter { record -> titles.none { it.name == record.typeName } }
            // A record matched by name keeps the title's max count; a new one gets 1. For example,
            // with titles [Size max 2] and picked specs [Color, Size], the order becomes [Size,
            // Color] with maxes 2 and 1.
            val records = specTypeConvertGoodsCombination(ordered).onEach { record ->
                record.maxGoodsCount = titles.firstOrNull { it.name == record.combinationName }?.maxGoodsCount ?: 1
            }
            // The spec records are replaced as a whole list.
            viewModel().updateSpecRecord(records.toMutableList())
        } else {
            viewModel().updateComboRecord(
                data?.getStringExtra("KEY_COMBINATION_NEW")?.asType<GoodsSubCombinationRecord>(),
                data?.getStringExtra("combination")?.asType<GoodsSubCombinationRecord>()
            )
        }
        // Runs for both modes only after the records above have been stored.
        viewModel().update()
    }
}
