// Stand-in for Compose's autofill base class.
package unnamed;

public abstract class AutofillBase {
}
