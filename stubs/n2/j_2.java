// Stand-in for ExoPlayer's ChunkSource: an empty type for DashChunkSource to compile.
package n2;

public interface j_2 {
}
