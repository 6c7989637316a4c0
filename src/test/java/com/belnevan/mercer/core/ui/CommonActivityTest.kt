/*
 * Exercises CommonActivity's start-up hooks on a small list screen, and a set of the app's dialog
 * fragments across activity recreation. ListScreen uses the core centre-list layout:
 * initializeView attaches the layout manager and adapter, initializeEvent sets the title, and
 * initializeData submits two strings to TextAdapter. The second test shows each dialog in a fresh
 * DialogHost, recreates the host and expects the fragment manager to be empty afterwards. It
 * collects the names of failing dialogs, so one failure does not hide the others.
 */
package com.belnevan.mercer.core.ui

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.core.weidget.dialog.BottomTipsDialogFragment
import com.belnevan.ihk.core.weidget.dialog.CallPhoneDialogFragment
import com.belnevan.ihk.core.weidget.dialog.SingleChooseDialogFragment
import com.belnevan.ihk.core.weidget.dialog.WithDrawDialogFragment
import com.belnevan.ihk.goods.weidget.relevanceGoods.RelevanceGoodsDialogFragment
import com.belnevan.ihk.order.model.CombinationGoodsBean
import com.belnevan.ihk.order.ui.orderStatus.widget.SeatNumDialogFragment
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.PackageGoodsSpecDialog
import com.belnevan.ihk.order.weidget.EditPayDiscountDialog
import com.belnevan.ihk.order.weidget.goodsSpec.GoodsSpecDialogFragment
import com.belnevan.ihk.sdk.weidget.dialog.EditPayDiscountDialog as SdkEditPayDiscountDialog
import com.belnevan.ihk.sdk.weidget.relevance.RelevanceGoodsDialogFragment as SdkRelevanceGoodsDialogFragment
import com.belnevan.ihk.store.ui.settings.MealSignsNumberInfoDialog
import com.belnevan.ihk.store.weidget.dialog.StoreCustomMainContentFragment
import com.belnevan.ihk.user.weidget.CustomMainContentFragment
import com.belnevan.mercer.core.databinding.CoreDialogCenterListBinding
import com.belnevan.mercer.core.databinding.CoreItemCenterListBinding
import com.belnevan.mercer.core.vm.VModel
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.order.Tag
import com.belvazo.merchant.common.ui.PermissionInfoDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonActivityTest {

    /**
     * Adds nothing to VModel; it exists only to fill CommonActivity's view-model type parameter.
     */
    class ListVM : VModel()

    /**
     * Rows are plain strings, so the DiffUtil callback treats both identity and content as string
     * equality.
     */
    class TextAdapter : CommonAdapter<String, CoreItemCenterListBinding>(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }) {
        // Binds the string at this position into the row's tv.
        override fun CoreItemCenterListBinding.onBindViewHolder(holder: ViewHolder, position: Int, element: String?) {
            tv.text = element
        }
    }

    /**
     * The three hooks are suspend functions, and the test reads the views only after idling the
     * main looper, so all of them have run by then.
     */
    class ListScreen : CommonActivity<CoreDialogCenterListBinding, ListVM>() {
        val adapter = TextAdapter()

        override suspend fun CoreDialogCenterListBinding.initializeView() {
            rv.layoutManager = LinearLayoutManager(this@ListScreen)
            rv.adapter = adapter
        }

        override suspend fun CoreDialogCenterListBinding.initializeEvent() {
            tvTitle.text = "ready"
        }

        override suspend fun ListVM.initializeData() {
            adapter.submitList(listOf("first", "second"))
        }
    }

    @Test
    fun screenInitializesAndShowsSubmittedItems() {
        // setup creates, starts and resumes the screen. viewBinding() returns the binding
        // CommonActivity inflated for it.
        val binding = Robolectric.buildActivity(ListScreen::class.java).setup().get().viewBinding()
        // Runs pending main-looper work, so anything queued by the hooks or the adapter has
        // finished before views are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The RecyclerView adds its rows when it is laid out, so the root is measured (0 means
        // unspecified) and then laid out at 480x800, which has room for both rows.
        binding.root.measure(0, 0)
        binding.root.layout(0, 0, 480, 800)

        assertEquals("ready", binding.tvTitle.text.toString())
        assertEquals(2, binding.rv.childCount)
        // Child 1 is the second row, so it binds "second".
        assertEquals("second", CoreItemCenterListBinding.bind(binding.rv.getChildAt(1)).tv.text.toString())
    }

    class DialogHost : AppCompatActivity()

    @Test
    fun shownDialogsSurviveRecreationAndCloseThemselves() {
        // Each dialog is shown as its screen shows it; the activity is then recreated (rotation).
        val shows = mapOf<String, (AppCompatActivity) -> Unit>(
            "CallPhone" to { CallPhoneDialogFragment("51260001") {}.show(it.supportFragmentManager, null) },
            "SingleChoose" to { SingleChooseDialogFragment("Pay", arrayOf("Cash", "Card")) {}.show(it.supportFragmentManager, null) },
            "SeatNum" to { SeatNumDialogFragment { _, _, _ -> }.onShow(it.supportFragmentManager, it.window.decorView, emptyList(), 1L) },
            "PackageGoodsSpec" to { PackageGoodsSpecDialog(emptyList()).onShow(it.supportFragmentManager, goodsBean = CombinationGoodsBean(1L, "Side", 1, 0)) {} },
            "MealSignsNumberInfo" to { MealSignsNumberInfoDialog("A1") {}.show(it.supportFragmentManager, null) },
            "CustomMainContent" to { CustomMainContentFragment({}, {}).onShow(it.supportFragmentManager, "Noodles") },
            "StoreCustomMainContent" to { StoreCustomMainContentFragment({}, {}).onShow(it.supportFragmentManager, "Noodles") },
            "BottomTips" to { BottomTipsDialogFragment("Invoice", "Ask the cashier").onShow(it.supportFragmentManager) },
            "GoodsSpec" to { GoodsSpecDialogFragment().onShow(it.supportFragmentManager,
                GoodsDetail("", "Rice", BigDecimal.ZERO, BigDecimal.TEN, null, emptyList(), 0, 1L, 1L, 1L, "", 0, "", 0, 1, combosIdS = null, minimumPurchase = null),
                Tag(1L, 0, 1L, 1L, 1L, null, null, 1, BigDecimal.TEN, isMemberGoods = 0)) {} },
            "RelevanceGoods" to { RelevanceGoodsDialogFragment().onShow(it.supportFragmentManager, "Linked", emptyList()) },
            "SdkRelevanceGoods" to { SdkRelevanceGoodsDialogFragment().onShow(it.supportFragmentManager, "Linked", emptyList()) },
            "PermissionInfo" to { PermissionInfoDialog("Camera", false, null) {}.show(it.supportFragmentManager, null) },
            "WithDraw" to { WithDrawDialogFragment().onShow(it.supportFragmentManager, BigDecimal.TEN, BigDecimal.ONE, { _, _ -> }, {}) },
            "EditPayDiscount" to { EditPayDiscountDialog().onShow(it.supportFragmentManager, BigDecimal.TEN) {} },
            "SdkEditPayDiscount" to { SdkEditPayDiscountDialog().onShow(it.supportFragmentManager, "Discount", BigDecimal.ZERO, arrayOf("Off", "Reduce")) { _, _ -> } },
        )
        /**
         * The filter keeps the entries whose block failed, and keys turns them into dialog names
         * for the single assertion below.
         */
        val failed = shows.filter { (_, show) ->
            runCatching {
                // Each dialog gets a new host, so the size-1 check counts only the dialog just
                // shown.
                val controller = Robolectric.buildActivity(DialogHost::class.java).setup()
                show(controller.get())
                shadowOf(Looper.getMainLooper()).idle()
                // check throws IllegalStateException when the dialog did not appear; runCatching
                // catches it and marks the entry as failed.
                check(controller.get().supportFragmentManager.fragments.size == 1)
                // recreate destroys and rebuilds the activity from its saved state, and the
                // fragment manager brings the shown dialog back with it.
                controller.recreate()
                shadowOf(Looper.getMainLooper()).idle()
                // The re-created dialog has lost its data and callbacks, so it closes itself.
                check(controller.get().supportFragmentManager.fragments.isEmpty())
            }.onFailure { it.printStackTrace() }.isFailure
        }.keys
        /**
         * An empty set means every dialog appeared once and was gone after recreation. Otherwise
         * the message names the failures, whose stack traces are already printed.
         */
        assertEquals(emptySet<String>(), failed)
    }
}
