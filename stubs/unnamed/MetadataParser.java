// Stand-in for emoji2's metadata reader: finds the emoji data ("Emji") in the OpenType "meta" table of a font.
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataParser {
    private static final int META = 0x6d657461;
    private static final int EMJI = 0x456d6a69;

    /**
     * Returns the raw Emji bytes as a slice, where emoji2's reader parses them into a metadata
     * list.
     */
    public static ByteBuffer parse(ByteBuffer font) {
        ByteBuffer buf = font.duplicate();
        int tables = buf.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            int record = 12 + 16 * i;
            if (buf.getInt(record) != META) continue;
            int meta = buf.getInt(record + 8);
            int maps = buf.getInt(meta + 12);
            for (int j = 0; j < maps; j++) {
                int map = meta + 16 + 12 * j;
                if (buf.getInt(map) == EMJI) {
                    buf.position(meta + buf.getInt(map + 4));
                    buf.limit(buf.position() + buf.getInt(map + 8));
                    return buf.slice();
                }
            }
        }
        throw new IllegalStateException("no emoji metadata in this font");
    }
}
