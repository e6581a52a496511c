// Stand-in for Material's Typography as the home and result screens read it (h title, j body).
package unnamed;

public final class Colors {
    public final Color h = new Color(16.0F, true);
    public final Color j = new Color(14.0F, false);
    public final Color primaryText = new Color(16.0F, false);
    public final Color secondaryText = new Color(14.0F, false);
    public final Color noteText = new Color(14.0F, true);
}
