// Stand-in for protobuf-lite's message builder: writes go to `instance` after copyOnWrite, which copies the
// message first when build() has already handed it out.
package unnamed;

public final class MessageBuilder {
    public ProtoMessage instance;
    private boolean built;

    MessageBuilder(ProtoMessage instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public ProtoMessage build() {
        built = true;
        return instance;
    }
}
