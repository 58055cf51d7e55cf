package unnamed;

/** One acceleration node: native id and display name. */
public final class NodeEntry {
    public final String id;
    public final String name;

    public NodeEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
