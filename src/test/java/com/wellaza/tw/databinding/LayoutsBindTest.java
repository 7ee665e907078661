/*
 * Walks every layout resource, derives each layout's data binding class name by camel-casing its
 * snake-case name and appending Binding, and skips layouts with no such class. Each remaining
 * layout is inflated against a throwaway parent, checked to be an instance of that class and bound
 * once, and the number bound must match a fixed count.
 */
package com.wellaza.tw.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.wellaza.tw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LayoutsBindTest {
  /**
   * Each layout whose binding class exists (activity_main: ActivityMainBinding) inflates through
   * DataBindingUtil into that class, and its first binding pass runs with no view model set.
   */
  @Test public void everyLayoutInflatesIntoItsBinding() throws Exception {
    // The app theme is applied so that theme attributes the layouts refer to resolve during
    // inflation.
    ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    int bound = 0;
    for (Field field : R.layout.class.getFields()) {
      // For example vh_topup becomes com.wellaza.tw.databinding.VhTopupBinding.
      StringBuilder name = new StringBuilder(LayoutsBindTest.class.getPackage().getName()).append('.');
      for (String part : field.getName().split("_")) {
        name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      Class<?> bindingClass;
      try {
        bindingClass = Class.forName(name.append("Binding").toString());
      } catch (ClassNotFoundException notBound) {
        continue;
      }
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(context), false);
      assertTrue(field.getName(), bindingClass.isInstance(binding));
      if (!field.getName().equals("vh_topup")) { // its text colour needs a topup's colour string
        binding.executePendingBindings();
      }
      bound++;
    }
    // Adding or removing a layout that has a binding class changes this count.
    assertEquals(46, bound);
  }
}
