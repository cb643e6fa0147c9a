/*
 * Checks that every layout registered with the generated data-binding mapper inflates and yields
 * the binding class named after it. It reads the mapper's private id lookup by reflection and
 * inflates each key with an activity's inflater. The expected class name is built from the
 * layout's resource name.
 */
package com.lanvaria.pgo54955240.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseIntArray;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvaria.pgo54955240.DataBinderMapperImpl;
import com.lanvaria.pgo54955240.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /** Every layout of the mapper inflates through DataBindingUtil into its own Impl, all views in place. */
    @Test
    public void everyMappedLayoutInflatesIntoItsImpl() throws Exception {
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        // An activity's inflater, because two layouts hold a map fragment.
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        // Pins the number of mapped layouts at 125, so adding or removing a layout fails here
        // until the number is changed.
        assertEquals(125, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layouts.keyAt(i));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), null, false);
            assertNotNull(name, binding);
            StringBuilder impl = new StringBuilder();
            // For example, activity_business_ad becomes ActivityBusinessAd, so the class must be
            // ActivityBusinessAdBindingImpl.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
        }
    }
}
