// The message set for a language (Spanish or English), and the pattern of a format placeholder in a message.
package unnamed;

public final class LocalizedStrings {
    public static final RegexPattern PATTERN = new RegexPattern("%(\\d+\\$)?[sd]");

    public static Localizer forProvider(ResourceProvider language) {
        return language == ResourceProvider.SPANISH ? MessageStrings.SPANISH : ReportMessages.DEFAULT;
    }
}
