/*
 * Tests the singleton activity stack by pushing plain Robolectric activities in order, then
 * checking which stay on it and which are finishing after each clear call. The stack is shared
 * across tests, so tearDown empties it after every test and no activities are left for the next
 * one.
 */
package com.syrirex.student.Utils.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The activity stack that the main screen clears when it opens. */
@RunWith(RobolectricTestRunner.class)
public class ActivityManageHelperTest {

    private final ActivityManageHelper stack = ActivityManageHelper.getInstance();

    @After
    public void tearDown() {
        stack.clearAllActivity();
    }

    /**
     * Creates n activities and pushes them in order, returning them in that order, so index 3 of
     * push(4) is the last pushed, the one getActivity is expected to return as the top.
     */
    private List<Activity> push(int n) {
        List<Activity> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            Activity one = Robolectric.buildActivity(Activity.class).create().get();
            stack.addActivity(one);
            list.add(one);
        }
        return list;
    }

    @Test
    public void clearToTopKeepsOnlyTheTopActivity() {
        List<Activity> list = push(4);
        stack.clearToTop();
        assertEquals(1, stack.size());
        assertSame(list.get(3), stack.getActivity());
        assertFalse(list.get(3).isFinishing());
        for (int i = 0; i < 3; i++) {
            assertTrue(list.get(i).isFinishing());
        }
    }

    @Test
    public void clearActivityWithNumLeavesAtLeastOne() {
        List<Activity> list = push(3);
        // With three pushed, a count of 3 removes nothing. A count of 2 then leaves the
        // first-pushed activity as the one getActivity returns and marks the second as finishing.
        stack.clearActivityWithNum(3);
        assertEquals(3, stack.size());
        stack.clearActivityWithNum(2);
        assertSame(list.get(0), stack.getActivity());
        assertTrue(list.get(1).isFinishing());
    }
}
