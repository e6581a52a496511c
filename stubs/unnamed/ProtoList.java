// Stand-in for protobuf-lite's repeated-field list: a growable list of the field's values.
package unnamed;

import java.util.ArrayList;

public final class ProtoList<E> extends ArrayList<E> {
}
