package com.belnevan.ihk.goods.ui.goodsSettings

import androidx.annotation.IntDef

/**
 * The goods list's operating modes (GoodsManageActivity.MODEL_*), combined as flags.
 */
@IntDef(GoodsManageActivity.MODEL_NONE, GoodsManageActivity.MODEL_DRAG, GoodsManageActivity.MODEL_SELECT, flag = true)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
annotation class OperateGoodsMode
