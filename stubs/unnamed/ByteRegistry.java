// Stand-in for a registry of byte-keyed composition locals, created once at class load.
package unnamed;

public final class ByteRegistry {
}
