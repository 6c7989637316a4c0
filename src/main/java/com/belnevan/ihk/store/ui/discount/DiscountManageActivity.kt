/*
 * Shows a store's discount coupons, filtered by one of three usage-scope tabs, with an edit mode
 * for selecting and deleting several at once. Selecting a tab, swiping to refresh and the first
 * load all pass the selected tab position to the view model's useScope. Each new discountList
 * emission clears the selection, fills the adapter, switches between the list and the empty view,
 * and updates the counter. Deletion goes through the view model, which suspends on
 * interceptByDelete until the user answers a confirm dialog. Adding or editing launches
 * EditDiscount and reloads when it reports success.
 */
package com.belnevan.ihk.store.ui.discount

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityDiscountManageBinding
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DiscountManageActivity :
    CommonActivity<StoreActivityDiscountManageBinding, DiscountViewModel>() {

    /**
     * Read lazily from the "back_type" intent extra; back() uses it to decide whether finishing
     * also routes to the main screen.
     */
    private val backType by lazy {
        intExtras("back_type")
    }

    /**
     * The callbacks, in order: open the editor for an item, report edit mode, toggle an item's
     * selection and refresh the selected count, ask whether an item is selected, accept only
     * couponStatus 0 or 3, and show a prompt.
     */
    private val disCountAdapter by lazy {
        DisCountAdapter(
            { editDiscountResult.launch(it) },
            ::isEditing,
            { viewModel().select(it.id); viewBinding().tvNum.text= viewModel().selected().size.toString()},
            { viewModel().checkSelected(it.id) },
            { it.couponStatus == 0 || it.couponStatus == 3 },
            { onPrompt(getString(R.string.dangqianyouhuiquanwufashanchu)) },
        )
    }
    private var useScope = 0

    override suspend fun StoreActivityDiscountManageBinding.initializeView() {
        val binding = this
        binding.rv.layoutManager = LinearLayoutManager(requireActivity())
        binding.rv.adapter = disCountAdapter

        val dp5 = dimension(R.dimen.dp_5).toInt()
        val dp15 = dimension(R.dimen.dp_15).toInt()

        // Every item gets 15dp left and top and 5dp right, but only the last gets bottom space:
        // with count 4, position 3 gets 5dp and positions 0–2 get 0.
        binding.rv.addItemDecoration(
            SpaceDecoration(
                left = { _, _ -> dp15 },
                right = { _, _ -> dp5 },
                top = { _, _ -> dp15 },
                bottom = { position, count -> if (position == count - 1) dp5 else 0 }
            )
        )
    }

    override suspend fun StoreActivityDiscountManageBinding.initializeEvent() {
        val binding = this

        val titles = arrayOf(
            string(R.string.tangshi),
            string(R.string.waimaiziqu),
            string(R.string.waimaipeisong),
        )
        // Tabs are added in array order, so tab position 0–2 is the value later passed to
        // useScope.
        titles.forEachIndexed { index, title ->
            binding.tlTab.newTab().apply {
                text = title

                // TabView keeps its background in a private field, so it is replaced reflectively
                val backgroundField = view.javaClass.getDeclaredField("baseBackgroundDrawable")
                backgroundField.isAccessible = true
                // With three titles, index 0 gets the left-edge background, index 2 (lastIndex)
                // the right-edge one, and index 1 the middle one.
                when (index) {
                    0 -> ContextCompat.getDrawable(this@DiscountManageActivity, R.drawable.bg_tab_layout_item_left)
                    titles.lastIndex->ContextCompat.getDrawable(this@DiscountManageActivity, R.drawable.bg_tab_layout_item_right)
                    else -> ContextCompat.getDrawable(this@DiscountManageActivity, R.drawable.select_rectangle_ffee1c22_00000000)
                }?.let { backgroundField[view] = it }

            }.also(binding.tlTab::addTab)
        }

        binding.tlTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                viewModel().useScope(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })


        // The selection is cleared on every new list, so ids from the previous list are not kept;
        // the count is read after clearing.
        observeNullable(viewModel().discountList()) {
            viewModel().cleanSelected()
            disCountAdapter.submitList(it)

            binding.groupEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.rv.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE

            binding.tvNum.text=viewModel().selected().size.toString()
            // Together with tvNum this shows "selected/total", e.g. "0/12".
            binding.tvCount.text="/${it.size}"
        }
        binding.srl.setOnRefreshListener {
            viewModel().useScope(binding.tlTab.selectedTabPosition)
        }
        binding.ivAddDiscount.setOnClickListener {
            // The current tab position is stored under KEY_USE_SCOPE before launching the editor
            // with no item.
            authenticator.writeInt("KEY_USE_SCOPE", binding.tlTab.selectedTabPosition)
            editDiscountResult.launch(null)
        }
        binding.widgetTopNavigation.setOnRightTextClickListener {
            // Edit mode cannot be entered while the list is empty.
            if (disCountAdapter.itemCount == 0) {
                return@setOnRightTextClickListener
            }
            isEditing = !isEditing
            if (isEditing) {
                binding.widgetTopNavigation.setRightText(string(R.string.wancheng))
                binding.widgetTopNavigation.setRightTextColor(color(R.color.ffee1c22))
                binding.llBottomNavigation.visibility = View.VISIBLE


            } else {
                binding.widgetTopNavigation.setRightText(string(R.string.bianji))
                binding.widgetTopNavigation.setRightTextColor(color(R.color.ff333333))
                binding.llBottomNavigation.visibility = View.GONE
            }

            // A full rebind is needed because every row reads isEditing through the adapter.
            disCountAdapter.notifyDataSetChanged()

        }
        binding.widgetTopNavigation.setOnLeftClickListener {
           back()

        }
        binding.tvDelete.setOnClickListener {

            // An empty selection is reported as a LocalException through handleThrowableEvent, and
            // deleteDiscounts is not called.
            if (viewModel().selected().isEmpty()) {
                handleThrowableEvent(LocalException(getString(R.string.qingxuanzeyaoshanchudeyouhuiquan)))
            } else {
                viewModel().deleteDiscounts()
            }
        }

    }

    override suspend fun DiscountViewModel.initializeData() {
        val model = this
        // Waits 250 ms, shows the refresh indicator, then loads the current tab. initializeData
        // also runs again after a successful edit, which repeats this and the interceptor
        // registration.
        model.requireLifecycleScope().launch {
            delay(250)
            model.swipeRefreshEvent(true)
            viewModel().useScope(viewBinding().tlTab.selectedTabPosition)
        }
        model.interceptor(::interceptByDelete)
    }

    /**
     * The adapter reads this through the ::isEditing reference, so it must change before
     * notifyDataSetChanged.
     */
    private var isEditing = false


    /**
     * One dialog instance is created lazily and reused for every delete confirmation.
     */
    private val confirmDeleteDialog by lazy {
        ConfirmInformationDialogFragment(
            string(R.string.tishi),
            string(R.string.qurenyaoshanchugaizhekouma)
        )
    }
    /**
     * Suspends until a button is pressed. Left resumes false. Right resumes true after clicking
     * the top bar's right text, which flips edit mode the same way a user tap does.
     */
    private suspend fun interceptByDelete(): Boolean {
        return suspendCoroutine { continuation ->
            confirmDeleteDialog.onShow(
                requireSupportFragmentManager(),
                leftAction = {
                    dismiss()
                    continuation.resume(false)
                },
                rightAction = {
                    dismiss()
                    viewBinding().widgetTopNavigation.findViewById<View>(R.id.tv_right)
                        .performClick()
                    continuation.resume(true)
                }
            )
        }
    }
    private fun back(){
        // Any backType other than 0 or 1 makes back() do nothing.
        when(backType){
            0-> finish()

            1->{
                route("/common/MainActivity").navigation()
                finish()
            }
        }
    }

    /**
     * System back goes through back() instead of the default handling, so backType applies here
     * too.
     */
    override fun onBackPressed() {

       back()
    }


    /**
     * 编辑
     */
    val editDiscountResult = registerForActivityResult(
        EditDiscount()
    ) {
        // Only a true result reloads, by re-running initializeData.
        if (it) {
            initializeData()
        }
    }


}
