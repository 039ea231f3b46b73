/*
 * Prints what AdViewContainer does with sizes taken from system properties. It reports the
 * measured size with no child, then the bounds of a child after an exact measure and layout to the
 * box, then the values its getters give back. With -DadSize=320x50 -Dchild=300x40 -Dbox=321x51 the
 * child lands at 10,5 - 310,45.
 */
package ads.banner;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import j3.c_2;
import j3.g_2;

/** mvn -q test -Dtest=BannerExample -DadSize=WxH -Dchild=WxH -Dbox=WxH (ad size in dp, child and box in px) */
@RunWith(RobolectricTestRunner.class)
public class BannerExample {
    /**
     * side 0 picks the part before the "x" and side 1 the part after it. A missing property fails
     * with NullPointerException, and a non-number fails with NumberFormatException.
     */
    private static int size(String property, int side) {
        return Integer.parseInt(System.getProperty(property).split("x")[side]);
    }

    /**
     * EXACTLY forces the container to the box size, whatever its child or ad size asks for.
     */
    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void run() {
        AdViewContainer container = new AdViewContainer(RuntimeEnvironment.getApplication());
        container.setAdSize(new g_2(size("adSize", 0), size("adSize", 1)));
        container.setAdUnitId("example-unit");
        // An empty anonymous listener gives getAdListener something to print.
        container.setAdListener(new c_2() {
        });
        // A measure spec of 0 is UNSPECIFIED with size 0, so the container picks its own size.
        container.measure(0, 0);
        System.out.println("no child: measured " + container.getMeasuredWidth() + "x" + container.getMeasuredHeight());
        View child = new View(container.getContext());
        container.addView(child, new ViewGroup.LayoutParams(size("child", 0), size("child", 1)));
        container.measure(exactly(size("box", 0)), exactly(size("box", 1)));
        // Layout uses the same box as the measure, so the printed child bounds are relative to
        // that box.
        container.layout(0, 0, size("box", 0), size("box", 1));
        System.out.println("child in box: bounds " + child.getLeft() + "," + child.getTop() + " - " + child.getRight() + "," + child.getBottom());
        System.out.println("unit id " + container.getAdUnitId() + ", ad size " + container.getAdSize().k(container.getContext()) + "x"
                + container.getAdSize().d(container.getContext()) + " px, listener " + container.getAdListener());
    }
}
