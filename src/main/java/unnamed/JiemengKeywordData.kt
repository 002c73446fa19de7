package unnamed

import com.jallenia.base.data.model.JiemengKeyword

/**
 * The fixed keywords of the 热门解梦 group on the dream page. Each one is a row of jiemeng_keywords
 * in the asset database/jiemeng.db (id, group id, class id, keyword), so a click opens its detail.
 */
object JiemengKeywordData {

    /** A new list on every call: the page puts it into a group it builds itself. */
    fun hotKeywords(): MutableList<JiemengKeyword> = arrayListOf(
        JiemengKeyword(3, 1, 12, "梦见蛇"),
        JiemengKeyword(1, 1, 12, "梦见狗"),
        JiemengKeyword(2, 1, 12, "梦见猫"),
        JiemengKeyword(5, 1, 13, "梦见鱼"),
        JiemengKeyword(6, 2, 21, "梦见花"),
        JiemengKeyword(8, 3, 31, "梦见钱"),
        JiemengKeyword(9, 4, 41, "梦见下雨"),
        JiemengKeyword(11, 4, 42, "梦见大海"),
        JiemengKeyword(13, 5, 51, "梦见吃饭")
    )
}
