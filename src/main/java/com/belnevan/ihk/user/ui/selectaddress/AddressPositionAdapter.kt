/*
 * Binds AddressPosition items from a paged list into rows, showing the title, the joined address
 * and a formatted distance, with ITEM_CALLBACK_ADDRESS_POSITION used for diffing.
 */
package com.belnevan.ihk.user.ui.selectaddress

import androidx.core.view.isVisible
import com.belnevan.ihk.user.databinding.UserItemMapAddressPoiBinding
import com.belnevan.mercer.core.weidget.rv.CommonPagingDataAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

class AddressPositionAdapter : CommonPagingDataAdapter<AddressPosition, UserItemMapAddressPoiBinding>(
  ITEM_CALLBACK_ADDRESS_POSITION
) {

  override fun UserItemMapAddressPoiBinding.onBindViewHolder(
    holder: ViewHolder,
    position: Int,
    element: AddressPosition?
  ) {
    // A null element leaves the row's views as they were last bound.
    if (element == null) {
      return
    }
    apply {
      tvTitle.text = element.title
      tvAddress.text = element.address()

      val distance = element.distance
      // A distance of -1 hides the distance group and skips setting its text.
      groupDistance.isVisible = distance != -1
      if (distance == -1) {
        return
      }
      // Up to 1000 shows meters, so 850 gives 850m; above that, 1500 becomes 1.50km, with two
      // decimals rounded half up.
      tvDistance.text = if (distance <= 1000) {
        "${element.distance}m"
      } else {
        val divide = element.distance.toBigDecimal().divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP)
        "${divide}km"
      }
    }
  }

}
