/*
 * Edits one combination record: its name, its list of sub-goods rules, the minimum and maximum
 * number of goods a buyer may pick, and the spec groups attached to each rule. The record comes
 * from the "combination" extra. Text watchers, adapter callbacks and two activity-result launchers
 * change it in place. One launcher picks sub-goods and the other picks spec groups for the row
 * stored in currentGoodsId and currentPosition. On confirm, back() validates the record and passes
 * it to the view model, and a true result from addPackageSpec() returns the record as JSON to the
 * caller. Confirming delete returns RESULT_OK without that JSON.
 */
package com.belnevan.ihk.goods.ui.combination

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.bean.GoodsSubCombinationRecord
import com.belnevan.ihk.goods.bean.SubRecord
import com.belnevan.ihk.goods.databinding.GoodsActivityEditCombinationBinding
import com.belnevan.ihk.goods.ui.MAX_GOODS_COUNT
import com.belnevan.ihk.goods.ui.adapter.ComboGoodsAdapter
import com.belnevan.ihk.goods.ui.callback.SubRecordCallback
import com.belnevan.ihk.sdk.ui.specSettings.SpecManageActivity
import com.belnevan.mercer.core.extension.isBlank
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.inputAmountLimit
import com.belnevan.mercer.core.tool.inputLengthLimit
import com.belnevan.mercer.core.tool.observeForeverNotNull
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.extra.objectExtraNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.AppOptionUtils
import com.belnevan.mercer.core.util.DialogUtils
import com.belnevan.mercer.core.util.info
import com.belnevan.mercer.core.weidget.rv.CustomerLinearLayoutManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.RecyclerView

class
EditCombinationActivity :
    CommonActivity<GoodsActivityEditCombinationBinding, EditCombinationViewModel>() {

    // combinationId of the row whose spec screen was last opened, or -1 before any.
    // updateSpecByGoodsId finds the row to update by this id.
    private var currentGoodsId: Long = -1L
    // Adapter position of that same row, used only to refresh it with notifyItemChanged.
    private var currentPosition: Int = -1
    private val launcherType by intExtra("launcher_type")
    // A missing extra yields an empty record with no rules. Read once, so edits to it are kept.
    internal val combination by lazy { combinationExtra }
    // When the extra is absent, the default has an empty name and an empty rule list, so back()
    // stops at the first check (no goods added).
    private val combinationExtra by objectExtraNotNull(
        name = "combination",
        default = GoodsSubCombinationRecord(
            "",
            arrayListOf(),
            null,
            0
        )
    )

    private val confirmInformationDialogFragment: ConfirmInformationDialogFragment by lazy {
        ConfirmInformationDialogFragment()
    }

    // Parsed again from the raw extra rather than read from combination, so it keeps the ids the
    // record held on entry no matter what the user edits later. A missing extra makes fromJson
    // return null, which gives an empty list. These ids form the pool a picked row may return to
    // after being removed.
    private val unSelectIds: List<Long> by lazy {
        val json = intent.getStringExtra("combination")
        val oldRecord =
            Gson().fromJson(json, GoodsSubCombinationRecord::class.java)
        val arrayList = arrayListOf<Long>()
        arrayList.addAll(oldRecord?.goodsRules.orEmpty().map { it.combinationId })
        arrayList
    }
    // Names of existing combinations, used by back() to reject a duplicate name.
    private val names: List<String> by objectExtraNotNull(
        name = "names"
    )

    private fun renderMaxCount() {
        info("renderMaxCount")
    }

    override suspend fun GoodsActivityEditCombinationBinding.initializeView() {
        val binding = this
        binding.rvGoods.layoutManager = CustomerLinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.rvGoods.adapter = goodsAdapter
        binding.etCombo.setText(combination.combinationName)

        // The adapter starts from the record's own rule list through the diff callback.
        goodsAdapter.setDiffNewData(combination.goodsRules)
        binding.tvDelete.visibility =
            if (goodsAdapter.itemCount == 0) View.GONE else View.VISIBLE
        // The add controls hide once 100 rules exist. delete() and the selection result repeat the
        // same check.
        binding.groupAddSubGoods.visibility =
            if (combination.goodsRules.size < 100) View.VISIBLE else View.GONE

        renderMaxCount()

        // The maximum field is bounded by inputAmountLimit(1, MAX_GOODS_COUNT), the minimum field
        // by inputAmountLimit(0, MAX_GOODS_COUNT), and both are limited to 3 characters.
        binding.etComboNum.filters =
            arrayOf(inputAmountLimit(1, MAX_GOODS_COUNT), inputLengthLimit(maxLength = 3))
        binding.comboMinGoodsEt.filters =
            arrayOf(inputAmountLimit(0, MAX_GOODS_COUNT), inputLengthLimit(maxLength = 3))
        // Set after the filters, so TextView.setText also runs these initial values through them.
        binding.etComboNum.setText("${combination.maxGoodsCount}")
        binding.comboMinGoodsEt.setText("${combination.minGoodsCount}")

    }


    override suspend fun GoodsActivityEditCombinationBinding.initializeEvent() {
        val binding = this

        // Sends the picker a Triple of the "ids" extra, the ids of the rows now shown, and the
        // original ids that are not shown. Example: original ids [5, 7] with row 7 still shown
        // gives allowSelectIds [5].
        val addSubGoodsFun = { _: View ->

            val ids = intent.getStringExtra("ids")?.let {
                // A JSON literal null makes fromJson return null, hence the fallback to an empty
                // list.
                Gson().fromJson<List<Long>>(it, object : TypeToken<List<Long>>() {}.type)
                    ?: emptyList()
            } ?: emptyList()

            var allIds = goodsAdapter.data.map { it.combinationId }
            val allowSelectIds = arrayListOf<Long>()
            allowSelectIds.addAll(unSelectIds)
            allowSelectIds.removeAll(allIds.toSet())

            selectedLauncher.launch(
                Triple(
                    ids, allIds, allowSelectIds
                )
            )
        }
        binding.ivAddSubGoods.setOnClickListener(addSubGoodsFun)
        binding.tvAddSubGoods.setOnClickListener(addSubGoodsFun)
        binding.etCombo.filters = arrayOf(inputLengthLimit(maxLength = 256))

        binding.etCombo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The right navigation action is enabled only while the name is non-blank.
                binding.widgetTopNavigation.setRightIsEnabled(!s.isNullOrBlank())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        binding.tvDelete.setOnClickListener {
            deleteAll()
        }

        binding.widgetTopNavigation.setOnRightTextClickListener {
            back(binding)
        }

        // Writes the trimmed text into the record on every change. preCombinationName is filled
        // only while it is null, so it keeps the name from before the first edit. Example: "A"
        // edited to "AB" then "ABC" leaves preCombinationName "A" and combinationName "ABC".
        binding.etCombo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.widgetTopNavigation.setRightIsEnabled(!s.isNullOrBlank())
                if (combination.preCombinationName == null)
                    combination.preCombinationName = combination.combinationName

                combination.combinationName = s.toString().trim()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // Events carry a Pair of the goods to remove and its row's adapter position. The observer
        // is tied to the lifecycle owner.
        LiveEventBus
            .get<Any>("delete_spec_rule")
            .observe(requireLifecycleOwner()) {
                it as Pair<Goods, Int>
                deleteChildSpec(it.first, it.second)
            }

        // Only a true value finishes the screen. The record JSON goes under KEY_COMBINATION_NEW,
        // and every incoming extra is copied back with it.
        this@EditCombinationActivity.observeForeverNotNull(viewModel().addPackageSpec()) {
            if (it) {
                val intent = Intent()
                intent.putExtra("KEY_COMBINATION_NEW", combination.asJson())
                intent.putExtras(this@EditCombinationActivity.intent)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override suspend fun EditCombinationViewModel.initializeData() {
        Log.i(this@EditCombinationActivity.TAG, "initializeData: ")
    }

    // On confirm, returns RESULT_OK with only the incoming extras, so this result differs from a
    // save by lacking KEY_COMBINATION_NEW. The left action just dismisses the dialog.
    private fun deleteAll() {
        confirmInformationDialogFragment.onShow(
            supportFragmentManager,
            content = string(R.string.goods_delete_package_hint),
            leftAction = { dismiss() },
            rightAction = {
                val intent = Intent()
                intent.putExtras(this@EditCombinationActivity.intent)
                setResult(Activity.RESULT_OK, intent)
                finish()
            },
        )

    }

    // Checks run in this order: rules present, name non-blank, minimum text present, maximum > 0,
    // minimum >= 0, minimum <= maximum, name not a duplicate. The first failure prompts and
    // returns before the view model is called.
    private fun back(binding: GoodsActivityEditCombinationBinding) {
        if (goodsAdapter.data.isEmpty()) {
            onPrompt(getString(R.string.weitianjiashangpin))
            return
        }

        if (combination.combinationName.isBlank()) {
            onPrompt(getString(R.string.weitianjiaszuheming))
            return
        }
        var maxCount = 0
        // 最多可选
        try {
            // Empty or unparsable text leaves maxCount at 0, which the check below rejects.
            // Example: an empty field gives 0 and the "please enter" prompt.
            maxCount = binding.etComboNum.text.trim().toString().toInt()
        } catch (e: Exception) {
        }

        val minCountText = binding.comboMinGoodsEt.string()

        if (minCountText.isBlank()) {
            onHandle(throwable = LocalException(string(R.string.goods_please_enter_minimum_quantity)))
            return
        }
        //最少可选
        var minCount = 0
        try {
            minCount = minCountText.toInt()
        } catch (e: Exception) {
        }

        // maxGoodsCount is stored before it is checked, so a rejected value stays on the record
        // until the next attempt.
        combination.maxGoodsCount = maxCount
        if (combination.maxGoodsCount <= 0) {
            onHandle(LocalException(string(R.string.qingshuru) + string(R.string.zuiduokexuanshangpinshu)))
            return
        }

        // 最少可选不能为负
        if (minCount < 0) {
            onHandle(throwable = LocalException(string(R.string.goods_minimum_number_cannot_negative)))
            return
        }
        // 最少可选不能大于最多可选
        if (minCount > maxCount) {
            onHandle(throwable = LocalException(string(R.string.goods_min_fail_hint)))
            return
        }
        combination.minGoodsCount = minCount
        // The record's original name, taken from the raw extra, is removed from the copy so
        // keeping the unchanged name is allowed. Example: names [A, B] while editing A gives [B].
        // Renaming to B is rejected, but keeping A passes. remove drops only the first match.
        val exitNames = arrayListOf<String>()
        exitNames.addAll(names)
        val json = intent.getStringExtra("combination")
        json?.let {
            Gson().fromJson<GoodsSubCombinationRecord>(
                it,
                object : TypeToken<GoodsSubCombinationRecord>() {}.type
            )?.let { goodsSubCombinationRecord ->
                val oldName = goodsSubCombinationRecord.combinationName
                oldName?.let { name -> exitNames.remove(name) }
            }
        }

        if (exitNames.contains(combination.combinationName)) {
            onPrompt(string(R.string.shangpingmingchongfu))
            return
        }

        // The result arrives through the addPackageSpec observer set up in initializeEvent.
        val bean = combination.subRecordConvertAddPackageBean()
        viewModel().addPackageSpec(bean)
    }


    // Removes the rule by equality from combination.goodsRules, then redraws the whole list.
    private fun delete(element: SubRecord) {
        combination.goodsRules.remove(element)
        goodsAdapter.notifyDataSetChanged()
        viewBinding().groupAddSubGoods.visibility =
            if (combination.goodsRules.size < 100) View.VISIBLE else View.GONE
        renderMaxCount()
    }


    // Registered in a property initializer, so registration happens before the activity starts, as
    // registerForActivityResult requires. A null result leaves everything unchanged. Picks are
    // de-duplicated by combinationId, keeping the first. raisePrice is taken from the matching
    // previous row (null for new rows), and goodsType is copied only when a previous row exists.
    // Example: previous row 5 has raisePrice 2, and picks [5, 5, 9] become [5, 9], where row 5
    // keeps 2 and its groups and row 9 has null.
    private val selectedLauncher =
        registerForActivityResult(EditCombinationSubContents()) {
            it?.let { selected ->
                val last = goodsAdapter.data
                val newData = selected.toMutableList()
                    .distinctBy { it.combinationId }.map {
                        val previous = last.firstOrNull { old ->
                            old.combinationId == it.combinationId
                        }
                        it.raisePrice = previous?.raisePrice
                        if (previous != null) it.goodsType = previous.goodsType
                        it
                    }
                    .toMutableList()
                goodsAdapter.setDiffNewData(newData)
                // The record now holds the new list, so back() and delete() work on the picked
                // rows.
                combination.goodsRules = newData
                renderMaxCount()

                viewBinding().tvDelete.showOrHide(newData.isNotEmpty())

                viewBinding().groupAddSubGoods.visibility =
                    if (newData.size < 100) View.VISIBLE else View.GONE
                // INVISIBLE rather than GONE keeps the view's layout space when the list is empty.
                viewBinding().tvMarkUpAmount.visibility =
                    if (newData.size == 0) View.INVISIBLE else View.VISIBLE
            }
        }


    // The middle callback argument is ignored, so rows are addressed only by GoodsType and layout
    // position.
    private val goodsAdapter: ComboGoodsAdapter
            by lazy {
                ComboGoodsAdapter(
                    arrayListOf(),
                    launcherType = launcherType,
                    editMaxCount = { goodsType, _, layoutPosition ->
                        editMaxCount(goodsType, layoutPosition)
                    },
                    deleteSpec = { goodsType, _, layoutPosition ->
                        deleteSpecType(goodsType, layoutPosition)
                    },
                ).apply {
                    setDiffCallback(SubRecordCallback())
                    addChildClickViewIds(
                        R.id.iv_delete,
                        R.id.set_goods_spec_iv,
                        R.id.set_goods_spec_tv
                    )
                    setOnItemChildClickListener { _, view, position ->
                        val subRecord = data.getOrNull(position) ?: return@setOnItemChildClickListener
                        when (view.id) {
                            R.id.iv_delete -> {
                                delete(subRecord)
                            }
                            R.id.set_goods_spec_iv, R.id.set_goods_spec_tv -> {
                                launcherSpecActivity(subRecord,position)
                            }
                        }
                    }
                }
            }


    // The input is the flat list of goods ids across the row's spec groups, sent as JSON under
    // "ids" with KEY_LIST_MODEL 3. The output is parsed from KEY_LIST_SPEC_CONETNT and is null
    // when no intent or extra comes back, so the callback does nothing then.
    private val setSpecLauncher = registerForActivityResult(
        object : ActivityResultContract<List<Int>, ArrayList<GoodsType>?>() {

            override fun createIntent(
                context: Context,
                input: List<Int>,
            ): Intent {
                val intent = Intent(context, SpecManageActivity::class.java)
                intent.putExtra(
                    "KEY_LIST_MODEL",
                    3
                )
                val json = input.asJson()
                intent.putExtra("ids", json)
                return intent
            }

            override fun parseResult(
                resultCode: Int,
                intent: Intent?,
            ): ArrayList<GoodsType>? {
                intent?.let {
                    val json = it.getStringExtra("KEY_LIST_SPEC_CONETNT")
                    return json?.let {
                        return@let Gson().fromJson<ArrayList<GoodsType>>(
                            json,
                            object :
                                TypeToken<ArrayList<GoodsType>>() {}.type
                        )
                    }
                }
                return null
            }
        }
    ) {
        it?.let {
            updateSpecByGoodsId(it)
        }
    }

    // Clicks within 200 ms are ignored, and so are groups with no goods. The dialog starts from
    // the group's counts, with null treated as 0. It is dismissed only after all checks pass, so
    // invalid input keeps it open for correction.
    internal fun editMaxCount(
        goodsType: GoodsType,
        layoutPosition: Int,
    ) {
        if (AppOptionUtils.isFastClick(200)) {
            return
        }

        if (goodsType.goodsList.isNullOrEmpty()) {
            return
        }

        DialogUtils.maxAndMinCountDialog(
            requireContext(),
            minCount = goodsType.minGoodsCount ?: 0,
            maxCount = goodsType.maxGoodsCount ?: 0
        ) { dialog: MaterialDialog, minCount: String, maxCount: String ->

            if (minCount.isBlank()) {
                onPrompt(string(R.string.goods_please_enter_minimum_quantity))
                return@maxAndMinCountDialog
            }

            if (maxCount.isBlank()) {
                onPrompt(string(R.string.qingshuru) + string(R.string.zuiduokexuanguigeshu))
                return@maxAndMinCountDialog
            }

            val min = minCount.toInt()
            val max = maxCount.toInt()

            if (min < 0) {
                onPrompt(string(R.string.goods_minimum_number_cannot_negative))
                return@maxAndMinCountDialog
            }
            // A maximum must be at least 1, and the prompt is formatted with that 1.
            if (max <= 0) {
                onPrompt(
                    string(
                        R.string.zuiduokexuanbunengxiaoyu_s,
                        1
                    )
                )
                return@maxAndMinCountDialog
            }
            if (max < min) {
                onPrompt(string(R.string.goods_min_fail_hint))
                return@maxAndMinCountDialog
            }
            // Both counts are written only after every check passes, and only this row is
            // refreshed.
            goodsType.minGoodsCount = min
            goodsType.maxGoodsCount = max
            goodsAdapter.notifyItemChanged(layoutPosition)
            dialog.dismiss()
        }

    }

    // Removes the group from the row's list by equality. It does nothing when the position has no
    // row or the row has no groups.
    internal fun deleteSpecType(
        goodsType: GoodsType,
        layoutPosition: Int,
    ) {
        if (AppOptionUtils.isFastClick()) {
            return
        }
        goodsAdapter.data.getOrNull(layoutPosition)?.goodsType?.remove(goodsType)
        goodsAdapter.notifyItemChanged(layoutPosition)
    }

    // Stores the row first so the result callback can find it. Example: groups holding goods [1,
    // 2] and [3] send ids [1, 2, 3].
    private fun
            launcherSpecActivity(
        subRecord: SubRecord,
        position: Int,
    ) {
        currentGoodsId = subRecord.combinationId
        currentPosition = position
        val ids = arrayListOf<Int>()
        subRecord.goodsType?.forEach { goodsType ->
            goodsType.goodsList?.let {
                ids.addAll(it.map { it.id })
            }
        }
        setSpecLauncher.launch(
            ids
        )
    }

    // Matches the row by the saved combinationId rather than by position, and replaces its groups
    // with a mutable copy of the result.
    private fun updateSpecByGoodsId(
        goodsList: List<GoodsType>,
    ) {
        goodsAdapter.data.firstOrNull { it.combinationId == currentGoodsId }?.let {
            it.goodsType = goodsList.toMutableList()
            goodsAdapter.notifyItemChanged(currentPosition)
        }
    }

    // Finds the group whose Int id, widened to Long, equals the goods' typeId. If removing the
    // goods empties the group, the group is dropped too. Example: group 4 holding one goods loses
    // it and is then removed. The row is refreshed only when a removal happened.
    private fun deleteChildSpec(
        goods: Goods,
        layoutPosition: Int,
    ) {
        val subRecord = goodsAdapter.data.getOrNull(layoutPosition) ?: return
        val goodsTypeList = subRecord.goodsType ?: return
        val type =
            goodsTypeList.firstOrNull {
                it.id.toLong() == goods.typeId
            } ?: return
        if (type.goodsList?.remove(goods) == true) {
            if (type.goodsList.isNullOrEmpty()) {
                subRecord.goodsType?.remove(type)
            }
            goodsAdapter.notifyItemChanged(layoutPosition)
        }
    }
}
