/*
 * Hosts a single child view and centres it on layout. It sizes itself from that child's
 * measurement or, when there is no visible child, from the size object the delegate returns. The
 * ad listener, size and unit id accessors all pass straight through to the delegate built in the
 * constructor, so this view holds no ad state of its own.
 */
package ads.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.oz;

import j3.c_2;
import j3.g_2;

public final class AdViewContainer extends ViewGroup {
    /**
     * Created once in the constructor and never replaced; every accessor depends on it.
     */
    private oz delegate;
    @RecentlyNonNull
    public c_2 getAdListener() {
        return this.delegate.d();
    }

    @RecentlyNullable
    public g_2 getAdSize() {
        return this.delegate.e();
    }

    @RecentlyNonNull
    public String getAdUnitId() {
        return this.delegate.m();
    }
    /**
     * Lays out only the first child, centred in this view; a GONE child is not laid out at all.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null) {
            if (child.getVisibility() != View.GONE) {
                // Center the child inside this container
                int measuredWidth = child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();
                // Offsets are relative to this view, hence right minus left. A 320 px wide
                // container with a 300 px child gives childLeft 10; a wider child gives a negative
                // offset and overhangs both sides equally.
                int childLeft = ((right - left) - measuredWidth) / 2;
                int childTop = ((bottom - top) - measuredHeight) / 2;
                child.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
            }
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height;
        View child = getChildAt(0);
        if (child != null && child.getVisibility() != View.GONE) {
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = child.getMeasuredWidth();
            height = child.getMeasuredHeight();
        } else {
            // Without a visible child, fall back to the configured ad size
            g_2 adSize;
            // A NullPointerException from the lookup is logged and treated like a missing size.
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                oo0.e("Unable to retrieve ad size.", e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.k(context);
                height = adSize.d(context);
            } else {
                // Width keeps its initial 0, so the view falls back to its suggested minimums.
                height = 0;
            }
        }
        int desiredWidth = Math.max(width, getSuggestedMinimumWidth());
        int desiredHeight = Math.max(height, getSuggestedMinimumHeight());
        // resolveSize honours the parent's spec: a desired 250 px under AT_MOST 200 yields 200,
        // under EXACTLY the spec size wins, and under UNSPECIFIED 250 stays.
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }
    public void setAdListener(@RecentlyNonNull c_2 adListener) {
        this.delegate.s(adListener);
    }
    public void setAdSize(@RecentlyNonNull g_2 adSize) {
        this.delegate.t(adSize);
    }
    public void setAdUnitId(@RecentlyNonNull String adUnitId) {
        this.delegate.v(adUnitId);
    }

    protected AdViewContainer(Context context) {
        super(context);
        this.delegate = new oz();
    }
}
