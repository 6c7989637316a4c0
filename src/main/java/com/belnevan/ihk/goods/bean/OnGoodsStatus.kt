/*
 * Defines goods status codes and a status property for implementers; NORMAL through
 * UN_DISCONTINUED each occupy a distinct single bit.
 */
package com.belnevan.ihk.goods.bean

interface OnGoodsStatus {
    companion object {
        /**
         * 正常单品
         */
        const val NORMAL = 0x00000001

        /**
         * 下架
         */
        const val REMOVE = 0x00000002

        /**
         * 已沽清
         */
        const val SOLD_OUT = 0x00000004

        /**
         *  未沽清
         */
        const val UN_SOLD_OUT = 0x00000008

        /**
         * 暂停售卖
         */
        const val DISCONTINUED = 0x00000010

        /**
         * 宽限售卖
         */
        const val UN_DISCONTINUED = 0x00000020

        /**
         * 未知
         */
        const val NONE = 0x00000029
    }

    val status: Int
}
