/*
 * Inflates one item layout through DataBindingUtil and checks that the binding's fields are the
 * very views of its root.
 */
package com.jallenia.calendar.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenia.calendar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DataBindingUtil finds the app's binding through the mapper, and its fields are the layout's views. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void mapperBindsTheLayoutsOwnViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A null parent with attach false gives a detached root; the binding still finds its views
        // by id.
        ItemPublicVacationBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_public_vacation, null, false);
        assertNotNull(binding);
        View root = binding.getRoot();
        // assertSame requires the same object, not an equal view, so each field is bound to the
        // inflated view itself.
        assertSame(root.findViewById(R.id.PPxt), binding.tvYear);
        assertSame(root.findViewById(R.id.c656), binding.rvChildren);
        // getBinding on the root returns the binding stored with it at inflate time.
        assertSame(binding, DataBindingUtil.getBinding(root));
    }
}
