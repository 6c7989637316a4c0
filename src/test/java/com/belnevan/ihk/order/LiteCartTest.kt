/*
 * Tests lite-mode counter ordering from the store front's first tab. liteCart switches a signed-in
 * store into lite mode while it is closed and then reopens it. It adds a Tea category holding one
 * dish at 20 and, if asked, some confirmed counter orders. It then builds the cart through
 * StoreFrontViewPager.createFragment(0) in a bare activity whose parent fragment is tagged
 * "front". The tests tap through the cart's member bar, its picked list, the order preview, the
 * order button and the goods search. follow returns each screen that opens next, and findText on
 * tall layouts finds dishes further down the list.
 */
package com.belnevan.ihk.order

import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.ihk.order.network.OrderServiceApi
import com.belnevan.ihk.order.ui.light.LightOrderListActivity
import com.belnevan.ihk.order.ui.light.LightSearchGoodsActivity
import com.belnevan.ihk.order.ui.light.LightShoppingCartFragment
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusActivity
import com.belnevan.ihk.order.ui.storefront.StoreFrontViewPager
import com.belnevan.mercer.authenticator.bean.IsLiteMode
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.application.BaseApplication
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.memberSearch
import com.belvazo.merchant.useMember
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.math.BigDecimal

/** Counter ordering in lite mode: the store front's first tab is the lite cart. */
class LiteCartTest : AppTest() {

    /** Laid out on a tall screen, so the whole menu shows. */
    private fun View.tall() = apply {
        // Measuring exactly 1080 by 4000 and laying out at that size lets the lists bind rows past
        // the default screen height. apply returns the same view, so the call can be chained
        // inside findText.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** A lite-mode store with one dish (and [orders] counter orders taken); a screen with its lite cart, as the store front's first tab shows it. */
    private fun liteCart(phone: String, orders: Int = 0): Pair<AppCompatActivity, LightShoppingCartFragment> {
        signIn(phone)
        runBlocking {
            store.editWorkStatus(false).single() // modes are switched while the store is closed
            store.editModes(isLiteMode = IsLiteMode(1)).single()
            store.editWorkStatus(true).single()
            val goods = ApiLocator.get(GoodsApi::class.java)
            goods.addGoodsCategory("Tea", "00:00", "24:00", null, 0)
            // The category is read back by name because addGoods needs its id.
            val tea = goods.getGoodsTypeList().result!!.first { it.typeName == "Tea" }
            goods.addGoods(GoodsBean(null, 0, tea.id, tea.typeName, goodsName = "Milk tea", goodsPrice = BigDecimal("20"), goodsOtherPrice = BigDecimal.ZERO, upStatus = 1))
            repeat(orders) {
                // Each repetition posts one order with status 1. The count is what the cart's
                // order button is expected to show.
                RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                    .commitPrepaymentsOrder("""{"orderType":0,"orderStatus":1}""").await()
            }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // StoreFrontViewPager is given this bare, view-less fragment as its owner, attached with
        // commitNow before the pager creates any page. The three empty lambdas ignore its
        // callbacks.
        val front = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "front").commitNow() }
        // The cast fails the test if the first tab is anything other than the lite cart.
        val cart = StoreFrontViewPager(front, {}, {}, {}).createFragment(0) as LightShoppingCartFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        // The cart's view is laid out tall before each search, so the dish row exists once the
        // menu has loaded.
        idleUntil { findText(cart.requireView().tall(), "Milk tea") != null }
        return activity to cart
    }

    /** A lite store whose only category holds no dish yet: its lite cart opens on an empty menu. */
    @Test
    fun aLiteCartOpensOnACategoryWithNoDishes() {
        signIn("51250002")
        runBlocking {
            store.editWorkStatus(false).single()
            store.editModes(isLiteMode = IsLiteMode(1)).single()
            store.editWorkStatus(true).single()
            ApiLocator.get(GoodsApi::class.java).addGoodsCategory("Tea", "00:00", "24:00", null, 0)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val front = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "front").commitNow() }
        val cart = StoreFrontViewPager(front, {}, {}, {}).createFragment(0) as LightShoppingCartFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        // A non-null value means the menu load has finished, even though the category holds no
        // dishes.
        idleUntil { cart.viewModel().queryGoodsMenuLiveData.value != null }

        assertEquals(listOf("Tea"), cart.viewModel().queryGoodsMenuLiveData.value!!.map { it.typeName })
        assertTrue(cart.viewBinding().searchTv.isShown)
    }

    /** For a member found from the lite cart's bar (job 26): once placed, the order's page reads the member's number (job 28). */
    @Test
    fun aLiteModeCounterOrderGoesFromTheMenuToItsPreview() {
        val (activity, cart) = liteCart("63000001")
        val picked = cart.viewBinding().shoppingCartListLayout
        assertEquals(View.GONE, picked.visibility) // the selected items show only when the cart bar is tapped
        // The member record is kept under the signed-in number with 852 in front, as the store's
        // other kept records are. memberNo and memberLevelName are what the order page shows at
        // the end.
        backend.keep("85263000001", "account/member", """{"memberId":2,"memberNo":"80930272","userId":7102,"userName":"Bo","memberLevelNumber":1,"memberLevelName":"Gold"}""")
        val bar = cart.viewBinding().shoppingCartLayout
        memberSearch(bar.vipTv).useMember("80930272")
        // The bar's vip field shows the member's number once the member is applied.
        idleUntil { bar.vipTv.text == "80930272" }

        clickText(cart.requireView(), "Milk tea")
        // Tapping the cart bar opens the picked list, which starts out GONE.
        cart.viewBinding().shoppingCartLayout.conNavigation.performClick()
        idleUntil { findText(picked.tall(), "Milk tea") != null }
        assertEquals(View.VISIBLE, picked.visibility)
        // One dish was tapped once, so the list reports a single item.
        assertNotNull(findText(picked, "Selected items(1 items in total)"))
        assertNotNull(findText(picked, "Milk tea"))
        cart.viewBinding().shoppingCartLayout.tvComplete.performClick()
        val preview = follow(activity) as OrderStatusActivity
        idleUntil { findText(preview.window.decorView, "Milk tea") != null }

        assertNotNull(findText(preview.window.decorView, "Milk tea"))
        preview.findViewById<View>(R.id.tv_complete).performClick()
        val page = follow(preview) as OrderStatusActivity // placed: lite mode opens the order's page
        idleUntil { page.findViewById<TextView>(R.id.member_tv)?.isShown == true }
        // The page joins memberNo and, in parentheses, memberLevelName from the member record kept
        // above.
        assertEquals("80930272 (Gold)", page.findViewById<TextView>(R.id.member_tv).text.toString())
    }

    @Test
    fun theLiteCartsOrderButtonOpensTheLiteOrderList() {
        val (activity, cart) = liteCart("63000002", orders = 3)
        val count = cart.viewBinding().orderCountTv
        // The button's text is order_count_format filled in with the three orders liteCart
        // created.
        idleUntil { count.text.toString() == activity.getString(R.string.order_count_format, 3) }
        assertEquals(activity.getString(R.string.order_count_format, 3), count.text.toString())
        count.performClick()

        assertTrue(follow(activity) is LightOrderListActivity)
    }

    @Test
    fun theLiteGoodsSearchListsTheDishesTyped() {
        val (activity, cart) = liteCart("63000003")
        cart.viewBinding().searchTv.performClick()
        val search = follow(activity) as LightSearchGoodsActivity
        // Only text is set, with no search action, so the dish must appear as the query is typed.
        search.findViewById<EditText>(R.id.et_search).setText("Milk")
        idleUntil { findText(search.window.decorView, "Milk tea") != null }

        assertNotNull(findText(search.window.decorView, "Milk tea"))
    }
}
