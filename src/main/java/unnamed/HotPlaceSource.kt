package unnamed

import com.jallenia.base.data.model.Place

/**
 * The hot cities offered first when adding a city: city-level areas (level 2) of the city table,
 * identified by their administrative division code, with the coordinates of the city centre.
 */
class HotPlaceSource private constructor() {

    /** A fresh list on each call, so the caller may mark the places it already holds. */
    fun hotPlaces(): MutableList<Place> = HOT_CITIES.mapTo(mutableListOf()) { (id, name, lon, lat) ->
        Place(id = id, parentId = (id / 10000 * 10000).toString(), name = name, lon = lon, lat = lat, level = "2")
    }

    /**
     * hotPlaces destructures this as (id, name, lon, lat), so the field order matters.
     */
    private data class City(val id: Int, val name: String, val lon: String, val lat: String)

    companion object {
        @JvmStatic
        val instance: HotPlaceSource by lazy { HotPlaceSource() }

        /**
         * parentId is the id with its last four digits zeroed, for example 440300 gives 440000.
         * Longitude comes before latitude, both as strings.
         */
        private val HOT_CITIES = listOf(
            City(110100, "北京市", "116.405285", "39.904989"),
            City(310100, "上海市", "121.472644", "31.231706"),
            City(440100, "广州市", "113.280637", "23.125178"),
            City(440300, "深圳市", "114.085947", "22.547"),
            City(330100, "杭州市", "120.153576", "30.287459"),
            City(320100, "南京市", "118.767413", "32.041544"),
            City(510100, "成都市", "104.065735", "30.659462"),
            City(500100, "重庆市", "106.504962", "29.533155"),
            City(420100, "武汉市", "114.298572", "30.584355"),
            City(610100, "西安市", "108.948024", "34.263161"),
            City(120100, "天津市", "117.190182", "39.125596"),
            City(320500, "苏州市", "120.619585", "31.299379")
        )
    }
}
