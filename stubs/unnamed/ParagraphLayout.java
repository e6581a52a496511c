// Stand-in for Compose's laid-out paragraph: the text it shows.
package unnamed;

public final class ParagraphLayout {
    public String text;
}
