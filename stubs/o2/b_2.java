// Stand-in for ExoPlayer's BaseUrlExclusionList: an empty type for DashChunkSource to compile.
package o2;

public final class b_2 {
}
