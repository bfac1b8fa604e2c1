/*
 * Maps layout resource ids from AppResources.LayoutIds to concrete ViewDataBinding subclasses for
 * the androidx data binding library. The table layoutIdToBinding turns a resource id into a local
 * index from 1 to 37. getDataBinder switches on that index, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. LayoutTags holds the
 * reverse direction, from tag string to resource id, for getLayoutId. BrIds turns numeric bindable
 * property ids into names for convertBrIdToString. All three tables are filled in static
 * initializers and the lookup methods read them; collectDependencies adds the library's base
 * adapters mapper.
 */
package com.velmeria.myveeva.shared;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountSettingsClickBinding;
import app.databinding.BrandCardBinding;
import app.databinding.BrandHeaderBinding2;
import app.databinding.BrandHeaderBindingImpl;
import app.databinding.BrandPageCategoryBinding;
import app.databinding.BrandPageContactsBinding;
import app.databinding.BrandPageFragmentBinding;
import app.databinding.BrandPageHeaderBinding;
import app.databinding.BrandPageNoContactsAvailableBinding;
import app.databinding.BrandPageNoResourceAvailableBinding;
import app.databinding.BrandResourceBinding;
import app.databinding.BrandResourceRegulatoryHeaderBinding;
import app.databinding.ConnectionsBrandListItemBinding;
import app.databinding.ContactInfoBindingImpl;
import app.databinding.ContactsListBindingImpl;
import app.databinding.EditHeaderBindingImpl;
import app.databinding.EmptySpacingBinding;
import app.databinding.GreyListItemHeaderBinding;
import app.databinding.HeaderTitleTextBinding;
import app.databinding.HomeActionBarBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.LinkCardBinding;
import app.databinding.ListItemDividerLineShortenedBinding;
import app.databinding.LogoActionBarBindingImpl;
import app.databinding.MeBrandsFragmentBinding;
import app.databinding.ModalBrandResourceSentBinding;
import app.databinding.OfficesBindingImpl;
import app.databinding.PersonCardBinding;
import app.databinding.PhotoOptionsBindingImpl;
import app.databinding.ProfileFragmentSharedConnectionsBinding;
import app.databinding.ProfileRepNotesLayoutBinding;
import app.databinding.RegulatoryTextBindingImpl;
import app.databinding.SearchDesignBrandHeaderBinding;
import app.databinding.TitleArrowHeaderBinding;
import app.databinding.UpgradeFragmentBinding2;
import app.databinding.WebviewDialogLayoutBinding;
import app.databinding.WelcomeBackModalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout touches four places that must agree: a positive LAYOUT_ constant not already
 * used, a layoutIdToBinding entry, a case in the single-view getDataBinder switch, and a
 * LayoutTags entry whose key equals that case's tag literal. Without the layoutIdToBinding entry
 * or the case, getDataBinder returns null for that layout. A case literal that differs from the
 * real tag makes it throw. A missing LayoutTags entry makes getLayoutId return 0 for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local indices are declared out of numeric order, 27 to 37 here and 1 to 26 below, but
   * only their values matter. Each one is a distinct case label in getDataBinder and a value
   * stored in layoutIdToBinding. Zero is never used, so a failed lookup, which SparseIntArray
   * reports as 0, cannot be mistaken for a real layout.
   */
  public static final int LAYOUT_MODAL_PROFILE_UPDATE_SUCCESS = 27;

  public static final int LAYOUT_OFFICES_FRAGMENT = 28;

  public static final int LAYOUT_PERSON_CARD = 29;

  public static final int LAYOUT_PRESCRIBING_INFORMATION_ACCORDION = 30;

  public static final int LAYOUT_PRIVACY_SETTINGS_FRAGMENT = 31;

  public static final int LAYOUT_PROFILE_EDIT_ACTION_BAR = 32;

  public static final int LAYOUT_PROFILE_FRAGMENT_SHARED_CONNECTIONS = 33;

  public static final int LAYOUT_PROFILE_REP_NOTES_LAYOUT = 34;

  public static final int LAYOUT_SEARCH_DESIGN_BRAND_HEADER = 35;

  public static final int LAYOUT_UPGRADE_FRAGMENT = 36;

  public static final int LAYOUT_WEBVIEW_DIALOG_LAYOUT = 37;

  /**
   * Index 1 starts the range, and the values run without gaps up to 37, matching the 37 entries
   * put into each layout table.
   */
  public static final int LAYOUT_ACTION_BAR_NOTIFICATIONS = 1;

  public static final int LAYOUT_BRAND_ACTION_BAR = 2;

  public static final int LAYOUT_BRAND_CARD = 3;

  public static final int LAYOUT_BRAND_CARD_REG_LINK = 4;

  public static final int LAYOUT_BRAND_CATEGORY_FRAGMENT = 5;

  public static final int LAYOUT_BRAND_CONTACTS_FRAGMENT = 6;

  public static final int LAYOUT_BRAND_PAGE_CATEGORY = 7;

  public static final int LAYOUT_BRAND_PAGE_CONTACTS = 8;

  public static final int LAYOUT_BRAND_PAGE_FRAGMENT = 9;

  public static final int LAYOUT_BRAND_PAGE_HEADER = 10;

  public static final int LAYOUT_BRAND_PAGE_NO_CONTACTS_AVAILABLE = 11;

  public static final int LAYOUT_BRAND_PAGE_NO_RESOURCE_AVAILABLE = 12;

  public static final int LAYOUT_BRAND_PAGE_WEBSITE = 13;

  public static final int LAYOUT_BRAND_RESOURCE_LIST_ITEM = 14;

  public static final int LAYOUT_BRAND_RESOURCE_REGULATORY_BODY = 15;

  public static final int LAYOUT_BRAND_RESOURCE_REGULATORY_HEADER = 16;

  public static final int LAYOUT_CONNECTIONS_BRAND_LIST_ITEM = 17;

  public static final int LAYOUT_CONTENT_HEADER = 18;

  public static final int LAYOUT_DIALOG_IMAGE_CHOOSER = 19;

  public static final int LAYOUT_EMPTY_SPACING = 20;

  public static final int LAYOUT_GREY_LIST_ITEM_HEADER = 21;

  public static final int LAYOUT_HOME_ACTION_BAR = 22;

  public static final int LAYOUT_HOME_ACTIVITY = 23;

  public static final int LAYOUT_LIST_ITEM_DIVIDER_LINE_SHORTENED = 24;

  public static final int LAYOUT_ME_BRANDS_FRAGMENT = 25;

  public static final int LAYOUT_MODAL_BRAND_RESOURCE_SENT = 26;

  /**
   * Maps each layout resource id to a local index. SparseIntArray.get returns 0 for a key that was
   * never put, and getDataBinder relies on that by treating any result not greater than 0 as a
   * layout this mapper does not handle. The 37 passed to the constructor is only an initial
   * capacity, not a limit.
   */
  public static final SparseIntArray layoutIdToBinding = new SparseIntArray(37);

  static {
    // Keys come from AppResources.LayoutIds, so this line does not depend on the numbers those ids
    // hold. Only the right-hand index has to match a case label below. For example, brand_card is
    // stored with 3, which later selects the LAYOUT_BRAND_CARD case.
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.action_bar_notifications, LAYOUT_ACTION_BAR_NOTIFICATIONS);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_action_bar, LAYOUT_BRAND_ACTION_BAR);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_card, LAYOUT_BRAND_CARD);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_card_reg_link, LAYOUT_BRAND_CARD_REG_LINK);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_category_fragment, LAYOUT_BRAND_CATEGORY_FRAGMENT);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_contacts_fragment, LAYOUT_BRAND_CONTACTS_FRAGMENT);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_category, LAYOUT_BRAND_PAGE_CATEGORY);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_contacts, LAYOUT_BRAND_PAGE_CONTACTS);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_fragment, LAYOUT_BRAND_PAGE_FRAGMENT);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_header, LAYOUT_BRAND_PAGE_HEADER);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_no_contacts_available, LAYOUT_BRAND_PAGE_NO_CONTACTS_AVAILABLE);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_no_resource_available, LAYOUT_BRAND_PAGE_NO_RESOURCE_AVAILABLE);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_website, LAYOUT_BRAND_PAGE_WEBSITE);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_resource_list_item, LAYOUT_BRAND_RESOURCE_LIST_ITEM);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_resource_regulatory_body, LAYOUT_BRAND_RESOURCE_REGULATORY_BODY);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_resource_regulatory_header, LAYOUT_BRAND_RESOURCE_REGULATORY_HEADER);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.connections_brand_list_item, LAYOUT_CONNECTIONS_BRAND_LIST_ITEM);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.content_header, LAYOUT_CONTENT_HEADER);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.dialog_image_chooser, LAYOUT_DIALOG_IMAGE_CHOOSER);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.empty_spacing, LAYOUT_EMPTY_SPACING);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.grey_list_item_header, LAYOUT_GREY_LIST_ITEM_HEADER);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.home_action_bar, LAYOUT_HOME_ACTION_BAR);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.home_activity, LAYOUT_HOME_ACTIVITY);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.list_item_divider_line_shortened, LAYOUT_LIST_ITEM_DIVIDER_LINE_SHORTENED);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.me_brands_fragment, LAYOUT_ME_BRANDS_FRAGMENT);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.modal_brand_resource_sent, LAYOUT_MODAL_BRAND_RESOURCE_SENT);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.modal_profile_update_success, LAYOUT_MODAL_PROFILE_UPDATE_SUCCESS);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.offices_fragment, LAYOUT_OFFICES_FRAGMENT);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.person_card, LAYOUT_PERSON_CARD);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.prescribing_information_accordion, LAYOUT_PRESCRIBING_INFORMATION_ACCORDION);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.privacy_settings_fragment, LAYOUT_PRIVACY_SETTINGS_FRAGMENT);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.profile_edit_action_bar, LAYOUT_PROFILE_EDIT_ACTION_BAR);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.profile_fragment_shared_connections, LAYOUT_PROFILE_FRAGMENT_SHARED_CONNECTIONS);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.profile_rep_notes_layout, LAYOUT_PROFILE_REP_NOTES_LAYOUT);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.search_design_brand_header, LAYOUT_SEARCH_DESIGN_BRAND_HEADER);
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.upgrade_fragment, LAYOUT_UPGRADE_FRAGMENT);
    // This is the last of 37 puts, one for each LAYOUT_ constant. A second put for the same
    // resource id would silently replace the earlier index.
    layoutIdToBinding.put(com.velmeria.myveeva.shared.AppResources.LayoutIds.webview_dialog_layout, LAYOUT_WEBVIEW_DIALOG_LAYOUT);
  }

  /**
   * Builds the binding for a single root view in two lookups. First the resource id becomes a
   * local index; an unlisted id gives 0, and the method returns null without reading the view. For
   * a listed id, the view's tag must be non-null and equal the exact string for that case.
   * Otherwise an exception is thrown instead of constructing a binding against the wrong layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId equal to AppResources.LayoutIds.person_card gives 29 here and reaches the
    // LAYOUT_PERSON_CARD case. Any layoutId not put in the static block gives 0 and skips straight
    // to the final return.
    int localizedLayoutId = layoutIdToBinding.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a single null check covers all 37 cases. A
      // null tag raises RuntimeException even though the resource id was recognised.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" variant of its tag and returns one fixed binding class.
      // The class need not share the layout's name. For example, brand_page_website builds a
      // LinkCardBinding and privacy_settings_fragment an AccountSettingsClickBinding, so read the
      // case itself to learn which class serves a layout.
      switch(localizedLayoutId) {
        case LAYOUT_ACTION_BAR_NOTIFICATIONS: {
          // equals is called on the string literal, so a tag that is not a String just fails the
          // comparison and reaches the throw below. Calling it on the literal also avoids a cast.
          if ("layout/action_bar_notifications_0".equals(tag)) {
            return new LogoActionBarBindingImpl(component, view);
          }
          // Every case ends in either a return or this throw, so control never falls through into
          // the next case. The message includes the received tag to show what the view actually
          // carried.
          throw new IllegalArgumentException("The tag for action_bar_notifications is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_ACTION_BAR: {
          if ("layout/brand_action_bar_0".equals(tag)) {
            return new BrandHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_action_bar is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_CARD: {
          if ("layout/brand_card_0".equals(tag)) {
            return new BrandCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_card is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_CARD_REG_LINK: {
          if ("layout/brand_card_reg_link_0".equals(tag)) {
            // brand_action_bar and brand_card_reg_link build two different classes,
            // BrandHeaderBindingImpl above and BrandHeaderBinding2 here, each tied only to its own
            // tag.
            return new BrandHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_card_reg_link is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_CATEGORY_FRAGMENT: {
          if ("layout/brand_category_fragment_0".equals(tag)) {
            return new BrandResourceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_category_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_CONTACTS_FRAGMENT: {
          if ("layout/brand_contacts_fragment_0".equals(tag)) {
            // brand_contacts_fragment, index 6, builds ContactsListBindingImpl; the tag must be
            // exactly "layout/brand_contacts_fragment_0".
            return new ContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_contacts_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_PAGE_CATEGORY: {
          if ("layout/brand_page_category_0".equals(tag)) {
            return new BrandPageCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_page_category is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_PAGE_CONTACTS: {
          if ("layout/brand_page_contacts_0".equals(tag)) {
            return new BrandPageContactsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_page_contacts is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_PAGE_FRAGMENT: {
          if ("layout/brand_page_fragment_0".equals(tag)) {
            return new BrandPageFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_page_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_PAGE_HEADER: {
          if ("layout/brand_page_header_0".equals(tag)) {
            return new BrandPageHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_page_header is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_PAGE_NO_CONTACTS_AVAILABLE: {
          if ("layout/brand_page_no_contacts_available_0".equals(tag)) {
            return new BrandPageNoContactsAvailableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_page_no_contacts_available is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_PAGE_NO_RESOURCE_AVAILABLE: {
          if ("layout/brand_page_no_resource_available_0".equals(tag)) {
            return new BrandPageNoResourceAvailableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_page_no_resource_available is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_PAGE_WEBSITE: {
          if ("layout/brand_page_website_0".equals(tag)) {
            // Index 13: a view inflated from brand_page_website gets a LinkCardBinding here.
            return new LinkCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_page_website is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_RESOURCE_LIST_ITEM: {
          if ("layout/brand_resource_list_item_0".equals(tag)) {
            // Index 14: brand_resource_list_item builds ContactInfoBindingImpl, not a class named
            // after resources.
            return new ContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_resource_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_RESOURCE_REGULATORY_BODY: {
          if ("layout/brand_resource_regulatory_body_0".equals(tag)) {
            return new RegulatoryTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_resource_regulatory_body is invalid. Received: " + tag);
        }
        case LAYOUT_BRAND_RESOURCE_REGULATORY_HEADER: {
          if ("layout/brand_resource_regulatory_header_0".equals(tag)) {
            return new BrandResourceRegulatoryHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_resource_regulatory_header is invalid. Received: " + tag);
        }
        case LAYOUT_CONNECTIONS_BRAND_LIST_ITEM: {
          if ("layout/connections_brand_list_item_0".equals(tag)) {
            return new ConnectionsBrandListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for connections_brand_list_item is invalid. Received: " + tag);
        }
        case LAYOUT_CONTENT_HEADER: {
          if ("layout/content_header_0".equals(tag)) {
            return new HeaderTitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for content_header is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOG_IMAGE_CHOOSER: {
          if ("layout/dialog_image_chooser_0".equals(tag)) {
            // Index 19: dialog_image_chooser builds PhotoOptionsBindingImpl.
            return new PhotoOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_chooser is invalid. Received: " + tag);
        }
        case LAYOUT_EMPTY_SPACING: {
          if ("layout/empty_spacing_0".equals(tag)) {
            return new EmptySpacingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_spacing is invalid. Received: " + tag);
        }
        case LAYOUT_GREY_LIST_ITEM_HEADER: {
          if ("layout/grey_list_item_header_0".equals(tag)) {
            return new GreyListItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for grey_list_item_header is invalid. Received: " + tag);
        }
        case LAYOUT_HOME_ACTION_BAR: {
          if ("layout/home_action_bar_0".equals(tag)) {
            return new HomeActionBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_action_bar is invalid. Received: " + tag);
        }
        case LAYOUT_HOME_ACTIVITY: {
          if ("layout/home_activity_0".equals(tag)) {
            // Index 23: home_activity builds HomeActivityBinding; a tag such as
            // "layout/home_activity_1" would not match and would throw.
            return new HomeActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case LAYOUT_LIST_ITEM_DIVIDER_LINE_SHORTENED: {
          if ("layout/list_item_divider_line_shortened_0".equals(tag)) {
            return new ListItemDividerLineShortenedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_divider_line_shortened is invalid. Received: " + tag);
        }
        case LAYOUT_ME_BRANDS_FRAGMENT: {
          if ("layout/me_brands_fragment_0".equals(tag)) {
            return new MeBrandsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for me_brands_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_MODAL_BRAND_RESOURCE_SENT: {
          if ("layout/modal_brand_resource_sent_0".equals(tag)) {
            return new ModalBrandResourceSentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_brand_resource_sent is invalid. Received: " + tag);
        }
        case LAYOUT_MODAL_PROFILE_UPDATE_SUCCESS: {
          if ("layout/modal_profile_update_success_0".equals(tag)) {
            // Index 27, the first constant declared in the class, is handled here and builds
            // WelcomeBackModalBindingImpl for modal_profile_update_success.
            return new WelcomeBackModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_profile_update_success is invalid. Received: " + tag);
        }
        case LAYOUT_OFFICES_FRAGMENT: {
          if ("layout/offices_fragment_0".equals(tag)) {
            return new OfficesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offices_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_PERSON_CARD: {
          if ("layout/person_card_0".equals(tag)) {
            return new PersonCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for person_card is invalid. Received: " + tag);
        }
        case LAYOUT_PRESCRIBING_INFORMATION_ACCORDION: {
          if ("layout/prescribing_information_accordion_0".equals(tag)) {
            // Index 30: prescribing_information_accordion builds TitleArrowHeaderBinding.
            return new TitleArrowHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for prescribing_information_accordion is invalid. Received: " + tag);
        }
        case LAYOUT_PRIVACY_SETTINGS_FRAGMENT: {
          if ("layout/privacy_settings_fragment_0".equals(tag)) {
            return new AccountSettingsClickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_settings_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_PROFILE_EDIT_ACTION_BAR: {
          if ("layout/profile_edit_action_bar_0".equals(tag)) {
            // Index 32: profile_edit_action_bar builds EditHeaderBindingImpl.
            return new EditHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_action_bar is invalid. Received: " + tag);
        }
        case LAYOUT_PROFILE_FRAGMENT_SHARED_CONNECTIONS: {
          if ("layout/profile_fragment_shared_connections_0".equals(tag)) {
            return new ProfileFragmentSharedConnectionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_shared_connections is invalid. Received: " + tag);
        }
        case LAYOUT_PROFILE_REP_NOTES_LAYOUT: {
          if ("layout/profile_rep_notes_layout_0".equals(tag)) {
            return new ProfileRepNotesLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_rep_notes_layout is invalid. Received: " + tag);
        }
        case LAYOUT_SEARCH_DESIGN_BRAND_HEADER: {
          if ("layout/search_design_brand_header_0".equals(tag)) {
            return new SearchDesignBrandHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for search_design_brand_header is invalid. Received: " + tag);
        }
        case LAYOUT_UPGRADE_FRAGMENT: {
          if ("layout/upgrade_fragment_0".equals(tag)) {
            // Index 36: upgrade_fragment builds UpgradeFragmentBinding2.
            return new UpgradeFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for upgrade_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_WEBVIEW_DIALOG_LAYOUT: {
          if ("layout/webview_dialog_layout_0".equals(tag)) {
            // Index 37, the highest value, closes the switch. A new layout needs a new case after
            // this one with its own constant.
            return new WebviewDialogLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, or when a positive index has no case, which the static block
    // never produces because all indices 1 to 37 have cases.
    return null;
  }

  /**
   * Overload for layouts given as several root views. A null or empty array returns null before
   * any lookup. For a listed layout, the first view's tag is required to be non-null. This
   * overload has no switch, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null test comes first, and || short-circuits, so views.length is never read on a null
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index table as the single-view overload; 0 again means the layout is not
    // listed and skips the tag check.
    int localizedLayoutId = layoutIdToBinding.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The array is known to hold at least one element because of the
      // early return above, so this index cannot be out of range.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. A null tag and an unregistered tag
   * both yield 0. Example: "layout/home_activity_0" returns AppResources.LayoutIds.home_activity,
   * while "layout/home_activity_1" returns 0 because only "_0" tags are registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null case returns 0 directly, matching the result for an unregistered tag, without
    // consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutIdByTag.get(tag);
    // The conditional unboxes tmpVal only when it is non-null. Unboxing a null Integer would throw
    // NullPointerException, so a missing tag turns into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable property id, or null for any id outside 0 to 41, because
   * SparseArray.get returns null for an absent key. Example: 13 gives "handler" and 40 gives
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIds.idToName.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on. The list always holds exactly one element, a new
   * instance of androidx.databinding.library.baseAdapters.DataBinderMapperImpl created on each
   * call. The initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from bindable property id to property name, filled once in the static block below and
   * read by convertBrIdToString.
   */
  public static class BrIds {
    /**
     * It has 42 entries with ids 0 to 41, listed in alphabetical order of name. A repeated key in
     * a put would overwrite the earlier name rather than add a second one.
     */
    public static final SparseArray<String> idToName = new SparseArray<String>(42);

    static {
      // Id 0 carries the name "_all" instead of an ordinary property name. Every other id from 1
      // up names a single property.
      idToName.put(0, "_all");
      idToName.put(1, "arrowDrawable");
      idToName.put(2, "backgroundColor");
      idToName.put(3, "backgroundDrawable");
      idToName.put(4, "bodyText");
      idToName.put(5, "bodyTextVisibility");
      idToName.put(6, "brand");
      idToName.put(7, "brandColor");
      idToName.put(8, "brandFullName");
      idToName.put(9, "categoryType");
      idToName.put(10, "companyLabelVisibility");
      idToName.put(11, "email");
      idToName.put(12, "formattedValue");
      idToName.put(13, "handler");
      idToName.put(14, "hasConnectionsAndContacts");
      idToName.put(15, "headerText");
      idToName.put(16, "headerTitle");
      idToName.put(17, "icon");
      idToName.put(18, "iconDrawable");
      idToName.put(19, "imageChooserInterface");
      idToName.put(20, "isRep");
      idToName.put(21, "isScientificNameVisible");
      idToName.put(22, "lastRegLink");
      idToName.put(23, "lineSeparatorVisibility");
      idToName.put(24, "officesFragmentInterface");
      idToName.put(25, "personDisplay");
      idToName.put(26, "privacySettingsFragmentInterface");
      idToName.put(27, "profileModifyInterface");
      idToName.put(28, "regText");
      idToName.put(29, "regTitle");
      idToName.put(30, "repNotesInterface");
      idToName.put(31, "resource");
      idToName.put(32, "sentToString");
      idToName.put(33, "showBottomLine");
      idToName.put(34, "showBrandHeader");
      idToName.put(35, "showDividerLine");
      idToName.put(36, "successText");
      idToName.put(37, "title");
      idToName.put(38, "titleText");
      idToName.put(39, "upgradeFragmentHandler");
      idToName.put(40, "viewModel");
      // 41 is the highest id; convertBrIdToString returns null for 42 and above and for negative
      // ids.
      idToName.put(41, "websiteURL");
    }
  }

  /**
   * Tag-to-resource-id table, the inverse of the tag checks in getDataBinder. Each key is the same
   * literal that a case compares against, and each value is the resource id that layoutIdToBinding
   * maps to that case. Example: "layout/webview_dialog_layout_0" maps to
   * LayoutIds.webview_dialog_layout, which layoutIdToBinding maps to 37.
   */
  public static class LayoutTags {
    /**
     * Keyed by strings, so a HashMap is used where the other tables use sparse arrays. Capacity 37
     * rounds up to a table of 64 with a threshold of 48 at the default load factor of 0.75, so the
     * 37 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(37);

    static {
      // Entries follow the same order as layoutIdToBinding. Lookup does not depend on order, but
      // it makes it easy to check that both tables list the same 37 layouts.
      layoutIdByTag.put("layout/action_bar_notifications_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.action_bar_notifications);
      layoutIdByTag.put("layout/brand_action_bar_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_action_bar);
      layoutIdByTag.put("layout/brand_card_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_card);
      layoutIdByTag.put("layout/brand_card_reg_link_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_card_reg_link);
      layoutIdByTag.put("layout/brand_category_fragment_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_category_fragment);
      layoutIdByTag.put("layout/brand_contacts_fragment_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_contacts_fragment);
      layoutIdByTag.put("layout/brand_page_category_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_category);
      layoutIdByTag.put("layout/brand_page_contacts_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_contacts);
      layoutIdByTag.put("layout/brand_page_fragment_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_fragment);
      layoutIdByTag.put("layout/brand_page_header_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_header);
      layoutIdByTag.put("layout/brand_page_no_contacts_available_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_no_contacts_available);
      layoutIdByTag.put("layout/brand_page_no_resource_available_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_no_resource_available);
      layoutIdByTag.put("layout/brand_page_website_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_page_website);
      layoutIdByTag.put("layout/brand_resource_list_item_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_resource_list_item);
      layoutIdByTag.put("layout/brand_resource_regulatory_body_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_resource_regulatory_body);
      layoutIdByTag.put("layout/brand_resource_regulatory_header_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.brand_resource_regulatory_header);
      layoutIdByTag.put("layout/connections_brand_list_item_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.connections_brand_list_item);
      layoutIdByTag.put("layout/content_header_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.content_header);
      layoutIdByTag.put("layout/dialog_image_chooser_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.dialog_image_chooser);
      layoutIdByTag.put("layout/empty_spacing_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.empty_spacing);
      layoutIdByTag.put("layout/grey_list_item_header_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.grey_list_item_header);
      layoutIdByTag.put("layout/home_action_bar_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.home_action_bar);
      layoutIdByTag.put("layout/home_activity_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.home_activity);
      layoutIdByTag.put("layout/list_item_divider_line_shortened_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.list_item_divider_line_shortened);
      layoutIdByTag.put("layout/me_brands_fragment_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.me_brands_fragment);
      layoutIdByTag.put("layout/modal_brand_resource_sent_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.modal_brand_resource_sent);
      layoutIdByTag.put("layout/modal_profile_update_success_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.modal_profile_update_success);
      layoutIdByTag.put("layout/offices_fragment_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.offices_fragment);
      layoutIdByTag.put("layout/person_card_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.person_card);
      layoutIdByTag.put("layout/prescribing_information_accordion_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.prescribing_information_accordion);
      layoutIdByTag.put("layout/privacy_settings_fragment_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.privacy_settings_fragment);
      layoutIdByTag.put("layout/profile_edit_action_bar_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.profile_edit_action_bar);
      layoutIdByTag.put("layout/profile_fragment_shared_connections_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.profile_fragment_shared_connections);
      layoutIdByTag.put("layout/profile_rep_notes_layout_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.profile_rep_notes_layout);
      layoutIdByTag.put("layout/search_design_brand_header_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.search_design_brand_header);
      layoutIdByTag.put("layout/upgrade_fragment_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.upgrade_fragment);
      // This is the last of 37 entries. A typo in one of these keys only makes getLayoutId return
      // 0 for that tag. A typo in the matching case literal makes getDataBinder throw for that
      // layout.
      layoutIdByTag.put("layout/webview_dialog_layout_0", com.velmeria.myveeva.shared.AppResources.LayoutIds.webview_dialog_layout);
    }
  }
}
