// Stand-in for Kotlin's MatchResult.groupValues: the groups of a regex match as strings ("" for a group
// that took no part in the match).
package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class GroupValues extends AbstractList<String> {
    private final Matcher matcher;

    public GroupValues(InputSessionBundle match) {
        matcher = match.matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
