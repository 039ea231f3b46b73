/*
 * Measures and lays out AdViewContainer under Robolectric at xhdpi, where one dp is two pixels.
 * The tests show that a visible child sets the container's size. Without one, the ad size
 * converted to pixels sets it, or nothing does. A child is centred, with odd remainders rounded
 * down.
 */
package ads.banner;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import j3.g_2;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdViewContainerTest {
    /**
     * A size of zero in UNSPECIFIED mode lets the container choose its own size.
     */
    private static final int UNSPECIFIED = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    /**
     * JUnit makes a new test instance for each method, so each test starts with an empty container
     * and no ad size.
     */
    private final AdViewContainer container = new AdViewContainer(RuntimeEnvironment.getApplication());

    private View addChild(int width, int height) {
        View child = new View(container.getContext());
        container.addView(child, new ViewGroup.LayoutParams(width, height));
        return child;
    }

    @Test
    public void measuresToTheChild() {
        container.setAdSize(new g_2(320, 50));
        addChild(300, 40);
        // The 320x50 ad size loses to the visible 300x40 child.
        container.measure(UNSPECIFIED, UNSPECIFIED);
        assertEquals(300, container.getMeasuredWidth());
        assertEquals(40, container.getMeasuredHeight());
    }

    @Test
    public void withoutAVisibleChildMeasuresToTheAdSizeInPixelsOrNothing() {
        // With no ad size and no child the width is 0.
        container.measure(UNSPECIFIED, UNSPECIFIED);
        assertEquals(0, container.getMeasuredWidth());
        container.setAdSize(new g_2(320, 50));
        addChild(300, 40).setVisibility(View.GONE);
        // The child is gone, so the ad size decides: 320 dp gives 640 px wide, and 50 dp gives 100
        // px tall, capped at 80 by AT_MOST.
        container.measure(UNSPECIFIED, View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.AT_MOST));
        assertEquals(640, container.getMeasuredWidth());
        assertEquals(80, container.getMeasuredHeight());
    }

    @Test
    public void laysOutTheChildCentredRoundingDownAndSkipsAGoneOne() {
        View child = addChild(300, 40);
        container.measure(UNSPECIFIED, UNSPECIFIED);
        // (321 - 300) / 2 = 10.5 rounds down to a left of 10, (51 - 40) / 2 = 5.5 rounds down to a
        // top of 5, and the right edge is 10 + 300 = 310.
        container.layout(0, 0, 321, 51);
        assertEquals(10, child.getLeft());
        assertEquals(5, child.getTop());
        assertEquals(310, child.getRight());
        // A gone child is not laid out again, so its left stays 10 rather than moving to (401 -
        // 300) / 2 = 50.
        child.setVisibility(View.GONE);
        container.layout(0, 0, 401, 101);
        assertEquals(10, child.getLeft());
    }
}
