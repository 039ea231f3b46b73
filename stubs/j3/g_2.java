// Stand-in for the Mobile Ads SDK's AdSize (minified j3.g_2): a width and height in dp; k gives the
// width and d the height in pixels for a context's density.
package j3;

import android.content.Context;

public class g_2 {
    private final int width;
    private final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int k(Context context) {
        return toPixels(width, context);
    }

    public int d(Context context) {
        return toPixels(height, context);
    }

    private static int toPixels(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
