/*
 * Masks an inset source by side: each getter returns the source's value when the matching flag bit
 * is set and 0 otherwise. Equality and hash combine source and flags, and toString names the
 * selected sides.
 */
package unnamed;

public final class SidedInsets implements Insets {
    public final InsetsSource sides;
    public final int flags;
    public SidedInsets(InsetsSource sides, int flags) {
        this.sides = sides;
        this.flags = flags;
    }

    @Override
    public final int getBottom(Density density) {
        int i = flags;
        // Bit 32 gates the bottom edge and bit 16 the top, the same bits toString labels Bottom
        // and Top.
        return (i & 32) != 0 ? this.sides.getBottom(density) : 0;
    }

    @Override
    public final int getTop(Density density) {
        int i = flags;
        return (i & 16) != 0 ? this.sides.getTop(density) : 0;
    }

    @Override
    public final int getStart(Density density, LayoutDirection layoutDirection) {
        // The bit tested for start depends on direction, 4 in Ltr and 1 otherwise; flags 4 in Rtl
        // gives 4 & 1 = 0, so the result is 0.
        int i = (layoutDirection == LayoutDirection.Ltr ? 4 : 1) & flags;
        return i != 0 ? this.sides.getStart(density, layoutDirection) : 0;
    }

    @Override
    public final int getEnd(Density density, LayoutDirection layoutDirection) {
        // End likewise tests 8 in Ltr and 2 otherwise.
        int i = (layoutDirection == LayoutDirection.Ltr ? 8 : 2) & flags;
        return i != 0 ? this.sides.getEnd(density, layoutDirection) : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SidedInsets) {
                SidedInsets that = (SidedInsets) other;
                if (this.sides.equals(that.sides) && this.flags == that.flags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the source's hash times 31 with the flags, the same two fields equals compares.
        int i = this.sides.hashCode() * 31;
        return Integer.hashCode(this.flags) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.flags;
        // Each name is added only when all bits of its constant are set, in the order Start, Left,
        // Top, End, Right, Bottom.
        if ((i & InsetsSides.START) == InsetsSides.START) {
            InsetsSides.appendName(sb, "Start");
        }
        if ((i & InsetsSides.LEFT) == InsetsSides.LEFT) {
            InsetsSides.appendName(sb, "Left");
        }
        if ((i & 16) == 16) {
            InsetsSides.appendName(sb, "Top");
        }
        if ((i & InsetsSides.END) == InsetsSides.END) {
            InsetsSides.appendName(sb, "End");
        }
        if ((i & InsetsSides.RIGHT) == InsetsSides.RIGHT) {
            InsetsSides.appendName(sb, "Right");
        }
        if ((i & 32) == 32) {
            InsetsSides.appendName(sb, "Bottom");
        }
        return "(" + this.sides + " only " + TextJoin.join3("WindowInsetsSides(", sb.toString(), ")") + ")";
    }
}
