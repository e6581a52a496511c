// Stand-in for a holder with a pending flag that a deferred action clears.
package unnamed;

public class Owner {
    public boolean pending;
}
