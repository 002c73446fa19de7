/*
 * Holds one price option: description, notice, type code and two amounts.
 */
package com.jallenia.base.data.bean

data class Price(val desc: String, val fakePrice:Double, val notice: String, val price: Double, val type: Int)
