// Stand-in for emoji2's constants: the trace cookie of its load sections.
package unnamed;

public final class EmojiConstants {
    public static final int traceMarker = 0x454d4a49;
}
