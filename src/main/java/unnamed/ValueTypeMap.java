/*
 * Builds the nine-slot table that readPreferences uses to turn a value case index into its switch
 * label. Slots 0 to 8 hold the labels 1, 2, 4, 5, 6, 7, 3, 8 and 9.
 */
package unnamed;

/** @noinspection NonFinalUtilityClass*/
public abstract class ValueTypeMap {
	public static final int[] ORDINAL_MAP;

	static {
		int[] ordinalMap = new int[9];

		System.arraycopy(Preconditions.VALUE_CASES, 0, ordinalMap, 0, 9);

		int[] map2 = new int[ordinalMap.length];

		try {
			map2[0] = 1;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			map2[1] = 2;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			// Slot 6 maps to label 3, the double case, so the table is not in label order.
			map2[6] = 3;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			map2[2] = 4;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			map2[3] = 5;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			map2[4] = 6;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			map2[5] = 7;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			map2[7] = 8;
		} catch (NoSuchFieldError ignored) {
		}

		try {
			map2[8] = 9;
		} catch (NoSuchFieldError ignored) {
		}

		ORDINAL_MAP = map2;
	}
}
