// Stand-in for androidx.annotation's RecentlyNullable, which no served jar holds.
package androidx.annotation;

public @interface RecentlyNullable {
}
