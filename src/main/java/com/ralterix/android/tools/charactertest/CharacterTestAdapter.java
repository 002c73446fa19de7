/*
 * Shows each two-option question in a row with a radio group and collects the chosen answers into
 * one comma-separated string. onBindViewHolder sets the texts and installs a check listener. A
 * check stores the row's position and its answer value in shared fields: Ia for option A, Ib
 * otherwise. The caller then calls recordAnswer to append that stored answer, and getResult to
 * read the accumulated string, so recordAnswer has to follow a check to record that check's
 * answer.
 */
package com.ralterix.android.tools.charactertest;

import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.android.tools.network.model.CharacterQuestion;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CharacterTestAdapter extends BaseQuickAdapter<CharacterQuestion, BaseViewHolder> {
    private final ArrayList questions;
    /**
     * Stays -1 until the first option is checked, so getSelectedPosition reports -1 before any
     * answer.
     */
    private int selectedPosition = -1;
    private final StringBuffer selections;
    /**
     * Starts empty, so a recordAnswer call before any check appends an empty entry with no comma.
     */
    private String currentAnswer;

    public CharacterTestAdapter(ArrayList<CharacterQuestion> list) {
        super(R.layout.questionItemLayout, null);
        Intrinsics.checkNotNullParameter(list, "list");
        this.questions = list;
        this.selections = new StringBuffer();
        this.currentAnswer = "";
    }

    // Remembers the answer of the question whose option was just checked.
    private static final void onOptionChecked(CharacterTestAdapter this$0, int position, CharacterQuestion item, RadioGroup radioGroup, int checkedId) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        this$0.selectedPosition = position;
        // Any checked id other than optionAButton picks Ib.
        this$0.currentAnswer = checkedId == R.id.optionAButton ? item.getIa() : item.getIb();
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, CharacterQuestion item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Does nothing; all row setup is in onBindViewHolder.
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        final CharacterQuestion item = (CharacterQuestion) getItem(position);
        holder.setText(R.id.questionText, item.getQ());
        holder.setText(R.id.optionAButton, item.getA());
        holder.setText(R.id.optionBText, item.getB());
        RadioGroup optionGroup = holder.itemView.findViewById(R.id.optionGroup);
        // A recycled row keeps the check of the question it showed before; it is cleared while no
        // listener is set, so that nothing is recorded for either question.
        optionGroup.setOnCheckedChangeListener(null);
        optionGroup.clearCheck();
        // The lambda captures this bind's position and item, so a later check reports the question
        // the row shows now.
        optionGroup.setOnCheckedChangeListener((radioGroup, i) -> onOptionChecked(this, position, item, radioGroup, i));
    }

    // Appends the current answer, comma-separated after the first question.
    public final void recordAnswer() {
        // Example: answer "p" at position 0 gives "p", then answer "q" at position 1 gives "p,q";
        // position 0 never adds a comma.
        if (this.selectedPosition > 0) {
            this.selections.append(",");
        }
        this.selections.append(this.currentAnswer);
    }

    public final String getResult() {
        String stringBuffer = this.selections.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer, "toString(...)");
        return stringBuffer;
    }
}
