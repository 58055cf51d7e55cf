package unnamed;

/** Texts of the account status line (see AccountStatus.getStatusText). */
public final class StatusTexts {
    public static final StatusTexts INSTANCE = new StatusTexts();
    public final StateSaver validFormatter = date -> "有效期至 " + date;
    public final StateSaver inactiveFormatter = date -> "已于 " + date + " 到期";

    private StatusTexts() {
    }
}
