// Stand-in for Material's Typography as the home and result screens read it (title and body).
package unnamed;

public final class ScreenTypography {
    public final Color title = new Color(16.0F, true);
    public final Color body = new Color(14.0F, false);
    public final Color primaryText = new Color(16.0F, false);
    public final Color secondaryText = new Color(14.0F, false);
    public final Color noteText = new Color(14.0F, true);
}
