/*
 * Collects resource ids from the package's R class into static nested holder classes, so screens
 * read them as AppResources.Group.field; R needs no import because it sits in this same package.
 * Each field copies one R field and nothing else runs: there are no methods, no mutable state and
 * no call order to keep. Groups overlap by resource type, with six holding string ids, five
 * drawable ids and four colour ids, and some fields in one group or in different groups point at
 * the same resource. Every field is a plain int, so the compiler cannot tell a layout id from a
 * string or colour id.
 */
package com.velmeria.myveeva.shared;

/**
 * The app's resources in the groups its screens read them by. Each field is the id aapt gave the resource
 * (see R); a group named after a resource type (anim, color, drawable, string) holds ids of that type.
 * LayoutIds keeps both the names the binding mappers use and the names the binding classes use for the
 * same layout.
 */
public final class AppResources {
    /**
     * Animation ids from res/anim, kept under their own resource names as four enter and exit
     * pairs (fade, push, push_pop, slide). They load with AnimationUtils.loadAnimation or go
     * wherever the platform takes an animation resource id. Renaming or deleting one of the XML
     * files removes its R field, so the matching line here stops compiling and shows which holder
     * needs the new name.
     */
    public static final class anim {
        public static final int fade_enter = R.anim.fade_enter;
        public static final int fade_exit = R.anim.fade_exit;
        public static final int push_enter = R.anim.push_enter;
        public static final int push_exit = R.anim.push_exit;
        public static final int push_pop_enter = R.anim.push_pop_enter;
        public static final int push_pop_exit = R.anim.push_pop_exit;
        public static final int slide_enter = R.anim.slide_enter;
        public static final int slide_exit = R.anim.slide_exit;
    }

    /**
     * Drawable ids, mostly in camelCase with some raw resource names mixed in; only the right-hand
     * side has to match a file under res/drawable. Inside AppResources this nested class shadows
     * the top-level AppDrawables of the same package, so AppDrawables written in this file means
     * this class. Package code outside AppResources that writes AppDrawables alone gets the
     * top-level class, which holds a single field.
     */
    public static final class AppDrawables {
        /**
         * Field names and resource names differ here. Resources.getIdentifier needs the resource
         * name, so a lookup for acceptConnectionIcon finds nothing, while accept_connection_icon
         * finds this drawable.
         */
        public static final int acceptConnectionIcon = R.drawable.accept_connection_icon;
        public static final int addContactsInProgress = R.drawable.add_contacts_in_progress;
        public static final int addContactsSuccess = R.drawable.add_contacts_success;
        public static final int brandLogoPage = R.drawable.brand_logo_page;
        public static final int brandLogoPlain = R.drawable.brand_logo_plain;
        public static final int chatAction = R.drawable.chat_action;
        public static final int chatEmptyImage = R.drawable.chat_empty_image;
        public static final int chatIcon = R.drawable.chat_icon;
        public static final int chatUnavailableImage = R.drawable.chat_unavailable_image;
        /**
         * Same R.drawable.chevron that DrawableRes.chevron holds, so a change to that file shows
         * through both fields. CHEVRON_RIGHT and chevronIcon below are separate files.
         */
        public static final int chevron = R.drawable.chevron;
        public static final int CHEVRON_RIGHT = R.drawable.chevron_right;
        public static final int chevronIcon = R.drawable.chevron_icon;
        /**
         * Same resource as DrawableRes2.clearIcon.
         */
        public static final int clearIcon = R.drawable.clear_icon;
        /**
         * collapsedIcon and collapseIcon are two distinct drawables whose names differ by one
         * letter, and so are expandedIcon and expandIcon further down. Picking the wrong one still
         * compiles and only shows on screen.
         */
        public static final int collapsedIcon = R.drawable.collapsed_icon;
        public static final int collapseIcon = R.drawable.collapse_icon;
        public static final int connectedIcon = R.drawable.connected_icon;
        public static final int connectionsEmptyImage = R.drawable.connections_empty_image;
        public static final int connectionsIcon = R.drawable.connections_icon;
        public static final int countIcon = R.drawable.count_icon;
        public static final int ctaFirstIcon = R.drawable.cta_first_icon;
        public static final int ctaSecondIcon = R.drawable.cta_second_icon;
        public static final int editNotesIcon = R.drawable.edit_notes_icon;
        public static final int emptySearchImage = R.drawable.empty_search_image;
        public static final int errorIcon = R.drawable.error_icon;
        public static final int expandedIcon = R.drawable.expanded_icon;
        public static final int expandIcon = R.drawable.expand_icon;
        public static final int hcpProfileButtonIcon = R.drawable.hcp_profile_button_icon;
        /**
         * Three distinct header drawables: the plain one and the primary and secondary variants
         * each have their own file.
         */
        public static final int headerIcon = R.drawable.header_icon;
        public static final int headerIconPrimary = R.drawable.header_icon_primary;
        public static final int headerIconSecondary = R.drawable.header_icon_secondary;
        public static final int hoursToggleIcon = R.drawable.hours_toggle_icon;
        /**
         * Six brand icons kept under their raw ic_brand_ names, so the field and the resource read
         * the same.
         */
        public static final int ic_brand_category = R.drawable.ic_brand_category;
        public static final int ic_brand_contact_us = R.drawable.ic_brand_contact_us;
        public static final int ic_brand_contacts = R.drawable.ic_brand_contacts;
        public static final int ic_brand_medinfo = R.drawable.ic_brand_medinfo;
        public static final int ic_brand_patient_hub = R.drawable.ic_brand_patient_hub;
        public static final int ic_brand_website = R.drawable.ic_brand_website;
        public static final int ic_chat_icon = R.drawable.ic_chat_icon;
        /**
         * The ic_contact_ icons keep their resource names. The plain ic_contact file is held in
         * DrawableRes as contactIcon, under a different name.
         */
        public static final int ic_contact_call = R.drawable.ic_contact_call;
        public static final int ic_contact_chat = R.drawable.ic_contact_chat;
        public static final int ic_contact_follow_up = R.drawable.ic_contact_follow_up;
        public static final int ic_contact_mail = R.drawable.ic_contact_mail;
        public static final int ic_contact_notes = R.drawable.ic_contact_notes;
        public static final int ic_contact_ping = R.drawable.ic_contact_ping;
        public static final int ic_contact_schedule = R.drawable.ic_contact_schedule;
        public static final int ic_more_actions = R.drawable.ic_more_actions;
        /**
         * ic_schedule_meeting is not any of the ic_schedule, ic_schedule_accepted or
         * ic_schedule_request drawables held in the lowercase drawable group.
         */
        public static final int ic_schedule_meeting = R.drawable.ic_schedule_meeting;
        public static final int inviteHeader = R.drawable.invite_header;
        public static final int inviteIcon = R.drawable.invite_icon;
        public static final int inviteSuccessImage = R.drawable.invite_success_image;
        public static final int joinOfficeImage = R.drawable.join_office_image;
        public static final int meetingAction = R.drawable.meeting_action;
        public static final int modalBackground = R.drawable.modal_background;
        public static final int modalBottomBackground = R.drawable.modal_bottom_background;
        public static final int navigateArrow = R.drawable.navigate_arrow;
        public static final int notificationButtonIcon = R.drawable.notification_button_icon;
        public static final int notificationsEmptyImage = R.drawable.notifications_empty_image;
        public static final int notificationsIcon = R.drawable.notifications_icon;
        public static final int officeHeaderImage = R.drawable.office_header_image;
        public static final int officeImage = R.drawable.office_image;
        public static final int officePhoneImage = R.drawable.office_phone_image;
        public static final int officesIcon = R.drawable.offices_icon;
        public static final int onboardingIllustration = R.drawable.onboarding_illustration;
        public static final int optionRowIcon = R.drawable.option_row_icon;
        public static final int pingIcon = R.drawable.ping_icon;
        public static final int regLinkIcon = R.drawable.reg_link_icon;
        /**
         * The disabled and enabled states are two separate drawables, and the submit_ pair below
         * works the same way. This holder keeps no state, so the caller chooses which id to show.
         */
        public static final int resend_disabled = R.drawable.resend_disabled;
        public static final int resend_enabled = R.drawable.resend_enabled;
        public static final int reverseInviteHeader = R.drawable.reverse_invite_header;
        public static final int searchIcon = R.drawable.search_icon;
        public static final int statusIcon = R.drawable.status_icon;
        public static final int submit_disabled = R.drawable.submit_disabled;
        public static final int submit_enabled = R.drawable.submit_enabled;
        public static final int tabAction = R.drawable.tab_action;
        public static final int titleImage = R.drawable.title_image;
        public static final int toolbarBackground = R.drawable.toolbar_background;
        public static final int trailingIcon = R.drawable.trailing_icon;
        public static final int welcomeHeader = R.drawable.welcome_header;
    }

    /**
     * A few string ids kept apart from the larger string groups. Read them with getString, or with
     * getString(id, args) when the text has format placeholders; passing too few arguments for the
     * placeholders throws at run time.
     */
    public static final class AppStrings {
        /**
         * addNote and editNote differ from StringKeys.addNotes and StringKeys.editNotes only by
         * the final s, and they are separate resources.
         */
        public static final int addNote = R.string.addNote;
        /**
         * chatAvailable is a different resource from StringKeys.chatAvailableTitle. pingAvailable
         * has no title counterpart in any group.
         */
        public static final int chatAvailable = R.string.chatAvailable;
        public static final int code_resent_message = R.string.code_resent_message;
        public static final int code_resent_title = R.string.code_resent_title;
        public static final int editNote = R.string.editNote;
        public static final int pingAvailable = R.string.pingAvailable;
        public static final int resend_code_timer = R.string.resend_code_timer;
    }

    /**
     * Read with Resources.getBoolean. If the resource has qualified variants, the value comes from
     * whichever values folder best matches the current configuration, so it should be read from
     * the current Resources and not carried over a configuration change.
     */
    public static final class BoolRes {
        public static final int isLargeScreen = R.bool.isLargeScreen;
    }

    /**
     * Lowercase colour group, named like R's own nested class. Its background field holds the same
     * R.color.background as ColorIds.background and ColorResources.background. A colour id is not
     * a colour: ContextCompat.getColor turns it into an ARGB value and picks the variant for the
     * current configuration, such as night mode, when the resource defines one.
     */
    public static final class color {
        public static final int action_bar_accent = R.color.action_bar_accent;
        public static final int action_bar_content = R.color.action_bar_content;
        public static final int background = R.color.background;
        public static final int input_cursor = R.color.input_cursor;
        public static final int input_hint = R.color.input_hint;
        /**
         * notification_accepted and notification_default are two separate colour resources;
         * nothing here ties either one to a state.
         */
        public static final int notification_accepted = R.color.notification_accepted;
        public static final int notification_default = R.color.notification_default;
        public static final int onboarding_cta_text_color = R.color.onboarding_cta_text_color;
    }

    /**
     * The largest colour group. Several names here differ only in case or separator, yet each is a
     * separate resource, since R has a field for each: divider, DIVIDER and dividerColor; cursor
     * and cursorColor; error and errorColor; modal_handle and modalHandle;
     * secondary_button_background and secondaryButtonBackground; primaryText and primaryTextColor.
     * Editing one of them leaves the others unchanged.
     */
    public static final class ColorIds {
        /**
         * Same resource as ColorResources.accentColor. Person.accentColor, by contrast, is already
         * an ARGB value (0xFF9E9E9E for an HCP), so it goes straight to a paint, while this id
         * must first go through getColor.
         */
        public static final int accentColor = R.color.accentColor;
        public static final int acceptButtonBackground = R.color.acceptButtonBackground;
        public static final int action_bar_text = R.color.action_bar_text;
        public static final int actionBarContent = R.color.actionBarContent;
        public static final int actionText = R.color.actionText;
        /**
         * Same R.color.background as color.background and ColorResources.background.
         */
        public static final int background = R.color.background;
        public static final int backgroundColor = R.color.backgroundColor;
        public static final int buttonIcon = R.color.buttonIcon;
        public static final int buttonText = R.color.buttonText;
        public static final int cancelButtonColor = R.color.cancelButtonColor;
        public static final int cardBackground = R.color.cardBackground;
        public static final int cardBorder = R.color.cardBorder;
        public static final int connectButtonAccent = R.color.connectButtonAccent;
        public static final int connectButtonSurface = R.color.connectButtonSurface;
        public static final int contact_bar_text = R.color.contact_bar_text;
        public static final int ctaButtonText = R.color.ctaButtonText;
        public static final int ctaDismissButton = R.color.ctaDismissButton;
        public static final int ctaFirstButton = R.color.ctaFirstButton;
        public static final int ctaSecondButton = R.color.ctaSecondButton;
        public static final int cursor = R.color.cursor;
        public static final int cursorColor = R.color.cursorColor;
        public static final int defaultText = R.color.defaultText;
        public static final int deleteAccountButtonColor = R.color.deleteAccountButtonColor;
        public static final int deleteAccountTitleColor = R.color.deleteAccountTitleColor;
        public static final int descriptionText = R.color.descriptionText;
        public static final int detailsBackground = R.color.detailsBackground;
        public static final int dialogBackground = R.color.dialogBackground;
        public static final int dialogText = R.color.dialogText;
        public static final int divider = R.color.divider;
        /**
         * DIVIDER, divider and dividerColor are three separate R.color fields, told apart only by
         * case and suffix.
         */
        public static final int DIVIDER = R.color.DIVIDER;
        public static final int dividerColor = R.color.dividerColor;
        public static final int emptySearchText = R.color.emptySearchText;
        public static final int emptySearchTextDisabled = R.color.emptySearchTextDisabled;
        public static final int error = R.color.error;
        public static final int errorColor = R.color.errorColor;
        public static final int focused = R.color.focused;
        public static final int gradientEnd = R.color.gradientEnd;
        public static final int gradientStart = R.color.gradientStart;
        public static final int handleColor = R.color.handleColor;
        public static final int headerAccent = R.color.headerAccent;
        public static final int headerContent = R.color.headerContent;
        public static final int headerGradientEnd = R.color.headerGradientEnd;
        public static final int headerGradientStart = R.color.headerGradientStart;
        public static final int headerTitleColor = R.color.headerTitleColor;
        public static final int hintTextColor = R.color.hintTextColor;
        public static final int hoursToggleText = R.color.hoursToggleText;
        public static final int inactiveText = R.color.inactiveText;
        public static final int inputBorder = R.color.inputBorder;
        public static final int joinButtonBackground = R.color.joinButtonBackground;
        public static final int joinButtonContent = R.color.joinButtonContent;
        public static final int linkColor = R.color.linkColor;
        public static final int listBackground = R.color.listBackground;
        public static final int listDivider = R.color.listDivider;
        public static final int medicationsAltBackground = R.color.medicationsAltBackground;
        public static final int medicationsBackground = R.color.medicationsBackground;
        public static final int MENU_TEXT = R.color.MENU_TEXT;
        public static final int modal_handle = R.color.modal_handle;
        public static final int modal_text = R.color.modal_text;
        public static final int modalBackground = R.color.modalBackground;
        public static final int modalHandle = R.color.modalHandle;
        public static final int modalTitle = R.color.modalTitle;
        public static final int N1 = R.color.color_N1;
        public static final int noPhoneText = R.color.noPhoneText;
        public static final int officeHoursBackground = R.color.officeHoursBackground;
        public static final int officePhoneBackground = R.color.officePhoneBackground;
        public static final int optionsBackground = R.color.optionsBackground;
        /**
         * Same resource as ColorResources.placeholderColor. It has no link to the
         * PLACEHOLDER_COLOR constants in Person, which are fixed ARGB values.
         */
        public static final int placeholderColor = R.color.placeholderColor;
        public static final int placeholderText = R.color.placeholderText;
        /**
         * Same R.color.previewBackground as ColorResources.previewBackground;
         * ColorResources.preview_background is a different resource.
         */
        public static final int previewBackground = R.color.previewBackground;
        public static final int primaryButtonBackground = R.color.primaryButtonBackground;
        /**
         * Same resource as ColorResources.primaryText. primaryTextColor below and textPrimary
         * further down are separate colours.
         */
        public static final int primaryText = R.color.primaryText;
        public static final int primaryTextColor = R.color.primaryTextColor;
        public static final int profileButtonBorder = R.color.profileButtonBorder;
        public static final int profileButtonContent = R.color.profileButtonContent;
        public static final int QrBackground = R.color.QrBackground;
        public static final int QrLabelText = R.color.QrLabelText;
        public static final int R1 = R.color.color_R1;
        public static final int RADIO_UNSELECTED = R.color.RADIO_UNSELECTED;
        public static final int regLinkBackground = R.color.regLinkBackground;
        public static final int regLinkTint = R.color.regLinkTint;
        public static final int regTextColor = R.color.regTextColor;
        public static final int regulatory_background = R.color.regulatory_background;
        public static final int rowBackground = R.color.rowBackground;
        public static final int screenBackground = R.color.screenBackground;
        public static final int scrim = R.color.scrim;
        public static final int searchBarBackground = R.color.searchBarBackground;
        public static final int searchCursor = R.color.searchCursor;
        /**
         * This searchHint is a colour id. StringKeys.searchHint and StringResources.searchHint
         * share the name but hold a string, and since all of them are ints, a swap compiles and
         * fails only at run time.
         */
        public static final int searchHint = R.color.searchHint;
        public static final int searchText = R.color.searchText;
        public static final int secondary_button_background = R.color.secondary_button_background;
        public static final int SECONDARY_TEXT = R.color.SECONDARY_TEXT;
        public static final int secondaryButtonBackground = R.color.secondaryButtonBackground;
        /**
         * Same resource as ColorResources.secondaryText.
         */
        public static final int secondaryText = R.color.secondaryText;
        public static final int sectionBackground = R.color.sectionBackground;
        public static final int sectionDivider = R.color.sectionDivider;
        public static final int sectionHeaderBackground = R.color.sectionHeaderBackground;
        public static final int separator = R.color.separator;
        public static final int surface = R.color.surface;
        /**
         * The three switch colours (checked, disabled, unchecked) are each their own resource.
         * RADIO_UNSELECTED above is a separate one again.
         */
        public static final int SWITCH_CHECKED = R.color.SWITCH_CHECKED;
        public static final int SWITCH_DISABLED = R.color.SWITCH_DISABLED;
        public static final int SWITCH_UNCHECKED = R.color.SWITCH_UNCHECKED;
        /**
         * Text, textColor, textPrimary and textSecondary are four separate colours; textColor is
         * also held by ColorResources.textColor.
         */
        public static final int Text = R.color.Text;
        public static final int textColor = R.color.textColor;
        public static final int textPrimary = R.color.textPrimary;
        public static final int textSecondary = R.color.textSecondary;
        public static final int titleColor = R.color.titleColor;
        public static final int toggleText = R.color.toggleText;
        public static final int toolbarGradientEnd = R.color.toolbarGradientEnd;
        public static final int toolbarGradientStart = R.color.toolbarGradientStart;
        public static final int underlineColor = R.color.underlineColor;
        public static final int userCardBackground = R.color.userCardBackground;
        public static final int userCardText = R.color.userCardText;
        public static final int versionText = R.color.versionText;
    }

    /**
     * Two colour ids for a first and a second action. The icons with the same first and second
     * naming, drawable.firstActionIcon and drawable.secondActionIcon, and the labels
     * string.firstActionLabel and string.secondActionLabel are held in other groups, not here.
     */
    public static final class colorMap {
        public static final int firstActionColor = R.color.firstActionColor;
        public static final int secondActionColor = R.color.secondActionColor;
    }

    /**
     * Colour ids, several of which repeat ColorIds. accentColor, background, cursorColor,
     * dividerColor, placeholderColor, previewBackground, primaryText, secondaryText and textColor
     * name the same nine resources in both groups. Others only look alike: card_background is not
     * ColorIds.cardBackground, and searchbarBackground is not ColorIds.searchBarBackground,
     * because the case of the B differs.
     */
    public static final class ColorResources {
        public static final int accentColor = R.color.accentColor;
        public static final int background = R.color.background;
        public static final int borderColor = R.color.borderColor;
        public static final int bubbleBackground = R.color.bubbleBackground;
        /**
         * Four bubble colours: a normal and an always-light variant each for bubbleMe and
         * bubbleYou. bubbleBackground above is a fifth, separate one.
         */
        public static final int bubbleMeAlwaysLight = R.color.bubbleMeAlwaysLight;
        public static final int bubbleMeNormal = R.color.bubbleMeNormal;
        public static final int bubbleYouAlwaysLight = R.color.bubbleYouAlwaysLight;
        public static final int bubbleYouNormal = R.color.bubbleYouNormal;
        public static final int card_background = R.color.card_background;
        public static final int card_caption = R.color.card_caption;
        public static final int card_text = R.color.card_text;
        public static final int clearIconTint = R.color.clearIconTint;
        public static final int CODE_RES_BLACK = R.color.CODE_RES_BLACK;
        public static final int CODE_RES_WHITE = R.color.CODE_RES_WHITE;
        public static final int colorActivationText = R.color.colorActivationText;
        public static final int colorListItemSelected = R.color.colorListItemSelected;
        public static final int colorListItemUnselected = R.color.colorListItemUnselected;
        public static final int cursorColor = R.color.cursorColor;
        public static final int dividerColor = R.color.dividerColor;
        public static final int headerTextColor = R.color.headerTextColor;
        public static final int headingBackground = R.color.headingBackground;
        public static final int inputTextColor = R.color.inputTextColor;
        public static final int inset_envelope_background = R.color.inset_envelope_background;
        public static final int itemBackground = R.color.itemBackground;
        public static final int labelColor = R.color.labelColor;
        /**
         * link, link_highlight, link_text and linkLightModeAlways are four different colours, and
         * ColorIds.linkColor is a fifth.
         */
        public static final int link = R.color.link;
        public static final int link_highlight = R.color.link_highlight;
        public static final int link_text = R.color.link_text;
        public static final int linkLightModeAlways = R.color.linkLightModeAlways;
        public static final int loadingIndicatorColor = R.color.loadingIndicatorColor;
        public static final int menuItemContent = R.color.menuItemContent;
        public static final int message_text = R.color.message_text;
        /**
         * The pill bar colours share their prefix with the three pill bar icons in
         * DrawableResources and the pill bar labels in StringResources, but each of those is held
         * in its own group.
         */
        public static final int pillBarBackground = R.color.pillBarBackground;
        public static final int pillBarDivider = R.color.pillBarDivider;
        public static final int pillButtonBackground = R.color.pillButtonBackground;
        public static final int pillButtonBorder = R.color.pillButtonBorder;
        public static final int pillButtonIcon = R.color.pillButtonIcon;
        public static final int placeholderColor = R.color.placeholderColor;
        public static final int preview_background = R.color.preview_background;
        public static final int previewBackground = R.color.previewBackground;
        public static final int primaryText = R.color.primaryText;
        /**
         * This regulatory_text is a colour. LayoutIds.regulatory_text shares the name but points
         * at the brand_resource_regulatory_body layout, so only the group prefix tells them apart.
         */
        public static final int regulatory_text = R.color.regulatory_text;
        public static final int regulatory_text_from_me = R.color.regulatory_text_from_me;
        public static final int searchbarBackground = R.color.searchbarBackground;
        public static final int secondaryText = R.color.secondaryText;
        public static final int selectedBackground = R.color.selectedBackground;
        public static final int selectedItemBackground = R.color.selectedItemBackground;
        public static final int statusDefault = R.color.statusDefault;
        public static final int statusError = R.color.statusError;
        public static final int text = R.color.text;
        public static final int textColor = R.color.textColor;
        public static final int textLightModeAlways = R.color.textLightModeAlways;
        public static final int thumbnail_text = R.color.thumbnail_text;
        public static final int timeText = R.color.timeText;
        public static final int typing_bubble = R.color.typing_bubble;
        public static final int typing_dot = R.color.typing_dot;
    }

    /**
     * Dimension ids. getDimension returns the exact float in pixels, getDimensionPixelSize rounds
     * and getDimensionPixelOffset truncates: a value that scales to 10.6 px gives 10.6, 11 and 10.
     */
    public static final class DimenIds {
        public static final int actionBarHeight = R.dimen.actionBarHeight;
        /**
         * Three bubble paddings (bottom, horizontal, top) and two time paddings, each its own
         * resource, so one can change without the others.
         */
        public static final int bubbleBottomPadding = R.dimen.bubbleBottomPadding;
        public static final int bubbleHorizontalPadding = R.dimen.bubbleHorizontalPadding;
        public static final int bubbleTopPadding = R.dimen.bubbleTopPadding;
        public static final int timeHorizontalPadding = R.dimen.timeHorizontalPadding;
        public static final int timeVerticalPadding = R.dimen.timeVerticalPadding;
    }

    /**
     * Lowercase drawable group. ic_schedule, ic_schedule_accepted and ic_schedule_request are
     * three files, and none of them is AppDrawables.ic_schedule_meeting.
     */
    public static final class drawable {
        /**
         * firstActionIcon and secondActionIcon match the colours in colorMap and the labels in
         * string by name only.
         */
        public static final int firstActionIcon = R.drawable.first_action_icon;
        public static final int ic_back = R.drawable.ic_back;
        public static final int ic_schedule = R.drawable.ic_schedule;
        public static final int ic_schedule_accepted = R.drawable.ic_schedule_accepted;
        public static final int ic_schedule_request = R.drawable.ic_schedule_request;
        public static final int ic_trailing_action = R.drawable.ic_trailing_action;
        /**
         * notification_permission_image keeps its resource name; the strings with the same
         * notification_permission_ prefix are held in StringKeys.
         */
        public static final int notification_permission_image = R.drawable.notification_permission_image;
        public static final int secondActionIcon = R.drawable.second_action_icon;
    }

    /**
     * Drawable ids. chevron here is the same resource as AppDrawables.chevron. contactIcon is the
     * only field whose camelCase name does not turn back into its file name, ic_contact.
     */
    public static final class DrawableRes {
        public static final int chevron = R.drawable.chevron;
        public static final int editIcon = R.drawable.edit_icon;
        /**
         * Ten ic_ icons follow their file names in camelCase; for example, icAdverseEvent is
         * ic_adverse_event.
         */
        public static final int icAdverseEvent = R.drawable.ic_adverse_event;
        public static final int icBrochure = R.drawable.ic_brochure;
        public static final int icDocument = R.drawable.ic_document;
        public static final int icEmail = R.drawable.ic_email;
        public static final int icForm = R.drawable.ic_form;
        public static final int icInformation = R.drawable.ic_information;
        public static final int icPhone = R.drawable.ic_phone;
        public static final int icProductInformation = R.drawable.ic_product_information;
        public static final int icWarning = R.drawable.ic_warning;
        public static final int icWeb = R.drawable.ic_web;
        public static final int info_button = R.drawable.info_button;
        public static final int pinned = R.drawable.pinned;
        /**
         * Points at ic_contact, not at a contact_icon file, which is what the name alone would
         * suggest.
         */
        public static final int contactIcon = R.drawable.ic_contact;
    }

    /**
     * Second drawable group. clearIcon is the same resource as AppDrawables.clearIcon. checkedIcon
     * and uncheckedIcon are two separate files, and so are placeholderIcon, placeholderImage and
     * fallbackImage.
     */
    public static final class DrawableRes2 {
        public static final int addressBookIcon = R.drawable.address_book_icon;
        public static final int arrowIcon = R.drawable.arrow_icon;
        public static final int checkedIcon = R.drawable.checked_icon;
        public static final int clearIcon = R.drawable.clear_icon;
        public static final int copyIcon = R.drawable.copy_icon;
        /**
         * emailIcon (email_icon) is not DrawableRes.icEmail (ic_email); they are two files.
         */
        public static final int emailIcon = R.drawable.email_icon;
        public static final int fallbackImage = R.drawable.fallback_image;
        public static final int orderIcon = R.drawable.order_icon;
        public static final int placeholderIcon = R.drawable.placeholder_icon;
        public static final int placeholderImage = R.drawable.placeholder_image;
        public static final int uncheckedIcon = R.drawable.unchecked_icon;
    }

    /**
     * Three pill bar icons, first to third, kept apart from the pill bar colours in ColorResources
     * and the labels in StringResources.
     */
    public static final class DrawableResources {
        public static final int pillBarFirstIcon = R.drawable.pill_bar_first_icon;
        public static final int pillBarSecondIcon = R.drawable.pill_bar_second_icon;
        public static final int pillBarThirdIcon = R.drawable.pill_bar_third_icon;
    }

    /**
     * Both fields hold font_regular. With FontResources.regular, Fonts.Regular and
     * Fonts.searchFont, that makes five fields for one font, so replacing that font file changes
     * all five at once. Giving one of them its own font means pointing its line at a new resource.
     */
    public static final class FontIds {
        public static final int bodyFont = R.font.font_regular;
        public static final int defaultFont = R.font.font_regular;
    }

    /**
     * Font ids for four weights, read with ResourcesCompat.getFont. Fonts below holds the same
     * four files under capitalised names.
     */
    public static final class FontResources {
        public static final int bold = R.font.font_bold;
        public static final int medium = R.font.font_medium;
        public static final int regular = R.font.font_regular;
        public static final int semiBold = R.font.font_semibold;
    }

    public static final class Fonts {
        public static final int Bold = R.font.font_bold;
        public static final int Medium = R.font.font_medium;
        public static final int Regular = R.font.font_regular;
        /**
         * searchFont is the regular font again, not a separate file.
         */
        public static final int searchFont = R.font.font_regular;
        public static final int SemiBold = R.font.font_semibold;
    }

    /**
     * Integer ids, read with Resources.getInteger, which returns the int stored in the resource;
     * nothing here checks or limits that value.
     */
    public static final class IntegerResources {
        public static final int deEmphasisAlpha = R.integer.deEmphasisAlpha;
    }

    /**
     * Layout ids for inflation. Twelve fields are a second name for a layout that another field in
     * this group also holds, such as account_settings and privacy_settings_fragment. Renaming a
     * layout file breaks every line that names it, aliases included.
     */
    public static final class LayoutIds {
        /**
         * account_settings and privacy_settings_fragment inflate the same
         * privacy_settings_fragment layout.
         */
        public static final int account_settings = R.layout.privacy_settings_fragment;
        public static final int action_bar_notifications = R.layout.action_bar_notifications;
        public static final int brand_action_bar = R.layout.brand_action_bar;
        public static final int brand_card = R.layout.brand_card;
        public static final int brand_card_reg_link = R.layout.brand_card_reg_link;
        /**
         * brand_category is the same layout as brand_category_fragment.
         */
        public static final int brand_category = R.layout.brand_category_fragment;
        public static final int brand_category_fragment = R.layout.brand_category_fragment;
        public static final int brand_contacts_fragment = R.layout.brand_contacts_fragment;
        /**
         * brand_header and brand_action_bar both name the brand_action_bar layout.
         */
        public static final int brand_header = R.layout.brand_action_bar;
        public static final int brand_page_category = R.layout.brand_page_category;
        public static final int brand_page_contacts = R.layout.brand_page_contacts;
        public static final int brand_page_fragment = R.layout.brand_page_fragment;
        public static final int brand_page_header = R.layout.brand_page_header;
        public static final int brand_page_no_contacts_available = R.layout.brand_page_no_contacts_available;
        public static final int brand_page_no_resource_available = R.layout.brand_page_no_resource_available;
        public static final int brand_page_website = R.layout.brand_page_website;
        public static final int brand_resource_list_item = R.layout.brand_resource_list_item;
        public static final int brand_resource_regulatory_body = R.layout.brand_resource_regulatory_body;
        public static final int brand_resource_regulatory_header = R.layout.brand_resource_regulatory_header;
        public static final int connections_brand_list_item = R.layout.connections_brand_list_item;
        /**
         * contact_info inflates brand_resource_list_item, the same file that the
         * brand_resource_list_item field holds.
         */
        public static final int contact_info = R.layout.brand_resource_list_item;
        /**
         * This contacts_list is a layout id, brand_contacts_fragment. ViewIds.contacts_list is a
         * view id with the same name, and passing one where the other is expected compiles and
         * fails only at run time.
         */
        public static final int contacts_list = R.layout.brand_contacts_fragment;
        public static final int content_header = R.layout.content_header;
        public static final int dialog_image_chooser = R.layout.dialog_image_chooser;
        /**
         * edit_header is the profile_edit_action_bar layout.
         */
        public static final int edit_header = R.layout.profile_edit_action_bar;
        public static final int empty_spacing = R.layout.empty_spacing;
        public static final int grey_list_item_header = R.layout.grey_list_item_header;
        /**
         * header_title is the content_header layout.
         */
        public static final int header_title = R.layout.content_header;
        public static final int home_action_bar = R.layout.home_action_bar;
        public static final int home_activity = R.layout.home_activity;
        public static final int list_item_divider_line_shortened = R.layout.list_item_divider_line_shortened;
        /**
         * logo_action_bar is the action_bar_notifications layout.
         */
        public static final int logo_action_bar = R.layout.action_bar_notifications;
        public static final int me_brands_fragment = R.layout.me_brands_fragment;
        public static final int modal_brand_resource_sent = R.layout.modal_brand_resource_sent;
        public static final int modal_profile_update_success = R.layout.modal_profile_update_success;
        /**
         * offices is the offices_fragment layout; StringKeys.offices is a string with the same
         * name.
         */
        public static final int offices = R.layout.offices_fragment;
        public static final int offices_fragment = R.layout.offices_fragment;
        public static final int person_card = R.layout.person_card;
        /**
         * photo_options is the dialog_image_chooser layout.
         */
        public static final int photo_options = R.layout.dialog_image_chooser;
        public static final int prescribing_information_accordion = R.layout.prescribing_information_accordion;
        public static final int privacy_settings_fragment = R.layout.privacy_settings_fragment;
        public static final int profile_edit_action_bar = R.layout.profile_edit_action_bar;
        public static final int profile_fragment_shared_connections = R.layout.profile_fragment_shared_connections;
        public static final int profile_rep_notes_layout = R.layout.profile_rep_notes_layout;
        /**
         * regulatory_text is the brand_resource_regulatory_body layout, not the colour
         * ColorResources.regulatory_text.
         */
        public static final int regulatory_text = R.layout.brand_resource_regulatory_body;
        public static final int search_design_brand_header = R.layout.search_design_brand_header;
        public static final int upgrade_fragment = R.layout.upgrade_fragment;
        public static final int webview_dialog_layout = R.layout.webview_dialog_layout;
        /**
         * welcome_back_modal is the same modal_profile_update_success layout that the
         * modal_profile_update_success field holds.
         */
        public static final int welcome_back_modal = R.layout.modal_profile_update_success;
    }

    /**
     * Three more brand page layouts in a group of their own; the other brand_page_ layouts are
     * held in LayoutIds.
     */
    public static final class Layouts {
        public static final int brand_page_fallback_item = R.layout.brand_page_fallback_item;
        public static final int brand_page_separator_item = R.layout.brand_page_separator_item;
        public static final int brand_page_spacer_item = R.layout.brand_page_spacer_item;
    }

    /**
     * Menu id, inflated with MenuInflater.inflate(id, menu); the field is upper case while the
     * file is office_details.
     */
    public static final class MenuIds {
        public static final int OFFICE_DETAILS = R.menu.office_details;
    }

    /**
     * Plural string ids, read with getQuantityString(id, count, args). The count picks the form by
     * the locale's plural rules and does nothing more: under English rules a count of 1 uses the
     * one form and 3 uses the other form. The number appears in the text only if it is also passed
     * as an argument for a placeholder.
     */
    public static final class PluralIds {
        /**
         * officeCount is a plural; StringKeys.officesCount is a plain string and a different
         * resource.
         */
        public static final int officeCount = R.plurals.officeCount;
    }

    /**
     * Second plural group. connections_count here is a plural, while StringKeys.connectionsCount
     * and StringKeys.sharedConnectionsCount are plain strings.
     */
    public static final class Plurals {
        public static final int connections_count = R.plurals.connections_count;
        public static final int contacts_count = R.plurals.contacts_count;
    }

    /**
     * Lowercase string group, named like R's own nested class. The title_ strings and the short
     * ones without the prefix are separate: schedule_accepted and title_schedule_accepted are two
     * strings, and so are schedule_declined and title_schedule_declined.
     */
    public static final class string {
        public static final int badge_upcoming = R.string.badge_upcoming;
        public static final int brand_contacts_title = R.string.brand_contacts_title;
        public static final int connection_accepted = R.string.connection_accepted;
        public static final int connection_declined = R.string.connection_declined;
        public static final int firstActionLabel = R.string.firstActionLabel;
        public static final int icon_description = R.string.icon_description;
        public static final int message_hint = R.string.message_hint;
        public static final int onboarding_cta_text = R.string.onboarding_cta_text;
        public static final int optional_message_hint = R.string.optional_message_hint;
        public static final int schedule_accepted = R.string.schedule_accepted;
        public static final int schedule_declined = R.string.schedule_declined;
        public static final int secondActionLabel = R.string.secondActionLabel;
        public static final int title_connection_request = R.string.title_connection_request;
        /**
         * title_crm_accepted, title_crm_declined, title_crm_request, title_crm_request_rep and
         * title_crm_request_upcoming are five separate strings, and
         * StringResources.NOTIFICATION_SCHEDULE_CRM_ACCEPTED is yet another.
         */
        public static final int title_crm_accepted = R.string.title_crm_accepted;
        public static final int title_crm_declined = R.string.title_crm_declined;
        public static final int title_crm_request = R.string.title_crm_request;
        public static final int title_crm_request_rep = R.string.title_crm_request_rep;
        public static final int title_crm_request_upcoming = R.string.title_crm_request_upcoming;
        public static final int title_notification = R.string.title_notification;
        public static final int title_schedule_accepted = R.string.title_schedule_accepted;
        public static final int title_schedule_declined = R.string.title_schedule_declined;
        public static final int title_schedule_request = R.string.title_schedule_request;
    }

    /**
     * The largest string group. Names here often sit close to others: cancel, CANCEL, cancelButton
     * and cancelLabel are four strings, and generic_error, genericError, genericErrorMessage and
     * genericErrorTitle are four more. Every id is an int, so a wrong pick still compiles and
     * shows the other text.
     */
    public static final class StringKeys {
        public static final int acceptInstruction = R.string.acceptInstruction;
        public static final int ADD_CONTACTS_TITLE = R.string.ADD_CONTACTS_TITLE;
        public static final int addContactsInProgressTitle = R.string.addContactsInProgressTitle;
        public static final int addContactsSuccessButton = R.string.addContactsSuccessButton;
        public static final int addContactsSuccessTitle = R.string.addContactsSuccessTitle;
        public static final int addNotes = R.string.addNotes;
        public static final int addPhotoLabel = R.string.addPhotoLabel;
        public static final int addressBookConfirmLoaded = R.string.addressBookConfirmLoaded;
        public static final int addressBookConfirmNotLoaded = R.string.addressBookConfirmNotLoaded;
        public static final int addressBookDismiss = R.string.addressBookDismiss;
        public static final int addressBookInfoMessage = R.string.addressBookInfoMessage;
        /**
         * AFTERNOON, ANY_TIME, EVENING, MIDDAY and MORNING are five separate strings spread
         * through the alphabetical order.
         */
        public static final int AFTERNOON = R.string.AFTERNOON;
        public static final int ANY_TIME = R.string.ANY_TIME;
        public static final int auth_title = R.string.auth_title;
        public static final int brand_category_contact_us = R.string.brand_category_contact_us;
        public static final int brand_category_hcp = R.string.brand_category_hcp;
        public static final int brand_category_medinfo = R.string.brand_category_medinfo;
        public static final int brand_category_medinfo_body = R.string.brand_category_medinfo_body;
        public static final int brand_category_patient = R.string.brand_category_patient;
        public static final int brand_category_patient_hub = R.string.brand_category_patient_hub;
        public static final int brand_category_patient_hub_body = R.string.brand_category_patient_hub_body;
        public static final int brand_category_reimbursement = R.string.brand_category_reimbursement;
        public static final int brands = R.string.brands;
        public static final int brandsSummary = R.string.brandsSummary;
        public static final int brandsTitle = R.string.brandsTitle;
        public static final int brandsTitleFormat = R.string.brandsTitleFormat;
        public static final int buttonLabel = R.string.buttonLabel;
        public static final int cameraPermissionDeniedMessage = R.string.cameraPermissionDeniedMessage;
        public static final int cameraPermissionDeniedTitle = R.string.cameraPermissionDeniedTitle;
        /**
         * cancel and CANCEL are separate R.string fields, told apart only by case.
         */
        public static final int cancel = R.string.cancel;
        public static final int CANCEL = R.string.CANCEL;
        public static final int cancelButton = R.string.cancelButton;
        public static final int cancelLabel = R.string.cancelLabel;
        public static final int cannotViewMessageBody = R.string.cannotViewMessageBody;
        public static final int cannotViewMessageTitle = R.string.cannotViewMessageTitle;
        public static final int changePhotoLabel = R.string.changePhotoLabel;
        public static final int chatAvailableTitle = R.string.chatAvailableTitle;
        public static final int chatDefaultDescription = R.string.chatDefaultDescription;
        public static final int chatDefaultTitle = R.string.chatDefaultTitle;
        public static final int chatNotEnabledMessage = R.string.chatNotEnabledMessage;
        public static final int chatTitle = R.string.chatTitle;
        public static final int chatUnavailableDescription = R.string.chatUnavailableDescription;
        public static final int chatUnavailableTitle = R.string.chatUnavailableTitle;
        public static final int completionMessage = R.string.completionMessage;
        public static final int confirmLabel = R.string.confirmLabel;
        public static final int connectedLabel = R.string.connectedLabel;
        public static final int connectedSubtitle = R.string.connectedSubtitle;
        public static final int connectionCreatedTitle = R.string.connectionCreatedTitle;
        public static final int connections = R.string.connections;
        public static final int connectionsCount = R.string.connectionsCount;
        public static final int connectionsDefaultTitle = R.string.connectionsDefaultTitle;
        public static final int connectionsDescription = R.string.connectionsDescription;
        public static final int connectionsRepTitle = R.string.connectionsRepTitle;
        public static final int connectionsTitle = R.string.connectionsTitle;
        public static final int connectLabel = R.string.connectLabel;
        public static final int contact_call = R.string.contact_call;
        public static final int contact_chat = R.string.contact_chat;
        public static final int contact_follow_up = R.string.contact_follow_up;
        public static final int contact_mail = R.string.contact_mail;
        public static final int contact_notes = R.string.contact_notes;
        public static final int contact_ping = R.string.contact_ping;
        public static final int contact_schedule = R.string.contact_schedule;
        public static final int contactShareForbiddenMessage = R.string.contactShareForbiddenMessage;
        public static final int contactSupport = R.string.contactSupport;
        public static final int crossCompanyMessage = R.string.crossCompanyMessage;
        public static final int ctaFirstAction = R.string.ctaFirstAction;
        public static final int ctaSecondAction = R.string.ctaSecondAction;
        public static final int defaultButtonText = R.string.defaultButtonText;
        public static final int deleteAccountButton = R.string.deleteAccountButton;
        public static final int deleteAccountConfirmMessage = R.string.deleteAccountConfirmMessage;
        public static final int deleteAccountDialogTitle = R.string.deleteAccountDialogTitle;
        public static final int deleteAccountTitle = R.string.deleteAccountTitle;
        public static final int deleteButton = R.string.deleteButton;
        public static final int demoUserInviteTitle = R.string.demoUserInviteTitle;
        public static final int descriptionHeader = R.string.descriptionHeader;
        public static final int disconnectedMessage = R.string.disconnectedMessage;
        public static final int dismissableCtaTitle = R.string.dismissableCtaTitle;
        public static final int editingLabel = R.string.editingLabel;
        public static final int editNotes = R.string.editNotes;
        public static final int EMAIL_NOTIFICATIONS = R.string.EMAIL_NOTIFICATIONS;
        public static final int emailHintHcp = R.string.emailHintHcp;
        public static final int emailHintRep = R.string.emailHintRep;
        public static final int emailMismatchMessage = R.string.emailMismatchMessage;
        public static final int emailMismatchTitle = R.string.emailMismatchTitle;
        public static final int emptyCtaSubtitle = R.string.emptyCtaSubtitle;
        public static final int emptyCtaTitle = R.string.emptyCtaTitle;
        public static final int emptySearchMessage = R.string.emptySearchMessage;
        public static final int emptySearchTitle = R.string.emptySearchTitle;
        public static final int environmentLabel = R.string.environmentLabel;
        public static final int EVENING = R.string.EVENING;
        public static final int firstNameLabel = R.string.firstNameLabel;
        /**
         * generic_error and genericError are two different strings; the separator is part of the
         * resource name.
         */
        public static final int generic_error = R.string.generic_error;
        public static final int genericError = R.string.genericError;
        public static final int genericErrorMessage = R.string.genericErrorMessage;
        public static final int genericErrorTitle = R.string.genericErrorTitle;
        public static final int greetingPrimary = R.string.greetingPrimary;
        public static final int greetingSecondary = R.string.greetingSecondary;
        /**
         * Several strings come in hcp and rep pairs: hcpButtonLabel and repButtonLabel,
         * hcpFormTitle and repFormTitle, hcpProfileButton and repProfileButton, and userKindHcp
         * and userKindRep. The two members of each pair are separate resources, and nothing here
         * chooses between them.
         */
        public static final int hcpButtonLabel = R.string.hcpButtonLabel;
        public static final int hcpFormNote = R.string.hcpFormNote;
        public static final int hcpFormTitle = R.string.hcpFormTitle;
        public static final int hcpIdTitleCollapsed = R.string.hcpIdTitleCollapsed;
        public static final int hcpIdTitleExpanded = R.string.hcpIdTitleExpanded;
        public static final int hcpProfileButton = R.string.hcpProfileButton;
        public static final int hcpsHeader = R.string.hcpsHeader;
        public static final int headerTitle = R.string.headerTitle;
        public static final int hoursHeader = R.string.hoursHeader;
        public static final int hoursHeaderHcp = R.string.hoursHeaderHcp;
        public static final int hoursToggleEmpty = R.string.hoursToggleEmpty;
        public static final int hoursToggleFilled = R.string.hoursToggleFilled;
        public static final int IMMEDIATE_SUBTITLE = R.string.IMMEDIATE_SUBTITLE;
        public static final int IMMEDIATE_TITLE = R.string.IMMEDIATE_TITLE;
        public static final int IN_PERSON_MEETING = R.string.IN_PERSON_MEETING;
        public static final int invitationSentTo = R.string.invitationSentTo;
        public static final int inviteCenterTitle = R.string.inviteCenterTitle;
        public static final int inviteCoworkers = R.string.inviteCoworkers;
        public static final int inviteDialogTitle = R.string.inviteDialogTitle;
        public static final int inviteErrorTitle = R.string.inviteErrorTitle;
        public static final int inviteMessageHint = R.string.inviteMessageHint;
        public static final int inviteRecipientLabel = R.string.inviteRecipientLabel;
        public static final int inviteSentLabel = R.string.inviteSentLabel;
        public static final int inviteSentTitle = R.string.inviteSentTitle;
        public static final int inviteTitle = R.string.inviteTitle;
        public static final int inviteTitleFromMeTab = R.string.inviteTitleFromMeTab;
        public static final int joinMeeting = R.string.joinMeeting;
        public static final int joinOfficeButton = R.string.joinOfficeButton;
        public static final int joinOfficeMessage = R.string.joinOfficeMessage;
        public static final int joinOfficeTitle = R.string.joinOfficeTitle;
        public static final int kc = R.string.string_kc;
        public static final int label_dismiss = R.string.label_dismiss;
        public static final int lastNameLabel = R.string.lastNameLabel;
        public static final int lc = R.string.string_lc;
        public static final int LEAVE = R.string.LEAVE;
        public static final int LEAVE_OFFICE_MESSAGE = R.string.LEAVE_OFFICE_MESSAGE;
        public static final int LEAVE_OFFICE_TITLE = R.string.LEAVE_OFFICE_TITLE;
        public static final int linkExpiredMessage = R.string.linkExpiredMessage;
        public static final int linkExpiredTitle = R.string.linkExpiredTitle;
        public static final int MANAGE_CONTACTS_TITLE = R.string.MANAGE_CONTACTS_TITLE;
        public static final int manageNotifications = R.string.manageNotifications;
        public static final int manageNotificationsDescription = R.string.manageNotificationsDescription;
        public static final int medicationsTitle = R.string.medicationsTitle;
        public static final int meeting_request_title = R.string.meeting_request_title;
        public static final int meetingsTitle = R.string.meetingsTitle;
        public static final int meTitle = R.string.meTitle;
        public static final int MIDDAY = R.string.MIDDAY;
        public static final int modalDismiss = R.string.modalDismiss;
        public static final int MORNING = R.string.MORNING;
        public static final int newMessageInstruction = R.string.newMessageInstruction;
        public static final int newMessageSubtitle = R.string.newMessageSubtitle;
        public static final int newMessageTitle = R.string.newMessageTitle;
        public static final int noDescription = R.string.noDescription;
        public static final int noMedications = R.string.noMedications;
        public static final int noOfficeHours = R.string.noOfficeHours;
        public static final int noOfficePhone = R.string.noOfficePhone;
        public static final int noOffices = R.string.noOffices;
        public static final int noPersonSubtitle = R.string.noPersonSubtitle;
        public static final int noSharedConnections = R.string.noSharedConnections;
        public static final int not_connected_error = R.string.not_connected_error;
        public static final int notesTitle = R.string.notesTitle;
        public static final int notification_permission_enable = R.string.notification_permission_enable;
        public static final int notification_permission_message = R.string.notification_permission_message;
        public static final int notification_permission_not_now = R.string.notification_permission_not_now;
        public static final int notification_permission_title = R.string.notification_permission_title;
        public static final int NOTIFICATION_TIMING_HINT = R.string.NOTIFICATION_TIMING_HINT;
        public static final int NOTIFICATIONS_NAV_TITLE = R.string.NOTIFICATIONS_NAV_TITLE;
        public static final int notificationsDescription = R.string.notificationsDescription;
        public static final int notificationsTitle = R.string.notificationsTitle;
        /**
         * A string id; LayoutIds.offices shares the name but is a layout id.
         */
        public static final int offices = R.string.offices;
        public static final int offices_title = R.string.offices_title;
        /**
         * officesCount is a plain string, not the plural PluralIds.officeCount, so it has no
         * quantity forms.
         */
        public static final int officesCount = R.string.officesCount;
        public static final int officesTitle = R.string.officesTitle;
        public static final int officeSubtitleFormat = R.string.officeSubtitleFormat;
        public static final int officeTitleFallback = R.string.officeTitleFallback;
        public static final int okButton = R.string.okButton;
        public static final int optionRowSubtitle = R.string.optionRowSubtitle;
        public static final int optionRowTitle = R.string.optionRowTitle;
        public static final int P3 = R.string.string_P3;
        public static final int PHONE_EXTENSION = R.string.PHONE_EXTENSION;
        public static final int PHONE_MEETING = R.string.PHONE_MEETING;
        public static final int phonesHeader = R.string.phonesHeader;
        public static final int photoUploadErrorMessage = R.string.photoUploadErrorMessage;
        public static final int privacy_settings_title = R.string.privacy_settings_title;
        public static final int privacyAndSettings = R.string.privacyAndSettings;
        public static final int privacyAndSettingsDescription = R.string.privacyAndSettingsDescription;
        public static final int profile_edit_title = R.string.profile_edit_title;
        public static final int profile_title = R.string.profile_title;
        public static final int profileInviteSentTitle = R.string.profileInviteSentTitle;
        public static final int QrCodeLabel = R.string.QrCodeLabel;
        public static final int recentSearchesHeader = R.string.recentSearchesHeader;
        public static final int RECOMMENDED_SUBTITLE = R.string.RECOMMENDED_SUBTITLE;
        public static final int RECOMMENDED_TITLE = R.string.RECOMMENDED_TITLE;
        public static final int removeButton = R.string.removeButton;
        public static final int removeConnectionMessage = R.string.removeConnectionMessage;
        public static final int removeConnectionTitle = R.string.removeConnectionTitle;
        public static final int removePhotoMessage = R.string.removePhotoMessage;
        public static final int removePhotoTitle = R.string.removePhotoTitle;
        public static final int repBottomSectionTitle = R.string.repBottomSectionTitle;
        public static final int repButtonLabel = R.string.repButtonLabel;
        public static final int repFormTitle = R.string.repFormTitle;
        public static final int repProfileButton = R.string.repProfileButton;
        public static final int requiredFieldError = R.string.requiredFieldError;
        public static final int reverseInviteSubtitle = R.string.reverseInviteSubtitle;
        public static final int reverseInviteTitle = R.string.reverseInviteTitle;
        public static final int reviewingLabel = R.string.reviewingLabel;
        public static final int S3 = R.string.string_S3;
        public static final int SavedToMessage = R.string.SavedToMessage;
        public static final int saveErrorMessage = R.string.saveErrorMessage;
        public static final int saveErrorTitle = R.string.saveErrorTitle;
        public static final int saveSuccessMessage = R.string.saveSuccessMessage;
        public static final int saveSuccessTitle = R.string.saveSuccessTitle;
        public static final int schedule_meeting = R.string.schedule_meeting;
        public static final int schedulingError = R.string.schedulingError;
        /**
         * Same R.string.searchHint as StringResources.searchHint; ColorIds.searchHint is a colour.
         */
        public static final int searchHint = R.string.searchHint;
        public static final int searchNoResultsProduct = R.string.searchNoResultsProduct;
        public static final int searchNoResultsQuery = R.string.searchNoResultsQuery;
        public static final int searchTitle = R.string.searchTitle;
        public static final int sendConnectionInvites = R.string.sendConnectionInvites;
        public static final int sendConnectionInvitesDescription = R.string.sendConnectionInvitesDescription;
        public static final int sendInvite = R.string.sendInvite;
        public static final int sentInvitesCount = R.string.sentInvitesCount;
        public static final int shareChooserTitle = R.string.shareChooserTitle;
        public static final int sharedConnectionsCount = R.string.sharedConnectionsCount;
        public static final int sharedConnectionsTitle = R.string.sharedConnectionsTitle;
        public static final int shareInviteSubject = R.string.shareInviteSubject;
        public static final int showLess = R.string.showLess;
        public static final int showMore = R.string.showMore;
        public static final int signInChatMessage = R.string.signInChatMessage;
        public static final int signInNotificationsMessage = R.string.signInNotificationsMessage;
        public static final int signInRequiredTitle = R.string.signInRequiredTitle;
        public static final int signOut = R.string.signOut;
        public static final int statusConnected = R.string.statusConnected;
        public static final int statusInvited = R.string.statusInvited;
        public static final int storagePermissionDeniedMessage = R.string.storagePermissionDeniedMessage;
        public static final int storagePermissionDeniedTitle = R.string.storagePermissionDeniedTitle;
        public static final int successAction = R.string.successAction;
        public static final int swapDialogConfirm = R.string.swapDialogConfirm;
        public static final int swapDialogMessage = R.string.swapDialogMessage;
        public static final int swapDialogTitle = R.string.swapDialogTitle;
        public static final int U3 = R.string.string_U3;
        public static final int updateLinkLabel = R.string.updateLinkLabel;
        public static final int updateRequiredMessage = R.string.updateRequiredMessage;
        public static final int userKindHcp = R.string.userKindHcp;
        public static final int userKindRep = R.string.userKindRep;
        public static final int VIRTUAL_MEETING = R.string.VIRTUAL_MEETING;
        public static final int W3 = R.string.string_W3;
        public static final int welcomeTitle = R.string.welcomeTitle;
        public static final int X3 = R.string.string_X3;
        public static final int y0 = R.string.string_y0;
        public static final int z0 = R.string.string_z0;
    }

    /**
     * Another string group. The sending status strings delivered, failed, failedToSend, sending,
     * sendingHint, sendingText and sent are seven separate resources.
     */
    public static final class StringResources {
        public static final int A = R.string.string_A;
        public static final int actionLabel = R.string.actionLabel;
        public static final int C = R.string.string_C;
        public static final int copyMessage = R.string.copyMessage;
        public static final int defaultEmptyText = R.string.defaultEmptyText;
        public static final int delivered = R.string.delivered;
        /**
         * demoUserMessageHcp and demoUserMessageRep are separate strings, and
         * StringKeys.demoUserInviteTitle is a third.
         */
        public static final int demoUserMessageHcp = R.string.demoUserMessageHcp;
        public static final int demoUserMessageRep = R.string.demoUserMessageRep;
        public static final int dialogTitle = R.string.dialogTitle;
        public static final int e0 = R.string.string_e0;
        public static final int failed = R.string.failed;
        public static final int failedToSend = R.string.failedToSend;
        public static final int g0 = R.string.string_g0;
        public static final int label = R.string.label;
        public static final int learn_more = R.string.learn_more;
        public static final int noResultsEmptyQuery = R.string.noResultsEmptyQuery;
        public static final int noResultsPopulatedQuery = R.string.noResultsPopulatedQuery;
        public static final int NOTIFICATION_DEFAULT_ACTION = R.string.NOTIFICATION_DEFAULT_ACTION;
        /**
         * There are four NOTIFICATION_SCHEDULE_ strings: ADV accepted, declined and request, and
         * CRM accepted only. Each is separate from the title_ strings in the string group.
         */
        public static final int NOTIFICATION_SCHEDULE_ADV_ACCEPTED = R.string.NOTIFICATION_SCHEDULE_ADV_ACCEPTED;
        public static final int NOTIFICATION_SCHEDULE_ADV_DECLINED = R.string.NOTIFICATION_SCHEDULE_ADV_DECLINED;
        public static final int NOTIFICATION_SCHEDULE_ADV_REQUEST = R.string.NOTIFICATION_SCHEDULE_ADV_REQUEST;
        public static final int NOTIFICATION_SCHEDULE_CRM_ACCEPTED = R.string.NOTIFICATION_SCHEDULE_CRM_ACCEPTED;
        public static final int orderMessage = R.string.orderMessage;
        public static final int p = R.string.string_p;
        public static final int pillBarCrmPreviewLabel = R.string.pillBarCrmPreviewLabel;
        public static final int pillBarEngagePreviewLabel = R.string.pillBarEngagePreviewLabel;
        public static final int pillBarHcpPreviewLabel = R.string.pillBarHcpPreviewLabel;
        public static final int pillBarSecondLabel = R.string.pillBarSecondLabel;
        public static final int r0 = R.string.string_r0;
        public static final int recipientLabel = R.string.recipientLabel;
        /**
         * Same resource as StringKeys.searchHint.
         */
        public static final int searchHint = R.string.searchHint;
        public static final int sending = R.string.sending;
        public static final int sendingHint = R.string.sendingHint;
        public static final int sendingText = R.string.sendingText;
        public static final int sent = R.string.sent;
        public static final int title = R.string.title;
        public static final int toLabel = R.string.toLabel;
        public static final int U = R.string.string_U;
        public static final int W = R.string.string_W;
        public static final int x = R.string.string_x;
    }

    /**
     * strings and Strings below are separate classes whose names differ only in case, so each must
     * be written with its exact case; this one holds a single string id.
     */
    public static final class strings {
        public static final int currentUserLabel = R.string.currentUserLabel;
    }

    /**
     * Five string ids; ownBrandsTitle and otherBrandsTitle are separate strings.
     */
    public static final class Strings {
        public static final int defaultInviteTitle = R.string.defaultInviteTitle;
        public static final int hcpInviteTitle = R.string.hcpInviteTitle;
        public static final int otherBrandsTitle = R.string.otherBrandsTitle;
        public static final int ownBrandsTitle = R.string.ownBrandsTitle;
        public static final int repNotice = R.string.repNotice;
    }

    /**
     * Style ids, passed wherever a style or theme resource id is taken, such as a dialog's theme.
     * ALERT_DIALOG, alertDialog and alertDialogStyle are three different styles, and so are
     * dialogTheme, deleteDialogTheme, infoDialogTheme, materialDialogTheme and swapDialogTheme.
     */
    public static final class StyleIds {
        public static final int ALERT_DIALOG = R.style.ALERT_DIALOG;
        public static final int alertDialog = R.style.alertDialog;
        public static final int alertDialogStyle = R.style.alertDialogStyle;
        public static final int bottomDialogAnimation = R.style.bottomDialogAnimation;
        public static final int bottomSheetShape = R.style.bottomSheetShape;
        public static final int deleteDialogTheme = R.style.deleteDialogTheme;
        public static final int DialogFullScreen = R.style.DialogFullScreen;
        public static final int dialogTheme = R.style.dialogTheme;
        public static final int infoDialogTheme = R.style.infoDialogTheme;
        public static final int materialDialogTheme = R.style.materialDialogTheme;
        public static final int swapDialogTheme = R.style.swapDialogTheme;
        public static final int webviewDialog = R.style.webviewDialog;
    }

    /**
     * View ids from R.id. One id can be set on views in several layouts, and findViewById searches
     * only the tree it is called on, returning the first match or null when no view there has the
     * id.
     */
    public static final class ViewIds {
        public static final int accountScreen = R.id.accountScreen;
        public static final int actionInvite = R.id.actionInvite;
        public static final int brand_resource_list = R.id.brand_resource_list;
        public static final int brandCategory = R.id.brandCategory;
        public static final int brandContacts = R.id.brandContacts;
        public static final int brandHeaderImage = R.id.brandHeaderImage;
        public static final int brandPageFragment = R.id.brandPageFragment;
        public static final int BRANDS_DESTINATION = R.id.BRANDS_DESTINATION;
        public static final int check_mark = R.id.check_mark;
        public static final int compose_view = R.id.compose_view;
        public static final int CONNECTIONS_DESTINATION = R.id.CONNECTIONS_DESTINATION;
        public static final int contact_offices_list = R.id.contact_offices_list;
        /**
         * contacts_list is a view id; LayoutIds.contacts_list is a layout id with the same name.
         */
        public static final int contacts_list = R.id.contacts_list;
        public static final int create_office_details = R.id.create_office_details;
        public static final int deleteAccountCard = R.id.deleteAccountCard;
        /**
         * EDIT_OFFICE and LEAVE_OFFICE are view ids, while StringKeys.LEAVE_OFFICE_TITLE and
         * StringKeys.LEAVE_OFFICE_MESSAGE are strings; the shared words do not link them.
         */
        public static final int EDIT_OFFICE = R.id.EDIT_OFFICE;
        public static final int guideline = R.id.guideline;
        public static final int INVITE_DESTINATION = R.id.INVITE_DESTINATION;
        public static final int inviteFragment = R.id.inviteFragment;
        public static final int join_an_office = R.id.join_an_office;
        public static final int LEAVE_OFFICE = R.id.LEAVE_OFFICE;
        public static final int my_offices_list = R.id.my_offices_list;
        public static final int offices_constraint_layout = R.id.offices_constraint_layout;
        public static final int officesTab = R.id.officesTab;
        public static final int ok_button = R.id.ok_button;
        public static final int outer_constraint_layout = R.id.outer_constraint_layout;
        public static final int pendingInvitesDestination = R.id.pendingInvitesDestination;
        public static final int person_message_image = R.id.person_message_image;
        public static final int privacyCard = R.id.privacyCard;
        public static final int PROFILE_DESTINATION = R.id.PROFILE_DESTINATION;
        public static final int termsCard = R.id.termsCard;
        public static final int you_have_no_offices = R.id.you_have_no_offices;
    }

    /**
     * Private and empty, so no AppResources instance is ever made. The nested classes declare no
     * constructor and so get Java's default one, but all of their fields are static and are read
     * without any instance.
     */
    private AppResources() {}
}
