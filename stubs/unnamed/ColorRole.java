// Stand-in for Material 3's colour-scheme keys: the roles a text field takes its colours from.
package unnamed;

public enum ColorRole {
    Primary,
    Error,
    OnSurface,
    OnSurfaceVariant,
    Outline
}
