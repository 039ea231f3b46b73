package com.google.android.exoplayer2.source.dash;

import e3.r_2;

import f3.e0_2;
import f3.l0_2;

import java.util.List;

import k1.o1_2;

import n2.j_2;

/**
 * A {@link j_2} for DASH streams.
 */
public interface DashChunkSource extends j_2 {

  /**
   * Factory of {@link DashChunkSource}s.
   */
  interface Factory {

    /**
     * Creates a {@link DashChunkSource}.
     */
    DashChunkSource createDashChunkSource(
        e0_2 manifestLoaderErrorThrower,
        p2.c_2 manifest,
        o2.b_2 baseUrlExclusionList,
        int periodIndex,
        int[] adaptationSetIndices,
        r_2 trackSelection,
        int trackType,
        long elapsedRealtimeOffsetMs,
        boolean enableEventMessageTrack,
        List<j1.o1_2> closedCaptionFormats,
        e_2.c_2 playerEmsgHandler,
        l0_2 transferListener,
        o1_2 playerId);
  }

  /**
   * Updates the manifest.
   *
   * @param newManifest The new manifest.
   */
  void updateManifest(p2.c_2 newManifest, int periodIndex);

  /**
   * Updates the selected track.
   *
   * @param trackSelection The new track selection instance.
   */
  void updateTrackSelection(r_2 trackSelection);
}
