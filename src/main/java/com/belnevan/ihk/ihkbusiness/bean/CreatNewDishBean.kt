/*
 * Mutable holder for a dish's fields, filled by assigning properties after creation.
 */
package com.belnevan.ihk.ihkbusiness.bean

class CreatNewDishBean {
    var id = 0
    var recommend = 0
    var typeId = 0
    var dishName: String = ""
    var goodsImg: String = ""
    var remark: String = ""
    /**
     * The price is held as text, not as a number.
     */
    var goodsPrice: String = ""
    var goodsNo: String = ""
    var upStatus: String = ""
    var sellStatus: String = ""
}
