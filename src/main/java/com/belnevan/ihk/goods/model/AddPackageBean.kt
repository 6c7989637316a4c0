/*
 * Wraps the list of goods entries that together make up a package.
 */
package com.belnevan.ihk.goods.model

import java.util.ArrayList

data class AddPackageBean(val goodsInfos: ArrayList<AddPackageBeanItem>)
