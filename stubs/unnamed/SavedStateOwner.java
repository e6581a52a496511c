// Stand-in for androidx.savedstate's registry owner hook: attach runs once when the registry is attached.
package unnamed;

public class SavedStateOwner {
    public boolean attached;

    public void attach() {
        attached = true;
    }
}
