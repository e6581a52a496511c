// Stand-in for a focus candidate that can take focus itself.
package unnamed;

public class FocusableNode extends Candidate {
}
