// Stand-in for a value a suspended call keeps in its continuation while it waits (ResumePoint).
package unnamed;

public interface ResumePoint {
}
