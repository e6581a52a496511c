/*
 * Contract that turns a single Token into a TransformResult and also re-declares hashCode.
 */
package unnamed;

public interface Transformer {
    TransformResult transform(Token token);

    @Override
    int hashCode();
}
