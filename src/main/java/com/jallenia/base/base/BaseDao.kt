package com.jallenia.base.base

/**
 * 本地数据访问的基类，由仓库类通过泛型参数创建
 */
open class BaseDao
