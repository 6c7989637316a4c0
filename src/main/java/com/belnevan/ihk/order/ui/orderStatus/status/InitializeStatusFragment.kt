/*
 * A status screen whose three setup hooks, supplied by ViewBindingFragment, each only write an
 * info log entry, with no views, listeners or data prepared.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.util.Log
import com.belnevan.ihk.order.databinding.OrderFragmentInitializeStatusBinding
import com.belnevan.mercer.core.ui.ViewBindingFragment

class InitializeStatusFragment
    : ViewBindingFragment<OrderFragmentInitializeStatusBinding>() {
        
        // The binding is the receiver here, so its views could be used unqualified, though only
        // the log call runs.
        override suspend fun OrderFragmentInitializeStatusBinding.initializeView() {
            Log.i(TAG, "initializeView: ")
        }
        
        override suspend fun OrderFragmentInitializeStatusBinding.initializeEvent() {
            Log.i(TAG, "initializeEvent: ")
        }
        
        override fun initializeData() {
            Log.i(TAG, "initializeData: ")
        }
    }
