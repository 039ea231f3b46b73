// Stand-in for ExoPlayer's LoaderErrorThrower: an empty type for DashChunkSource to compile.
package f3;

public interface e0_2 {
}
