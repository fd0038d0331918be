package com.talronex.res;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.talronex.DataBinderMapperImpl;
import com.talronex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Inflates every layout that the app's binder mapper knows through DataBindingUtil, and checks
 * that each comes back as a binding that holds every view, include and view stub it declares, and
 * that none of those views swallows the screen: measured with ten screens of room below it, only a
 * list, pager or scroll container (or a view that holds one) may grow taller than the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyMappedLayoutInflatesWithAllItsViews() throws Exception {
        // Fragments that layouts hold (a topic's post list) load as they are added: the stand-in answers them.
        com.talronex.server.StandInServer server = new com.talronex.server.StandInServer();
        server.start(0);
        try {
            inflateAll();
        } finally {
            server.shutdown();
        }
    }

    private void inflateAll() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Layouts inflate inside a screen: some views take their lifecycle from their context.
        androidx.fragment.app.FragmentActivity context = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            int layoutId = layout.getInt(null);
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != layoutId) {
                continue;
            }
            mapped++;
            ViewDataBinding binding;
            try {
                binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
            } catch (Throwable e) {
                throw new AssertionError(layout.getName() + " fails to inflate: " + e, e);
            }
            assertNotNull(layout.getName() + " gives no binding", binding);
            android.util.DisplayMetrics screen = context.getResources().getDisplayMetrics();
            binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10 * screen.heightPixels, View.MeasureSpec.AT_MOST));
            checkHeldViews(layout.getName(), binding, screen.heightPixels);
        }
        assertTrue("the mapper maps no layout", mapped > 0);
    }

    /** No public call lists a binding's views: its public fields are read, as R's layouts are. */
    private static void checkHeldViews(String layout, ViewDataBinding binding, int screenHeight) throws IllegalAccessException {
        for (Field f : binding.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()) || !Modifier.isFinal(f.getModifiers())) {
                continue;
            }
            Class<?> t = f.getType();
            if (!View.class.isAssignableFrom(t) && !ViewDataBinding.class.isAssignableFrom(t)
                    && t != ViewStubProxy.class) {
                continue;
            }
            Object value = f.get(binding);
            if (value == null || (value instanceof ViewStubProxy && ((ViewStubProxy) value).getViewStub() == null)) {
                fail(layout + ": " + f.getDeclaringClass().getSimpleName() + "." + f.getName() + " is missing");
            }
            // The root takes the room its host gives it.
            if (value instanceof View && value != binding.getRoot() && !fills((View) value)
                    && ((View) value).getMeasuredHeight() > screenHeight) {
                fail(layout + ": " + f.getName() + " is " + ((View) value).getMeasuredHeight() + " px tall, more than the screen");
            }
        }
    }

    /** A list, pager (or a fragment's page), or scroll container, which fills what the screen leaves, or a view that holds one. */
    private static boolean fills(View view) {
        if (view instanceof AdapterView || view instanceof RecyclerView || view instanceof ViewPager || view instanceof ViewPager2
                || view instanceof FragmentContainerView || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (fills(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
