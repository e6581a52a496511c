/*
 * Shared constants: option values 1, 2, 3, 5 and 10, two separate factories over one source, and a
 * ByteSerializer.
 */
package unnamed;

public abstract class Presets {
    public static final int[] optionValues = {1, 2, 3, 5, 10};

    public static final PresetFactory firstPreset = new PresetFactory(FirstPresetSource.INSTANCE);

    public static final PresetFactory secondPreset = new PresetFactory(FirstPresetSource.INSTANCE);

    public static final ByteSerializer converter = new ByteSerializer(
            new ByteTag((byte) 16), (byte) 1
    );
}
