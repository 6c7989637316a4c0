package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.ihk.goods.setMealFromTheEditor
import com.belnevan.ihk.goods.ui.editGoods.EditGoodsActivity
import com.belnevan.ihk.order.model.TableSeat
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.doshoku.DoshokuAdapter
import com.belnevan.ihk.order.ui.doshoku.DoshokuFragment
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusActivity
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartActivity
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.PackageDetailActivity
import com.belnevan.ihk.order.ui.takeaway.self.TakeAwaySelfFragment
import com.belnevan.ihk.sdk.net.CommonStoreApi
import com.belnevan.ihk.sdk.ui.specSettings.SpecManageActivity
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.member.MemberCenterActivity
import com.belnevan.ihk.store.ui.member.MemberConsumerListActivity
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.rmb2f
import com.belnevan.ihk.order.ui.orderParticulars.OrderListParticularsActivity
import com.belnevan.mercer.authenticator.model.ProportionalFee
import com.belnevan.mercer.authenticator.model.TeaReceivingFee
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import com.belvazo.merchant.memberSearch
import com.belvazo.merchant.useMember
import com.belvazo.merchant.rowOf
import com.belvazo.merchant.signIn
import com.belvazo.merchant.tappable
import com.belvazo.merchant.common.model.order.orderGoodsDesc2OrderGoodsBean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import com.belnevan.ihk.goods.R as GoodsR
import com.belnevan.ihk.sdk.R as SdkR
import com.belnevan.ihk.store.R as StoreR

/** Lays the list out on a phone-sized area (Robolectric's default screen leaves it no room). */
fun RecyclerView.laidOut() = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

/** The screen's window laid out tall enough for all its rows. */
private fun Activity.laidOut(): View = window.decorView.apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
}

/** Ordering through the cart (ShoppingCartActivity): at a table (job 23), a set meal at a table (job 24), for a member (job 26; their spending records, job 72), more dishes for an order (job 30), at the counter (job 44, where Check out waits for a dish). */
class CartTest : AppTest() {

    private val api get() = ApiLocator.get(OrderApi::class.java)

    /** One more dish in the Mains category that openStoreWithNoodles made. */
    private fun addToMains(phone: String, name: String, price: Int) {
        val mains = backend.kept("852$phone", "food/merchant/goods_type").single().let { org.json.JSONObject(it).getLong("id") }
        backend.keep("852$phone", "food/merchant/goods", """{"typeId":$mains,"goodsName":"$name","goodsImg":"","remark":"",
            "goodsPrice":$price,"goodsOtherPrice":0,"goodsType":0,"haveLinke":0,"sellStatus":0}""")
    }

    /** Signed in as [phone] after a login, the store open, its menu one dish (Noodles, 18). */
    private fun openStoreWithNoodles(phone: String) {
        signIn(phone)
        runBlocking { store.editWorkStatus(true).single() }
        val type = backend.keep("852$phone", "food/merchant/goods_type",
            """{"typeName":"Mains","sellStartTime":"00:00","sellEndTime":"24:00"}""")
        backend.keep("852$phone", "food/merchant/goods", """{"typeId":$type,"goodsName":"Noodles","goodsImg":"","remark":"",
            "goodsPrice":18,"goodsOtherPrice":0,"goodsType":0,"haveLinke":0,"sellStatus":0}""")
    }

    /** The screen [from] started: the cart; Noodles added to it, and the order previewed and submitted. */
    private fun orderNoodlesFrom(from: Activity) = orderNoodlesIn(follow(from) as ShoppingCartActivity)

    private fun orderNoodlesIn(cart: ShoppingCartActivity) {
        val menu = cart.findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { (menu.adapter?.itemCount ?: 0) > 0 }
        clickText(menu.laidOut(), "Noodles")
        checkOut(cart)
    }

    /** The cart's order previewed and submitted. */
    private fun checkOut(cart: ShoppingCartActivity) {
        clickText(cart.findViewById(R.id.frg_bottom_navigation), cart.getString(R.string.jiesuan))
        val preview = follow(cart) as OrderStatusActivity
        idleUntil { preview.findViewById<View>(R.id.tv_complete) != null }
        preview.findViewById<View>(R.id.tv_complete).performClick()
    }

    /** The order kept for table [name] (seat [seat]) once it is there, its total checked against [total]. */
    private fun keptOrder(seat: Long, name: String, total: String) = run {
        fun order() = runBlocking { api.querySeatAllOrders(seat, null) }.result
        idleUntil { order()?.seatNo == name }
        order()!!.also { assertEquals(BigDecimal(total), it.totalAmount.setScale(2)) }
    }

    /** The cart of table [name] (seat [seat]), its menu shown at [category]. */
    private fun tableCart(seat: Long, name: String, category: String): ShoppingCartActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity::class.java)
            .putExtra("KEY_USE_WAY", 0).putExtra("table_id", seat).putExtra("KEY_SEAT_NAME", name).putExtra("order_type", 0)
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java, intent).setup().get()
        idleUntil { (cart.findViewById<RecyclerView>(R.id.rv_content).adapter?.itemCount ?: 0) > 0 }
        clickText(cart.findViewById<RecyclerView>(R.id.rv_type).laidOut(), category)
        return cart
    }

    /** An order's page, as the bills open it. */
    private fun orderPage(id: Long, operate: Int = 7) = Robolectric.buildActivity(OrderStatusActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderStatusActivity::class.java)
        .putExtra("order_way", 0).putExtra("order_id", id).putExtra("key_order_operate", operate)).setup().get()

    /** A finger's tap (down and up inside the view), which a disabled view ignores. */
    private fun tap(v: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, v.width / 2f, v.height / 2f, 0))
        }
        idleUntil { true }
    }

    private fun host(fragment: Fragment) = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /** The table board (its host) once it lists table T8, added in a new area Hall; and T8's seat id. */
    private fun boardWithT8(): Pair<AppCompatActivity, Long> {
        runBlocking {
            val tables by createApis<StoreApi>()
            tables.addTableArea("Hall")
            tables.createTable(tables.queryTableArea().result!!.single { it.areaName == "Hall" }.id.toInt(), 4, "T8")
        }
        val board = host(DoshokuFragment())
        val rv = board.findViewById<RecyclerView>(R.id.rv)
        idleUntil { (rv.adapter as DoshokuAdapter).export().size == 4 }
        return board to (rv.adapter as DoshokuAdapter).export().filterIsInstance<TableSeat>().single { it.seatName == "T8" }.id
    }

    @Test
    fun aFreeTableIsTappedADishAddedAndTheOrderSubmitted() {
        openStoreWithNoodles("51230023")
        val (board, seat) = boardWithT8()
        val rv = board.findViewById<RecyclerView>(R.id.rv)

        clickText(rv.laidOut(), "T8")
        orderNoodlesFrom(board)

        val kept = keptOrder(seat, "T8", "18.00")

        // the table is busy now: tapped, it opens its order with its dish and the time it was ordered
        idleUntil { (rv.adapter as DoshokuAdapter).export().filterIsInstance<TableSeat>().single { it.seatName == "T8" }.hasOrder() }
        clickText(rv.laidOut(), "T8")
        val page = follow(board) as OrderStatusActivity
        val ordered = HH_MM_1.format(kept.orderTime)
        idleUntil { findText(page.window.decorView, "Noodles") != null && findText(page.window.decorView, ordered) != null }
        assertNotNull(findText(page.window.decorView, "Noodles"))
        assertNotNull(findText(page.window.decorView, ordered))
    }

    /**
     * Job 26: a member found from the cart's bar (a number no member has is refused with that message), whose member prices
     * are 15 for Noodles and 16.50 for Noodle soup, is charged them: the spec dialog reads Noodle soup at 16.50 plus its
     * specs, and the cart and the kept order read 15 + 23.50, not the 18 and 20 the goods cost. The order
     * is hers (jobs 28, 30, 33): its page, "Add dishes", its checkout and its bill read her and her discount, and its page's
     * bottom line and the board what checkout charges, the service charge on top. Job 72: the member's spending records,
     * opened from the member list, list that order at what she paid in cash.
     */
    @Test
    fun aMemberFoundInTheCartIsChargedTheirMemberPrice() {
        openStoreWithNoodles("51235011")
        runBlocking { store.editSecondFees(ProportionalFee(BigDecimal("10"), 1), TeaReceivingFee(BigDecimal("4"), 1), null).single() } // 10 %, 4.00 a diner
        backend.keep("85251235011", "orders/payment/payWay", """{"payWayName":"Cash","payWayCode":3,"sortNo":1}""")
        noodleSoupFromTheEditor()
        val goods = backend.kept("85251235011", "food/merchant/goods").map { org.json.JSONObject(it) }.associate { it.getString("goodsName") to it.getLong("id") }
        backend.keep("85251235011", "account/member", """{"memberId":1,"memberNo":"80930271","userId":7101,"userName":"Ann",
            "memberLevelNumber":1,"memberLevelName":"Gold","memberBenefits":[{"type":3,"content":"0.85"}],"memberGoods":[{"goodsId":${goods["Noodles"]},"memberPrice":15},
            {"goodsId":${goods["Noodle soup"]},"memberPrice":16.50}]}""") // members join on the customers' side
        val (board, seat) = boardWithT8()
        val rv = board.findViewById<RecyclerView>(R.id.rv)
        clickText(rv.laidOut(), "T8")
        val cart = follow(board) as ShoppingCartActivity
        val bar = cart.findViewById<View>(R.id.frg_bottom_navigation)

        val search = memberSearch(bar.findViewById(R.id.vip_tv))
        search.findViewById<EditText>(R.id.search_et).setText("80930270")
        search.findViewById<View>(R.id.search_btn).performClick()
        idleUntil { latestToast() == "No member has this number" }
        assertEquals("No member has this number", latestToast())
        search.useMember("80930271")
        idleUntil { bar.findViewById<TextView>(R.id.vip_tv).text == "80930271" } // an ordinary member: the plain number
        assertEquals("80930271", bar.findViewById<TextView>(R.id.vip_tv).text.toString())
        val menu = cart.findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { findText(menu.laidOut(), "15.00") != null } // the menu again, with the member's price
        clickText(menu.laidOut(), "Noodles")
        idleUntil { cart.findViewById<TextView>(R.id.tv_goods_num).text == "1" }
        assertEquals("15.00", bar.findViewById<TextView>(R.id.tv_amount).text.toString())
        clickText(cart.findViewById<RecyclerView>(R.id.rv_type).laidOut(), "Soups")
        idleUntil { findText(menu.laidOut(), "Noodle soup") != null }
        clickText(menu.laidOut(), "Noodle soup")
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rv_spec) != null }
        val dialog = ShadowDialog.getLatestDialog()
        for (name in listOf("Flat noodle", "Large")) clickText(dialog.findViewById<RecyclerView>(R.id.rv_spec).laidOut(), name)
        assertEquals("23.50", dialog.findViewById<TextView>(R.id.tv_amount).text.toString()) // 16.50 + Flat noodle 3 + Large 4
        dialog.findViewById<View>(R.id.ll_join_in_shopping_cart).performClick()
        dialog.dismiss()
        idleUntil { cart.findViewById<TextView>(R.id.tv_goods_num).text == "2" }
        assertEquals("38.50", bar.findViewById<TextView>(R.id.tv_amount).text.toString())
        checkOut(cart)

        val order = keptOrder(seat, "T8", "38.50")
        // Ann is Gold with 8.5/10 off: 38.50 x 0.15 = 5.78 off the dishes; with the service 3.85 and one diner's tea 4.00 she owes 40.57
        val due = "40.57"
        val amount = board.getString(R.string.hkd_d, due) // the board shows the amount as the server sends it
        idleUntil { findText(rv.laidOut(), amount) != null }
        assertNotNull(findText(rv.laidOut(), amount))

        // Her order's page, checkout and bill take the 5.78 off, "Add dishes" opens her cart.
        val off = BigDecimal("5.78").rmb2f(true)
        val page = orderPage(order.id)
        idleUntil { page.findViewById<TextView>(R.id.member_tv)?.isShown == true }
        assertEquals("80930271 (Gold)", page.findViewById<TextView>(R.id.member_tv).text.toString())
        assertEquals(due, page.findViewById<TextView>(R.id.tv_amount2).text.toString()) // the bottom line: what checkout charges
        assertEquals(off, page.findViewById<TextView>(R.id.member_discount_tv).text.toString())
        page.findViewById<View>(R.id.add_vegetables_tv).performClick()
        val more = follow(page) as ShoppingCartActivity
        idleUntil { findText(more.findViewById<RecyclerView>(R.id.rv_content).laidOut(), "15.00") != null }
        assertEquals("80930271", more.findViewById<TextView>(R.id.vip_tv).text.toString())
        val checkout = orderPage(order.id, 1)
        idleUntil { checkout.findViewById<TextView>(R.id.tv_member_discount)?.isShown == true }
        assertEquals(off, checkout.findViewById<TextView>(R.id.tv_member_discount).text.toString())
        assertEquals(due, checkout.findViewById<TextView>(R.id.tv_amount2).text.toString())
        clickText(checkout.window.decorView, "Cash")
        idleUntil(600) { false } // Confirm drops a tap within 500 ms of the last on the wall clock
        checkout.findViewById<View>(R.id.tv_code_go).performClick() // the amount due, handed over
        idleUntil { checkout.isFinishing }
        val bill = Robolectric.buildActivity(OrderListParticularsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderListParticularsActivity::class.java)
            .putExtra("order_id", order.id)).setup().get()
        idleUntil { findText(bill.window.decorView, "80930271 (Gold)")?.isShown == true }
        assertNotNull(findText(bill.window.decorView, off))
        assertNotNull(findText(bill.window.decorView, bill.getString(R.string.hkd_d, due))) // what was paid

        // The member centre's list: Ann's spending records list the order placed for her (dine-in, as paid).
        backend.keep("85251235011", "account/member/user", """{"id":7101,"userId":7101,"memberLevel":1,"userName":"Ann"}""")
        val centre = Robolectric.buildActivity(MemberCenterActivity::class.java).setup().get()
        clickText(centre.window.decorView, centre.getString(StoreR.string.store_membership_list))
        idleUntil { findText(centre.window.decorView, "Ann") != null }
        clickText(centre.window.decorView.rowOf("Ann"), centre.getString(StoreR.string.store_consumer_records))
        val records = follow(centre) as MemberConsumerListActivity
        val spent = BigDecimal(due).rmb()
        idleUntil { findText(records.window.decorView, spent) != null }
        assertNotNull(findText(records.window.decorView, spent))
        assertNotNull(findText(records.window.decorView, board.getString(StoreR.string.tangshi)))
    }

    @Test
    fun dishesAreAddedToAnOrderFromItsPage() {
        openStoreWithNoodles("51230030")
        val tea = GoodsOrderDesc(count = 1, goodsId = 7, goodsType = 0, originalPrice = BigDecimal("5")).apply { price = BigDecimal("5") }
        val orderId = runBlocking {
            api.commitEatFirstOrder(store.businessId(), 0, "", BigDecimal.ZERO, 2, BigDecimal("5.00"), 1,
                mutableListOf(tea).orderGoodsDesc2OrderGoodsBean().toMutableList(), "1_30_T30", "30", "T30", 1, mutableListOf()
            ).result!!.orderId
        }
        val page = orderPage(orderId)
        idleUntil { page.findViewById<View>(R.id.add_vegetables_tv) != null }

        page.findViewById<View>(R.id.add_vegetables_tv).performClick()
        val cart = follow(page) as ShoppingCartActivity
        orderNoodlesIn(cart)
        assertEquals(page.getString(R.string.member_number), cart.findViewById<TextView>(R.id.vip_tv).text.toString()) // no member

        // the added dishes are the order's next sub-order, and its total grows by them
        idleUntil { runBlocking { api.newQueryOrderDetail(orderId).first().result?.detailVOList?.size == 2 } }
        val added = runBlocking { api.newQueryOrderDetail(orderId).first() }.result!!
        assertEquals(BigDecimal("23.00"), added.totalAmount.setScale(2))
    }

    @Test
    fun aCounterOrderIsTakenForSelfPickup() {
        openStoreWithNoodles("51230044")
        val tab = host(TakeAwaySelfFragment())

        tab.findViewById<View>(R.id.iv_add).performClick()
        val cart = follow(tab) as ShoppingCartActivity
        tap(cart.findViewById(R.id.tv_complete)) // Check out, with nothing in the cart yet: it stays pale and does nothing
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertFalse(cart.findViewById<View>(R.id.tv_complete).isEnabled) // so no request is under way to start the preview later
        orderNoodlesIn(cart)

        idleUntil { runBlocking { api.queryTakeawayList(0, 1, 10).result.orEmpty().isNotEmpty() } }
        assertEquals(1, runBlocking { api.queryTakeawayList(0, 1, 10) }.result!!.single().goodsCount)
    }

    @Test
    fun theSecondCategoryIsTappedAndADishAddedFromIt() {
        openStoreWithNoodles("51230024")
        addToMains("51230024", "Rice", 30)
        val drinks = backend.keep("85251230024", "food/merchant/goods_type", """{"typeName":"Drinks"}""")
        backend.keep("85251230024", "food/merchant/goods", """{"typeId":$drinks,"goodsName":"Tea","goodsImg":"","remark":"",
            "goodsPrice":24,"goodsOtherPrice":0,"goodsType":0,"haveLinke":0,"sellStatus":0}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity::class.java)
            .putExtra("KEY_USE_WAY", 1).putExtra("order_type", 1)
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java, intent).setup().get()
        val types = cart.findViewById<RecyclerView>(R.id.rv_type)
        idleUntil { (types.adapter?.itemCount ?: 0) == 2 }

        clickText(types.laidOut(), "Drinks")
        clickText(cart.findViewById<RecyclerView>(R.id.rv_content).laidOut(), "Tea")
        idleUntil { cart.findViewById<TextView>(R.id.tv_goods_num).text == "1" }

        assertEquals("24.00", cart.findViewById<View>(R.id.frg_bottom_navigation).findViewById<TextView>(R.id.tv_amount).text.toString())
    }

    /**
     * Job 24: a set meal made in the goods editor (Drinks: Cola, Mains: Noodles) opens its screen from a table's cart,
     * where its picks are chosen; it is ordered with them, and the order page lists it with its picks.
     */
    @Test
    fun aSetMealIsOrderedAtATableWithItsPicks() {
        openStoreWithNoodles("51235001")
        addToMains("51235001", "Cola", 6)
        val goods = ApiLocator.get(GoodsApi::class.java)
        runBlocking { goods.addGoodsCategory("Set meals", "00:00", "24:00", null, 0) }
        val type = runBlocking { goods.getGoodsTypeList() }.result!!.single { it.typeName == "Set meals" }
        val editor = setMealFromTheEditor(type.id, type.typeName, "Lunch set", "40", listOf("Drinks" to "Cola", "Mains" to "Noodles"))
        idleUntil { editor.isFinishing }
        val cart = tableCart(5, "T5", "Set meals")
        val menu = cart.findViewById<RecyclerView>(R.id.rv_content)

        clickText(menu.laidOut(), "Lunch set")
        idleUntil { shadowOf(cart).peekNextStartedActivityForResult() != null }
        val request = shadowOf(cart).nextStartedActivityForResult
        val meal = Robolectric.buildActivity(PackageDetailActivity::class.java, request.intent).setup().get()
        for (name in listOf("Cola", "Noodles")) clickText(meal.viewBinding().packageRecyclerView.laidOut(), name)
        meal.viewBinding().addShoppingTv.performClick()
        shadowOf(cart).receiveResult(request.intent, shadowOf(meal).resultCode, shadowOf(meal).resultIntent)
        idleUntil { cart.findViewById<TextView>(R.id.tv_goods_num).text == "1" }
        assertEquals("40.00", cart.findViewById<View>(R.id.frg_bottom_navigation).findViewById<TextView>(R.id.tv_amount).text.toString())

        checkOut(cart)
        val page = orderPage(keptOrder(5, "T5", "40.00").id)
        idleUntil { findText(page.laidOut(), "Lunch set") != null }
        for (shown in listOf("Cola", "Noodles")) assertNotNull(shown, findText(page.laidOut(), shown))
    }

    /** Noodle soup (20) saved through the goods editor with the spec values picked from two groups: Noodle (Flat noodle +3, Thin noodle +1) and Size (Large +4). */
    private fun noodleSoupFromTheEditor() {
        val specs = ApiLocator.get(CommonStoreApi::class.java)
        val goods = ApiLocator.get(GoodsApi::class.java)
        runBlocking {
            for ((group, values) in listOf("Noodle" to listOf("Flat noodle" to "3", "Thin noodle" to "1"), "Size" to listOf("Large" to "4"))) {
                specs.addSpecCategory(group)
                val id = specs.querySpecCategories().single().result!!.single { it.typeName == group }.id.toInt()
                for ((name, price) in values) specs.addSpecContent(id, name, BigDecimal(price))
            }
            goods.addGoodsCategory("Soups", "00:00", "24:00", null, 0)
        }
        val type = runBlocking { goods.getGoodsTypeList() }.result!!.single { it.typeName == "Soups" }
        val editor = Robolectric.buildActivity(EditGoodsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EditGoodsActivity::class.java)
            .putExtra("KEY_GOODS_TYPE", 0).putExtra("KEY_TYPE_ID", type.id).putExtra("KEY_TYPE_NAME", type.typeName)).setup().get()
        idleUntil { editor.viewModel().goodsDetail().value != null }
        editor.findViewById<View>(GoodsR.id.tv_property_operate).performClick()
        val request = shadowOf(editor).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(SpecManageActivity::class.java, request.intent).setup().get()
        for (name in listOf("Flat noodle", "Thin noodle", "Large")) {
            idleUntil { findText(picker.laidOut(), name) != null }
            clickText(picker.laidOut(), name)
        }
        picker.findViewById<View>(SdkR.id.tv_complete).performClick()
        idleUntil { picker.isFinishing }
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        editor.findViewById<EditText>(GoodsR.id.et_goods_name_content).setText("Noodle soup")
        editor.findViewById<EditText>(GoodsR.id.et_goods_price_content).setText("20")
        editor.findViewById<EditText>(GoodsR.id.et_packing_cost_content).setText("0")
        editor.findViewById<View>(com.belnevan.mercer.core.R.id.tv_right).performClick()
        idleUntil { editor.isFinishing }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the spec picker, already followed
    }

    /**
     * A dish with two spec groups made in the goods editor: the table's cart takes it with one value of each at its price
     * plus theirs, counting each unit, and orders it; changed to the other noodle on the order page, its row and the order
     * total follow the new spec's price.
     */
    @Test
    fun aDishWithTwoSpecGroupsIsOrderedAndItsSpecChanged() {
        openStoreWithNoodles("51230099")
        noodleSoupFromTheEditor()
        val cart = tableCart(9, "T9", "Soups")
        val menu = cart.findViewById<RecyclerView>(R.id.rv_content)

        clickText(menu.laidOut(), "Noodle soup")
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rv_spec) != null }
        val dialog = ShadowDialog.getLatestDialog()
        for (name in listOf("Flat noodle", "Large")) clickText(dialog.findViewById<RecyclerView>(R.id.rv_spec).laidOut(), name)
        dialog.findViewById<View>(R.id.ll_join_in_shopping_cart).performClick()
        dialog.findViewById<View>(R.id.iv_plus).performClick()
        dialog.dismiss()
        idleUntil { cart.findViewById<TextView>(R.id.tv_goods_num).text == "2" }
        assertEquals("54.00", cart.findViewById<View>(R.id.frg_bottom_navigation).findViewById<TextView>(R.id.tv_amount).text.toString())

        checkOut(cart)
        fun order() = runBlocking { api.querySeatAllOrders(9, null) }.result
        val page = orderPage(keptOrder(9, "T9", "54.00").id)
        idleUntil { page.findViewById<View>(R.id.iv_more)?.isShown == true }
        page.findViewById<View>(R.id.iv_more).performClick()
        fun shown(): android.app.Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        idleUntil { shown()?.let { findText(it.window!!.decorView, page.getString(R.string.xiugai)) } != null }
        clickText(shown()!!.window!!.decorView, page.getString(R.string.xiugai))
        idleUntil { shown()?.findViewById<View>(R.id.tv_save) != null }
        val change = shown()!!
        clickText(change.findViewById<RecyclerView>(R.id.rv_spec).laidOut(), "Thin noodle")
        change.findViewById<View>(R.id.tv_save).performClick()
        fun row() = generateSequence(findText(page.window.decorView, "Noodle soup")) { it.parent as? View }
            .first { it.findViewById<View>(R.id.tv_amount) != null }.findViewById<TextView>(R.id.tv_amount).text.toString()
        idleUntil { order()!!.totalAmount.compareTo(BigDecimal("50")) == 0 && row() == page.getString(R.string.hkd_d, "50.00") }

        assertEquals(BigDecimal("50.00"), order()!!.totalAmount.setScale(2)) // two at 25: 20 + Thin noodle 1 + Large 4
        assertEquals(page.getString(R.string.hkd_d, "50.00"), row()) // the changed price kept with its two decimals
    }

    /** Two dishes in a counter cart; in its list one is taken down to none: the list shows the other alone. */
    @Test
    fun aDishTakenDownToNoneLeavesTheCartsList() {
        openStoreWithNoodles("51262003")
        addToMains("51262003", "Rice", 30)
        val intent = Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity::class.java)
            .putExtra("KEY_USE_WAY", 1).putExtra("order_type", 1)
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java, intent).setup().get()
        val menu = cart.findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { (menu.adapter?.itemCount ?: 0) > 0 }
        for (dish in listOf("Noodles", "Rice")) clickText(menu.laidOut(), dish)
        idleUntil { cart.findViewById<TextView>(R.id.tv_goods_num).text == "2" }

        cart.findViewById<ViewGroup>(R.id.frg_bottom_navigation).getChildAt(0).performClick() // the bar opens the cart's list
        idleUntil { cart.supportFragmentManager.findFragmentByTag("shoppingCart_bundle")?.view != null }
        val list = (cart.supportFragmentManager.findFragmentByTag("shoppingCart_bundle") as DialogFragment).requireView().findViewById<RecyclerView>(R.id.rv_goods)
        idleUntil { findText(list.laidOut(), "Rice") != null }
        list.rowOf("Noodles").findViewById<View>(R.id.iv_minus).tappable().performClick()
        idleUntil { findText(list.laidOut(), "Noodles") == null }

        assertNull(findText(list, "Noodles"))
        assertNotNull(findText(list, "Rice"))
    }
}
