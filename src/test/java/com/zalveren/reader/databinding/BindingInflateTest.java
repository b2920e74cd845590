package com.zalveren.reader.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import com.zalveren.reader.MainActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every layout through its binding class: a missing id or a view of another class than the binding
 * casts to fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // An activity's inflater: web_content_view creates the TTS player fragment in place.
        LayoutInflater inflater = Robolectric.buildActivity(MainActivity.class).setup().get().getLayoutInflater();
        String[] names = new File("src/main/java/com/zalveren/reader/databinding").list();
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            String className = "com.zalveren.reader.databinding." + name.replace(".java", "");
            try {
                Class.forName(className).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                failures.add(className + ": " + e.getCause());
            }
        }
        assertTrue(names.length + " bindings, failed: " + failures, names.length > 70 && failures.isEmpty());
    }
}
