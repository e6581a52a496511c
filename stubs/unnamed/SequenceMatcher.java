// Stand-in for a matcher over part of a char sequence, with a result it reports afterwards.
package unnamed;

public interface SequenceMatcher {
    Object result();

    boolean matches(CharSequence sequence, int start, int end, MatchContext context);
}
