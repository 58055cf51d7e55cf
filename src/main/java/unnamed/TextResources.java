package unnamed;

/** Texts of the register form (see RegisterFormContent): the send-code countdown label. */
public final class TextResources {
    public static final ValueHolder countdownFormat = new ValueHolder();

    static {
        countdownFormat.value = (StateSaver) seconds -> seconds + " 秒后重新发送";
    }

    private TextResources() {
    }
}
