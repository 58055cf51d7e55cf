package unnamed;

/** After a failed download: kind 1 retries the same route, kind 0 switches to the other one. */
public final class RetryAction implements Callback {
    public final StateSaver onSelect;
    public final NetworkRoute route;

    public RetryAction(StateSaver onSelect, NetworkRoute route, byte kind) {
        this.onSelect = onSelect;
        this.route = route;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(route);
    }
}
