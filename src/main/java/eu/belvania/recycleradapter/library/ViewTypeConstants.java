/*
 * Integer view-type codes; data sources and binding configurations refer to VIEW_TYPE_DEFAULT.
 */
package eu.belvania.recycleradapter.library;

public class ViewTypeConstants {
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int VIEW_TYPE_GROUP = 1;
    public static final int VIEW_TYPE_NO_DATA = 2;
}
