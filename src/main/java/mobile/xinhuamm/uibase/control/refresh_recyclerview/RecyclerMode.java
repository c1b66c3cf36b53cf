package mobile.xinhuamm.uibase.control.refresh_recyclerview;

/**
 * NONE: no refresh; TOP: pull-down only; BOTH: pull-down and load-more.
 */
public enum RecyclerMode {
    NONE, TOP, BOTH
}
