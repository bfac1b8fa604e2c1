package app;

/**
 * BR for the bindings that read their ids from the app package: the same numbers as
 * app.activity.BindingIds.
 */
public class BR {
  public static final int _all = app.activity.BindingIds._all;
  public static final int icon = app.activity.BindingIds.icon;
  /**
   * Lower-case name here and upper-case URL in BindingIds. Both resolve to 41.
   */
  public static final int websiteUrl = app.activity.BindingIds.websiteURL;
}
