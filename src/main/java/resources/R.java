package resources;

/**
 * This package's view of the app's resources: aapt's type groups plus the named groups its code reads
 * colors, dimensions and drawables by. The ids are the app R's.
 */
public final class R {
    public static final class color {
        public static final int background = com.velmeria.myveeva.forlifesciences.R.color.background;
        public static final int BackgroundPrimary = com.velmeria.myveeva.forlifesciences.R.color.BackgroundPrimary;
        public static final int BackgroundSecondary = com.velmeria.myveeva.forlifesciences.R.color.BackgroundSecondary;
        public static final int banner_background = com.velmeria.myveeva.forlifesciences.R.color.banner_background;
        public static final int banner_text = com.velmeria.myveeva.forlifesciences.R.color.banner_text;
        public static final int BorderPrimary = com.velmeria.myveeva.forlifesciences.R.color.BorderPrimary;
        public static final int BorderSecondary = com.velmeria.myveeva.forlifesciences.R.color.BorderSecondary;
        public static final int ButtonBackground = com.velmeria.myveeva.forlifesciences.R.color.ButtonBackground;
        public static final int contact_detail = com.velmeria.myveeva.forlifesciences.R.color.contact_detail;
        public static final int divider = com.velmeria.myveeva.forlifesciences.R.color.divider;
        public static final int error = com.velmeria.myveeva.forlifesciences.R.color.error;
        public static final int error_banner_background = com.velmeria.myveeva.forlifesciences.R.color.error_banner_background;
        public static final int TextDisclaimer = com.velmeria.myveeva.forlifesciences.R.color.TextDisclaimer;
        public static final int TextPrimary = com.velmeria.myveeva.forlifesciences.R.color.TextPrimary;
        public static final int TextSecondary = com.velmeria.myveeva.forlifesciences.R.color.TextSecondary;
        public static final int TextSubText = com.velmeria.myveeva.forlifesciences.R.color.TextSubText;
    }

    public static final class ColorResources {
        public static final int background = com.velmeria.myveeva.forlifesciences.R.color.background;
        public static final int divider = com.velmeria.myveeva.forlifesciences.R.color.divider;
        public static final int gradientEnd = com.velmeria.myveeva.forlifesciences.R.color.gradientEnd;
        public static final int gradientStart = com.velmeria.myveeva.forlifesciences.R.color.gradientStart;
        public static final int insetBackground = com.velmeria.myveeva.forlifesciences.R.color.insetBackground;
        public static final int insetTitle = com.velmeria.myveeva.forlifesciences.R.color.insetTitle;
        public static final int previewBackground = com.velmeria.myveeva.forlifesciences.R.color.previewBackground;
        public static final int textPrimary = com.velmeria.myveeva.forlifesciences.R.color.textPrimary;
        public static final int toolbarContent = com.velmeria.myveeva.forlifesciences.R.color.toolbarContent;
    }

    public static final class DimenIds {
        public static final int actionBarHeight = com.velmeria.myveeva.forlifesciences.R.dimen.actionBarHeight;
    }

    public static final class drawable {
        public static final int ic_address_book = com.velmeria.myveeva.forlifesciences.R.drawable.ic_address_book;
        public static final int ic_close = com.velmeria.myveeva.forlifesciences.R.drawable.ic_close;
        public static final int ic_contact = com.velmeria.myveeva.forlifesciences.R.drawable.ic_contact;
        public static final int ic_email = com.velmeria.myveeva.forlifesciences.R.drawable.ic_email;
        public static final int ic_plus = com.velmeria.myveeva.forlifesciences.R.drawable.ic_plus;
        public static final int send_arrow_icon_active = com.velmeria.myveeva.forlifesciences.R.drawable.send_arrow_icon_active;
        public static final int send_arrow_icon_inactive = com.velmeria.myveeva.forlifesciences.R.drawable.send_arrow_icon_inactive;
    }

    public static final class drawableRes {
        public static final int backArrow = com.velmeria.myveeva.forlifesciences.R.drawable.back_arrow;
    }

    public static final class DrawableRes {
        public static final int imageError = com.velmeria.myveeva.forlifesciences.R.drawable.image_error;
        public static final int imagePlaceholder = com.velmeria.myveeva.forlifesciences.R.drawable.image_placeholder;
        public static final int menuIcon = com.velmeria.myveeva.forlifesciences.R.drawable.menu_icon;
    }

    public static final class string {
        public static final int ACCESSIBILITY_SEND_MESSAGE = com.velmeria.myveeva.forlifesciences.R.string.ACCESSIBILITY_SEND_MESSAGE;
        public static final int add_my_contacts = com.velmeria.myveeva.forlifesciences.R.string.add_my_contacts;
        public static final int address_book_hint = com.velmeria.myveeva.forlifesciences.R.string.address_book_hint;
        public static final int CHAT_DISCLAIMER_INACTIVE_USER = com.velmeria.myveeva.forlifesciences.R.string.CHAT_DISCLAIMER_INACTIVE_USER;
        public static final int CHAT_MESSAGES_CONNECT_TO_REP = com.velmeria.myveeva.forlifesciences.R.string.CHAT_MESSAGES_CONNECT_TO_REP;
        public static final int CHAT_MESSAGES_INVITE_AREA_BODY = com.velmeria.myveeva.forlifesciences.R.string.CHAT_MESSAGES_INVITE_AREA_BODY;
        public static final int CHAT_MESSAGES_INVITE_SENT_TO = com.velmeria.myveeva.forlifesciences.R.string.CHAT_MESSAGES_INVITE_SENT_TO;
        public static final int CHAT_MESSAGES_NOT_CONNECTED_TO_REP = com.velmeria.myveeva.forlifesciences.R.string.CHAT_MESSAGES_NOT_CONNECTED_TO_REP;
        public static final int CHAT_MESSAGES_REPLY_AREA_PLACEHOLDER = com.velmeria.myveeva.forlifesciences.R.string.CHAT_MESSAGES_REPLY_AREA_PLACEHOLDER;
        public static final int CHAT_MESSAGES_VIEW_ACCOUNT = com.velmeria.myveeva.forlifesciences.R.string.CHAT_MESSAGES_VIEW_ACCOUNT;
        public static final int DISABLED_DEACTIVATED_USER_PLACE_HOLDER = com.velmeria.myveeva.forlifesciences.R.string.DISABLED_DEACTIVATED_USER_PLACE_HOLDER;
        public static final int email_chat_banner = com.velmeria.myveeva.forlifesciences.R.string.email_chat_banner;
        public static final int email_invite_banner = com.velmeria.myveeva.forlifesciences.R.string.email_invite_banner;
        public static final int invalid_email = com.velmeria.myveeva.forlifesciences.R.string.invalid_email;
        public static final int own_email_not_allowed = com.velmeria.myveeva.forlifesciences.R.string.own_email_not_allowed;
        public static final int PING_NO_CONTENT_PLACE_HOLDER = com.velmeria.myveeva.forlifesciences.R.string.PING_NO_CONTENT_PLACE_HOLDER;
        public static final int RESEND_INVITE = com.velmeria.myveeva.forlifesciences.R.string.RESEND_INVITE;
        public static final int today = com.velmeria.myveeva.forlifesciences.R.string.today;
        public static final int tomorrow = com.velmeria.myveeva.forlifesciences.R.string.tomorrow;
    }

    private R() {}
}
