// Stand-in for ExoPlayer's ExoTrackSelection: an empty type for DashChunkSource to compile.
package e3;

public interface r_2 {
}
