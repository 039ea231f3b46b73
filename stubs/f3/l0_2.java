// Stand-in for ExoPlayer's TransferListener: an empty type for DashChunkSource to compile.
package f3;

public interface l0_2 {
}
