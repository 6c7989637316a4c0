/*
 * A mutable list of CategoryDes whose list operations all go to an internal ArrayList.
 */
package com.belnevan.ihk.goods.bean

class CategoriesDes : MutableList<CategoryDes> by arrayListOf()
