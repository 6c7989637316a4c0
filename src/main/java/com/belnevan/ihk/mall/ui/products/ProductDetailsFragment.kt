/*
 * Shows one product's details and lets the user change its quantity in place. The reduce, increase
 * and add-to-cart buttons mutate the passed record's num directly, then run the optional callback
 * from setOperateAction, then call refreshUI. Only the first refreshUI call, made from
 * initializeView, fills the text, main image and picture list. Every call switches between the
 * count controls and the add-to-cart button according to whether num is above zero.
 */
package com.belnevan.ihk.mall.ui.products

import android.os.Bundle
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.getIntString
import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.databinding.MallFragmentProductDetailsBinding
import com.belnevan.ihk.mall.model.ProductRecord
import com.belnevan.mercer.core.tool.deleteLineFlag
import com.belnevan.mercer.core.tool.load
import com.belnevan.mercer.core.tool.loadAdaptiveSize
import com.belnevan.mercer.core.ui.ViewBindingFragment
import java.math.BigDecimal

class ProductDetailsFragment(
    private val record: ProductRecord = ProductRecord("", 0, "", null, BigDecimal.ZERO, "", 0.0, null)
) : ViewBindingFragment<MallFragmentProductDetailsBinding>() {

    private var operateAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, it has lost its product and callback, and the
        // screen no longer holds it to close on back: remove it.
        if (savedInstanceState != null)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }


    /**
     * Returns this so the callback can be chained onto construction; without it the buttons still
     * change the count but notify no one.
     */
    fun setOperateAction(operateAction: () -> Unit): ProductDetailsFragment {
        this.operateAction = operateAction
        return this
    }

    private val adapter =
        object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.mall_product_image) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val ivItem = holder.getView<ImageView>(R.id.iv_item)
                ivItem.loadAdaptiveSize(item)
            }
        }

    override suspend fun MallFragmentProductDetailsBinding.initializeEvent() {

    }

    override suspend fun MallFragmentProductDetailsBinding.initializeView() {
        widgetTopNavigation.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        // Keeps up to 30 off-screen image rows bound, so scrolling back does not load their images
        // again.
        rvImages.setItemViewCacheSize(30)
        rvImages.adapter = adapter
        rvImages.itemAnimator = null

        ivReduce.setOnClickListener {
            // Reduce can only be tapped while the count group shows, which needs num > 0. A tap at
            // 1 drops num to 0, and the refresh brings back the add button.
            record.num--
            operateAction?.invoke()
            refreshUI(this@initializeView)
        }
        ivIncrease.setOnClickListener {
            record.num++
            operateAction?.invoke()
            refreshUI(this@initializeView)
        }
        tvAddToCart.setOnClickListener {
            // This button shows only while num is 0, so the tap makes num 1 and the refresh swaps
            // in the count controls.
            record.num++
            operateAction?.invoke()
            refreshUI(this@initializeView)
        }
        refreshUI(this@initializeView,true)
    }

    private fun refreshUI(binding: MallFragmentProductDetailsBinding,first:Boolean=false){
        if(first){
            with(binding) {
                ivMain.load(record.picture)
                tvName.text = record.title
                tvDescription.text = record.description
                tvPrice.text = record.price.getIntString()
                // Adds a currency sign before the original price, then strikes the price through
                // to set it apart from the current price.
                tvOriginalPrice.text = "\uffe5${record.originalPrice.getIntString()}"
                tvOriginalPrice.deleteLineFlag()
            }
            adapter.setList(record.pictures)
        }
        val num: Int = record.num
        binding.groupCount.isVisible = num > 0
        binding.tvCount.text = num.toString()

        // groupCount was just set from num > 0, so exactly one control shows. For example, num 2
        // shows the count "2" and hides add-to-cart, while num 0 shows only add-to-cart.
        binding.tvAddToCart.isVisible = binding.groupCount.isGone
    }

    override fun initializeData() {

    }
}
