package com.weltalia.online.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lamour.call.R;
import com.weltalia.online.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every data-binding layout the app's mapper knows inflates through DataBindingUtil into its
 * binding class, and each view and included binding the class declares is found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyDataBindingLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Map.Entry<String, Integer> e : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.entrySet()) {
            String name = e.getKey();
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, e.getValue(), null, false);
            } catch (Throwable t) {
                failures.add(name + ": " + t);
                continue;
            }
            if (binding == null) {
                failures.add(name + ": no binding");
                continue;
            }
            // the generated Impl extends the binding class that declares the fields
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
                        && f.get(binding) == null) {
                    failures.add(name + ": " + f.getName() + " is null");
                }
            }
            checked++;
        }
        assertTrue(failures.toString(), failures.isEmpty());
        assertTrue("layouts checked: " + checked, checked == 36);
    }
}
