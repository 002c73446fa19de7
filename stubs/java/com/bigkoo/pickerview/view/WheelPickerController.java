// Part of the Android-PickerView stand-in (not served here): the first commit's unnamed/WheelPickerController,
// a piece of that library, joined to the replacement; it drives the three wheels of OptionsPickerView.
package com.bigkoo.pickerview.view;

import android.graphics.Typeface;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.jallenia.calendar.R;

import java.util.List;

/**
 * Drives three wheels. options2Items holds one list per wheel-1 item, and options3Items one list
 * of lists per wheel-1 item. With linkage, wheel 2 shows options2Items[i] and wheel 3 shows
 * options3Items[i][j].
 */
public class WheelPickerController {
    private View view;
    //    每个轮
    private WheelView wheelOptions1;
    private WheelView wheelOptions2;
    private WheelView wheelOptions3;
    private List options1Items;
    private List options2Items;
    private List options3Items;
    private OnItemSelectedListener option1Listener;
    private OnItemSelectedListener option2Listener;
    private boolean cyclic;
    /**
     * No code here sets this to false, so the linked path is always taken.
     */
    private boolean linkage = true;

    public WheelPickerController(View view, boolean cyclic) {
        this.cyclic = cyclic;
        this.view = view;
        // The layout must contain these three ids. A missing one leaves a null field, and later
        // calls throw NullPointerException.
        wheelOptions1 = view.findViewById(R.id.options1);
        wheelOptions2 = view.findViewById(R.id.options2);
        wheelOptions3 = view.findViewById(R.id.options3);
    }

    /**
     * The indices must be valid in the nested lists, or get throws. option1 must fit options2Items
     * and options3Items, and option2 must fit options3Items[option1].
     */
    private void setLinkedAdapters(final int option1, final int option2, final int option3) {
        if (this.options1Items != null) {
            wheelOptions1.setCurrentItem(option1);
        }
        if (this.options2Items != null) {
            // Wheel 2 gets its sublist before its position is set, so option2 is applied to that
            // sublist.
            wheelOptions2.setAdapter(new ArrayWheelAdapter((List) this.options2Items.get(option1)));
            wheelOptions2.setCurrentItem(option2);
        }

        if (this.options3Items != null) {
            wheelOptions3.setAdapter(new ArrayWheelAdapter((List) ((List) this.options3Items.get(option1)).get(option2)));
            wheelOptions3.setCurrentItem(option3);
        }

    }

    /**
     * This only sets each wheel's horizontal text offset, not a selection.
     */
    public void setCurrentItemsAt(int xOffset1, int xOffset2, int xOffset3) {
        this.wheelOptions1.setTextXOffset(xOffset1);
        this.wheelOptions2.setTextXOffset(xOffset2);
        this.wheelOptions3.setTextXOffset(xOffset3);
    }

    /**
     * The int is passed to each wheel as a divider colour.
     */
    public void setDividerColor(int dividerType) {
        this.wheelOptions1.setDividerColor(dividerType);
        this.wheelOptions2.setDividerColor(dividerType);
        this.wheelOptions3.setDividerColor(dividerType);
    }

    public void setCyclicAll(boolean cyclic) {
        this.wheelOptions1.setCyclic(cyclic);
        this.wheelOptions2.setCyclic(cyclic);
        this.wheelOptions3.setCyclic(cyclic);
    }

    public void setItemsVisibleCount(int count) {
        this.wheelOptions1.setItemsVisibleCount(count);
        this.wheelOptions2.setItemsVisibleCount(count);
        this.wheelOptions3.setItemsVisibleCount(count);
    }

    public void setTextColorOut(int textColorOut) {
        this.wheelOptions1.setTextColorOut(textColorOut);
        this.wheelOptions2.setTextColorOut(textColorOut);
        this.wheelOptions3.setTextColorOut(textColorOut);
    }

    /**
     * A null label leaves that wheel's current label unchanged.
     */
    public void setLabels(String label1, String label2, String label3) {
        if (label1 != null) {
            this.wheelOptions1.setLabel(label1);
        }

        if (label2 != null) {
            this.wheelOptions2.setLabel(label2);
        }

        if (label3 != null) {
            this.wheelOptions3.setLabel(label3);
        }

    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.wheelOptions1.setAlphaGradient(alphaGradient);
        this.wheelOptions2.setAlphaGradient(alphaGradient);
        this.wheelOptions3.setAlphaGradient(alphaGradient);
    }

    /**
     * Without linkage only the positions change and the adapters stay as they are.
     */
    public void setCurrentItems(int option1, int option2, int option3) {
        if (this.linkage) {
            this.setLinkedAdapters(option1, option2, option3);
        } else {
            this.wheelOptions1.setCurrentItem(option1);
            this.wheelOptions2.setCurrentItem(option2);
            this.wheelOptions3.setCurrentItem(option3);
        }

    }

    public void setTextColorCenter(int textColorCenter) {
        this.wheelOptions1.setTextColorCenter(textColorCenter);
        this.wheelOptions2.setTextColorCenter(textColorCenter);
        this.wheelOptions3.setTextColorCenter(textColorCenter);
    }

    public void setTypeface(Typeface typeface) {
        this.wheelOptions1.setTypeface(typeface);
        this.wheelOptions2.setTypeface(typeface);
        this.wheelOptions3.setTypeface(typeface);
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        this.wheelOptions1.setDividerType(dividerType);
        this.wheelOptions2.setDividerType(dividerType);
        this.wheelOptions3.setDividerType(dividerType);
    }

    /**
     * options2Items and options3Items may be null, which hides those wheels. When they are
     * present, index 0 must exist at every level.
     */
    public void setPickerData(final List options1Items, final List options2Items, final List options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheelOptions1.setAdapter(new ArrayWheelAdapter(this.options1Items));
        wheelOptions1.setCurrentItem(0);
        if (this.options2Items != null) {
            wheelOptions2.setAdapter(new ArrayWheelAdapter((List) this.options2Items.get(0)));
        }

        // Re-applies wheel 2's old position to its new adapter.
        wheelOptions2.setCurrentItem(wheelOptions2.getCurrentItem());
        if (this.options3Items != null) {
            wheelOptions3.setAdapter(new ArrayWheelAdapter(
                    (List) ((List) this.options3Items.get(0)).get(0)));
        }

        wheelOptions3.setCurrentItem(wheelOptions3.getCurrentItem());
        wheelOptions1.setIsOptions(true);
        wheelOptions2.setIsOptions(true);
        wheelOptions3.setIsOptions(true);
        if (this.options2Items == null) {
            wheelOptions2.setVisibility(View.GONE);
        } else {
            wheelOptions2.setVisibility(View.VISIBLE);
        }

        if (this.options3Items == null) {
            wheelOptions3.setVisibility(View.GONE);
        } else {
            wheelOptions3.setVisibility(View.VISIBLE);
        }

        // Picking on wheel 1 reloads wheel 2 with the matching sublist. Non-cyclic mode keeps
        // wheel 2's position clamped to the last item, so 5 with a three-item sublist gives 2.
        // Cyclic mode resets it to 0.
        this.option1Listener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (WheelPickerController.this.options2Items != null) {
                    int option2 = 0;
                    if (!WheelPickerController.this.cyclic) {
                        option2 = wheelOptions2.getCurrentItem();
                        // An empty sublist clamps the position to -1.
                        if (option2 >= ((List) WheelPickerController.this.options2Items.get(index)).size() - 1) {
                            option2 = ((List) WheelPickerController.this.options2Items.get(index)).size() - 1;
                        }
                    }

                    wheelOptions2.setAdapter(new ArrayWheelAdapter((List) WheelPickerController.this.options2Items.get(index)));
                    wheelOptions2.setCurrentItem(option2);

                    if (WheelPickerController.this.options3Items != null) {
                        // option2Listener is already assigned when this runs, because both
                        // listeners are created before either is registered below. Keep that
                        // order.
                        WheelPickerController.this.option2Listener.onItemSelected(option2);
                    }
                }

            }
        };
        this.option2Listener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (WheelPickerController.this.options3Items != null) {
                    // Wheel 1's position is clamped to options3Items, and index to the wheel-2
                    // sublist, before the wheel-3 list is looked up.
                    int currentItem = WheelPickerController.this.wheelOptions1.getCurrentItem();
                    if (currentItem >= WheelPickerController.this.options3Items.size() - 1) {
                        currentItem = WheelPickerController.this.options3Items.size() - 1;
                    }

                    if (index >= ((List) WheelPickerController.this.options2Items.get(currentItem)).size() - 1) {
                        index = ((List) WheelPickerController.this.options2Items.get(currentItem)).size() - 1;
                    }

                    int currentItem2;
                    if (!WheelPickerController.this.cyclic) {
                        currentItem2 = WheelPickerController.this.wheelOptions3.getCurrentItem();
                        if (currentItem2 >= ((List) ((List) WheelPickerController.this.options3Items.get(currentItem)).get(index)).size() - 1) {
                            currentItem2 = ((List) ((List) WheelPickerController.this.options3Items.get(currentItem)).get(index)).size() - 1;
                        }
                    } else {
                        // Cyclic mode always restarts wheel 3 at its first item.
                        currentItem2 = 0;
                    }

                    wheelOptions3.setAdapter(new ArrayWheelAdapter((List) ((List) WheelPickerController.this.options3Items.get(wheelOptions1.getCurrentItem())).get(index)));
                    wheelOptions3.setCurrentItem(currentItem2);
                }

            }
        };
        // Wheel 1's listener needs options1Items and wheel 2's needs options2Items. Without
        // linkage neither listener is attached.
        if (options1Items != null && this.linkage) {
            wheelOptions1.setOnItemSelectedListener(this.option1Listener);
        }

        if (options2Items != null && this.linkage) {
            wheelOptions2.setOnItemSelectedListener(this.option2Listener);
        }

    }

    public void setCyclic(boolean option1cyclic, boolean option2cyclic, boolean option3cyclic) {
        wheelOptions1.setCyclic(option1cyclic);
        wheelOptions2.setCyclic(option2cyclic);
        wheelOptions3.setCyclic(option3cyclic);
    }

    /**
     * Positions past the end of the selected sublist are reported as 0, so wheel 2 at 4 with a
     * three-item sublist reports 0. Wheel 3 is checked against the sublist chosen by the first two
     * reported positions.
     */
    public int[] getCurrentItems() {
        int[] currentItems = new int[3];
        currentItems[0] = this.wheelOptions1.getCurrentItem();
        if (this.options2Items != null && this.options2Items.size() > 0) {
            currentItems[1] = this.wheelOptions2.getCurrentItem() > ((List) this.options2Items.get(currentItems[0])).size() - 1 ? 0 : this.wheelOptions2.getCurrentItem();
        } else {
            currentItems[1] = this.wheelOptions2.getCurrentItem();
        }

        if (this.options3Items != null && this.options3Items.size() > 0) {
            currentItems[2] = this.wheelOptions3.getCurrentItem() > ((List) ((List) this.options3Items.get(currentItems[0])).get(currentItems[1])).size() - 1 ? 0 : this.wheelOptions3.getCurrentItem();
        } else {
            currentItems[2] = this.wheelOptions3.getCurrentItem();
        }

        return currentItems;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        this.wheelOptions1.setLineSpacingMultiplier(multiplier);
        this.wheelOptions2.setLineSpacingMultiplier(multiplier);
        this.wheelOptions3.setLineSpacingMultiplier(multiplier);
    }

    public void setTextSize(int textSize) {
        this.wheelOptions1.setTextSize(textSize);
        this.wheelOptions2.setTextSize(textSize);
        this.wheelOptions3.setTextSize(textSize);
    }
}
