package com.ralterix.android.tools.network

/**
 * 工具库接口（与 [apiLib] 相同）
 */
fun getApiLib(): ApiLib = apiLib
