// Stand-in for Compose's text-input commands: start and stop input, show and hide the keyboard.
package unnamed;

public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
