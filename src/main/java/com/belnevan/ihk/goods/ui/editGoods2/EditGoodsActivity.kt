/*
 * Provides the add/edit screen for a goods item or a package, chosen by the goods type passed in
 * the intent, and lays it out as one RecyclerView of header, sub-item rows and footer. Footer
 * actions open a delete confirmation or route to a spec picker or combination editor under
 * EDIT_SUB_CONTENT. That screen's result comes back through onActivityResult, is merged into the
 * view model, and is followed by update(). Goods detail loaded by queryAll refills the sub-item
 * rows through the goodsDetail observer. The right navigation text adds or edits, and a
 * "GOODS_LIST" event closes the screen.
 */
package com.belnevan.ihk.goods.ui.editGoods2

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.asType
import com.belvazo.merchant.common.ext.observer
import com.belnevan.ihk.core.weidget.dialog.CommonEditDialogFragment
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.bean.GoodsSubCombinationRecord
import com.belnevan.ihk.goods.bean.SubContent
import com.belnevan.ihk.goods.bean.SubTitle
import com.belnevan.ihk.goods.bean.convert
import com.belnevan.ihk.goods.bean.specTypeConvertGoodsCombination
import com.belnevan.ihk.goods.databinding.GoodsActivityEditGoods2Binding
import com.belnevan.ihk.goods.model.SpecTypeRecord
import com.belnevan.ihk.goods.ui.editGoods.EditGoodsActivity.Companion.EDIT_SUB_CONTENT
import com.belnevan.ihk.goods.ui.editGoods.EditGoodsViewModel
import com.belnevan.ihk.goods.ui.editGoods.SubAdapter
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.extra.stringExtraNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 添加/编辑商品
 */
class EditGoodsActivity : CommonActivity<GoodsActivityEditGoods2Binding, EditGoodsViewModel>() {

    /**
     * The default -1 marks a new item; the title and the save action both compare against -1L.
     */
    private val goodsId by longExtra("KEY_GOODS_ID", -1)

    /**
     * A value of 0 takes the spec branch in the footer and in onActivityResult; any other value
     * takes the combination branch.
     */
    private val goodsType by intExtra("KEY_GOODS_TYPE", 0)

    private val typeId by longExtra("KEY_TYPE_ID")

    private val typeName by stringExtraNotNull("KEY_TYPE_NAME")

    /**
     * This is compared with "member_goods_edit" when GOODS_LIST fires, to choose between returning
     * a result and a plain finish.
     */
    private val launcherSource by lazy { strExtra("launcher_source") }

    /**
     * The dialog is lazy, so its text is picked on first show, after initializeView has passed the
     * goods type to the view model that checkGoodsType reads.
     */
    private val confirmDialog by lazy {
        ConfirmInformationDialogFragment(
            content = string(
                if (viewModel().checkGoodsType()) R.string.querenshanchugaishangpin
                else R.string.querenshanchugaitaocan
            ),
            rightAction = { dismiss(); viewModel().onDelete(goodsId) }
        )
    }

    /**
     * The first two callbacks re-run viewModel().update() after row edits; the third suspends
     * until the user enters a maximum count and returns the row's min paired with that count.
     */
    private val subAdapter by lazy {
        SubAdapter(
            goodsType,
            requireLifecycleScope(),
            { _, _, _ -> viewModel().update() },
            { _, _ -> viewModel().update() },
            { _, count, min -> min to interceptBySelectMaxCount(count) }
        )
    }

    override suspend fun GoodsActivityEditGoods2Binding.initializeView() {
        // The goods type must reach the view model before checkGoodsType is read on the next line.
        viewModel().goodsType(goodsType)
        val checkGoodsType = viewModel().checkGoodsType()
        widgetTopNavigation.setCenterText(
            string(
                if (checkGoodsType && goodsId == -1L) R.string.xinzengshangpin
                else if (checkGoodsType) R.string.bianjishangpin
                else if (goodsId == -1L) R.string.xinzengtaocan
                else R.string.bianjitaocan
            ))
        widgetTopNavigation.toggleContentStyle(1)

        // 禁用下拉刷新
        srl.isEnabled = false
        // 设置RecyclerView布局
        rv.layoutManager = FlexboxLayoutManager(requireContext())
        // 设置RecyclerView Adapter
        rv.adapter = ConcatAdapter().apply {
            // Adapter order fixes screen order: header, then sub rows, then footer.
            addAdapter(HeaderAdapter(goodsType))

            addAdapter(subAdapter)

            addAdapter(
                FooterAdapter(
                    goodsType, goodsId,
                    this@EditGoodsActivity, { viewModel() },
                    { confirmDialog.onShow(requireSupportFragmentManager()) },
                    {
                        if (goodsType == 0) {
                            // The ids of the current SubContent rows go out as JSON under "ids".
                            val selectSpec =
                                subAdapter.exposeData().filterIsInstance<SubContent>().map { it.id }

                            route("/sdk/SpecManageActivity")
                                .withInt("KEY_LIST_MODEL", 3)
                                .withString("ids", selectSpec.asJson())
                                .navigation(requireActivity(), EDIT_SUB_CONTENT)
                        } else {
                            // For packages, both the SubContent ids and the SubTitle names are
                            // sent.
                            val selectSpecs =
                                subAdapter.exposeData().filterIsInstance<SubContent>().map { it.id }
                            val specNames =
                                subAdapter.exposeData().filterIsInstance<SubTitle>()
                                    .map { it.name }
                            route("/goods/EditCombinationActivity")
                                .withString("ids", selectSpecs.asJson())
                                .withString("names", specNames.asJson())
                                .navigation(requireActivity(), EDIT_SUB_CONTENT)
                        }
                    }
                )
            )
        }
    }

    /**
     * The method suspends until the shared dialog confirms a positive integer. Blank input, or
     * input that parses to zero or less, shows a prompt and keeps the dialog open. Text that is
     * not a number parses to 0 and gets the same prompt. For example, " 3 " trims to 3 and resumes
     * with 3, while "abc" becomes 0 and is rejected.
     */
    private suspend fun interceptBySelectMaxCount(
        count: Int,
    ): Int = suspendCoroutine { continuation ->
        chooseDialog.onShow(requireSupportFragmentManager(), count.toString(), block = { dialog, value ->
            if (value.isBlank()) {
                onPrompt(string(R.string.qingshuru) + string(R.string.zuiduokexuanguigeshu))
                return@onShow
            }
            val input = try {
                value.trim().toInt()
            } catch (ignore: Exception) {
                0
            }

            if (input <= 0) {
                onPrompt(string(R.string.zuiduokexuanbunengxiaoyu_s, 1))
                return@onShow
            }

            dialog.dismiss()
            try {
                // Resuming a continuation that was already resumed throws IllegalStateException;
                // the catch swallows it.
                continuation.resume(input)
            } catch (ignore: Exception) {
                dialog.dismiss()
            }
        })
    }

    /**
     * One dialog instance is reused for every call; its own block does nothing, and the real
     * handler is supplied on each onShow.
     */
    private val chooseDialog by lazy {
        CommonEditDialogFragment.newInstance(
            title = string(R.string.zuiduokexuanguigeshu),
            hint = string(R.string.qingshuru),
            block = { _, _ -> }
        )
    }

    override suspend fun GoodsActivityEditGoods2Binding.initializeEvent() {
        // 右切按钮
        widgetTopNavigation.setOnRightTextClickListener {
            if (goodsId == -1L) {
                viewModel().addGoods()
            } else {
                // Editing goes ahead only when the store-status query emits true.
                observeNotNull(viewModel().queryStoreStatus().toLiveData()) {
                    if (it) {
                        viewModel().editGoods()
                    }
                }
            }
        }

        observer<Boolean>("GOODS_LIST") {
            if (launcherSource == "member_goods_edit") {
                resultFinish {
                    putExtra("KEY_GOODS_TYPE", goodsType)
                }
            } else {
                finish()
            }
        }
    }

    override suspend fun EditGoodsViewModel.initializeData() {
        // Each non-null detail replaces the sub rows with its converted combinations.
        observeNullable(goodsDetail()) { bean ->
            subAdapter.submitList(bean.goodsCombinations.convert())
        }
        // The query runs after the observer is registered, so the loaded detail reaches the
        // adapter.
        queryAll(typeId, typeName, goodsType, goodsId)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == EDIT_SUB_CONTENT) {
            // A null intent or a missing extra leaves this null.
            val selectSipsListMaps = data?.getStringExtra("ids")?.asType<List<Long>>()

            if (goodsType == 0) {
                val spec = data
                    ?.getStringExtra("KEY_LIST_SPEC_CONETNT")
                    ?.asType<List<SpecTypeRecord>>()
                    ?: emptyList()
                // All rule ids of the returned spec types are flattened in order. If they equal
                // the returned id list, the method returns early and update() is skipped.
                val listId = spec.map { it.goodsRuleVOS }.flatten().map { it.id }

                if (listId == selectSipsListMaps) return

                // Types whose names match existing titles keep the current title order, and new
                // types are appended. For example, titles [Size, Color] and spec [Color, Taste,
                // Size] give [Size, Color, Taste].
                val listAll = subAdapter.exposeData()
                val listTitle = listAll
                    .filterIsInstance<SubTitle>()
                val listTitleName = listTitle
                    .map { it.name }
                val listNewTypes = spec
                    .filter {
                        !listTitleName.contains(it.typeName)
                    }
                val listSpecTypeRecords = mutableListOf<SpecTypeRecord>()
                    .apply {
                        addAll(
                            listTitleName
                                .mapNotNull { content ->
                                    spec.firstOrNull {
                                        it.typeName == content
                                    }
                                }
                        )
                        addAll(listNewTypes)

                    }

                // onEach mutates the record objects themselves. A matching record takes
                // maxGoodsCount from the same-named title, or 1 if there is none. The list passed
                // on is the unfiltered one.
                val goodsCombinationRecords = specTypeConvertGoodsCombination(listSpecTypeRecords)
                goodsCombinationRecords
                    .filter {
                        spec.any { first ->
                            first.typeName == it.combinationName
                        }
                    }
                    .onEach { record ->
                        val first = listTitle.firstOrNull {
                            it.name == record.combinationName
                        }
                        record.maxGoodsCount = first?.maxGoodsCount ?: 1
                    }
                viewModel().updateSpecRecord(goodsCombinationRecords.toMutableList())
            } else {
                // Either record may be null when the result lacks that extra.
                val newRecord = data?.getStringExtra("KEY_COMBINATION_NEW")?.asType<GoodsSubCombinationRecord>()
                val origin = data?.getStringExtra("combination")?.asType<GoodsSubCombinationRecord>()
                viewModel().updateComboRecord(
                    newRecord,
                    origin
                )
            }
            // The refresh runs after both the spec branch and the package branch.
            viewModel().update()
        }
    }

}
