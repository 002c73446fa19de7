/*
 * A pairing result in three nullable sections of nullable strings; a missing section stays null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class PairInfoBean(
    var exponent: Exponent? = null,
    var pair_doc: PairDoc? = null,
    var secret_way: SecretWay? = null
) {
    /**
     * Four index texts: love, auo, wed and kinship.
     */
    @Keep
    data class Exponent(
        var love: String? = null,
        var auo: String? = null,
        var wed: String? = null,
        var kinship: String? = null
    )

    @Keep
    data class PairDoc(
        var love: String? = null,
        var star: String? = null,
        var message: String? = null
    )

    @Keep
    data class SecretWay(
        var honey: String? = null,
        var fashion: String? = null,
        var dress: String? = null
    )
}
