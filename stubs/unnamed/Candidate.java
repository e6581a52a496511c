// Stand-in for a Compose focus search candidate.
package unnamed;

public class Candidate {
}
