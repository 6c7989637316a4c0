/*
 * A ViewModel with no fields or methods, so it holds no state.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.classify

import androidx.lifecycle.ViewModel

class ClassifyManageViewModel : ViewModel() {

}
