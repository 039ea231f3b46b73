// Stand-in for androidx.annotation's RecentlyNonNull, which no served jar holds.
package androidx.annotation;

public @interface RecentlyNonNull {
}
