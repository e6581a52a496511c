/*
 * Value type for a font weight from 1 to 1000, compared, hashed and tested for equality by the
 * weight number alone, with shared constants for common weights.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight Bold;
    public static final FontWeight Medium;
    public static final FontWeight Normal;
    public static final FontWeight SemiBold;
    public static final FontWeight SemiBoldAlias;
    public final int weight;

    static {
        // Builds the nine weights 100 through 900; SemiBoldAlias is the same instance as SemiBold,
        // and Bold is the 700 instance.
        FontWeight fontWeight = new FontWeight(100);
        FontWeight fontWeight2 = new FontWeight(200);
        FontWeight fontWeight3 = new FontWeight(300);
        Normal = new FontWeight(400);
        Medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        FontWeight fontWeight4 = new FontWeight(700);
        FontWeight fontWeight5 = new FontWeight(800);
        FontWeight fontWeight6 = new FontWeight(900);
        FontWeight fontWeight7 = Normal;
        FontWeight fontWeight8 = SemiBold;
        Bold = fontWeight4;
        SemiBoldAlias = fontWeight8;
        CollectionUtils.listOf(fontWeight, fontWeight2, fontWeight3, fontWeight7, Medium, SemiBoldAlias, Bold, fontWeight5, fontWeight6);
    }

    public FontWeight(int i) {
        this.weight = i;
        // Valid weights are 1..1000 inclusive; 0 or 1001 passes the message to
        // Checks.requireArgument, after weight has already been assigned.
        if (1 > i || i >= 1001) {
            Checks.requireArgument("Font weight can be in range [1, 1000]. Current value: " + i);
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Orders by weight, so Normal (400) sorts before Bold (700); a non-FontWeight argument
        // throws ClassCastException.
        return Equality.compare(this.weight, ((FontWeight) obj).weight);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FontWeight) && this.weight == ((FontWeight) obj).weight;
    }

    public final int hashCode() {
        return this.weight;
    }

    public final String toString() {
        return TextJoin.joinAround(this.weight, "FontWeight(weight=", ")");
    }
}
