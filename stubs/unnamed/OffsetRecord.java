// Stand-in for Compose's selection anchor record (the last known offset of a handle), as a type only.
package unnamed;

public final class OffsetRecord {
}
