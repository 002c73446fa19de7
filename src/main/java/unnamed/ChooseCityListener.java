/*
 * Callback with the Place the user tapped in a city list.
 */
package unnamed;

import com.jallenia.base.data.model.Place;

/**
 * 选择城市列表的点击回调
 */
public interface ChooseCityListener {
    void onCityClick(Place place);
}
