package com.bumptech.glide.annotation.compiler;

/**
 * 生成的注解处理器代码（实际的类名为GlideIndexer_GlideModule_{模块GlideModule的全限定名，‘.’替换为‘_’}）
 */
public class GlideIndexer_GlideModule_com_belnevan_mercer_oss_gilde_OssGlideModule {
}
