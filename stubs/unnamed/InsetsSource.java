// Stand-in for the Compose WindowInsets that a sided insets value takes its sizes from.
package unnamed;

public interface InsetsSource extends Insets {
}
