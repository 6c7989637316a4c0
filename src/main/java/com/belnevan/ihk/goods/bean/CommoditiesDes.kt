/*
 * A mutable list of CommodityDes; each instance delegates to its own ArrayList.
 */
package com.belnevan.ihk.goods.bean

class CommoditiesDes : MutableList<CommodityDes> by arrayListOf()
