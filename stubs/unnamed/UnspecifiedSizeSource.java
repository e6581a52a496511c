// Stand-in for a Compose scope that reports a size (packed as two floats), here the unspecified one.
package unnamed;

public interface UnspecifiedSizeSource {
    long unspecifiedSize();
}
