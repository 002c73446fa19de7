// Stand-in for Android-PickerView's OptionsPickerView (not served here): shows one to three linked
// wheels of options (driven by WheelPickerController) and hands the chosen positions to the app's
// listener on returnData().
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.jallenia.calendar.R;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelPickerController wheelOptions;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        ViewGroup container = inflateContent(R.id.optionspicker);
        for (int id : new int[]{R.id.options1, R.id.options2, R.id.options3}) {
            // Wheels the layout lacks are created here; the library expects options1 to options3
            // in its own or the app's layout.
            if (!(container.findViewById(id) instanceof WheelView)) {
                WheelView wheel = new WheelView(context);
                wheel.setId(id);
                container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        wheelOptions = new WheelPickerController(container, options.cyclic);
        wheelOptions.setTextSize(options.textSizeContent);
        wheelOptions.setTextColorCenter(options.textColorCenter);
        wheelOptions.setTextColorOut(options.textColorOut);
        wheelOptions.setDividerColor(options.dividerColor);
        wheelOptions.setItemsVisibleCount(options.itemsVisibleCount);
        wheelOptions.setLineSpacingMultiplier(options.lineSpacingMultiplier);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        wheelOptions.setPickerData(options1Items, options2Items, options3Items);
        // This stub always resets the wheels to the first items, so a setSelectOptions call made
        // before setPicker is lost; the library keeps the stored selection and applies it here.
        wheelOptions.setCurrentItems(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        wheelOptions.setCurrentItems(option1, 0, 0);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] items = wheelOptions.getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(items[0], items[1], items[2], clickView);
        }
    }
}
