package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout of a module's bindings inflates into its binding class: through DataBindingUtil where
 * the module's mapper is in the build, else through the binding class itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DataBindingLayoutsTest {
  private static final String[] MODULES = {"com.milara.hires", "com.milara.hires.common",
      "com.milara.hires.config", "com.milara.hires.hires", "com.milara.hires.search",
      "com.milara.hires.usercenter"};

  @Test
  public void inflatesEveryBindingLayoutIntoItsBinding() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
    FrameLayout parent = new FrameLayout(inflater.getContext());
    List<String> failures = new ArrayList<>();
    int checked = 0;
    for (Field layout : com.milara.hires.R.layout.class.getFields()) {
      StringBuilder name = new StringBuilder();
      for (String part : layout.getName().split("_")) {
        name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      for (String module : MODULES) {
        Class<?> impl = load(module + ".databinding." + name + "BindingImpl");
        if (impl == null) {
          continue;
        }
        int id = layout.getInt(null);
        try {
          ViewDataBinding binding = load(module + ".DataBinderMapperImpl") != null
              ? DataBindingUtil.inflate(inflater, id, parent, false)
              : (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
                  .newInstance(null, inflater.inflate(id, parent, false));
          assertEquals(impl, binding.getClass());
          binding.executePendingBindings();
          checked++;
        } catch (Throwable t) {
          while (t.getCause() != null) {
            t = t.getCause();
          }
          failures.add(layout.getName() + ": " + t);
        }
      }
    }
    assertEquals(String.join("\n", failures), 0, failures.size());
    assertTrue(checked > 0);
  }

  private static Class<?> load(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException absent) {
      return null;
    }
  }
}
