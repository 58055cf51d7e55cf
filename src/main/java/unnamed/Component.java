package unnamed;

/** Diagnostic stage names ("stage" in the JSON lines). */
public enum Component {
    vpn_service, local_proxy, tun2proxy, diagnostics, unknown;

    public static final EntryList entries = new EntryList(values());
}
