/*
 * Inflates every layout in the app's own res/layout into a FrameLayout under a themed Robolectric
 * activity. Each layout the data binding build tagged is then bound, and the test checks it gets a
 * generated BindingImpl class.
 */
package com.rallenor.ninetyonegaine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Every layout inflates, and each one the data binding mapper lists binds to its generated class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void everyLayoutInflatesAndEachMappedOneBinds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int bound = 0;
        // R.layout also holds the layouts of libraries; the file check keeps only those under
        // src/main/res/layout.
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            String name = f.getName();
            if (!new File("src/main/res/layout/" + name + ".xml").exists()) continue;
            FrameLayout parent = new FrameLayout(activity);
            // Because the layout is attached to the parent, inflate returns the parent, so the
            // layout's own root is its first child.
            View view = ((FrameLayout) inflater.inflate(id, parent, true)).getChildAt(0);
            Object tag = view.getTag();
            // Data binding layouts tag their root with a string starting with layout/. Layouts
            // without that tag are only inflated, never bound.
            if (tag instanceof String && ((String) tag).startsWith("layout/")) {
                ViewDataBinding binding = DataBindingUtil.bind(view);
                assertNotNull(name, binding);
                assertTrue(name, binding.getClass().getSimpleName().endsWith("BindingImpl"));
                bound++;
            }
        }
        // This must equal the number of the app's data binding layouts, so adding or removing one
        // means changing the expected count.
        assertEquals(45, bound);
    }
}
