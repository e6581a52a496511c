// Stand-in for Compose's ContentScale, a type its implementer declares (no member of it is called).
package unnamed;

public interface ScaleStrategy {
}
