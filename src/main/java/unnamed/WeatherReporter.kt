package unnamed

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.MMKVUtil

/**
 * The user's cities and position, kept in MMKV:
 * - the saved city list (the list the weather pages page through), as JSON;
 * - the located address (the city the last location resolved to) and its name;
 * - the selected city id (last city shown), the default push city id (resident notification);
 * - the area and realtime weather last reported to the resident notification.
 * It also runs one-shot locations through AMap.
 */
object WeatherReporter {

    private const val KEY_ADDRESS_LIST = "weather_address_list"
    private const val KEY_LOCATION = "weather_location_address"
    private const val KEY_LOCATION_NAME = "weather_location_name"
    private const val KEY_SELECT_ID = "weather_select_area_id"
    private const val KEY_DEFAULT_PUSH_ID = "weather_default_push_id"
    private const val KEY_REPORT_AREA = "weather_report_area"
    private const val KEY_REPORT_REALTIME = "weather_report_realtime"

    private val gson = Gson()

    /** A location request is running. */
    private var locating: Boolean = false

    /** The saved city list changed since the weather pages last loaded it. */
    private var placeChanged: Boolean = false

    // ---- saved city list ----

    @JvmStatic
    fun getAddressList(): MutableList<ItemAddressBean> {
        // A missing, empty or unreadable value gives a new empty list, never null.
        val json = MMKVUtil.get(KEY_ADDRESS_LIST, "") as String? ?: ""
        if (json.isEmpty()) return mutableListOf()
        // The TypeToken keeps the element type, so Gson builds ItemAddressBean objects rather than
        // maps.
        val type = object : TypeToken<MutableList<ItemAddressBean>>() {}.type
        // A parse failure or a JSON null also yields an empty list instead of throwing.
        return runCatching { gson.fromJson<MutableList<ItemAddressBean>>(json, type) }.getOrNull() ?: mutableListOf()
    }

    /**
     * These aliases all read the same key. Each call parses a fresh list, so editing the result
     * stores nothing until a save.
     */
    @JvmStatic
    fun addressList(): MutableList<ItemAddressBean> = getAddressList()

    @JvmStatic
    fun getAddresses(): MutableList<ItemAddressBean> = getAddressList()

    @JvmStatic
    fun getPlaceList(): MutableList<ItemAddressBean> = getAddressList()

    @JvmStatic
    fun getCityList(): MutableList<ItemAddressBean> = getAddressList()

    /** Replaces the saved list with a JSON array of ItemAddressBean; "" empties it. */
    @JvmStatic
    fun saveAddressJson(json: String) {
        MMKVUtil.save(KEY_ADDRESS_LIST, json)
        // Every save marks the list as changed, even when the JSON equals what was already stored.
        placeChanged = true
    }

    @JvmStatic
    fun saveAddressListJson(json: String) = saveAddressJson(json)

    @JvmStatic
    fun saveAddresses(json: String) = saveAddressJson(json)

    @JvmStatic
    fun saveCityCache(json: String) = saveAddressJson(json)

    /**
     * addCity and removePlace go through here, so they also set placeChanged.
     */
    private fun saveAddressList(list: List<ItemAddressBean>) = saveAddressJson(gson.toJson(list))

    /** Adds a city to the saved list, replacing an entry with the same areaId. */
    @JvmStatic
    fun addCity(address: ItemAddressBean) {
        val list = getAddressList()
        // Removing first keeps areaId unique in the list. A city added again moves to the end.
        list.removeAll { it.areaId == address.areaId }
        list.add(address)
        saveAddressList(list)
    }

    @JvmStatic
    fun saveAddress(address: ItemAddressBean) = addCity(address)

    /** Removes the city with this areaId from the saved list. */
    @JvmStatic
    fun removePlace(areaId: Int) {
        val list = getAddressList()
        // The list is saved only when something was removed. An unknown areaId leaves storage and
        // placeChanged as they were.
        if (list.removeAll { it.areaId == areaId }) saveAddressList(list)
    }

    /** Selects the city just added, as AddCityViewModel's saveCityId does before saveAddress. */
    @JvmStatic
    fun addRemoveCity(areaId: Int) = saveAreaId(areaId)

    @JvmStatic
    fun setPlaceChanged(changed: Boolean) {
        placeChanged = changed
    }

    // ---- located address ----

    /** The located address; areaId 0 when there is none. */
    @JvmStatic
    fun getCurrentAddress(): ItemAddressBean {
        val json = MMKVUtil.get(KEY_LOCATION, "") as String? ?: ""
        if (json.isEmpty()) return ItemAddressBean()
        // Missing or unreadable JSON gives a fresh ItemAddressBean, so callers test areaId rather
        // than null.
        return runCatching { gson.fromJson(json, ItemAddressBean::class.java) }.getOrNull() ?: ItemAddressBean()
    }

    @JvmStatic
    fun currentAddress(): ItemAddressBean = getCurrentAddress()

    @JvmStatic
    fun getCurrentLocation(): ItemAddressBean = getCurrentAddress()

    @JvmStatic
    fun getCurrentPlace(): ItemAddressBean = getCurrentAddress()

    /** Stores the located address; null forgets it. */
    @JvmStatic
    fun saveCurrentAddress(address: ItemAddressBean?) {
        MMKVUtil.save(KEY_LOCATION, address?.let { gson.toJson(it) })
    }

    @JvmStatic
    fun saveLocation(address: ItemAddressBean?) = saveCurrentAddress(address)

    @JvmStatic
    fun saveLocationBean(address: ItemAddressBean?) = saveCurrentAddress(address)

    @JvmStatic
    fun setCurrentPlace(address: ItemAddressBean?) = saveCurrentAddress(address)

    @JvmStatic
    fun getCurrentName(): String = MMKVUtil.get(KEY_LOCATION_NAME, "") as String? ?: ""

    @JvmStatic
    fun saveLocationName(name: String) {
        MMKVUtil.save(KEY_LOCATION_NAME, name)
    }

    @JvmStatic
    fun saveCityName(name: String) = saveLocationName(name)

    @JvmStatic
    fun setCurrentName(name: String) = saveLocationName(name)

    // ---- selected city and notification city ----

    /** The city last selected on the weather pages; 0 when none. */
    @JvmStatic
    fun getAreaId(): Int = MMKVUtil.get(KEY_SELECT_ID, 0) as Int

    @JvmStatic
    fun getSelectId(): Int = getAreaId()

    @JvmStatic
    fun currentCityId(): Int = getAreaId()

    @JvmStatic
    fun saveAreaId(areaId: Int) {
        MMKVUtil.save(KEY_SELECT_ID, areaId)
    }

    @JvmStatic
    fun saveCityId(areaId: Int) = saveAreaId(areaId)

    @JvmStatic
    fun setSelectId(areaId: Int) = saveAreaId(areaId)

    @JvmStatic
    fun setCurrentAreaId(areaId: Int) = saveAreaId(areaId)

    @JvmStatic
    fun saveLocationAreaId(areaId: Int) = saveAreaId(areaId)

    @JvmStatic
    fun getDefaultPushId(): Int = MMKVUtil.get(KEY_DEFAULT_PUSH_ID, 0) as Int

    @JvmStatic
    fun setDefaultPushId(areaId: Int) {
        MMKVUtil.save(KEY_DEFAULT_PUSH_ID, areaId)
    }

    // ---- what the resident notification shows ----

    /** The area whose weather was last reported to the notification (else the located address). */
    @JvmStatic
    fun getCurrentArea(): ItemAddressBean {
        // Falls back to the located address when nothing was reported or the stored JSON is
        // unreadable.
        val json = MMKVUtil.get(KEY_REPORT_AREA, "") as String? ?: ""
        if (json.isEmpty()) return getCurrentAddress()
        return runCatching { gson.fromJson(json, ItemAddressBean::class.java) }.getOrNull() ?: getCurrentAddress()
    }

    @JvmStatic
    fun reportAddress(address: ItemAddressBean) {
        MMKVUtil.save(KEY_REPORT_AREA, gson.toJson(address))
    }

    @JvmStatic
    fun reportRealtime(realtime: WeatherHomeBean.RealTimeBean) {
        MMKVUtil.save(KEY_REPORT_REALTIME, gson.toJson(realtime))
    }

    /** Main start: the default push city follows the first saved city until the user picks one. */
    @JvmStatic
    fun init() {
        // 0 means no push city is set. With an empty saved list it stays 0.
        if (getDefaultPushId() == 0) {
            getAddressList().firstOrNull()?.let { setDefaultPushId(it.areaId) }
        }
    }

    /** Main start: the notification reports the default push city when it is a saved city. */
    @JvmStatic
    fun report() {
        val pushId = getDefaultPushId()
        // If the push city is not in the saved list, the last reported area stays unchanged.
        getAddressList().firstOrNull { it.areaId == pushId }?.let { reportAddress(it) }
    }

    /** Main start: the selected city falls back to the located address, then the first saved city. */
    @JvmStatic
    fun sync() {
        // A non-zero selection is never replaced here.
        if (getAreaId() != 0) return
        val located = getCurrentAddress().areaId
        // Example: with no located address (areaId 0) and saved ids [12, 7], the selection becomes
        // 12. With neither, nothing is saved.
        val id = if (located != 0) located else getAddressList().firstOrNull()?.areaId ?: 0
        if (id != 0) saveAreaId(id)
    }

    // ---- one-shot location ----

    @JvmStatic
    fun setLocating(locating: Boolean) {
        this.locating = locating
    }

    /** Locates once through AMap and hands the result (check errorCode) to callback. */
    @JvmStatic
    fun locate(context: Context, callback: (AMapLocation) -> Unit) {
        // The application context is used, so the client holds no reference to the caller's
        // activity.
        val client = AMapLocationClient(context.applicationContext)
        // Set before starting. It is cleared only when a result arrives.
        locating = true
        // The first result stops and destroys the client before callback runs, so each call
        // delivers one result.
        client.setLocationListener { location ->
            client.stopLocation()
            client.onDestroy()
            locating = false
            callback(location)
        }
        // Started only after the listener is in place, so the first result is not missed.
        client.startLocation()
    }

    @JvmStatic
    fun startLocation(context: Context, callback: (AMapLocation) -> Unit) = locate(context, callback)

    @JvmStatic
    fun requestLocation(context: Context, callback: (AMapLocation) -> Unit) = locate(context, callback)
}
