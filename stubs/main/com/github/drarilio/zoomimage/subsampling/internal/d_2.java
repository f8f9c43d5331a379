// Stand-in for the zoomimage library's TileGrid under its shrunk name d_2: a is the sample size and b the
// tiles, whose a_4 is the tile coordinate (x in the high 32 bits, y in the low 32). The library is not on the
// class path; no job builds one.
package com.github.drarilio.zoomimage.subsampling.internal;

import java.util.List;

public final class d_2 {
    public final int a;
    public final List<Tile> b;

    public d_2(int sampleSize, List<Tile> tiles) {
        this.a = sampleSize;
        this.b = tiles;
    }

    public static final class Tile {
        public final long a_4;

        public Tile(long coordinate) {
            this.a_4 = coordinate;
        }
    }
}
