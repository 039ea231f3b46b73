// Stand-in for ExoPlayer's Format: an empty type for DashChunkSource to compile.
package j1;

public final class o1_2 {
}
