/*
 * A fieldless type whose name is kept intact under code shrinking.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
class AdData
