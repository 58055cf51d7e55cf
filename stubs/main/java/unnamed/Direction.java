// Stand-in for Compose ui-unit LayoutDirection as the min-lines constrainer names it.
package unnamed;

public enum Direction {
    Ltr,
    Rtl
}
