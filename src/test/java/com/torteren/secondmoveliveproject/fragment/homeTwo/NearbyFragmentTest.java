/*
 * The launcher shows the nearby page, whose views ButterKnife binds and unbinds.
 */
package com.torteren.secondmoveliveproject.fragment.homeTwo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.torteren.secondmoveliveproject.R;
import com.torteren.secondmoveliveproject.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Robolectric runs MainActivity and its fragment on the JVM, so the view binding can be checked
 * without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyFragmentTest {
    @Test
    public void launcherBindsAndUnbindsTheNearbyPage() {
        // setup() takes the activity through create, start and resume, so the fragment in
        // fl_container is added and its views are bound before the lookups below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The cast fails if the launcher puts another fragment type in fl_container, and a missing
        // fragment fails on the next line.
        NearbyFragment fragment = (NearbyFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertNotNull(fragment.recy_fujinView);
        assertNotNull(fragment.smartrefreshlayout_nearby);
        assertNotNull(fragment.stateLayout);

        // destroy() tears down the fragment's view, and the unbinding must set every bound field
        // back to null on the same fragment instance.
        controller.destroy();
        assertNull(fragment.recy_fujinView);
        assertNull(fragment.smartrefreshlayout_nearby);
        assertNull(fragment.stateLayout);
    }
}
