// Stand-in for Compose's Composer: a plain renderer. It runs every body, keeps remembered values in call order inside
// keyed groups, and turns what the composables emit into Android views (TextView, Button, EditText, RadioButton,
// ProgressBar) in the vertical column it composes into; nodes become nested LinearLayouts.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class Composer {
    public final Context context;
    /** Called after a click or a text change, so the owner composes again. */
    public final Runnable onChange;
    public final Map<CompositionLocalKey, Object> provided = new HashMap<>();
    public boolean inserting;
    public long compoundKeyHash;
    private int pass;
    private final Group root = new Group(0, 1);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private StringBuilder label;
    private int fields;
    private int focusedField = -1;

    private static final class Group {
        final int key;
        final int pass;
        final ArrayList<Object> slots = new ArrayList<>();
        int next;

        Group(int key, int pass) {
            this.key = key;
            this.pass = pass;
        }
    }

    public Composer(Context context, Runnable onChange) {
        this.context = context;
        this.onChange = onChange;
        provided.put(ResourceKeys.contextKey, context);
        provided.put(ResourceKeys.resourcesKey, context.getResources());
    }

    /** Replaces column's views with what content emits; remembered values carry over from the last pass. */
    public final void compose(ViewGroup column, kotlin.jvm.functions.Function2<Object, Object, Object> content) {
        column.removeAllViews();
        groups.clear();
        parents.clear();
        pass++;
        root.next = 0;
        groups.push(root);
        parents.push(column);
        label = null;
        fields = 0;
        compoundKeyHash = 0;
        inserting = root.pass == pass;
        content.invoke(this, 0);
    }

    // Every body runs: the renderer keeps no views from an earlier pass to skip to.
    public final boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public final void skipToGroupEnd() {
        Group group = groups.peek();
        group.next = group.slots.size();
    }

    private Object nextSlot() {
        Group group = groups.peek();
        if (group.next >= group.slots.size()) group.slots.add(ComposerConstants.empty);
        return group.slots.get(group.next++);
    }

    public final Object rememberedValue() {
        return nextSlot();
    }

    public final void updateRememberedValue(Object value) {
        Group group = groups.peek();
        group.slots.set(group.next - 1, value);
    }

    public final boolean changed(Object value) {
        boolean changed = !Objects.equals(nextSlot(), value);
        updateRememberedValue(value);
        return changed;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        boolean changed = nextSlot() != value;
        updateRememberedValue(value);
        return changed;
    }

    public final void startReplaceGroup(int key) {
        Group parent = groups.peek();
        Object slot = parent.next < parent.slots.size() ? parent.slots.get(parent.next) : null;
        Group group;
        if (slot instanceof Group && ((Group) slot).key == key) {
            group = (Group) slot;
        } else {
            group = new Group(key, pass);
            if (parent.next < parent.slots.size()) parent.slots.set(parent.next, group);
            else parent.slots.add(group);
        }
        parent.next++;
        group.next = 0;
        groups.push(group);
        inserting = group.pass == pass;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
    }

    public final void startRestartGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startDefaults() {
        startReplaceGroup(-127);
    }

    /** Ends the innermost group; a node group also closes its container. */
    public final void end(boolean node) {
        Group group = groups.pop();
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ group.key, 3);
        inserting = groups.peek().pass == pass;
        if (node) parents.pop();
    }

    public final void endDefaults() {
        end(false);
    }

    /** No restart scope: the renderer recomposes from the root, so nothing restarts one group alone. */
    public final RestartScope endRestartGroup() {
        end(false);
        return null;
    }

    public final boolean getDefaultsInvalid() {
        return false;
    }

    public final void startReusableNode() {
        startReplaceGroup(125);
    }

    public final void createNode() {
        LinearLayout node = new LinearLayout(context);
        node.setOrientation(LinearLayout.VERTICAL);
        add(node);
        parents.push(node);
    }

    // Views are rebuilt on every pass, so a reused node is a new container too.
    public final void useNode() {
        createNode();
    }

    /** Applies a node setter to the open node: a row policy lays it out horizontally, a click modifier makes it clickable. */
    public final void setNode(NodeSetter setter, Object value) {
        ViewGroup node = parents.peek();
        if (setter.kind == NodeSetter.MEASURE_POLICY && value instanceof LayoutPolicy && node instanceof LinearLayout) {
            ((LinearLayout) node).setOrientation(((LayoutPolicy) value).row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        } else if (setter.kind == NodeSetter.MODIFIER && value instanceof ModifierChain) {
            Function0 action = ((ModifierChain) value).clickAction();
            node.setTag(action);
            if (action != null) node.setOnClickListener(v -> click(action));
        }
    }

    public final Object consume(CompositionLocalKey key) {
        return provided.containsKey(key) ? provided.get(key) : key.defaultValue();
    }

    public final LocalMap currentCompositionLocalMap() {
        return new LocalMap(new HashMap<>(provided));
    }

    /** Runs an action the user triggered, then asks the owner to compose again. */
    public final void click(Function0 action) {
        action.invoke();
        onChange.run();
    }

    private void add(View view) {
        parents.peek().addView(view);
    }

    /** The text content emits: inside a button or a field label it becomes that label. */
    public final String captureText(ComposableContent content) {
        if (content == null) return null;
        StringBuilder outer = label;
        label = new StringBuilder();
        try {
            content.invoke(new ColumnScope(), this, 0);
            return label.toString();
        } finally {
            label = outer;
        }
    }

    /** color is packed as ColorValue packs it, 0 for the default. */
    public final void emitText(String text, Color style, long color) {
        if (label != null) {
            label.append(text);
            return;
        }
        TextView view = new TextView(context);
        view.setText(text);
        if (style != null) view.setTextSize(style.fontSize);
        if (color != 0) view.setTextColor(ColorValue.toArgb(color));
        add(view);
    }

    public final void emitButton(Function0 onClick, boolean enabled, ComposableContent content) {
        Button button = new Button(context);
        button.setText(captureText(content));
        button.setEnabled(enabled);
        button.setOnClickListener(v -> click(onClick));
        add(button);
    }

    /** The field being edited keeps the focus (and the cursor at its end) when the views are rebuilt. */
    public final void emitField(String value, Function1 onValueChange, String hint, Function1 onDone) {
        int index = fields++;
        EditText field = new EditText(context);
        field.setText(value);
        field.setHint(hint);
        field.setSingleLine(true);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals(value)) return;
                focusedField = index;
                click(() -> onValueChange.invoke(s.toString()));
            }
        });
        if (onDone != null) {
            field.setOnEditorActionListener((v, actionId, event) -> {
                click(() -> onDone.invoke(v.getText().toString()));
                return true;
            });
        }
        add(field);
        if (index == focusedField) {
            field.requestFocus();
            field.setSelection(field.length());
        }
    }

    /** A radio button inside a selectable row takes the row's click action. */
    public final void emitRadio(boolean selected, Function0 onClick) {
        RadioButton radio = new RadioButton(context);
        radio.setChecked(selected);
        Function0 action = onClick != null ? onClick : (Function0) parents.peek().getTag();
        if (action != null) radio.setOnClickListener(v -> click(action));
        add(radio);
    }

    public final void emitProgress() {
        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminate(true);
        add(bar);
    }
}
