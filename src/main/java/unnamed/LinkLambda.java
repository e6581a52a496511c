package unnamed;

/**
 * "See stats": opens link through openLink, handing it the current value of linkState.
 */
public final class LinkLambda implements Action {
    public final TwoArgFunction openLink;
    public final String link;
    public final StateValue linkState;
    public final byte kind;

    public LinkLambda(TwoArgFunction openLink, String link, StateValue linkState, byte kind) {
        this.openLink = openLink;
        this.link = link;
        this.linkState = linkState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return openLink.invoke(link, linkState.getValue());
    }
}
