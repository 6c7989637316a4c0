/*
 * Bottom bar for a goods screen that shows a count, a title and a complete button, all fed by the
 * hosting activity. The activity supplies the data either by implementing
 * OnGoodsBottomNavigationLiveDataProvider or by returning one through the forward interface.
 * initializeEvent observes both LiveData streams and reports taps on tvComplete as
 * completeEvent(1).
 */
package com.belnevan.ihk.store.ui.fragment

import androidx.lifecycle.LiveData
import com.belnevan.ihk.store.databinding.StoreFragmentGoodsBottomNavigationBinding
import com.belnevan.mercer.core.ui.ViewBindingFragment
import com.belnevan.mercer.core.util.info

class GoodsBottomNavigationFragment : ViewBindingFragment<StoreFragmentGoodsBottomNavigationBinding>() {

  interface OnGoodsBottomNavigationLiveDataProvider {
    fun bottomNavigationNum(): LiveData<Int>
    fun bottomNavigationTitle(): LiveData<Pair<String, String>>
    fun completeEvent(type:Int)
  }

  interface OnGoodsBottomNavigationLiveDataForwardProvider {
    fun provide(): OnGoodsBottomNavigationLiveDataProvider
  }

  /**
   * Resolved lazily, so requireActivity runs only once the fragment is attached. The direct cast
   * is tried before the forwarding provider, and a NullPointerException is thrown if the activity
   * offers neither.
   */
  private val onGoodsBottomNavigationLiveDataProvider: OnGoodsBottomNavigationLiveDataProvider by lazy {
    requireActivity() as? OnGoodsBottomNavigationLiveDataProvider
      ?: (requireActivity() as? OnGoodsBottomNavigationLiveDataForwardProvider)?.provide()
      ?: throw NullPointerException("can not get OnGoodsBottomNavigationLiveDataProvider instance.")
  }

  override suspend fun StoreFragmentGoodsBottomNavigationBinding.initializeView() {
    info("initializeView")
  }

  override suspend fun StoreFragmentGoodsBottomNavigationBinding.initializeEvent() {
    // The fragment is the lifecycle owner, so the observer gets no updates while the fragment is
    // stopped and is removed when it is destroyed.
    onGoodsBottomNavigationLiveDataProvider.bottomNavigationNum().observe(this@GoodsBottomNavigationFragment) {
      tvNum.text = it.toString()
    }

    onGoodsBottomNavigationLiveDataProvider.bottomNavigationTitle().observe(this@GoodsBottomNavigationFragment) {
      // The pair's first value becomes the bar title and its second value becomes the button
      // label.
      tvTitle.text = it.first
      tvComplete.text = it.second
    }

    tvComplete.setOnClickListener {
      onGoodsBottomNavigationLiveDataProvider.completeEvent(1)
    }


  }

  override fun initializeData() {
    info("initializeData")
  }


}
