/*
 * Gathers several unrelated behaviours behind one class, with the kind byte choosing how
 * equivalent and toString act for the shared static instances. It also supplies Spanish
 * user-facing message strings, a center arrangement, a window-bounds calculator and a composable
 * that draws a Drawable. It reads and writes a protobuf map of typed preferences. writePreferences
 * encodes each supported Java value type as one PreferenceValue case, and readPreferences turns
 * each case back into the matching Java type.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.FileInputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public final class MessageStrings implements MutationPolicy, ScaleStrategy, Localizer, ErrorContextKey, WindowBoundsCalculator, EmptyValue, HorizontalArrangement, VerticalArrangement {
	/**
	 * Sets kind to 20, which neither equivalent nor toString singles out, so both fall back to
	 * their default branches.
	 */
	public MessageStrings() {
		kind = 20;
		new IndexedTable(16);
		long[] emptyGroup = EmptyGroups.EMPTY;
		new StateHolder();
	}

	public MessageStrings(byte kind) {
		this.kind = kind;
	}

	/**
	 * These instances differ only in kind. toString names only kinds 2, 9, 19, 25 and 26, so
	 * ARRANGEMENT_CENTER_MARK (2) and POLICY_MARK_C (9) are the only MessageStrings instances here
	 * that print a name.
	 */
	public static final MessageStrings REFERENTIAL_POLICY = new MessageStrings((byte) 0);
	public static final MessageStrings ARRANGEMENT_CENTER_MARK = new MessageStrings((byte) 2);
	public static final MessageStrings STRUCTURAL_POLICY = new MessageStrings((byte) 3);
	public static final MessageStrings EMPTY_MARK = new MessageStrings((byte) 4);
	public static final MessageStrings ERROR_CONTEXT_MARK = new MessageStrings((byte) 5);
	public static final Fail ARRANGEMENT_TOKEN_A = new Fail((byte) 22);
	public static final Fail ARRANGEMENT_TOKEN_B = new Fail((byte) 23);
	public static final Fail ARRANGEMENT_TOKEN_C = new Fail((byte) 24);
	public static final Fail ARRANGEMENT_TOKEN_D = new Fail((byte) 25);
	public static final MessageStrings SPANISH = new MessageStrings((byte) 7);
	public static final MessageStrings POLICY_MARK_B = new MessageStrings((byte) 8);
	public static final MessageStrings POLICY_MARK_C = new MessageStrings((byte) 9);
	public static final MessageStrings POLICY_MARK_D = new MessageStrings((byte) 10);
	public static final Fail ARRANGEMENT_TOKEN_E = new Fail((byte) 27);
	public static final Fail ARRANGEMENT_TOKEN_F = new Fail((byte) 28);
	public static final MessageStrings POLICY_MARK_E = new MessageStrings((byte) 12);
	public static final MessageStrings POLICY_MARK_F = new MessageStrings((byte) 13);
	public static final DefaultHelper DEFAULT_HELPER = new DefaultHelper();
	public static final MessageStrings POLICY_MARK_G = new MessageStrings((byte) 15);
	public static final LayoutHelper DEFAULT_LAYOUT_HELPER = new LayoutHelper();

	/**
	 * Fixed at construction; equivalent and toString switch on it, and kinds they do not list take
	 * their default branch.
	 */
	public final byte kind;

	/**
	 * Only exactly 1 takes the singular, so 0 or a negative count reads as, e.g., "0 personas".
	 */
	public static String pluralizePersonas(int count) {
		return (count == 1) ? "1 persona" : count + " personas";
	}

	/**
	 * VIDEO gives the masculine "este video". Any other type, null included, gives the feminine
	 * post phrase, and callers pick lo/la and hecho/hecha by the same test.
	 */
	public static String describeTarget(MessageType type) {
		return type == MessageType.VIDEO ? "este video" : "esta publicación";
	}

	/**
	 * Parses the whole stream as one PreferenceMapMessage, converts every entry into a typed value
	 * under a PrefKey of the same name, and returns a copy of the result.
	 */
	public static MutablePrefs readPreferences(FileInputStream stream) {
		try {
			PreferenceMapMessage preferenceMap;

			try {
				// keeps the catch below legal for the compiler
				if (false) {
					throw (InvalidProtocolBufferException) null;
				}

				preferenceMap = PreferenceMapMessage.parseFrom(stream);
			} catch (InvalidProtocolBufferException e) {
				// Parse failures surface as CorruptDataException, keeping the protobuf exception
				// as the cause.
				throw new CorruptDataException("Unable to parse preferences proto.", e);
			}

			PreferencePair[] pairs = new PreferencePair[0];
			MutablePrefs preferences = new MutablePrefs(false);
			PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);

			preferences.checkNotFrozen();

			if (pairsCopy.length > 0) {
				PreferencePair pair = pairsCopy[0];
				throw null;
			}

			// Entries are visited in the order the parsed map's entrySet yields them.
			Map map = preferenceMap.preferences();

			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				String key = (String) entry.getKey();
				PreferenceValue value = (PreferenceValue) entry.getValue();
				int valueCase = value.valueCase();

				// 0 means no value case at all; the rest go through the ordinal table
				switch (valueCase == 0 ? -1 : ValueTypeMap.ORDINAL_MAP[Preconditions.caseIndex(valueCase)]) {
					case -1:
						throw new CorruptDataException("Value case is null.", null);
					// Cases 1 to 8 each store one value and continue to the next entry; cases -1
					// and 9 abort the whole read, so a single bad entry loses every entry.
					case 1:
						preferences.put(new PrefKey(key), value.booleanValue());
						continue;
					case 2:
						preferences.put(new PrefKey(key), value.floatValue());
						continue;
					case 3:
						preferences.put(new PrefKey(key), value.doubleValue());
						continue;
					case 4:
						preferences.put(new PrefKey(key), value.intValue());
						continue;
					case 5:
						preferences.put(new PrefKey(key), value.longValue());
						continue;
					case 6:
						preferences.put(new PrefKey(key), value.stringValue());
						continue;
					case 7: {
						PrefKey stringSetKey = new PrefKey(key);
						// The repeated string field is turned into a Set by CollectionUtils.toSet,
						// which mirrors how writePreferences accepts any Set.
						ProtoList strings = value.stringSetValue().strings();

						preferences.put(stringSetKey, CollectionUtils.toSet(strings));
						continue;
					}
					case 8: {
						PrefKey bytesKey = new PrefKey(key);
						ByteSequence bytesValue = value.bytesValue();
						int size = bytesValue.size();
						byte[] bytes;

						// An empty payload reuses protobuf's shared Internal.EMPTY_BYTE_ARRAY instead of
						// allocating, so every empty bytes value read here is that one array.
						if (size == 0) {
							bytes = Internal.EMPTY_BYTE_ARRAY;
						} else {
							// A fresh array of exactly size bytes receives the payload through
							// copyTo.
							bytes = new byte[size];
							bytesValue.copyTo(bytes, size);
						}

						preferences.put(bytesKey, bytes);
						continue;
					}
					case 9:
						throw new CorruptDataException("Value not set.", null);
					// Every slot of ORDINAL_MAP holds a label from 1 to 9, so this branch is not
					// expected to run; return null only ends the method if Fail.unreachable
					// returns.
					default:
						Fail.unreachable();
						return null;
				}
			}

			Map frozen = preferences.asMap();
			// The LinkedHashMap copy keeps the iteration order of the built map, so the returned
			// MutablePrefs does not share a map with the working one.
			LinkedHashMap copy = new LinkedHashMap<>(frozen);

			return new MutablePrefs(copy, true);
		} catch (Throwable thrown) {
			// Any failure, the CorruptDataException cases and stream errors included, leaves
			// through sneakyThrow unchanged, so the method declares no checked exceptions.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Converts each entry into a PreferenceValue keyed by PrefKey.name, collects them in one map
	 * message, and serializes that message to output through a CodedWriter.
	 */
	public static void writePreferences(Object preferences, OutputSink output) {
		Map map = ((MutablePrefs) preferences).asMap();
		MessageBuilder mapBuilder = PreferenceMapMessage.newBuilder();

		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			PrefKey key = (PrefKey) entry.getKey();
			Object value = entry.getValue();
			String name = key.name;
			PreferenceValue protoValue;

			// Each test matches one exact wrapper type, so a Short or Byte value matches none of
			// them and ends in the unsupported-type branch.
			if (value instanceof Boolean) {
				MessageBuilder valueBuilder = PreferenceValue.newBuilder();
				boolean booleanValue = (Boolean) value;

				// In every branch, copyOnWrite runs before the direct write to instance; keep that
				// order when adding a type.
				valueBuilder.copyOnWrite();
				((PreferenceValue) valueBuilder.instance).setBoolean(booleanValue);
				protoValue = (PreferenceValue) valueBuilder.build();
			} else if (value instanceof Float) {
				MessageBuilder valueBuilder = PreferenceValue.newBuilder();
				float floatValue = ((Number) value).floatValue();

				valueBuilder.copyOnWrite();
				((PreferenceValue) valueBuilder.instance).setFloat(floatValue);
				protoValue = (PreferenceValue) valueBuilder.build();
			} else if (value instanceof Double) {
				MessageBuilder valueBuilder = PreferenceValue.newBuilder();
				double doubleValue = ((Number) value).doubleValue();

				valueBuilder.copyOnWrite();
				((PreferenceValue) valueBuilder.instance).setDouble(doubleValue);
				protoValue = (PreferenceValue) valueBuilder.build();
			} else if (value instanceof Integer) {
				MessageBuilder valueBuilder = PreferenceValue.newBuilder();
				int intValue = ((Number) value).intValue();

				valueBuilder.copyOnWrite();
				((PreferenceValue) valueBuilder.instance).setInteger(intValue);
				protoValue = (PreferenceValue) valueBuilder.build();
			} else if (value instanceof Long) {
				MessageBuilder valueBuilder = PreferenceValue.newBuilder();
				long longValue = ((Number) value).longValue();

				valueBuilder.copyOnWrite();
				((PreferenceValue) valueBuilder.instance).setLong(longValue);
				protoValue = (PreferenceValue) valueBuilder.build();
			} else if (value instanceof String) {
				MessageBuilder valueBuilder = PreferenceValue.newBuilder();
				String stringValue = (String) value;

				valueBuilder.copyOnWrite();
				((PreferenceValue) valueBuilder.instance).setString(stringValue);
				protoValue = (PreferenceValue) valueBuilder.build();
			} else if (value instanceof Set) {
				MessageBuilder valueBuilder = PreferenceValue.newBuilder();
				MessageBuilder setBuilder = StringSetMessage.newBuilder();
				// The Set's elements go into the string list; readPreferences later reads them
				// back as case 7.
				Iterable strings = (Iterable) (Set) value;

				setBuilder.copyOnWrite();
				((StringSetMessage) setBuilder.instance).addAll(strings);
				valueBuilder.copyOnWrite();
				((PreferenceValue) valueBuilder.instance).setStringSet((StringSetMessage) setBuilder.build());
				protoValue = (PreferenceValue) valueBuilder.build();
			} else {
				// An unsupported type ends the call through Checks.requireState before anything
				// reaches output, so entries already added are not written either.
				if (!(value instanceof byte[])) {
					Checks.requireState("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
					return;
				}

				MessageBuilder valueBuilder = PreferenceValue.newBuilder();
				byte[] bytes = (byte[]) value;
				// Copies the whole array, offset 0 through bytes.length.
				ByteSequence byteSequence = ByteSequence.copyFrom(bytes, 0, bytes.length);

				valueBuilder.copyOnWrite();
				((PreferenceValue) valueBuilder.instance).setBytes(byteSequence);
				protoValue = (PreferenceValue) valueBuilder.build();
			}

			mapBuilder.copyOnWrite();
			((PreferenceMapMessage) mapBuilder.instance).mutablePreferences().put(name, protoValue);
		}

		ProtoMessage message = (PreferenceMapMessage) mapBuilder.build();
		int serializedSize = message.serializedSize(null);
		Logger logger = CodedWriter.LOGGER;
		// the write buffer never grows past 4096 bytes
		int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
		// The buffer is sized from the message, e.g. a 100-byte message gets 100 bytes and a
		// 10000-byte one gets 4096.
		CodedWriter writer = new CodedWriter(output, bufferSize);

		message.writeTo(writer);

		// A position of 0 means nothing is pending in the buffer, so flush is skipped.
		if (writer.position > 0) {
			writer.flush();
		}
	}

	/**
	 * Runs inside a restart group and fills the width with a modifier that draws the drawable
	 * behind it. The draw block is remembered and rebuilt only when the drawable changes.
	 */
	public void drawableContent(Drawable drawable, Composer composer, int changed) {
		composer.startRestartGroup(257732500);

		// Bit 4 marks a changed drawable and bit 2 an unchanged one, ORed with the caller's flags.
		// For example, an unchanged drawable with changed 0 gives dirty 2, making the second
		// shouldExecute argument false, while a changed one gives 6 or 4 and true.
		int dirty = (composer.changed(drawable) ? 4 : 2) | changed;

		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			UiModifier modifier = SizeModifiers.fill(EmptyModifier.instance, Sizes.fillMaxWidth);
			boolean drawableChanged = composer.changed(drawable);
			Object drawBlock = composer.rememberedValue();

			// A new DrawLambda is built when the drawable changed or nothing has been remembered
			// yet (ComposerConstants.empty); otherwise the earlier block is reused.
			if (drawableChanged || drawBlock == ComposerConstants.empty) {
				drawBlock = new DrawLambda(drawable, (byte) 11);
				composer.updateRememberedValue(drawBlock);
			}

			SurfaceHelper.render(DrawHelpers.drawBehind(modifier, (DrawBlock) drawBlock), composer, 0);
		} else {
			composer.skipToGroupEnd();
		}

		// A null scope means nothing will restart this group. Otherwise the RestartLambda captures
		// changed, this and the drawable so the group can run again with the same inputs.
		RestartScope scope = composer.endRestartGroup();

		if (scope != null) {
			scope.block = new RestartLambda((byte) 11, changed, this, drawable);
		}
	}

	/**
	 * Computes one float scale from the two packed sizes and returns it in both halves, so width
	 * and height scale alike. For example, 0.5f becomes 0x3F0000003F000000, and the 0xffffffffL
	 * mask stops a negative scale's bits from sign-extending over the high half.
	 */
	public long computeScaleFactor(long srcSize, long dstSize) {
		float scale = SizeMath.scaleFactor(srcSize, dstSize);
		// the same scale packed into both 32-bit halves
		long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
		int sentinel = ScaleFactors.SENTINEL;

		return packed;
	}

	@Override
	public float spacing() {
		return 0.0F;
	}

	@Override
	public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
		if (layoutDirection == LayoutDirection.Ltr) {
			ArrangementMath.placeCentered(totalSize, sizes, outPositions, false);
			return;
		}

		ArrangementMath.placeCentered(totalSize, sizes, outPositions, true);
	}

	@Override
	public void arrangeVertically(int totalSize, Density density, int[] sizes, int[] outPositions) {
		ArrangementMath.placeCentered(totalSize, sizes, outPositions, false);
	}

	@Override
	public WindowBounds computeWindowBounds(Context context, DensityReader densityProvider) {
		Context uiContext = context;

		// unwrap until an Activity or InputMethodService turns up
		while (true) {
			// Reaching a non-wrapper means the chain held no Activity or InputMethodService, so
			// the search falls back to the original context.
			if (!(uiContext instanceof ContextWrapper)) {
				uiContext = context;
				break;
			}

			if (uiContext instanceof Activity || uiContext instanceof InputMethodService) {
				break;
			}

			ContextWrapper wrapper = (ContextWrapper) uiContext;

			// A wrapper with a null base ends the search with that wrapper kept as uiContext.
			if (wrapper.getBaseContext() == null) {
				break;
			}

			uiContext = wrapper.getBaseContext();
		}

		if (uiContext instanceof Activity) {
			Activity activity = (Activity) uiContext;
			int sdk = Build.VERSION.SDK_INT;
			// Chooses the calculator by SDK level, e.g. SDK 29 uses BOUNDS_API29 and SDK 27 uses
			// BOUNDS_LEGACY.
			Rect rect = (sdk >= 30 ? BoundsCalculators.API30 : sdk >= 29 ? CompositionLocals.BOUNDS_API29 : sdk >= 28 ? CompositionLocals.BOUNDS_API28 : CompositionLocals.BOUNDS_LEGACY).computeBounds(activity);
			BoundsBox bounds = new BoundsBox(rect);
			float density = densityProvider.densityOf(activity);

			return new WindowBounds(bounds, density);
		}

		// After a fallback, uiContext is the passed context again, so an Application passes here
		// only when context itself is one.
		if (!(uiContext instanceof InputMethodService) && !(uiContext instanceof Application)) {
			Checks.requireArgument("Must provide a UiContext or Application Context");
			return null;
		}

		// "window" is the Context.WINDOW_SERVICE name, giving the WindowManager.
		Object systemService = context.getSystemService("window");
		Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
		Point point = new Point();

		// getRealSize reports the full display size, system decoration included, and the rect
		// starts at the origin.
		defaultDisplay.getRealSize(point);

		int x = point.x;
		int y = point.y;
		Rect rect = new Rect(0, 0, x, y);
		// Density is read from the original context here, while the Activity branch reads it from
		// the activity.
		float density = densityProvider.densityOf(context);

		return new WindowBounds(rect, density);
	}

	@Override
	public boolean equivalent(Object a, Object b) {
		switch (kind) {
			case 2:
				return a == b;
			default:
				return Equality.areEqual(a, b);
		}
	}

	@Override
	public String toString() {
		switch (kind) {
			case 2:
				return "ReferentialEqualityPolicy";
			case 9:
				return "StructuralEqualityPolicy";
			case 19:
				return "Arrangement#Center";
			case 25:
				return "Empty";
			case 26:
				return "CompositionErrorContext";
			default:
				return super.toString();
		}
	}

	@Override
	public String listUnreadableMessage() {
		return "La lista que llegó no se pudo leer. Inténtalo de nuevo en un rato.";
	}

	@Override
	public String signatureMismatchMessage() {
		return "La lista no coincidió con su firma, así que SecondLook no la usó.";
	}

	@Override
	public String manyPeopleReportedMessage(int count, MessageType type) {
		String target = describeTarget(type);
		String participle = type == MessageType.VIDEO ? "hecho con IA" : "hecha con IA";

		return "Muchas personas (" + count + ") reportaron " + target + " como " + participle + ".";
	}

	@Override
	public String listSaveError() {
		return "No se pudo guardar la lista en este teléfono, así que SecondLook no la usó. Inténtalo de nuevo en un rato.";
	}

	@Override
	public String listConnectError(String address) {
		return "No se pudo conectar con la lista en " + address + ". Revisa tu conexión.";
	}

	@Override
	public String noReportsYet() {
		return "Todavía no hay reportes.";
	}

	@Override
	public String invalidNameMessage() {
		return "Ese nombre no se puede mostrar. Puede tener hasta 32 caracteres, y tiene que empezar con una letra o un número y terminar con uno de los dos o con un punto. Aparte de letras y números, solo puede llevar espacios y . _ ' -";
	}

	@Override
	public String signatureDownloadError(int code) {
		return "No se pudo descargar la firma de la lista (error " + code + "). Inténtalo de nuevo en un rato.";
	}

	@Override
	public String reportedByManyMessage(int count, MessageType type) {
		// For example, count 1 gives "1 persona reportó", and count 3 gives "3 personas
		// reportaron".
		String s = pluralizePersonas(count);
		String reportedVerb = (count == 1 ? "reportó" : "reportaron");
		String target = describeTarget(type);
		String participle = type == MessageType.VIDEO ? "hecho con IA" : "hecha con IA";

		return "Échale un segundo vistazo. " + s + " " + reportedVerb + " " + target + " como " + participle + ".";
	}

	@Override
	public String aiAccountNotice() {
		return "SecondLook revisó la cuenta que subió esto y marcó sus publicaciones como hechas con IA.";
	}

	@Override
	public String rateLimitMessage(ReportKind kind, int retryAfterMinutes) {
		String thing = kind == ReportKind.REPORT ? "reportes" : "cambios de nombre";
		String s;

		if (retryAfterMinutes > 1) {
			s = "en unos " + retryAfterMinutes + " minutos";
		} else if (retryAfterMinutes == 1) {
			s = "en cerca de un minuto";
		} else {
			s = "más tarde";
		}

		return "Demasiados " + thing + " desde este teléfono. Inténtalo de nuevo " + s + ".";
	}

	@Override
	public String pageReportsMessage(int count) {
		String postWord = count == 1 ? "publicación" : "publicaciones";

		return "Esta página recibe muchos reportes por publicaciones hechas con IA (" + count + " " + postWord + ").";
	}

	@Override
	public String serverRejectedMessage(ReportKind kind, String detail) {
		// A null detail drops the parenthesized part, leaving just the sentence and its period.
		return "El servidor no aceptó " + (kind == ReportKind.REPORT ? "ese reporte" : "ese nombre") + (detail != null ? " (" + detail + ")" : "") + ".";
	}

	@Override
	public String serverAddressSchemeError() {
		return "La dirección del servidor debe empezar con http:// o https://. Puedes corregirla en Configuración.";
	}

	@Override
	public String serverConnectError(String addressLine) {
		return "No se pudo conectar con el servidor en " + addressLine + ". Revisa tu conexión.";
	}

	@Override
	public String listSchemeError() {
		return "La dirección de la lista debe empezar con http:// o https://. Puedes corregirla en Configuración.";
	}

	@Override
	public String downloadListError(int code) {
		return "No se pudo descargar la lista (error " + code + "). Inténtalo de nuevo en un rato.";
	}

	@Override
	public String invalidServerAddress() {
		return "Esa dirección del servidor no parece correcta. Puedes corregirla en Configuración.";
	}

	@Override
	public String invalidListAddress() {
		return "Esa dirección de lista no parece correcta. Puedes corregirla en Configuración.";
	}

	@Override
	public String listAddressUnsupported() {
		return "Esta versión de SecondLook todavía no puede revisar una dirección de lista. Bórrala en Configuración para usar la lista del servidor.";
	}

	@Override
	public String notReportableMessage() {
		return "Esa no es una publicación que SecondLook sepa reportar.";
	}

	@Override
	public String tooLargeMessage(ReportKind kind) {
		String thing = kind == ReportKind.REPORT ? "Ese reporte" : "Ese nombre";

		return thing + " era demasiado grande para enviarlo.";
	}

	@Override
	public String proofOfWorkMessage(int bits) {
		return "Este servidor pide a cada instalación una prueba de trabajo de " + bits + " bits, y no aceptó la de este teléfono.";
	}

	@Override
	public String serverNameLockedMessage() {
		return "El dueño del servidor puso este nombre, así que no se puede cambiar aquí.";
	}

	@Override
	public String serverProblemMessage(int code) {
		return "El servidor tuvo un problema (error " + code + "). Inténtalo de nuevo en un rato.";
	}

	@Override
	public String unexpectedResponseMessage() {
		return "El servidor envió algo inesperado.";
	}

	@Override
	public String reviewedAccountNotice(MessageType type) {
		String target = describeTarget(type);

		return "SecondLook revisó la cuenta que subió " + target + " y marcó sus publicaciones como hechas con IA.";
	}

	@Override
	public String markedRealMessage(MessageType type) {
		String target = describeTarget(type);
		String pronoun = type == MessageType.VIDEO ? "lo" : "la";

		return "SecondLook revisó " + target + " y " + pronoun + " marcó como real.";
	}

	@Override
	public String reviewedAndReportedSummary(int reportCount, MessageType type) {
		String target = describeTarget(type);
		String pronoun = type == MessageType.VIDEO ? "lo" : "la";
		String participle = type == MessageType.VIDEO ? "hecho con IA" : "hecha con IA";
		String countPart = "";

		if (reportCount > 0) {
			String s = pluralizePersonas(reportCount);
			String verb = reportCount == 1 ? "reportó" : "reportaron";

			countPart = " " + s + " " + pronoun + " " + verb + ".";
		}

		return "SecondLook revisó " + target + " y " + pronoun + " marcó como " + participle + "." + countPart;
	}

	@Override
	public String dividedOpinionMessage(int reportCount, MessageType type) {
		// Unlike reviewedAndReportedSummary, this always includes the count sentence, so 0 reads
		// "0 personas ... reportaron".
		String target = describeTarget(type);
		String s = pluralizePersonas(reportCount);
		String pronoun = (type == MessageType.VIDEO) ? "lo" : "la";
		String verb = (reportCount == 1 ? "reportó" : "reportaron");
		String participle = type == MessageType.VIDEO ? "hecho con IA" : "hecha con IA";

		return "Hay opiniones divididas sobre " + target + ". " + s + " " + pronoun + " " + verb + " como " + participle + ".";
	}

	@Override
	public String earlyWarningDescription() {
		return "Avisa de una publicación en cuanto alguien la reporta, así que lo verás en algunas reales.";
	}

	@Override
	public String notifyAfterLabel() {
		return "Avisar después de";
	}

	@Override
	public String afterReportsMessage(int reportCount, int labeledCount) {
		String reportWord = reportCount == 1 ? "reporte" : "reportes";
		String postWord = labeledCount == 1 ? "publicación" : "publicaciones";

		return "Después de " + reportCount + " " + reportWord + " (" + labeledCount + " " + postWord + " ahora)";
	}

	@Override
	public String reportCountSummary(int reportedCount, int alreadyLabeledCount) {
		if (reportedCount == 0) {
			return null;
		}

		if (reportedCount == 1) {
			return "Reportaste 1. " + (alreadyLabeledCount == 1 ? "Ya tiene etiqueta." : "Todavía no tiene etiqueta.");
		}

		if (alreadyLabeledCount == 0) {
			return "Reportaste " + reportedCount + ". Ninguna tiene etiqueta todavía.";
		}

		String verb = alreadyLabeledCount == 1 ? "tiene" : "tienen";

		return "Reportaste " + reportedCount + ". " + alreadyLabeledCount + " ya " + verb + " etiqueta.";
	}

	@Override
	public String monthlyMarkedCount(int count) {
		return count == 0 ? "Todavía no marcó nada para ti este mes." : (count == 1 ? "Marcó 1 publicación para ti este mes." : "Marcó " + count + " publicaciones para ti este mes.");
	}

	// rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so the cast goes unchecked and the
		// original throwable leaves as is. The RuntimeException return type only lets callers
		// write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
