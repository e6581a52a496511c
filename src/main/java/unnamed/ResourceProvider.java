package unnamed;

/**
 * The app's language, which picks the message set: Spanish or English.
 */
public enum ResourceProvider {
    SPANISH,
    ENGLISH;

    /** "es" (any case, with or without a region, e.g. "es-MX") is Spanish; anything else English. */
    public static ResourceProvider fromCode(String code) {
        String lang = code == null ? "" : Strings.substringBefore(Strings.substringBefore(code.trim(), '-'), '_');
        return lang.equalsIgnoreCase("es") ? SPANISH : ENGLISH;
    }
}
