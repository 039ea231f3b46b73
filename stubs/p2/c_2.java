// Stand-in for ExoPlayer's DashManifest: an empty type for DashChunkSource to compile.
package p2;

public class c_2 {
}
