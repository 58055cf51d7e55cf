// Stand-in for an R8-merged static holder; this part builds kotlin-stdlib messages.
package unnamed;

public final class Messages {
    /** The app's update notice texts. */
    public static final UpdateTexts update = new UpdateTexts();

    private Messages() {
    }

    public static String join(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
