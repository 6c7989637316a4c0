/*
 * A centered dialog with a transparent window background and a fixed width that shows a title over
 * a list of RuleDelete names and closes on confirm. Callers open it through onShow, which stores
 * the title and list before calling show. initializeView then reads the title, and initializeData
 * submits the list to the lazily built RelevanceGoodsAdapter.
 */
package com.belnevan.ihk.sdk.weidget.relevance

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.databinding.DialogFragmentRelevanceGoodsBinding
import com.belnevan.ihk.sdk.entity.RuleDelete
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class RelevanceGoodsDialogFragment : ViewBindingDialogFragment<DialogFragmentRelevanceGoodsBinding>() {
  private val adapter : RelevanceGoodsAdapter by lazy {
    RelevanceGoodsAdapter()
  }

  /**
   * These are set only by onShow; reading them earlier throws
   * UninitializedPropertyAccessException, so a plain show call must not be used.
   */
  private lateinit var list:List<RuleDelete>
  private lateinit var title: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Re-created after rotation or process death, onShow never set its title and list: close.
    if (savedInstanceState != null) dismiss()
  }

  override fun onStart() {
    super.onStart()
    dialog?.apply {
      window?.also {
        it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val attributes = it.attributes
        // getDimension gives the dp_273 size in pixels as a Float, which is truncated to an Int
        // width; the window height is left as it was.
        val dimension: Float = requireContext().resources.getDimension(R.dimen.dp_273)
        attributes.width = dimension.toInt()
        attributes.gravity = Gravity.CENTER
        // Assigning the attributes back is what applies the new width and gravity to the window.
        it.attributes = attributes
      }
    }
  }

  fun onShow(manager: FragmentManager, title: String, list: List<RuleDelete>) {
    this.list = list
    this.title = title
    // The class simple name becomes the fragment tag.
    super.show(manager, javaClass.simpleName)
  }

  override suspend fun DialogFragmentRelevanceGoodsBinding.initializeView() {
    rv.layoutManager=LinearLayoutManager(requireContext())
    rv.adapter=adapter
    tvTitle.text=title
  }

  override suspend fun DialogFragmentRelevanceGoodsBinding.initializeEvent() {
    tvConfirm.setOnClickListener {
      dismiss()
    }
  }

  override fun initializeData() {
    adapter.submitList(list)
  }


}
