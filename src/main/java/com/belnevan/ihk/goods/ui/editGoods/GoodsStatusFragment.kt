/*
 * Lets the user flip three on/off switches for one goods detail held by EditGoodsViewModel: its
 * listing status, its sold-out flag and its recommend flag. Each switch keeps its current state as
 * an Int view tag. A click inverts that tag, shows the new image at once and records in the shared
 * clickAction which switch was hit. When no goods id was passed in, the change is written straight
 * into the cached detail. Otherwise it is sent through the view model, and a Pair of value and
 * success that arrives on the EDIT_GOODS_STATUS bus is routed by clickAction to either commit the
 * value or redraw the previous state.
 */
package com.belnevan.ihk.goods.ui.editGoods

import android.util.Log
import android.widget.ImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.goods.R
import com.belnevan.ihk.goods.databinding.GoodsFragmentGoodsStatusBinding
import com.belnevan.mercer.authenticator.tool.convert
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.ui.CommonFragment

class GoodsStatusFragment : CommonFragment<GoodsFragmentGoodsStatusBinding, EditGoodsViewModel>(true) {

    // 商品id
    private val goodsId: Long by longExtra("KEY_GOODS_ID", -1L)

    override suspend fun GoodsFragmentGoodsStatusBinding.initializeView() {
        // The first two titles depend on checkGoodsType, while the recommend and sold-out titles
        // are fixed.
        tvGoodsStatusTitle.text =
            if (viewModel().checkGoodsType()) string(R.string.shangpinzhuangtai) else string(R.string.taocanzhuangtai)
        tvGoodsSoldOutTitle.text =
            if (viewModel().checkGoodsType()) string(R.string.shangpinshuliang) else string(R.string.taocanshuliang)
        tvGoodsRecommendTitle.text = string(R.string.shifoutuijian)
        tvGoodsSoldOut.text = string(R.string.shouqing)

    }

    override suspend fun GoodsFragmentGoodsStatusBinding.initializeEvent() {
        // Every emission of the detail redraws all three switches, which also resets each view tag
        // to the emitted value. A missing recommend value counts as 0.
        viewModel().goodsDetail().observe(this@GoodsStatusFragment) {
            // 商品状态
            renderGoodsStatus(this, it.upStatus.convert())
            ivGoodsSoldOut.renderStatus(it.sellStatus)
            renderRecommendStatus(this, (it.recommend ?: 0).convert())
        }
        // All three click handlers follow the same steps. They set clickAction first so a later
        // bus reply reaches the right handler, read the tag as a Boolean, negate it and store it
        // back in Int form. They swap the image before any reply comes, then request a change to
        // that one field only.
        ivGoodsStatus.setOnClickListener {
            clickAction = GOODS_STATUS
            val status = !ivGoodsStatus.tag().convert()
            ivGoodsStatus.tag(status.convert())
            ivGoodsStatus.setImageResource(if (status.convert() == 1) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed)
            // 商品状态
            updateGoodsStatus(goodsStatus = status.convert())
        }
        ivGoodsSoldOut.setOnClickListener {
            clickAction = GOODS_SOLD_OUT
            val status = !ivGoodsSoldOut.tag().convert()
            ivGoodsSoldOut.tag(status.convert())
            ivGoodsSoldOut.setImageResource(if (status.convert() == 1) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed)
            // 商品售罄
            updateGoodsStatus(goodsSoldOut = status.convert())
        }

        ivGoodsRecommend.setOnClickListener {
            clickAction = GOODS_RECOMMEND
            val status = !ivGoodsRecommend.tag().convert()
            ivGoodsRecommend.tag(status.convert())
            ivGoodsRecommend.setImageResource(if (status.convert() == 1) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed)
            // 商品推荐
            updateGoodsStatus(goodsRecommend = status.convert())
        }

        val key = EDIT_GOODS_STATUS
        // Each reply is a Pair of the requested value and a success flag. The Pair does not say
        // which field it belongs to, so the switch it applies to depends solely on the most recent
        // clickAction.
        LiveEventBus.get<Pair<Int?, Boolean>>(key).observe(requireLifecycleOwner()) {
            updateGoodsStatus(it)
        }

    }

    override suspend fun EditGoodsViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    /**
     * If clickAction is still empty or matches none of the three constants, the reply is ignored.
     */
    private fun updateGoodsStatus(pair: Pair<Int?, Boolean>) {
        when (clickAction) {
            GOODS_STATUS -> {
                clickGoodsStatus(pair)
            }
            GOODS_SOLD_OUT -> {
                clickGoodsSoldOut(pair)
            }
            GOODS_RECOMMEND -> {
                // 商品推荐
                clickGoodsRecommend(pair)
            }
        }
    }

    // 点击商品状态
    private fun clickGoodsStatus(pair: Pair<Int?, Boolean>) {
        // On success the value is saved into the view model's detail and drawn, so a successful
        // Pair must carry a non-null first value. On failure the unchanged upStatus is redrawn,
        // which undoes the image and tag flipped by the click.
        val goodsStatus = pair.first
        val state = pair.second
        if (state) {
            // 执行成功，重新渲染商品详情数据
            viewModel().edit {
                it.upStatus = goodsStatus!!
            }
            val binding = viewBinding()
            renderGoodsStatus(binding, goodsStatus?.convert()!!)
        } else {
            viewModel().goodsDetail().value?.let { renderGoodsStatus(viewBinding(), it.upStatus.convert()) }
        }
    }

    // 点击商品售罄
    private fun clickGoodsSoldOut(pair: Pair<Int?, Boolean>) {
        // Same pattern for sellStatus. renderStatus also resets the tag, so the next click flips
        // from the confirmed value.
        val goodsSoldOut = pair.first
        val state = pair.second
        if (state) {
            // 执行成功，重新渲染商品详情数据
            viewModel().edit {
                it.sellStatus = goodsSoldOut!!
            }
            val binding = viewBinding()
            binding.ivGoodsSoldOut.renderStatus(goodsSoldOut)
        } else {
            viewModel().goodsDetail().value?.let { viewBinding().ivGoodsSoldOut.renderStatus(it.sellStatus) }
        }
    }

    // 点击商品推荐
    private fun clickGoodsRecommend(pair: Pair<Int?, Boolean>) {
        // Same pattern for recommend. On failure, a null recommend is drawn as off, using 0.
        val goodsRecommend = pair.first
        val state = pair.second
        if (state) {
            // 执行成功，重新渲染商品详情数据
            viewModel().edit {
                it.recommend = goodsRecommend!!
            }
            val binding = viewBinding()
            renderRecommendStatus(binding, goodsRecommend?.convert()!!)
        } else {
            viewModel().goodsDetail().value?.let { renderRecommendStatus(viewBinding(), (it.recommend ?: 0).convert()) }
        }
    }

    private fun renderGoodsStatus(binding: GoodsFragmentGoodsStatusBinding, status: Boolean) {
        binding.tvGoodsStatus.text = string(if (status) R.string.shangjia else R.string.xiajia)
        binding.ivGoodsStatus.renderStatus(status.convert())
    }

    private fun renderRecommendStatus(
        binding: GoodsFragmentGoodsStatusBinding,
        status: Boolean
    ) {
        binding.tvGoodsRecommend.text = string(if (status) R.string.shi else R.string.fou)
        binding.ivGoodsRecommend.renderStatus(status.convert())
    }

    /**
     * A null status is drawn as 0. Writing the tag here keeps it equal to what is shown, and the
     * click handlers rely on that when they invert it.
     */
    private fun ImageView.renderStatus(status: Int?) {
        val state = status ?: 0
        setImageResource(if (state.convert()) R.mipmap.bg_btn_opend else R.mipmap.bg_btn_closed)
        tag(state)

    }

    private fun ImageView.tag(status: Int) {
        setTag(R.id.view_tag, status)
    }

    private fun ImageView.tag(): Int {
        // An absent tag reads as 0. The value is stored as an Int and parsed back through its
        // string form.
        return getTag(R.id.view_tag)?.toString()?.toInt() ?: 0
    }

    private fun updateGoodsStatus(
        goodsStatus: Int? = null,
        goodsSoldOut: Int? = null,
        goodsRecommend: Int? = null
    ) {
        // Without a loaded detail nothing is saved or sent, even though the click has already
        // flipped the image and tag.
        val goodsDetail = viewModel().goodsDetail().value
        if (goodsDetail == null) {
            return
        }
        // goodsId stays -1 when the KEY_GOODS_ID extra is absent. In that case only the in-memory
        // detail changes and all three switches are redrawn, with no request and no bus reply.
        if (goodsId == -1L) {
            if (goodsStatus != null) {
                goodsDetail.upStatus = goodsStatus
            }
            if (goodsSoldOut != null) {
                goodsDetail.sellStatus = goodsSoldOut
            }
            if (goodsRecommend != null) {
                goodsDetail.recommend = goodsRecommend
            }
            val binding = viewBinding()
            renderGoodsStatus(binding, goodsDetail.upStatus.convert())
            binding.ivGoodsSoldOut.renderStatus(goodsDetail.sellStatus)
            renderRecommendStatus(binding, (goodsDetail.recommend ?: 0).convert())
        } else {
            // goodsType 0 calls updateGoodsStatus and goodsType 1 calls updateCabGoodsStatus. Any
            // other type, or a null detail id, sends nothing. From the click handlers exactly one
            // of the three values is non-null, and clickAction is passed along with it.
            when (goodsDetail.goodsType) {
                0 -> {
                    val goodsId = goodsDetail.id
                    if (goodsId != null) {
                        // 商品
                        viewModel().updateGoodsStatus(
                            goodsId,
                            goodsStatus,
                            goodsSoldOut,
                            goodsRecommend,
                            clickAction
                        )
                    }
                }
                1 -> {
                    val goodsId = goodsDetail.id
                    if (goodsId != null) {
                        // 套餐
                        viewModel().updateCabGoodsStatus(
                            goodsId,
                            goodsStatus,
                            goodsSoldOut,
                            goodsRecommend,
                            clickAction
                        )
                    }
                }
            }
        }
    }

    companion object {

        // 商品状态 操作
        const val EDIT_GOODS_STATUS = "edit_goods_status"
        const val GOODS_STATUS = "GoodsStatus"

        // 点击商品售罄
        const val GOODS_SOLD_OUT = "GoodsSoldOut"

        // 点击商品推荐
        const val GOODS_RECOMMEND = "GoodsRecommend"

        /**
         * Because this lives in the companion object, it is a single value shared by every
         * instance of this fragment. It keeps the last click until another click overwrites it.
         */
        var clickAction = ""
    }

}
