/*
 * Gives each repository a DAO of its generic type, built lazily by reflection.
 */
package com.jallenia.base.base

import com.jallenia.base.ext.getClazz

/**
 * 仓库基类；mDao 按泛型参数 D 用无参构造在首次使用时创建
 */
open class BaseRepository<D : BaseDao> {
    protected val mDao: D by lazy { getClazz<D>(this).getDeclaredConstructor().newInstance() }
}
