// Stand-in for ExoPlayer's PlayerId: an empty type for DashChunkSource to compile.
package k1;

public final class o1_2 {
}
