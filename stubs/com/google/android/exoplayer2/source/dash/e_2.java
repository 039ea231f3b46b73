// Stand-in for ExoPlayer's PlayerEmsgHandler: an empty type (c_2, its PlayerTrackEmsgHandler, too) for DashChunkSource to compile.
package com.google.android.exoplayer2.source.dash;

public final class e_2 {
    public final class c_2 {
    }
}
