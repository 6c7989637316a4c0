/*
 * Exercises the goods screens under Robolectric: the goods list, the editor, set-meal groups,
 * categories and specification values. Tests seed data through GoodsApi and CommonStoreApi, then
 * drive the real activities. Each started activity is built by hand from its recorded intent, and
 * its result is fed back with receiveResult. Results are checked through the API. Several tests
 * sign in again under their own number, so that their lists hold only what they add. layOut,
 * tapSave and setMealFromTheEditor are top-level and not private.
 */
package com.belnevan.ihk.goods

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.goods.bean.GoodsSubCombinationRecord
import com.belnevan.ihk.goods.bean.SubRecord
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.ihk.goods.ui.category.CategoryManageActivity
import com.belnevan.ihk.goods.ui.combination.CombinationSubContentsActivity
import com.belnevan.ihk.goods.ui.combination.EditCombinationActivity
import com.belnevan.ihk.goods.ui.editGoods.EditGoodsActivity
import com.belnevan.ihk.sdk.net.CommonStoreApi
import com.belnevan.ihk.sdk.ui.specSettings.EditSpecContentActivity
import com.belnevan.mercer.core.ApiLocator
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belnevan.mercer.authenticator.store
import com.belvazo.merchant.signIn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.time.Duration

/**
 * Measures and lays out the window at 1080 × 4000 px, so that list rows below the usual screen are
 * created and can be found. The decor view is returned so that calls can chain on it.
 */
private fun Activity.layOut(): View = window.decorView.apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
}

/**
 * The id is taken from the core module's R, where the top bar's right action is declared; each
 * screen here uses it to save.
 */
private fun Activity.tapSave() = findViewById<View>(com.belnevan.mercer.core.R.id.tv_right).performClick()

/**
 * A set meal saved through the goods editor in the category [typeId] (named [typeName]): each group ([groups], its name
 * to its one item) added through the group editor with that item picked, one of it to be chosen; then its name and price.
 */
fun setMealFromTheEditor(typeId: Long, typeName: String, name: String, price: String, groups: List<Pair<String, String>>): EditGoodsActivity {
    // This helper opens the editor with KEY_GOODS_TYPE 1, while openEditor below uses 0.
    val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditGoodsActivity::class.java).putExtra("KEY_GOODS_TYPE", 1)
        .putExtra("KEY_TYPE_ID", typeId).putExtra("KEY_TYPE_NAME", typeName)
    val editor = Robolectric.buildActivity(EditGoodsActivity::class.java, intent).setup().get()
    // Fields are touched only after goodsDetail holds a value.
    idleUntil { editor.viewModel().goodsDetail().value != null }
    // A set meal takes two groups at least: each added through the group editor, with one item picked for it.
    for ((group, item) in groups) {
        // The window is laid out first, so the group button exists even if it sits low on the
        // form.
        editor.layOut().findViewById<View>(R.id.tv_property_operate).performClick()
        // The popped intent both starts the group editor and is the key its result is delivered
        // against.
        val toGroup = shadowOf(editor).nextStartedActivityForResult.intent
        val editGroup = Robolectric.buildActivity(EditCombinationActivity::class.java, toGroup).setup().get()
        editGroup.findViewById<View>(R.id.tv_add_sub_goods).performClick()
        val toPicker = shadowOf(editGroup).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(CombinationSubContentsActivity::class.java, toPicker).setup().get()
        idleUntil { findText(picker.layOut(), item) != null }
        clickText(picker.layOut(), item)
        picker.findViewById<View>(R.id.tv_complete).performClick()
        // The picker's result goes back by hand, so the picked item is in the group before the
        // group is saved.
        shadowOf(editGroup).receiveResult(toPicker, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        editGroup.findViewById<EditText>(R.id.et_combo).setText(group)
        editGroup.findViewById<EditText>(R.id.et_combo_num).setText("1")
        editGroup.findViewById<EditText>(R.id.combo_min_goods_et).setText("1")
        editGroup.tapSave()
        // The group's resultCode and resultIntent are read only after it finishes.
        idleUntil { editGroup.isFinishing }
        shadowOf(editor).receiveResult(toGroup, shadowOf(editGroup).resultCode, shadowOf(editGroup).resultIntent)
    }
    editor.findViewById<EditText>(R.id.et_goods_name_content).setText(name)
    editor.findViewById<EditText>(R.id.et_goods_price_content).setText(price)
    editor.findViewById<EditText>(R.id.et_packing_cost_content).setText("0")
    // Returns without waiting for the save; callers wait for the item through the API.
    editor.tapSave()
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the screens above, opened here by hand: none left for follow()
    return editor
}

/** Jobs 64-68: goods list, goods editor, set-meal groups, categories, specifications. */
class GoodsJobsTest : AppTest() {

    /**
     * Being a getter, it asks ApiLocator again on each use, after any signIn the test has made.
     */
    private val api get() = ApiLocator.get<GoodsApi>()

    /** Signed in as after a login (the stand-in keeps what each test saves under this account). */
    @Before
    fun signedIn() {
        // Tests that call signIn again replace this account with their own.
        signIn("51234567")
    }

    /**
     * After the route is started, a blank Activity is built and passed to follow, and its result
     * is returned as the opened screen.
     */
    private fun open(path: String, extras: Bundle = Bundle()): Activity {
        ARouter.getInstance().build(path).with(extras).navigation()
        return follow(Robolectric.buildActivity(Activity::class.java).setup().get())
    }

    /** utilcode's ToastUtils shows its text in a custom view. */
    private fun latestToast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()

    /**
     * Adds the category with sale times 00:00 to 24:00, then looks it up by name; first throws if
     * the name is not listed.
     */
    private fun category(name: String) = runBlocking {
        api.addGoodsCategory(name, "00:00", "24:00", null, 0)
        api.getGoodsTypeList().result!!.first { it.typeName == name }
    }

    /**
     * The search may match partly, as "lemon" finds "Lemon tea", so only exact names are kept; the
     * list may be empty.
     */
    private fun goods(name: String) = runBlocking { api.searchGoods(name).result!!.filter { it.goodsName == name } }

    @Test
    fun goodsListMarksAnItemSoldOut() {
        val tea = category("Tea")
        runBlocking {
            // The item starts with sellStatus 1.
            api.addGoods(GoodsBean(null, 0, tea.id, tea.typeName, goodsName = "Milk tea", goodsPrice = BigDecimal("20"),
                goodsOtherPrice = BigDecimal.ZERO, upStatus = 1, sellStatus = 1))
        }
        val list = open("/goods/GoodsManageActivity")
        var soldOut: View? = null
        // Each category row holds its own RecyclerView of goods, so the search walks both levels
        // until the Milk tea row and its sold-out view exist.
        idleUntil {
            val categories = list.layOut().findViewById<RecyclerView>(R.id.rv)
            soldOut = (0 until categories.childCount).map { categories.getChildAt(it).findViewById<RecyclerView>(R.id.rv) }
                .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
                .firstOrNull { it.findViewById<android.widget.TextView>(R.id.tv_name).text == "Milk tea" }
                ?.findViewById(R.id.sold_out_layout)
            soldOut != null
        }
        // no blank square between a category's "Add item" and its goods
        val categories = list.findViewById<RecyclerView>(R.id.rv)
        // Every category row's iv must have height 0, so distinct() of the heights must give just
        // [0].
        assertEquals(listOf(0), (0 until categories.childCount).map { categories.getChildAt(it).findViewById<View>(R.id.iv).height }.distinct())
        soldOut!!.performClick()

        // The click is checked through the API: sellStatus becomes 2.
        idleUntil { goods("Milk tea").single().sellStatus == 2 }
        assertEquals(2, goods("Milk tea").single().sellStatus)
    }

    @Test
    fun listWithOneCategoryIsShown() {
        signIn("51242000") // its own account, with a single category
        val tea = category("Tea")
        runBlocking { api.addGoods(GoodsBean(null, 0, tea.id, tea.typeName, goodsName = "Milk tea", goodsPrice = BigDecimal("20"), goodsOtherPrice = BigDecimal.ZERO)) }
        val list = open("/goods/GoodsManageActivity")
        // Waits for either the empty view or the item, so the assertion can fail on the empty view
        // instead of timing out.
        idleUntil { list.findViewById<View>(R.id.ll_empty_data).isShown || list.findViewById<View>(R.id.rv).isShown && findText(list.layOut(), "Milk tea") != null }
        assertEquals(false to true, list.findViewById<View>(R.id.ll_empty_data).isShown to list.findViewById<View>(R.id.rv).isShown)
    }

    @Test
    @Config(qualifiers = "h2000dp") // room for both rows' drag handles
    fun draggedGoodsKeepTheirOrderWhenTheListOpensAgain() {
        signIn("51234594") // its own account, with two items in one of its two categories (with one the list shows as empty)
        category("Coffee")
        val tea = category("Tea")
        runBlocking {
            // Both are added with upStatus 1, Milk tea first, which is the order the list is
            // expected to show.
            for (name in listOf("Milk tea", "Lemon tea")) api.addGoods(GoodsBean(null, 0, tea.id, tea.typeName, goodsName = name,
                goodsPrice = BigDecimal("20"), goodsOtherPrice = BigDecimal.ZERO, upStatus = 1))
        }
        // Only rows that have been laid out are found, which is why the taller screen qualifier is
        // set.
        fun rows(list: Activity): List<View> {
            val categories = list.window.decorView.findViewById<RecyclerView>(R.id.rv)
            return (0 until categories.childCount).map { categories.getChildAt(it).findViewById<RecyclerView>(R.id.rv) }
                .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        }
        fun names(list: Activity) = rows(list).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }
        val list = open("/goods/GoodsManageActivity")
        idleUntil { names(list) == listOf("Milk tea", "Lemon tea") }
        list.findViewById<View>(R.id.iv_right).performClick() // the edit mode shows each row's drag handle
        idleUntil { rows(list).all { it.findViewById<View>(R.id.iv_drag).isShown } }

        // Lemon tea's handle is held and dragged above Milk tea.
        val handle = rows(list)[1].findViewById<View>(R.id.iv_drag)
        // The touch events go to the handle's centre, in window coordinates.
        val at = IntArray(2).also { handle.getLocationInWindow(it) }
        val x = at[0] + handle.width / 2f
        val y = at[1] + handle.height / 2f
        val height = rows(list)[1].height
        fun touch(action: Int, dy: Float) =
            list.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y + dy, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        // Two moves carry the row past Milk tea. With 100 px rows, for example, the finger goes
        // from y to y−50 and then to y−130, more than one row up.
        touch(MotionEvent.ACTION_MOVE, -height * 0.5f)
        touch(MotionEvent.ACTION_MOVE, -height * 1.3f)
        touch(MotionEvent.ACTION_UP, -height * 1.3f)
        // idleFor moves the clock on a second, so that whatever the drop started can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the dropped row settles
        // Waits until the server holds the new order, with Lemon tea at seq 1.
        idleUntil { goods("Lemon tea").single().seq == 1 }

        val again = open("/goods/GoodsManageActivity")
        idleUntil { names(again).size == 2 }
        assertEquals(listOf("Lemon tea", "Milk tea"), names(again))
    }

    /** The goods list's "add goods" opens the tabbed editor with the category (AddGoods contract). */
    private fun openEditor(category: String, goodsName: String? = null): Activity {
        // Each call adds a new category.
        val type = category(category)
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), EditGoodsActivity::class.java)
            .putExtra("KEY_GOODS_TYPE", 0).putExtra("KEY_TYPE_ID", type.id).putExtra("KEY_TYPE_NAME", type.typeName)
        // Given a name, an item priced 30 is added first, and the editor opens on it.
        if (goodsName != null) runBlocking {
            api.addGoods(GoodsBean(null, 0, type.id, category, goodsName = goodsName, goodsPrice = BigDecimal("30"), goodsOtherPrice = BigDecimal.ZERO))
            intent.putExtra("KEY_GOODS_ID", goods(goodsName).single().id) // the EditGoods contract
        }
        val editor = Robolectric.buildActivity(EditGoodsActivity::class.java, intent).setup().get()
        idleUntil { editor.viewModel().goodsDetail().value != null }
        return editor
    }

    @Test
    fun editorAddsAGoodsItem() {
        val editor = openEditor("Noodles")
        editor.findViewById<EditText>(R.id.et_goods_name_content).setText("Beef noodles")
        editor.findViewById<EditText>(R.id.et_goods_price_content).setText("38")
        editor.findViewById<EditText>(R.id.et_packing_cost_content).setText("2")
        // The description counter counts what is typed, against its limit.
        editor.findViewById<EditText>(R.id.et_summary).setText("Hot tea")
        // "Hot tea" is 7 characters, so the count and the limit view together read "7/19998".
        assertEquals("7/19998", listOf(R.id.tv_summary_lenght, R.id.tv_summary_max_length).joinToString("") { editor.findViewById<TextView>(it).text })
        editor.tapSave()

        idleUntil { goods("Beef noodles").isNotEmpty() }
        val saved = goods("Beef noodles").single()
        assertEquals(0, BigDecimal("38").compareTo(saved.goodsPrice))
        assertEquals(0, BigDecimal("38").compareTo(saved.takeawayPrice)) // the price is copied into the take-away price
        assertEquals("Noodles", saved.typeName)
        idleUntil { editor.isFinishing }
        assertTrue(editor.isFinishing)
    }

    @Test
    fun printAreaIsChosenThroughItsOpener() {
        // Grill is added first, so the area list has a choice to offer.
        runBlocking { ApiLocator.get(com.belnevan.ihk.store.network.StoreApi::class.java).addPrintArea(1, "Grill") }
        val editor = openEditor("Skewers") as androidx.fragment.app.FragmentActivity
        editor.findViewById<EditText>(R.id.et_goods_name_content).setText("Chicken skewer")
        editor.findViewById<EditText>(R.id.et_goods_price_content).setText("18")
        editor.findViewById<EditText>(R.id.et_packing_cost_content).setText("0")
        editor.findViewById<View>(R.id.ll_area).performClick()
        // The view is looked up again on every call, since it is null until the dialog shows.
        val areas = { editor.supportFragmentManager.findFragmentByTag("BottomListChooseDialogFragment")?.view }
        idleUntil { areas()?.let { findText(it, "Grill") } != null }
        clickText(areas()!!, "Grill")
        editor.tapSave()

        idleUntil { goods("Chicken skewer").isNotEmpty() }
        assertEquals("Grill", goods("Chicken skewer").single().childAreaName)
    }

    @Test
    fun singlePageEditorAddsAGoodsItem() {
        val type = category("Snacks")
        val editor = open("/goods/EditGoodsActivity", Bundle().apply {
            putLong("KEY_TYPE_ID", type.id)
            putString("KEY_TYPE_NAME", type.typeName)
        })
        idleUntil { editor.layOut().findViewById<EditText>(R.id.et_goods_name_content) != null }
        editor.findViewById<EditText>(R.id.et_goods_name_content).setText("Fries")
        editor.findViewById<EditText>(R.id.et_goods_price_content).setText("15")
        editor.findViewById<EditText>(R.id.et_packing_cost_content).setText("1")
        editor.tapSave()

        idleUntil { goods("Fries").isNotEmpty() }
        assertEquals("Snacks", goods("Fries").single().typeName)
    }

    @Test
    fun editorWithoutANameSavesNothing() {
        val editor = openEditor("Rice")
        editor.findViewById<EditText>(R.id.et_goods_price_content).setText("30")
        editor.findViewById<EditText>(R.id.et_packing_cost_content).setText("0")
        editor.tapSave()
        // The condition never holds, so the wait runs to its 1000 limit, which gives a save that
        // should not happen time to happen.
        idleUntil(1000) { false }

        // The expected toast joins the input prompt and the name of the field.
        assertEquals(editor.getString(R.string.qingshuru) + editor.getString(R.string.shangpinmingcheng), latestToast())
        assertEquals(false, editor.isFinishing)
        // Goods are listed by category; goodsList may be null, hence the empty fallback.
        assertEquals(emptyList<String>(), runBlocking { api.queryAllGoods().single() }.result!!
            .filter { it.typeName == "Rice" }.flatMap { it.goodsList ?: mutableListOf() }.map { it.goodsName })
    }

    @Test
    fun itemIsNotEditedWhileTheStoreIsOpen() {
        val editor = openEditor("Cakes", "Cheesecake")
        editor.findViewById<EditText>(R.id.et_goods_price_content).setText("32")
        // This account's store is open, so the price change from 30 to 32 is refused.
        editor.tapSave()
        idleUntil { latestToast() != null }

        assertEquals(editor.getString(R.string.yingyezhongbukebianjishangpin), latestToast())
        // The price is still the 30 set by openEditor.
        assertEquals(0, BigDecimal("30").compareTo(goods("Cheesecake").single().goodsPrice))
    }

    @Test
    fun setMealGroupIsSavedWithItsName() {
        // A single Cola rule priced 6.
        val rule = SubRecord(7L, "Cola", null, 1L, "", BigDecimal("6"), status = 1)
        val extras = Bundle().apply {
            putString("combination", GoodsSubCombinationRecord("", mutableListOf(rule)).asJson())
            // ids and names go in as empty JSON arrays.
            putString("ids", "[]")
            putString("names", "[]")
        }
        val group = open("/goods/EditCombinationActivity", extras)
        idleUntil { group.findViewById<RecyclerView>(R.id.rv_goods).adapter!!.itemCount == 1 }
        // The item's price reads as a starting price.
        val row = group.layOut().findViewById<RecyclerView>(R.id.rv_goods).findViewHolderForAdapterPosition(0)!!.itemView
        // The price of 6 reads as "HKD 6.00 and up".
        assertEquals("HKD 6.00 and up", row.findViewById<TextView>(R.id.tv_price_hint).text.toString())
        group.findViewById<EditText>(R.id.et_combo).setText("Drinks")
        group.findViewById<EditText>(R.id.et_combo_num).setText("1")
        group.findViewById<EditText>(R.id.combo_min_goods_et).setText("0")
        group.tapSave()

        idleUntil { group.isFinishing }
        assertTrue(latestToast().toString(), group.isFinishing)
        // The saved group comes back as JSON under KEY_COMBINATION_NEW.
        val result = shadowOf(group).resultIntent.getStringExtra("KEY_COMBINATION_NEW")!!
        assertTrue(result, result.contains("\"combinationName\":\"Drinks\""))
    }

    @Test
    fun setMealReopensWithItsGroups() {
        val type = category("Set meals")
        for (name in listOf("Cola", "Noodles")) runBlocking {
            api.addGoods(GoodsBean(null, 0, type.id, type.typeName, goodsName = name, goodsPrice = BigDecimal("6"), goodsOtherPrice = BigDecimal.ZERO))
        }
        // Two groups: Drinks holding Cola, and Mains holding Noodles.
        val editor = setMealFromTheEditor(type.id, type.typeName, "Lunch set", "40", listOf("Drinks" to "Cola", "Mains" to "Noodles"))
        idleUntil { goods("Lunch set").isNotEmpty() }

        // Reopens with the same intent plus KEY_GOODS_ID, so the editor loads the saved set meal.
        val again = Robolectric.buildActivity(EditGoodsActivity::class.java, Intent(editor.intent).putExtra("KEY_GOODS_ID", goods("Lunch set").single().id)).setup().get()
        idleUntil { findText(again.layOut(), "Noodles") != null }
        for (shown in listOf("Drinks", "Cola", "Mains", "Noodles")) assertTrue(shown, findText(again.layOut(), shown) != null)
    }

    @Test
    fun categoryIsAddedWithItsSaleTime() {
        val categories = open("/goods/CategoryManageActivity")
        // layer_add starts the category editor, which follow then returns.
        categories.findViewById<View>(R.id.layer_add).performClick()
        val edit = follow(categories)
        edit.findViewById<EditText>(R.id.et_category_name).setText("Soups")
        edit.tapSave()

        idleUntil { runBlocking { api.getGoodsTypeList() }.result!!.any { it.typeName == "Soups" } }
        val soups = runBlocking { api.getGoodsTypeList() }.result!!.single { it.typeName == "Soups" }
        // No times are entered, so the category gets 00:00 to 24:00.
        assertEquals("00:00" to "24:00", soups.sellStartTime to soups.sellEndTime)
    }

    @Test
    fun specificationCategoryIsAdded() {
        val specs = open("/sdk/SpecManageActivity")
        // On this screen the right action starts the editor for a new category.
        specs.tapSave()
        val edit = follow(specs)
        edit.findViewById<EditText>(com.belnevan.ihk.sdk.R.id.et_title).setText("Size")
        edit.findViewById<View>(com.belnevan.ihk.sdk.R.id.tv_complete).performClick()

        val names = { runBlocking { ApiLocator.get<CommonStoreApi>().querySpecCategories().single() }.result!!.map { it.typeName } }
        idleUntil { "Size" in names() }
        assertTrue("Size" in names())
    }

    @Test
    fun itemIsMovedToAnotherCategory() {
        signIn("51234590") // its own account, with the store closed so that items may be edited
        runBlocking { store.editWorkStatus(false).single() }
        category("Juices")
        val editor = openEditor("Coffees", "Orange latte")
        // The category field opens a bottom list of categories, in which Juices is picked.
        editor.findViewById<View>(R.id.tv_goods_type_content).performClick()
        val dialog = (editor as androidx.fragment.app.FragmentActivity).supportFragmentManager
        idleUntil { dialog.findFragmentByTag("BottomListChooseDialogFragment")?.view?.let { findText(it, "Juices") } != null }
        clickText(dialog.findFragmentByTag("BottomListChooseDialogFragment")!!.requireView(), "Juices")
        editor.tapSave()

        idleUntil { goods("Orange latte").single().typeName == "Juices" }
        assertEquals("Juices", goods("Orange latte").single().typeName)
    }

    @Test
    fun specificationValuesAreListedAndPickedForAnItem() {
        signIn("51234591") // its own account: its store is closed below, so that the item may be saved again
        runBlocking { ApiLocator.get<CommonStoreApi>().addSpecCategory("Sugar") }
        val specs = open("/sdk/SpecManageActivity")
        val app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        // Each round taps the Sugar row's add, builds the started editor, fills in name and price,
        // completes it and returns its result.
        for ((name, price) in listOf("Less sugar" to "0", "Extra sugar" to "2", "No sugar" to "0")) {
            idleUntil { findText(specs.layOut(), "Sugar") != null }
            val rows = specs.findViewById<RecyclerView>(com.belnevan.ihk.sdk.R.id.rv)
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { findText(it, "Sugar") != null }.findViewById<View>(com.belnevan.ihk.sdk.R.id.tv_add).performClick()
            // nextStartedActivity removes the intent it returns, so each round gets its own.
            val request = app.nextStartedActivity
            val edit = Robolectric.buildActivity(Class.forName(request.component!!.className) as Class<Activity>, request).setup().get()
            edit.findViewById<EditText>(com.belnevan.ihk.sdk.R.id.et_title).setText(name)
            edit.findViewById<EditText>(com.belnevan.ihk.sdk.R.id.et_price).setText(price)
            edit.findViewById<View>(com.belnevan.ihk.sdk.R.id.tv_complete).performClick()
            idleUntil { edit.isFinishing }
            shadowOf(specs).receiveResult(request, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
            idleUntil { findText(specs.layOut(), name) != null }
        }
        assertTrue(findText(specs.layOut(), "Less sugar") != null && findText(specs.layOut(), "Extra sugar") != null)

        val editor = openEditor("Teas")
        editor.layOut().findViewById<View>(R.id.tv_property_operate).performClick()
        val request = shadowOf(editor).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(com.belnevan.ihk.sdk.ui.specSettings.SpecManageActivity::class.java, request.intent).setup().get()
        for (name in listOf("Less sugar", "Extra sugar")) {
            idleUntil { findText(picker.layOut(), name) != null }
            clickText(picker.layOut(), name)
        }
        picker.findViewById<View>(R.id.tv_complete).performClick()
        idleUntil { picker.isFinishing }
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        idleUntil { findText(editor.layOut(), "Extra sugar") != null }
        // The rule groups are flattened; their names are the picked values, in the order picked.
        assertEquals(listOf("Less sugar", "Extra sugar"), (editor as EditGoodsActivity).viewModel().goodsDetail().value!!
            .goodsCombinations.flatMap { it.goodsRules }.map { it.combinationName })

        // Saved and opened again, the item keeps its specifications.
        editor.findViewById<EditText>(R.id.et_goods_name_content).setText("Lemon tea")
        editor.findViewById<EditText>(R.id.et_goods_price_content).setText("18")
        editor.findViewById<EditText>(R.id.et_packing_cost_content).setText("0")
        editor.tapSave()
        idleUntil { goods("Lemon tea").isNotEmpty() }
        val again = Robolectric.buildActivity(EditGoodsActivity::class.java,
            Intent(editor.intent).putExtra("KEY_GOODS_ID", goods("Lemon tea").single().id)).setup().get()
        idleUntil { again.viewModel().goodsDetail().value != null }
        assertEquals(listOf("Less sugar", "Extra sugar"), again.viewModel().goodsDetail().value!!
            .goodsCombinations.flatMap { it.goodsRules }.map { it.combinationName })

        // Reopened and saved as it is (the store closed), it still keeps them.
        runBlocking { store.editWorkStatus(false).single() }
        again.tapSave()
        idleUntil { again.isFinishing }
        val third = Robolectric.buildActivity(EditGoodsActivity::class.java, again.intent).setup().get()
        idleUntil { third.viewModel().goodsDetail().value != null }
        assertEquals(listOf("Less sugar", "Extra sugar"), third.viewModel().goodsDetail().value!!
            .goodsCombinations.flatMap { it.goodsRules }.map { it.combinationName })

        // A value the item uses is not deleted: the item is listed and the value stays; an unused one is deleted.
        val values = { runBlocking { ApiLocator.get<CommonStoreApi>().querySpecCategories().single() }.result!!.flatMap { it.goodsList.orEmpty() }.map { it.ruleName } }
        // Each call removes one recorded intent, so the loop empties the queue, and the
        // nextStartedActivity below is the one from the click.
        while (app.nextStartedActivity != null) Unit // the screens started above
        for (name in listOf("Extra sugar", "No sugar")) {
            val list = open("/sdk/SpecManageActivity")
            idleUntil { findText(list.layOut(), name) != null }
            clickText(list.layOut(), name)
            val edit = Robolectric.buildActivity(EditSpecContentActivity::class.java, app.nextStartedActivity).setup().get()
            // tv_right deletes, and a confirmation dialog follows.
            edit.findViewById<View>(com.belnevan.ihk.sdk.R.id.tv_right).performClick()
            val confirm = { edit.supportFragmentManager.findFragmentByTag("ConfirmInformationDialogFragment")?.view }
            idleUntil { confirm() != null }
            confirm()!!.findViewById<View>(R.id.tv_right).performClick()
            // No sugar is unused, so it is deleted and its editor finishes. Extra sugar is bound
            // to Lemon tea, so a dialog lists the item and the editor stays open.
            if (name == "No sugar") idleUntil { edit.isFinishing } else {
                val bound = { edit.supportFragmentManager.findFragmentByTag("RelevanceGoodsDialogFragment")?.view }
                idleUntil { bound()?.let { findText(it, "Lemon tea") } != null }
                assertTrue(findText(bound()!!, edit.getString(R.string.gaiguigeyibangdingyixiashangpin)) != null && !edit.isFinishing)
            }
        }
        // No sugar is gone, and both values in use remain.
        assertEquals(listOf("Less sugar", "Extra sugar"), values())
    }

    @Test
    fun aValueTickedAndUntickedInTheSpecSearchIsNotPicked() {
        signIn("51250001") // its own account: its spec values are only these two
        runBlocking {
            val specs = ApiLocator.get<CommonStoreApi>()
            specs.addSpecCategory("Ice")
            val id = specs.querySpecCategories().single().result!!.single { it.typeName == "Ice" }.id.toInt()
            for (name in listOf("Less ice", "No ice")) specs.addSpecContent(id, name, BigDecimal.ZERO)
        }
        val editor = openEditor("Teas")
        editor.layOut().findViewById<View>(R.id.tv_property_operate).performClick()
        val request = shadowOf(editor).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(com.belnevan.ihk.sdk.ui.specSettings.SpecManageActivity::class.java, request.intent).setup().get()
        idleUntil { findText(picker.layOut(), "No ice") != null }
        picker.findViewById<View>(com.belnevan.ihk.sdk.R.id.layer_search).performClick()
        val toSearch = shadowOf(picker).nextStartedActivityForResult
        val search = Robolectric.buildActivity(com.belnevan.ihk.sdk.ui.specSettings.SearchSpecActivity::class.java, toSearch.intent).setup().get()
        // The search runs through the IME search action, as the keyboard's search key would.
        search.findViewById<EditText>(com.belnevan.ihk.sdk.R.id.et_search).apply { setText("ice"); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) }
        idleUntil { findText(search.layOut(), "No ice") != null }
        // Less ice is tapped twice, which cancels out, and No ice once, so only No ice stays
        // picked.
        for (name in listOf("Less ice", "No ice", "Less ice")) clickText(search.layOut(), name) // Less ice ticked, then unticked
        // Back leaves the search with its result, which is handed to the picker by hand.
        search.findViewById<View>(com.belnevan.ihk.sdk.R.id.iv_back).performClick()
        shadowOf(picker).receiveResult(toSearch.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        picker.findViewById<View>(R.id.tv_complete).performClick()
        idleUntil { picker.isFinishing }
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        idleUntil { findText(editor.layOut(), "No ice") != null }
        assertEquals(listOf("No ice"), (editor as EditGoodsActivity).viewModel().goodsDetail().value!!
            .goodsCombinations.flatMap { it.goodsRules }.map { it.combinationName })
    }

    @Test
    fun categoryHoldingItemsIsNotDeleted() {
        signIn("51234592") // its own account: its category list holds only these two
        val soups = category("Soups")
        runBlocking {
            api.addGoods(GoodsBean(null, 0, soups.id, soups.typeName, goodsName = "Corn soup", goodsPrice = BigDecimal("12"), goodsOtherPrice = BigDecimal.ZERO))
        }
        category("Salads")
        val categories = open("/goods/CategoryManageActivity") as CategoryManageActivity
        val names = { runBlocking { api.getGoodsTypeList() }.result!!.map { it.typeName } }
        idleUntil { findText(categories.layOut(), "Salads") != null }
        // iv_right turns on the mode with check boxes.
        categories.findViewById<View>(com.belnevan.mercer.core.R.id.iv_right).performClick()
        // Soups holds Corn soup and is refused; Salads is empty and is deleted.
        for (name in listOf("Soups", "Salads")) {
            val rows = categories.layOut().findViewById<RecyclerView>(R.id.rv)
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { findText(it, name) != null }.findViewById<View>(R.id.iv_check).performClick()
            categories.findViewById<View>(com.belnevan.mercer.core.R.id.tv_complete).performClick()
            val confirm = { categories.supportFragmentManager.findFragmentByTag("ConfirmInformationDialogFragment")?.view }
            idleUntil { confirm()?.isShown == true }
            confirm()!!.findViewById<View>(R.id.tv_right).performClick()
            // The round waits for the refusal toast, so the latestToast checked below is that
            // message.
            if (name == "Soups") idleUntil { latestToast() != null }
        }
        idleUntil { "Salads" !in names() }
        assertEquals(categories.getString(R.string.qingxianshanchufenleizhongdeshangpin), latestToast())
        assertEquals(listOf("Soups"), names())
        assertEquals("Corn soup", goods("Corn soup").single().goodsName)
    }
}
