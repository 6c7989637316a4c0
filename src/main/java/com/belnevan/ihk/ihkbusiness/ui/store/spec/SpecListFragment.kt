/*
 * Shows specs loaded through an activity-scoped SpecViewModel, either for managing them or for
 * picking some and returning them to the calling activity. analyze reads the mode and any
 * preselected ids, initializeView sets titles and the bottom bar for that mode, initializeEvent
 * wires the list, search, back and completion handling, and initializeData starts the load. Loaded
 * specs flow from listSpecLiveData into the full-list adapter. Typing a search swaps the
 * RecyclerView to a second adapter filled from the full list, and clearing the search swaps it
 * back. A back press clears an active search before it closes the activity.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.spec

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.databinding.FragmentSpecListBinding
import com.belnevan.ihk.sdk.ui.CommonFragment
import com.belnevan.ihk.sdk.ui.OnDialogAction
import com.belnevan.ihk.store.model.Goods
import com.belnevan.ihk.store.model.goods.Spec
import kotlinx.coroutines.launch

class SpecListFragment : CommonFragment<FragmentSpecListBinding>() {

    /*是否是点餐选择规格*/
    private var isChoice = false

    /**
     * Scoped to the host activity, so this instance is shared with the activity and any other
     * fragment that asks for it.
     */
    private val specViewModel: SpecViewModel by activityViewModels()
    /**
     * Lazy, so isChoice is read when the adapter is first built; that must happen after analyze
     * sets the mode, or the adapter gets false. The callback shows how many items in the list it
     * receives are checked.
     */
    private val specManageAdapter by lazy {
        SpecManageAdapter(specViewModel, isChoice, this@SpecListFragment) {
            binding.tvChoiceNum.text = it.filter { filter -> filter.checkedStatus }.size.toString()
        }
    }
    /**
     * A second adapter holds only search results, so the full list in specManageAdapter is never
     * cleared by a search.
     */
    private val searchAdapter by lazy {
        SpecManageAdapter(specViewModel, isChoice, this@SpecListFragment) {
            binding.tvChoiceNum.text = it.filter { filter -> filter.checkedStatus }.size.toString()
        }
    }

    /*已选择的规格*/
    private var choiceIds: List<Long>? = null

    override fun analyze(savedInstanceState: Bundle?) {
        super.analyze(savedInstanceState)
        (arguments ?: savedInstanceState)?.let {
            // isChoice is true only when the arguments (or saved bundle) hold 4 under KEY_IS_CHOICE.
            // A missing key falls back to 1, and no bundle leaves it false.
            isChoice = it.getInt(KEY_IS_CHOICE, 1) == 4
        }

        // Preselected ids come from the activity intent as a JSON array, e.g. "[3,7]" becomes [3,
        // 7], and are applied once the list arrives.
        if (requireActivity().intent.hasExtra("ids")) {
            choiceIds = Gson().fromJson(
                requireActivity().intent.getStringExtra("ids"),
                object : TypeToken<List<Long>>() {}.type
            )
        }
    }

    override fun FragmentSpecListBinding.initializeView() {
        if (isChoice) {
            binding.widgetTopNavigation.setCenterText(getString(R.string.xuanzeguige))
            binding.widgetTopNavigation.setRightText(getString(R.string.xinzengfenlei))
            // The counter starts at 0 and is updated by the adapters' callbacks as items are
            // checked.
            binding.tvChoiceNum.text = "0"
            binding.conBottomOperate.visibility = View.VISIBLE
        } else {
            binding.widgetTopNavigation.setCenterText(getString(R.string.guigeguanli))
            binding.widgetTopNavigation.setRightText(getString(R.string.tianjia))
            binding.conBottomOperate.visibility = View.GONE
        }

        if (isChoice) {
            binding.rlSearch.visibility = View.GONE
        }
    }

    override fun FragmentSpecListBinding.initializeEvent() {
        binding.widgetTopNavigation.setOnLeftClickListener {
            requireActivity().finish()
        }
        binding.widgetTopNavigation.setOnRightTextClickListener {
            // This posts the pair to the shared view model, so whatever observes currentPosition
            // reacts; this fragment does nothing more itself.
            specViewModel.currentPosition.value = 2 to null
        }

        binding.rv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = specManageAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {

                // Dimensions are truncated to whole pixels for the Rect math below.
                val lineHeight = requireContext().resources.getDimension(R.dimen.dp_0_5).toInt()
                val horizontalMargin = requireContext().resources.getDimension(R.dimen.dp_15).toInt()
                val paint = Paint().apply {
                    color = ColorUtils.getColor(R.color.ffeeeeee)
                }

                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item except adapter position 0 gets a lineHeight gap above it, which
                    // onDraw fills with the divider.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.top = lineHeight
                    }
                }

                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    super.onDraw(c, parent, state)
                    val right = parent.width - horizontalMargin
                    repeat(parent.childCount) { i ->
                        when (i) {
                            // Child index 0 is the first attached view, not necessarily adapter
                            // position 0, and gets no divider.
                            0 -> return@repeat
                            else -> {
                                val view = parent.getChildAt(i)
                                val top = view.top
                                // The rectangle spans from lineHeight above the view's top down to
                                // its top, exactly the gap that getItemOffsets reserved, inset by
                                // horizontalMargin on both sides.
                                val bottom = view.top - lineHeight
                                c.drawRect(Rect(horizontalMargin, bottom, right, top), paint)
                            }
                        }
                    }
                }

            })
        }

        // This clears and refills the full-list adapter, even while a search is shown.
        specViewModel.listSpecLiveData.observe(this@SpecListFragment) {
            it?.let {
                specManageAdapter.clear()
                if (it.isEmpty()) {
                    binding.rv.visibility = View.GONE
                    binding.rlSearch.visibility = View.GONE
                    binding.tvEmpty.visibility = View.VISIBLE
                } else {
                    binding.rv.visibility = View.VISIBLE
                    binding.rlSearch.visibility = View.VISIBLE
                    binding.tvEmpty.visibility = View.GONE
                    // Only items that are Goods and whose id is in choiceIds are pre-checked;
                    // other items are left as they came.
                    choiceIds?.let { list ->
                        it.forEach { spec ->
                            if (list.contains(spec.id.toLong()) && spec is Goods)
                                spec.checkedStatus = true
                        }
                    }
                    specManageAdapter.add(it)
                }
                specManageAdapter.notifyDataSetChanged()
                // Choice mode keeps the search bar hidden even though the non-empty branch above
                // shows it.
                if (isChoice) {
                    binding.rlSearch.visibility = View.GONE
                }
            }
        }
        // The list starts in the empty state; the observer switches it once a list arrives.
        binding.tvEmpty.visibility = View.VISIBLE
        binding.rv.visibility = View.GONE

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Null text counts as empty, and surrounding spaces are dropped, so " red "
                // searches for "red".
                val filterText = p0?.toString()?.trim() ?: ""
                // An empty query restores the full-list adapter and drops the old results.
                if (filterText.isEmpty()) {
                    searchAdapter.clear()
                    searchAdapter.notifyDataSetChanged()
                    binding.rv.visibility = View.VISIBLE
                    binding.rv.adapter = specManageAdapter
                    return
                }
                binding.rv.adapter = searchAdapter
                // Results are rebuilt on each keystroke from the full list: only type 1 items are
                // kept, and a match needs ruleName to contain the query case-sensitively, so "red"
                // matches "red large" but not "Red".
                val result = specManageAdapter.getDatas()
                    .filter {
                        when (it.type) {
                            1 -> true
                            else -> false
                        }
                    }
                    .map { it as Goods }
                    .filter { it.ruleName?.contains(filterText) == true }
                searchAdapter.clear()
                searchAdapter.add(result)
                searchAdapter.notifyDataSetChanged()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        if (isChoice) {
            binding.tvComplete.setOnClickListener {
                val allData = specManageAdapter.getDatas()
                // With nothing loaded the caller gets RESULT_CANCELED and no data.
                if (allData.isNullOrEmpty()) {
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                } else {
                    val intent = Intent().apply {
                        putExtra("KEY_LIST_SPEC_CONETNT", specViewModel.transformSpec(allData))
                        // The launching intent's extras, including "ids", are copied back after
                        // the spec content; a same-named extra there would overwrite it.
                        putExtras(requireActivity().intent)
                    }
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                }
                requireActivity().finish()
            }
        }

        // Tied to the fragment's lifecycle, so this handler is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this@SpecListFragment, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.rv.adapter == searchAdapter) {
                    // Clearing the text triggers onTextChanged with an empty query, which puts the
                    // full-list adapter back.
                    binding.etSearch.setText("")
                } else {
                    requireActivity().finish()
                }
            }

        })

        binding.widgetTopNavigation.setOnLeftClickListener {
            // Routing the left button through the dispatcher gives it the same search-aware back
            // behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initializeData() {
        // The query runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            specViewModel.querySpecClassify(this@SpecListFragment)
        }
    }

    companion object {

        /**
         * Argument key read in analyze to pick the mode.
         */
        const val KEY_IS_CHOICE = "is_choice"
    }
}
