package unnamed;

/** The update notice the app shows: its text (null for none) and the click that opens the update dialog. */
public final class UpdateNotice {
    public final String text;
    public final Callback onClick;

    public UpdateNotice(String text, Callback onClick) {
        this.text = text;
        this.onClick = onClick;
    }
}
