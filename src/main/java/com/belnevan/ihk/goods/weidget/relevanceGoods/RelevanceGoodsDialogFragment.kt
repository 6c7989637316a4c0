/*
 * Centered dialog that lists the goods names of a RuleDelete list under a title given by the
 * caller, and closes from the confirm button. Callers must use onShow, which stores the title and
 * list before showing. initializeView and initializeData read these lateinit fields, so showing
 * the dialog any other way throws when they are accessed.
 */
package com.belnevan.ihk.goods.weidget.relevanceGoods

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.databinding.GoodsDialogFragmentRelevanceGoodsBinding
import com.belnevan.ihk.goods.model.RuleDelete
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class RelevanceGoodsDialogFragment :
    ViewBindingDialogFragment<GoodsDialogFragmentRelevanceGoodsBinding>() {
    private val adapter by lazy { RelevanceGoodsAdapter() }
    private lateinit var list: List<RuleDelete>
    private lateinit var title: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, onShow never set its title and list: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.run {
                // A transparent window background keeps the default dialog background from showing
                // around the layout.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val windowLayoutParams = attributes
                // Width is fixed to the dp_273 dimension in pixels, truncated by toInt; for
                // example, 819.6 px becomes 819.
                windowLayoutParams.width =
                    requireContext().resources.getDimension(R.dimen.dp_273).toInt()
                windowLayoutParams.gravity = Gravity.CENTER
                // Assigning attributes back makes the window apply the changed width and gravity.
                attributes = windowLayoutParams
            }
        }
    }


    fun onShow(manager: FragmentManager, title: String, list: List<RuleDelete>) {
        this.list = list
        this.title = title
        // The class's simple name is used as the fragment tag.
        show(manager, javaClass.simpleName)
    }

    override suspend fun GoodsDialogFragmentRelevanceGoodsBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        tvTitle.text = title

    }

    override fun initializeData() {
        // The adapter receives the list stored by onShow and diffs it against the current rows.
        adapter.submitList(list)
    }

    override suspend fun GoodsDialogFragmentRelevanceGoodsBinding.initializeEvent() {
        tvConfirm.setOnClickListener {
            dismiss()
        }
    }

}
