package unnamed;

/** Route button of the route picker: kind 0 picks DOMESTIC, kind 1 OVERSEAS. */
public final class RouteSelectAction implements Callback {
    public final StateSaver onSelect;
    public final byte kind;

    public RouteSelectAction(StateSaver onSelect, byte kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(kind == 0 ? NetworkRoute.DOMESTIC : NetworkRoute.OVERSEAS);
    }
}
