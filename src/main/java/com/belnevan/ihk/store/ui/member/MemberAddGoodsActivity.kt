/*
 * Lets the user pick which goods go into a member level's benefits. Goods arrive through the view
 * model's goodsList() LiveData as grouped rows (headers plus goods) and are shown in a two-level
 * linkage list. Selection lives in each goods' selected flag. refreshSelected copies the flagged
 * goods into selectedGoodsList and redraws the goods side. The search screen, the edit screen and
 * the per-row and per-group icons all change the flags first and then call refreshSelected, so
 * selectedGoodsList always follows the flags.
 */
package com.belnevan.ihk.store.ui.member

import android.content.Intent
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.Gson
import com.belvazo.merchant.common.ext.asJson
import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.sdk.model.member.MemberGoodsItem
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.LessLinkagePrimaryMemberAdapterConfig
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.LessLinkageSecondaryMemberAdapterConfig
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkagePrimaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityMemberAddGoodsBinding
import com.belnevan.ihk.store.ui.member.ext.launcherEditGoodsActivity
import com.belnevan.ihk.store.ui.member.vm.MemberVM
import com.belnevan.mercer.core.tool.extra.resultFinish
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import java.math.BigDecimal

/**
 * Picks the goods of a member level's benefits; the selection comes in and goes back as JSON under
 * select_goods_list.
 */
class MemberAddGoodsActivity : CommonActivity<StoreActivityMemberAddGoodsBinding, MemberVM>() {

    /**
     * Parsed once, on first access, from the incoming JSON, or empty when Gson returns null. It
     * seeds the selection marks on each list load and supplies the ids sent to the search screen.
     * refreshSelected clears and refills it in place rather than replacing it.
     */
    internal val selectedGoodsList: MutableList<MemberGoodsBean> by lazy {
        Gson().fromJson<MutableList<MemberGoodsBean>>(strExtra(CreateOrEditMemberActivity.SELECT_GOODS_LIST), SelectedGoodsListType().type)
            ?: mutableListOf()
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as
     * ActivityResult registration requires; the edit screen's String result goes to editResult.
     */
    private val launcherEditGoods = registerForActivityResult(launcherEditGoodsActivity) { editResult(it) }

    /**
     * The search result replaces the selection rather than adding to it: returned ids [3, 7] leave
     * only goods 3 and 7 selected and clear every other goods. A result without data or without
     * "ids" changes nothing.
     */
    private val launcherSearch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val ids = it.data?.getStringExtra("ids") ?: return@registerForActivityResult
        val selectIds = Gson().fromJson<List<Long>>(ids, SearchGoodsIdListType().type)
        allGoods().forEach { goods -> goods.selected = selectIds.contains(goods.id) }
        refreshSelected()
    }

    /**
     * Only starts the load. Rows reach the observer in initializeEvent, and since LiveData hands
     * its latest value to a newly active observer, the order of the two calls does not matter.
     */
    override suspend fun StoreActivityMemberAddGoodsBinding.initializeView() {
        viewModel().getGoodsList(2)
    }

    override suspend fun StoreActivityMemberAddGoodsBinding.initializeEvent() {
        topBar.setOnLeftClickListener { finish() }
        searchEdit.setOnClickListener(SearchGoodsClick(searchEdit, 500, this@MemberAddGoodsActivity))
        confirmTv.setOnClickListener(ResultBackClick(confirmTv, 500, this@MemberAddGoodsActivity))
        // Runs on every emission, so a reload rebuilds the whole list. Selection marks are
        // reapplied from selectedGoodsList, which by then already mirrors the flags.
        viewModel().goodsList().observe(this@MemberAddGoodsActivity) { list ->
            // The linkage list needs at least one group to lay out.
            if (list.isEmpty()) return@observe
            val ids = selectedGoodsList.map { it.id }
            // Header rows have no info, so only goods rows get a mark.
            list.forEach { it.info?.selected = ids.contains(it.info?.id) }
            // The primary config binds group titles through titleBindViewHolder's holder type; the
            // secondary config binds headers and goods rows with the holder types of
            // bindHeaderViewHolder and bindViewHolder.
            goodsRv.init(
                list.toMutableList<BaseGroupedItem<MemberGoodsBean>>(),
                LessLinkagePrimaryMemberAdapterConfig(TitleBindViewHolderRef(this@MemberAddGoodsActivity)),
                LessLinkageSecondaryMemberAdapterConfig(
                    BindHeaderViewHolderRef(this@MemberAddGoodsActivity),
                    BindViewHolderRef(this@MemberAddGoodsActivity)
                )
            )
            goodsRv.initAdapter(false)
        }
    }

    /**
     * Rebuilt from the recycler's items on each call, so every call walks the full list, headers
     * filtered out.
     */
    private fun allGoods(): List<MemberGoodsBean> =
        viewBinding().goodsRv.items.filter(NonHeaderFilter).map(ItemInfoMapper).map(MemberGoodsBeanCast)

    /**
     * The list order follows the recycler's order. Only the secondary adapter is notified, which
     * also redraws the group header icons; the primary titles are not rebound here.
     */
    private fun refreshSelected() {
        selectedGoodsList.clear()
        selectedGoodsList.addAll(allGoods().filter { it.selected })
        viewBinding().goodsRv.secondaryAdapter.notifyDataSetChanged()
    }

    /**
     * The cast fails with ClassCastException if groupTitle is not a TextView. The selected flag
     * only drives the view's selected state.
     */
    internal fun titleBindViewHolder(holder: LinkagePrimaryViewHolder, selected: Boolean, item: MemberGoodsItem) {
        (holder.groupTitle as TextView).apply {
            text = item.typeName
            isSelected = selected
        }
    }

    /**
     * The isNotEmpty check is needed because all{} is true on an empty list. A group whose goods
     * all lack a member price would otherwise show as fully selected. With two priced goods, both
     * selected, plus one unpriced goods, the icon shows selected.
     */
    internal fun bindHeaderViewHolder(holder: LinkageSecondaryHeaderViewHolder, item: BaseGroupedItem<MemberGoodsBean>) {
        holder.getView<TextView>(com.belnevan.ihk.sdk.R.id.secondary_header).text = item.header
        val selectIv = holder.getView<AppCompatImageView>(com.belnevan.ihk.sdk.R.id.title_select_iv)
        val group = groupGoods(item).filter { it.memberPrice != null }
        selectIv.setImageResource(selectIcon(group.isNotEmpty() && group.all { it.selected }))
        selectIv.setOnClickListener(BindHeaderSingleClick(selectIv, 500, this, item, selectIv))
    }

    /**
     * Rows without info bind nothing.
     */
    internal fun bindViewHolder(holder: LinkageSecondaryViewHolder, item: BaseGroupedItem<MemberGoodsBean>) {
        val goods = item.info ?: return
        val selectIv = holder.getView<AppCompatImageView>(com.belnevan.ihk.sdk.R.id.select_iv)
        holder.getView<TextView>(com.belnevan.ihk.sdk.R.id.goods_name_tv).text = goods.goodsName
        // An unpriced goods shows the adjust-price text instead of a number and cannot be selected
        // (see selectIvClick).
        holder.getView<TextView>(com.belnevan.ihk.sdk.R.id.member_price_tv).text =
            goods.memberPrice?.toString() ?: getString(R.string.store_adjust_member_price)
        selectIv.setImageResource(selectIcon(goods.selected))
        selectIv.setOnClickListener(BindViewHolderSingleClick(selectIv, 500, this, item, selectIv))
        val editIv = holder.getView<AppCompatImageView>(com.belnevan.ihk.sdk.R.id.member_edit_iv)
        editIv.setOnClickListener(BindViewHolderEditClick(editIv, 500, this, item))
    }

    private fun selectIcon(selected: Boolean) = if (selected) R.drawable.ic_select_circle else R.drawable.ic_not_select_circle

    // Goods of the same type as item, by typeId.
    private fun groupGoods(item: BaseGroupedItem<MemberGoodsBean>): List<MemberGoodsBean> =
        viewBinding().goodsRv.items.filter(NonHeaderFilter).map(PositionGoodsItemCast)
            .filter(TypeIdMatcher((item as MemberGoodsItem).typeId)).mapNotNull { it.info }

    /**
     * Acts like a group checkbox over the priced goods. With 2 of 3 priced goods selected, select
     * becomes true and all 3 are selected; a second click clears all 3. A group with no priced
     * goods gets select = false and nothing changes.
     */
    internal fun titleSelectIvClick(item: BaseGroupedItem<MemberGoodsBean>, selectIv: AppCompatImageView) {
        // Goods without a member price cannot be selected, so a whole group only takes the priced ones.
        val group = groupGoods(item).filter { it.memberPrice != null }
        val select = !group.all { it.selected }
        group.forEach { it.selected = select }
        // Sets the tapped icon at once; refreshSelected then rebinds the rest of the rows.
        selectIv.setImageResource(selectIcon(select))
        refreshSelected()
    }

    /**
     * Header rows (no info) and goods without a member price ignore the click.
     */
    internal fun selectIvClick(item: BaseGroupedItem<MemberGoodsBean>, selectIv: AppCompatImageView) {
        val goods = item.info ?: return
        if (goods.memberPrice == null) return
        goods.selected = !goods.selected
        selectIv.setImageResource(selectIcon(goods.selected))
        refreshSelected()
    }

    /**
     * Header rows have no info and open nothing. The edited goods comes back through editResult.
     */
    internal fun jumpEditGoods(item: BaseGroupedItem<MemberGoodsBean>) {
        item.info?.let(launcherEditGoods::launch)
    }

    /**
     * A null or blank result is ignored. Otherwise every row with the edited id takes the new
     * name, prices, image and sell status. A null name or image becomes "" and a null price
     * becomes zero, while memberPrice is copied as it is, null included.
     */
    private fun editResult(result: String?) {
        if (result.isNullOrBlank()) return
        val value = Gson().fromJson<GoodsBean>(result, GoodsBeanTypeToken().type)
        allGoods().filter { it.id == value.id }.forEach {
            it.goodsName = value.goodsName ?: ""
            it.originalPrice = value.goodsPrice ?: BigDecimal.ZERO
            it.memberPrice = value.memberPrice
            it.avatar = value.goodsImg ?: ""
            it.sellStatus = value.sellStatus
        }
        // Rebuilds the selection from the edited objects and redraws, so the new name and price
        // show.
        refreshSelected()
    }

    internal fun searchGoods() {
        // Sends the current selection as a JSON list of ids under "ids", the same key the search
        // result is read from.
        launcherSearch.launch(Intent(this, MemberGoodsSearchActivity::class.java).putExtra("ids", selectedGoodsList.map { it.id }.asJson()))
    }

    internal fun resultBack() {
        // The selection goes back through SelectedGoodsResult, which gets this activity.
        resultFinish(block = SelectedGoodsResult(this))
    }
}
