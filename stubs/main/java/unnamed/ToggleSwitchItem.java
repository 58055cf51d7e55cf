// Stand-in for Compose foundation TriStateToggleableNode (a ClickableNode): the toggle state and click properties.
package unnamed;

/**
 * The toggle state is not among the update arguments here, unlike TriStateToggleableNode's update,
 * which takes the state along with the click properties.
 */
public final class ToggleSwitchItem extends SaveState {
    public ToggleValue getToggleState;
    public Palette interactionSource;
    public BorderSpec indication;
    public boolean useLocalIndication;
    public boolean enabled;
    public String onClickLabel;
    public InteractionSpec role;
    public Callback onClick;
    public int semanticsVersion;

    public ToggleSwitchItem(Palette interactionSource, BorderSpec indication, boolean useLocalIndication, boolean enabled, String onClickLabel, InteractionSpec role, Callback onClick) {
        updateProperties(interactionSource, indication, useLocalIndication, enabled, onClickLabel, role, onClick);
    }

    public void updateProperties(Palette interactionSource, BorderSpec indication, boolean useLocalIndication, boolean enabled, String onClickLabel, InteractionSpec role, Callback onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** Runs the click action when enabled. */
    public void click() {
        if (enabled) {
            onClick.invoke();
        }
    }
}
