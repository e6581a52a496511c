// Stand-in for a Compose node predicate (kind 17): accepts every present node.
package unnamed;

public final class NodeLambda implements UnaryFunction {
    public final byte kind;

    public NodeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        return node != null;
    }
}
