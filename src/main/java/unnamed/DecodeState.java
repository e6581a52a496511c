package unnamed;

public final class DecodeState extends ResumableStep {
    public DecodeInput decoder;
    public DecodeParent parent;
    public Object result;
    public int label;

    public DecodeState(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object decode(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Decoding.run(null, null, this);
    }
}
