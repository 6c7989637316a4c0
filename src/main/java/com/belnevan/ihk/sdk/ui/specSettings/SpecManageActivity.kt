/*
 * Shows spec categories and their goods in a list and, in select mode, lets the user tick goods
 * and return the choice to the caller. Data starts in initializeData, which queries the view
 * model; the observed categories are fed to the adapter. Adapter callbacks open edit or search
 * screens, and a true result from these makes the list query again. The bottom navigation's
 * action() builds the result intent from the adapter's current list. Selection state lives in the
 * view model, which onChecked and onSelected both read.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.goods.Goods
import com.belnevan.ihk.core.ui.bottomSelect.BottomSelectNavigationFragment
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.databinding.CommonActivitySpecManageBinding
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.extra.intExtra
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity

class SpecManageActivity : CommonActivity<CommonActivitySpecManageBinding, SpecManageViewModel>(),
    BottomSelectNavigationFragment.OnBottomSelectNavigationProvider {

    /*
    * 默认 1 仅 展示
    * 选择 2 可针对具体商品 进行操作
    * */
    private val model by intExtra("KEY_LIST_MODEL", DEFAULT)
    /**
     * Selected ids passed in under "ids", read through the type token; null when absent, and
     * applied once in initializeData.
     */
    private val selecteds by ObjectExtraNullableDelegate<ArrayList<Long>?>(
        "ids",
        object : TypeToken<ArrayList<Long>?>() {}.type,
        null
    )
    
    override suspend fun CommonActivitySpecManageBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = specManageAdapter
        // Bit test on the mode flags: DEFAULT (1) and 2 gives 0, so the list only displays; SELECT
        // (3) and 2 gives 2, so select mode is shown.
        if (model and SELECT_ENABLE == SELECT_ENABLE) {
            groupSelect.visibility = View.VISIBLE
            fcvBottomNavigation.visible()
            widgetTopNavigation.setCenterText(getString(R.string.xuanzeguige))
            widgetTopNavigation.setRightText(getString(R.string.xinzengfenlei))
        } else {
            fcvBottomNavigation.gone()
            widgetTopNavigation.setCenterText(getString(R.string.guigeguanli))
            widgetTopNavigation.setRightText(getString(R.string.tianjia))
        }
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val lineHeight =
                requireContext().resources.getDimension(R.dimen.dp_0_5).toInt()
            val horizontalMargin =
                requireContext().resources.getDimension(R.dimen.dp_15).toInt()
            val paint = Paint().apply {
                color = ColorUtils.getColor(R.color.ffeeeeee)
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row except adapter position 0 gets a top gap of lineHeight, which onDraw
                // fills with the divider.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = lineHeight
                }
            }

            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(canvas, parent, state)
                val left = this.horizontalMargin
                val right = parent.width - this.horizontalMargin
                // Loops over the attached children by layout index rather than adapter position,
                // so the topmost attached child gets no line drawn.
                repeat(parent.childCount) { index ->
                    if (index != 0) {
                        val child = parent.getChildAt(index)
                        val top = child.top
                        // The divider spans from lineHeight above child.top down to child.top,
                        // which is exactly the gap reserved in getItemOffsets.
                        val bottom = child.top - lineHeight
                        canvas.drawRect(Rect(left, bottom, right, top), paint)
                    }
                }
            }
        })
    }

    override suspend fun CommonActivitySpecManageBinding.initializeEvent() {
        observeNotNull(viewModel().categories()) {
            specManageAdapter.submitList(it)
        }
        srl.setOnRefreshListener {
            viewModel().queryAll()
        }
        layerSearch.setOnClickListener {
            // Passes the mode plus a HashSet copy of the current selection, or an empty set when
            // the view model has none.
            search.launch(model to (viewModel().selectedSet()?.toHashSet() ?: hashSetOf()))
        }
        widgetTopNavigation.setOnRightTextClickListener {
            editCategory.launch(null)
        }
    }

    override suspend fun SpecManageViewModel.initializeData() {
        queryAll()
        // Called after queryAll; with no "ids" extra an empty list is applied.
        selectValues(selecteds ?: emptyList())
    }

    override fun navigationProperties(): BottomSelectNavigationFragment.NavigationProperties {
        return BottomSelectNavigationFragment.NavigationProperties(string(R.string.yixuan), string(R.string.wancheng), false)
    }

    override fun navigationNum(): LiveData<CharSequence> {
        return viewModel().selectedNum().asLiveData()
    }

    override fun action() {
        // An empty list sets RESULT_CANCELED; otherwise the transformed specs go back with
        // RESULT_OK. In both cases the screen then closes.
        val origin = specManageAdapter.currentList
        if (origin.isEmpty()) {
            requireActivity().setResult(Activity.RESULT_CANCELED)
        } else {
            val intent = Intent().apply {
                val transformSpec = viewModel().transformSpec(origin)
                putExtra("KEY_LIST_SPEC_CONETNT", transformSpec)
                // Runs after putExtra, so every extra of the launching intent is copied into the
                // result, and a launch extra with the same key replaces the transformed specs.
                putExtras(requireActivity().intent)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
        }
        onBackPressed()
    }


    override fun select(): LiveData<Int> {
        return viewModel().selecteds().asLiveData()
    }

    override fun checkAllSelect(): LiveData<Boolean> {
        return liveData { }
    }

    override fun onAll(value: Boolean) {

    }

    /**
     * Lazy because it needs model, which is read from the intent and so is only ready once the
     * activity has it.
     */
    private val specManageAdapter by lazy {
        SpecManageAdapter(
            model,
            onEditCategory = {
                editCategory.launch(it)
            },
            onAddContent = {
                editContent.launch(it to null)
            },
            onEditContent = {
                editContent.launch(null to it)
            },
            onChecked = {
                viewModel().contains(it.id.toLong())
            },
            onSelected = { adapter, goods ->
                //每个分类 最多选 100
                val list = adapter.currentList.filterIsInstance<Goods>()
                val find = list.filter { goodsContent ->
                    viewModel().contains(goodsContent.id.toLong())
                }.groupBy { goodsContent -> goodsContent.typeId }
                when {
                    // find groups the selected goods in the current list by typeId. Example: if
                    // 100 categories already hold selections and this goods' typeId is not among
                    // them, the tap is rejected with a prompt and false is returned.
                    find.keys.size >= 100 && !find.keys.contains(goods.typeId) -> {
                        onPrompt(
                            StringUtils.getString(
                                R.string.zuiduoxuanze3gefenleideguige,
                                100
                            )
                        )
                        false
                    }

                    else -> find.filterValues { it.size >= 100 }.let { specifyKey ->
                        val flattens = specifyKey.values.flatten()
                        // Categories holding 100 or more selected goods are checked here. A new
                        // goods in such a category is rejected. Unticking one of its selected
                        // goods passes, because that goods is in flattens.
                        when {
                            specifyKey.isNotEmpty()
                                    && !flattens.contains(goods)
                                    && specifyKey.keys.contains(goods.typeId) -> {
                                onPrompt(
                                    StringUtils.getString(
                                        R.string.meizhongguigezuiduoxuanzhong6zhong,
                                        100
                                    )
                                )
                                false
                            }
                            else -> {
                                // Toggles the id in the view model and returns true to the
                                // adapter.
                                if (viewModel().contains(goods.id.toLong())) {
                                    viewModel().removeSelectValue(goods.id.toLong())
                                } else {
                                    viewModel().selectValue(goods.id.toLong())
                                }
                                true
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * Registered as a field initializer, because the activity result API requires registration
     * before the activity is STARTED. A true result reloads the list.
     */
    private val editCategory = registerForActivityResult(EditSpecCategory()) {
        if (it) {
            viewModel().queryAll()
        }
    }
    private val editContent =
        registerForActivityResult(EditSpecContent()) {
            if (it) {
                viewModel().queryAll()
            }
        }

    private val search = registerForActivityResult(SearchSpec()) {
        // Mode 3 equals SELECT. The "selected" set returned by search is applied to the view
        // model. notifyDataSetChanged then rebinds every row so that onChecked reads the new
        // state. Any other mode queries the list again instead.
        if (model == 3) {
            it?.let {
                val serializableExtra =
                    it.getSerializableExtra("selected") as HashSet<Long>?
                if (null != serializableExtra) {
                    viewModel().selectValues(serializableExtra)
                    specManageAdapter.notifyDataSetChanged()
                }
            }
        } else {
            viewModel().queryAll()
        }
    }

    companion object {
        /**
         * Bit flags combined with or: SHOW_ENABLE is 1, SELECT_ENABLE is 2 and SELECT is 3.
         */
        var SHOW_ENABLE = 1 shl 0
        var SELECT_ENABLE = 1 shl 1

        //默认 仅查看
        var DEFAULT = SHOW_ENABLE

        //可以选择
        var SELECT = SHOW_ENABLE or SELECT_ENABLE
    }

}
