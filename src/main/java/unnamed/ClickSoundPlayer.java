/*
 * Plays the platform click sound effect on the wrapped view whenever the listener is told to.
 */
package unnamed;

import android.view.View;

public final class ClickSoundPlayer implements SoundListener {

    public final View view;

    public ClickSoundPlayer(View view) {
        this.view = view;
    }

    @Override
    public final void playClickSound() {
        view.playSoundEffect(0);
    }

}
