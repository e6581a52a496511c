// Stand-in for Material's RadioButton; with no onClick of its own it takes the click of its selectable row.
package unnamed;

public final class RadioButtons {
    public static void radioButton(boolean selected, Action onClick, boolean enabledGiven, Object colors,
            Composer composer, int changed) {
        composer.emitRadio(selected, onClick);
    }
}
