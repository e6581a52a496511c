// Stand-in for Compose's click-sound hook of a view.
package unnamed;

public interface SoundListener {
    void playClickSound();
}
