/*
 * Holds request paths for registration and business profile data: dictionary-based registration
 * modes, province lookup by {areaCode}, and reading or editing basic business information and the
 * detailed address, all as compile-time string constants.
 */
package com.belvazo.merchant.common.path

object UserPath {
    /**
     * 查询所有注册方式
     */
    const val registerModePath: String = "/admin/sys/dict/getDictItemsBydictCode/{dictCode}"

    /**
     * 查询所有省份地址
     */
    const val queryAddressPath: String = "/admin/sys/area/query/province/{areaCode}"

    /**
     * 编辑基础信息
     */
    const val editInformationPath: String = "/account/admin/business/edit_business_basis_info"

    /**
     * 获取基础信息
     */
    const val getInformationPath: String = "/account/admin/business/get_business_basis_info"


    /**
     * 获取详细地址
     */
    const val detailAddressPath: String = "/account/admin/business/getTheDetailedAddress"

}
