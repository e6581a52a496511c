// Stand-in for the localization file's top level: the message set for a language (Spanish or English) and the
// pattern of a format placeholder in a message.
package unnamed;

public final class LocalizedStrings {
    public static final RegexPattern PATTERN = new RegexPattern("%(\\d+\\$)?[sd]");

    private LocalizedStrings() {
    }

    public static Localizer forProvider(ResourceProvider language) {
        return language == ResourceProvider.SPANISH ? MessageStrings.POLICY_MARK_A : ReportMessages.DEFAULT;
    }
}
