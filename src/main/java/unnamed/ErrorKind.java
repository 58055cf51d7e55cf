package unnamed;

/** Diagnostic error names ("error" in the JSON lines). */
public enum ErrorKind {
    auth_missing, local_proxy_start_failed, tun_establish_failed, tun2proxy_failed, user_stopped, unknown;

    public static final EntryList entries = new EntryList(values());
}
