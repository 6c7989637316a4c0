/*
 * Runs a member centre screen with three pages in a ViewPager, switched by three tab buttons, and
 * a top bar whose title and right-hand action follow the visible page. Each tab tap goes through
 * jumpFragment, which restyles the old and new buttons, moves the pager and updates the top bar.
 * topBarRightClick reads the pager's current page, so the right-hand action always belongs to the
 * page on screen. Both the top bar's left button and the system back go through back, which uses
 * the back_type extra.
 */
package com.belnevan.ihk.store.ui.member

import android.graphics.Color
import android.widget.TextView
import com.belvazo.merchant.common.ext.postMode
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityMemberCenterBinding
import com.belnevan.ihk.store.ui.member.adapter.MemberViewPagerAdapter
import com.belnevan.ihk.store.ui.member.vm.MemberVM
import com.belnevan.mercer.core.extension.initViewPager
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.ui.CommonActivity

class MemberCenterActivity: CommonActivity<StoreActivityMemberCenterBinding, MemberVM>(){
    companion object {
        const val FIRST = 0
        const val SECOND = 1
        const val THIRD = 2
    }

    /**
     * Read lazily from the "back_type" intent extra; back() acts on 0 and 1.
     */
    private val backType by lazy { intExtras("back_type") }

    private val viewPagerAdapter by lazy {
        MemberViewPagerAdapter(this)
    }

    override suspend fun StoreActivityMemberCenterBinding.initializeView() {
        // Sets the top bar as jumpFragment would for the first page, because the pager starts on
        // page 0 and jumpFragment returns early when asked for the page already shown.
        topBar.rightVisibility(true)
        topBar.rightIvVisibility(false)
        topBar.setRightText(string(R.string.store_create_membership_level))
        viewPager.initViewPager(viewPagerAdapter,3)
    }




    override suspend fun StoreActivityMemberCenterBinding.initializeEvent() {
        membershipLevelBtn.singleClick {
            jumpFragment(FIRST)
        }
        membershipListBtn.singleClick {
            jumpFragment(SECOND)
        }
        rechargeManagementBtn.singleClick {
            jumpFragment(THIRD)
        }
        topBar.setOnRightTextClickListener {
            topBarRightClick()
        }
        topBar.setOnLeftClickListener {
            back()
        }
    }

    override suspend fun MemberVM.initializeData() {

    }


     /**
      * The old button is styled from currentItem before setCurrentItem runs, so moving the page
      * switch earlier would unstyle the newly selected button instead. Example: on page 0, tapping
      * the list button unstyles the level button, styles the list button, and gives the top bar
      * the list title and an empty right text.
      */
     fun StoreActivityMemberCenterBinding.jumpFragment(position: Int) {
      // Re-tapping the active tab changes nothing.
      if (viewPager.currentItem==position){
          return
      }
        when(viewPager.currentItem){
            FIRST->{
                notSelect(membershipLevelBtn)
            }
            SECOND->{
                notSelect(membershipListBtn)
            }
            THIRD->{
                notSelect(rechargeManagementBtn)
            }
        }
        when(position){
            FIRST->{
                select(membershipLevelBtn)

            }
            SECOND->{
                select(membershipListBtn)
            }
            THIRD->{
                select(rechargeManagementBtn)
            }
        }
        // Only the third page shows the right text as a filled button with white text.
        if (position == THIRD) {
            topBar.setRightTextBackground(R.drawable.shape_rectangle_c5)
            topBar.setRightTextColor(Color.WHITE)
        } else {
            topBar.setRightTextBackground(null)
            topBar.setRightTextColor(color(R.color.ee1c22))
        }
        viewPager.setCurrentItem(position,true)
        topBar.setCenterText(when(position){
            SECOND->{ string(R.string.store_membership_list)}
            THIRD->{ string(R.string.store_recharge_management)}
            else-> { string(R.string.store_membership_level )}
        })
        // The second page gets empty right text, and topBarRightClick has no branch for it either.
        topBar.setRightText(when(position){
            FIRST->{ string(R.string.store_create_membership_level )}
            THIRD->{ string(R.string.baocun)}
            else-> {""}
        })

    }

    private fun select(textView: TextView){
        textView.setBackgroundResource(R.drawable.shape_rectangle_ee1c22_c4)
        textView.setTextColor(color(R.color.white))
    }
    private fun notSelect(textView: TextView){
        textView.setBackgroundResource(R.drawable.shape_rectangle_fff9f9f9_c4)
        textView.setTextColor(color(R.color.ff333333))
    }

    private fun StoreActivityMemberCenterBinding.topBarRightClick(){
        when(viewPager.currentItem){
            FIRST->{
                "/store/CreateOrEditMemberActivity".route()
                    .withString("launcher_type", "create")
                    .navigation()
            }
            THIRD->{
                // The save tap on the third page posts Unit under "key_submit_data" instead of
                // saving here.
                postMode("key_submit_data", Unit)
            }
        }
    }

    // 0: just close this screen, 1: return to the main screen and close this one
    private fun back(){
        when(backType){
            0-> finish()
            1-> {
                "/common/MainActivity".route().navigation()
                finish()
            }

        }
    }

    /**
     * Sends the system back through back() so it follows back_type too.
     */
    override fun onBackPressed() {
        back()
    }
}
