/*
 * Holds the integer ids that data-binding code passes to calls such as notifyPropertyChanged and
 * setVariable to name bindable properties and layout variables. A binding matches a property by
 * its number, so two names with the same number act as one property. app.BR re-exports three of
 * these values, and its websiteUrl takes the number of websiteURL here, so changing a value here
 * also changes what those bindings refer to.
 */
package app.activity;

/**
 * Ids of the bindable variables and properties, as the data-binding compiler writes them in BR.
 * 0 to 41 follow the shared mapper's BrIds table (com.velmeria.myveeva.shared.DataBinderMapperImpl),
 * so convertBrIdToString names them; the upper-case names are the same properties under the
 * constant style some bindings use. Variables the shared table lacks come after 41.
 */
public class BindingIds {
  /**
   * Zero is the data-binding library's id for "all properties", so a change notification with it
   * refreshes every bound expression; no variable may take this number.
   */
  public static final int _all = 0;
  public static final int arrowDrawable = 1;
  public static final int backgroundColor = 2;
  public static final int backgroundDrawable = 3;
  public static final int bodyText = 4;
  public static final int bodyTextVisibility = 5;
  public static final int brand = 6;
  public static final int brandColor = 7;
  public static final int brandFullName = 8;
  public static final int categoryType = 9;
  public static final int companyLabelVisibility = 10;
  public static final int email = 11;
  public static final int formattedValue = 12;
  public static final int handler = 13;
  public static final int hasConnectionsAndContacts = 14;
  public static final int headerText = 15;
  public static final int headerTitle = 16;
  public static final int icon = 17;
  public static final int iconDrawable = 18;
  public static final int imageChooserInterface = 19;
  public static final int isRep = 20;
  public static final int isScientificNameVisible = 21;
  public static final int lastRegLink = 22;
  public static final int lineSeparatorVisibility = 23;
  public static final int officesFragmentInterface = 24;
  public static final int personDisplay = 25;
  public static final int privacySettingsFragmentInterface = 26;
  public static final int profileModifyInterface = 27;
  public static final int regText = 28;
  public static final int regTitle = 29;
  public static final int repNotesInterface = 30;
  public static final int resource = 31;
  public static final int sentToString = 32;
  public static final int showBottomLine = 33;
  public static final int showBrandHeader = 34;
  public static final int showDividerLine = 35;
  public static final int successText = 36;
  public static final int title = 37;
  public static final int titleText = 38;
  public static final int upgradeFragmentHandler = 39;
  public static final int viewModel = 40;
  /**
   * app.BR exposes this id as websiteUrl, so renaming or renumbering it here also changes that
   * alias.
   */
  public static final int websiteURL = 41;

  /**
   * These aliases share the numbers of the camel-case names, so a binding that uses
   * FORMATTED_VALUE and one that uses formattedValue react to the same notification.
   */
  public static final int FORMATTED_VALUE = formattedValue;
  public static final int ICON_DRAWABLE = iconDrawable;
  public static final int IS_REP = isRep;
  public static final int RESOURCE = resource;
  public static final int SHOW_DIVIDER_LINE = showDividerLine;
  public static final int SUCCESS_TEXT = successText;
  public static final int TITLE_TEXT = titleText;

  /**
   * The numbers from here on run on from 41 without gaps. A new variable should take the next free
   * number after 61, since reusing a number would make two different variables look like one
   * property.
   */
  public static final int count = 42;
  public static final int item = 43;
  public static final int profile = 44;
  public static final int viewData = 45;
  public static final int body = 46;
  public static final int bodyVisibility = 47;
  public static final int closeListener = 48;
  public static final int contactCard = 49;
  public static final int contract = 50;
  public static final int fragment = 51;
  public static final int hasNonProprietaryName = 52;
  public static final int headerBackground = 53;
  public static final int headerImage = 54;
  public static final int label = 55;
  public static final int lineVisibility = 56;
  public static final int model = 57;
  public static final int registered = 58;
  public static final int showCounts = 59;
  public static final int showDivider = 60;
  public static final int url = 61;
}
