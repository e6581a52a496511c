// Stand-in for the context a SequenceMatcher matches in.
package unnamed;

public interface MatchContext {
}
