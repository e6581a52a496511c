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
        return (i & 32) != 0 ? this.sides.getBottom(density) : 0;
    }

    @Override
    public final int getTop(Density density) {
        int i = flags;
        return (i & 16) != 0 ? this.sides.getTop(density) : 0;
    }

    @Override
    public final int getStart(Density density, LayoutDirection layoutDirection) {
        int i = (layoutDirection == LayoutDirection.Ltr ? 4 : 1) & flags;
        return i != 0 ? this.sides.getStart(density, layoutDirection) : 0;
    }

    @Override
    public final int getEnd(Density density, LayoutDirection layoutDirection) {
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
        int i = this.sides.hashCode() * 31;
        return Integer.hashCode(this.flags) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.flags;
        int i2 = InsetsSides.START;
        if ((i & i2) == i2) {
            InsetsSides.appendName(sb, "Start");
        }
        int i3 = InsetsSides.LEFT;
        if ((i & i3) == i3) {
            InsetsSides.appendName(sb, "Left");
        }
        if ((i & 16) == 16) {
            InsetsSides.appendName(sb, "Top");
        }
        int i4 = InsetsSides.END;
        if ((i & i4) == i4) {
            InsetsSides.appendName(sb, "End");
        }
        int i5 = InsetsSides.RIGHT;
        if ((i & i5) == i5) {
            InsetsSides.appendName(sb, "Right");
        }
        if ((i & 32) == 32) {
            InsetsSides.appendName(sb, "Bottom");
        }
        return "(" + this.sides + " only " + TextJoin.join3("WindowInsetsSides(", sb.toString(), ")") + ")";
    }
}
