/*
 * A compound goods row whose layout every constructor inflates into itself. Callers then fill
 * three text fields and attach a delete handler.
 */
package com.belnevan.ihk.sdk.weidget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.belnevan.ihk.sdk.databinding.EventDataGoodsLayoutBinding

class EventGoodsTextView : LinearLayoutCompat {
  private lateinit var viewBinding: EventDataGoodsLayoutBinding

  constructor(context: Context) : super(context) {
    initView(context, null, 0)
  }

  constructor(
    context: Context,
    attrs: AttributeSet,
  ) : super(context, attrs) {
    initView(context, attrs, 0)
  }

  constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
  ) : super(context, attrs, defStyleAttr) {
    initView(context, attrs, defStyleAttr)
  }

  private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
    viewBinding = EventDataGoodsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * setTitle writes goodsTypeTv, setRemarkText writes goodsCountTv and setPrice writes
   * goodsPriceTv; each string is shown as given, with no formatting.
   */
  fun setTitle(goods : String){
    viewBinding.goodsTypeTv.text=goods
  }


  fun setRemarkText(remark: String) {
    viewBinding.goodsCountTv.text=remark
  }


  fun setPrice(price: String) {
    viewBinding.goodsPriceTv.text=price
  }

  /**
   * Setting a new block replaces the earlier one, and the block receives the delete icon view.
   */
  fun delete(block:(View) ->Unit){
    viewBinding.deleteGoodsIv.setOnClickListener {
      block(it)
    }
  }
}
