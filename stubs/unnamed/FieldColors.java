// Stand-in for Material 3's TextFieldColors: every colour of a text field by state, and its selection colours.
package unnamed;

/**
 * Unlike Material 3's TextFieldColors, which overrides equals and hashCode to compare every
 * colour, this stub keeps identity equality, so two instances built from the same values are not
 * equal. It also lacks the class's helpers that pick the colour for an enabled, error or focused
 * state, so callers read these fields directly.
 */
public final class FieldColors {
    public final long focusedTextColor;
    public final long unfocusedTextColor;
    public final long disabledTextColor;
    public final long errorTextColor;
    public final long focusedContainerColor;
    public final long unfocusedContainerColor;
    public final long disabledContainerColor;
    public final long errorContainerColor;
    public final long cursorColor;
    public final long errorCursorColor;
    public final SelectionColors selectionColors;
    public final long focusedIndicatorColor;
    public final long unfocusedIndicatorColor;
    public final long disabledIndicatorColor;
    public final long errorIndicatorColor;
    public final long focusedLeadingIconColor;
    public final long unfocusedLeadingIconColor;
    public final long disabledLeadingIconColor;
    public final long errorLeadingIconColor;
    public final long focusedTrailingIconColor;
    public final long unfocusedTrailingIconColor;
    public final long disabledTrailingIconColor;
    public final long errorTrailingIconColor;
    public final long focusedLabelColor;
    public final long unfocusedLabelColor;
    public final long disabledLabelColor;
    public final long errorLabelColor;
    public final long focusedPlaceholderColor;
    public final long unfocusedPlaceholderColor;
    public final long disabledPlaceholderColor;
    public final long errorPlaceholderColor;
    public final long focusedSupportingTextColor;
    public final long unfocusedSupportingTextColor;
    public final long disabledSupportingTextColor;
    public final long errorSupportingTextColor;
    public final long focusedPrefixColor;
    public final long unfocusedPrefixColor;
    public final long disabledPrefixColor;
    public final long errorPrefixColor;
    public final long focusedSuffixColor;
    public final long unfocusedSuffixColor;
    public final long disabledSuffixColor;
    public final long errorSuffixColor;

    public FieldColors(
            long focusedText, long unfocusedText, long disabledText, long errorText, long focusedContainer,
            long unfocusedContainer, long disabledContainer, long errorContainer, long cursor, long errorCursor,
            SelectionColors selectionColors, long focusedIndicator, long unfocusedIndicator, long disabledIndicator,
            long errorIndicator, long focusedLeadingIcon, long unfocusedLeadingIcon, long disabledLeadingIcon,
            long errorLeadingIcon, long focusedTrailingIcon, long unfocusedTrailingIcon, long disabledTrailingIcon,
            long errorTrailingIcon, long focusedLabel, long unfocusedLabel, long disabledLabel, long errorLabel,
            long focusedPlaceholder, long unfocusedPlaceholder, long disabledPlaceholder, long errorPlaceholder,
            long focusedSupportingText, long unfocusedSupportingText, long disabledSupportingText,
            long errorSupportingText, long focusedPrefix, long unfocusedPrefix, long disabledPrefix, long errorPrefix,
            long focusedSuffix, long unfocusedSuffix, long disabledSuffix, long errorSuffix) {
        this.focusedTextColor = focusedText;
        this.unfocusedTextColor = unfocusedText;
        this.disabledTextColor = disabledText;
        this.errorTextColor = errorText;
        this.focusedContainerColor = focusedContainer;
        this.unfocusedContainerColor = unfocusedContainer;
        this.disabledContainerColor = disabledContainer;
        this.errorContainerColor = errorContainer;
        this.cursorColor = cursor;
        this.errorCursorColor = errorCursor;
        this.selectionColors = selectionColors;
        this.focusedIndicatorColor = focusedIndicator;
        this.unfocusedIndicatorColor = unfocusedIndicator;
        this.disabledIndicatorColor = disabledIndicator;
        this.errorIndicatorColor = errorIndicator;
        this.focusedLeadingIconColor = focusedLeadingIcon;
        this.unfocusedLeadingIconColor = unfocusedLeadingIcon;
        this.disabledLeadingIconColor = disabledLeadingIcon;
        this.errorLeadingIconColor = errorLeadingIcon;
        this.focusedTrailingIconColor = focusedTrailingIcon;
        this.unfocusedTrailingIconColor = unfocusedTrailingIcon;
        this.disabledTrailingIconColor = disabledTrailingIcon;
        this.errorTrailingIconColor = errorTrailingIcon;
        this.focusedLabelColor = focusedLabel;
        this.unfocusedLabelColor = unfocusedLabel;
        this.disabledLabelColor = disabledLabel;
        this.errorLabelColor = errorLabel;
        this.focusedPlaceholderColor = focusedPlaceholder;
        this.unfocusedPlaceholderColor = unfocusedPlaceholder;
        this.disabledPlaceholderColor = disabledPlaceholder;
        this.errorPlaceholderColor = errorPlaceholder;
        this.focusedSupportingTextColor = focusedSupportingText;
        this.unfocusedSupportingTextColor = unfocusedSupportingText;
        this.disabledSupportingTextColor = disabledSupportingText;
        this.errorSupportingTextColor = errorSupportingText;
        this.focusedPrefixColor = focusedPrefix;
        this.unfocusedPrefixColor = unfocusedPrefix;
        this.disabledPrefixColor = disabledPrefix;
        this.errorPrefixColor = errorPrefix;
        this.focusedSuffixColor = focusedSuffix;
        this.unfocusedSuffixColor = unfocusedSuffix;
        this.disabledSuffixColor = disabledSuffix;
        this.errorSuffixColor = errorSuffix;
    }
}
