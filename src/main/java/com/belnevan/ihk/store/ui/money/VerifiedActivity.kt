/*
 * Shows a guide image: on data init it loads the first dictionary item for one code as a long
 * picture, and the top bar's left button closes the screen.
 */
package com.belnevan.ihk.store.ui.money

import com.belnevan.ihk.store.databinding.StoreActivityVerifiedBinding
import com.belnevan.mercer.core.tool.loadLongPicture
import com.belnevan.mercer.core.ui.CommonActivity

class VerifiedActivity : CommonActivity<StoreActivityVerifiedBinding, StoreCollectMoneyVM>() {
    override suspend fun StoreCollectMoneyVM.initializeData() {
        getDictItemsBydictCode("cert_guide_map") {
            // An empty list loads no image.
            it.firstOrNull()?.run {
                viewBinding().ivVerified.loadLongPicture(itemValue)
            }
        }
    }

    override suspend fun StoreActivityVerifiedBinding.initializeView() {

    }

    override suspend fun StoreActivityVerifiedBinding.initializeEvent() {
        topBarView.setOnLeftClickListener {
            finish()
        }
    }
}
