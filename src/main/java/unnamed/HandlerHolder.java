/*
 * Contract for objects that store and hand back a single Handler.
 */
package unnamed;

public interface HandlerHolder {

    public void setHandler(Handler handler);
    public Handler getHandler();

}
