/*
 * Maps this module's Android data-binding layouts to their generated binding classes. A layout
 * resource ID is first translated by INTERNAL_LAYOUT_ID_LOOKUP into a local code from 1 to 4. The
 * root view's tag is then checked against that layout's expected tag string before the matching
 * binding is built. Tag-to-layout and binding-ID-to-name queries are answered from two nested
 * static tables, which are filled in static initializers. collectDependencies returns two further
 * mappers for layouts this one does not handle.
 */
package com.velmeria.myveeva.forlifesciences;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.registration.binding.CreateAuthConnectionBindingImpl;
import app.registration.binding.EditAuthConnectionBindingImpl;
import app.registration.binding.EnvironmentSelectionFragmentBindingImpl;
import app.registration.binding.RegistrationMvlsStartBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  public static final int LAYOUT_CREATEAUTHCONNECTION = 2;

  public static final int LAYOUT_EDITAUTHCONNECTION = 3;

  public static final int LAYOUT_ENVIRONMENTSELECTIONFRAGMENT = 1;

  public static final int LAYOUT_REGISTRATIONMVLSSTART = 4;

  /**
   * Maps R.layout resource IDs to the local codes above and is sized for the four entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Each resource ID maps to the code its switch case tests, for example
    // environment_selection_fragment to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.environment_selection_fragment, LAYOUT_ENVIRONMENTSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_auth_connection, LAYOUT_CREATEAUTHCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_auth_connection, LAYOUT_EDITAUTHCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_mvls_start_fragment, LAYOUT_REGISTRATIONMVLSSTART);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout ID is not one of this module's four, so the method falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.fragment_edit_auth_connection yields code 3, and the binding is
      // built only if the tag equals "layout/fragment_edit_auth_connection_0"; any other tag
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ENVIRONMENTSELECTIONFRAGMENT: {
          if("layout/environment_selection_fragment_0".equals(tag)) {
            return new EnvironmentSelectionFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for environment_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEAUTHCONNECTION: {
          if("layout/fragment_create_auth_connection_0".equals(tag)) {
            return new CreateAuthConnectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_auth_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITAUTHCONNECTION: {
          if("layout/fragment_edit_auth_connection_0".equals(tag)) {
            return new EditAuthConnectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_auth_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTRATIONMVLSSTART: {
          if("layout/registration_mvls_start_fragment_0".equals(tag)) {
            return new RegistrationMvlsStartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for registration_mvls_start_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout IDs, since each known case either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout gets a binding from a view array here: a known layout whose first view has a tag
    // still ends in null, and one without a tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value that marks a missing layout
    // elsewhere in this mapper.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_create_auth_connection_0" returns
    // R.layout.fragment_create_auth_connection.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any ID that is not in InnerBrLookup, such as 46 or a negative value.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velmeria.myveeva.shared.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable IDs 0 to 45 to their names, with 0 as "_all"; the table is sized for
   * these 46 entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "arrowDrawable");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "backgroundDrawable");
      sKeys.put(4, "bodyText");
      sKeys.put(5, "bodyTextVisibility");
      sKeys.put(6, "brand");
      sKeys.put(7, "brandColor");
      sKeys.put(8, "brandFullName");
      sKeys.put(9, "categoryType");
      sKeys.put(10, "companyLabelVisibility");
      sKeys.put(11, "email");
      sKeys.put(12, "environmentSelectionFragment");
      sKeys.put(13, "environmentSelectionInterface");
      sKeys.put(14, "formattedValue");
      sKeys.put(15, "fragmentHandler");
      sKeys.put(16, "handler");
      sKeys.put(17, "hasConnectionsAndContacts");
      sKeys.put(18, "headerText");
      sKeys.put(19, "headerTitle");
      sKeys.put(20, "icon");
      sKeys.put(21, "iconDrawable");
      sKeys.put(22, "imageChooserInterface");
      sKeys.put(23, "isRep");
      sKeys.put(24, "isScientificNameVisible");
      sKeys.put(25, "lastRegLink");
      sKeys.put(26, "lineSeparatorVisibility");
      sKeys.put(27, "officesFragmentInterface");
      sKeys.put(28, "personDisplay");
      sKeys.put(29, "privacySettingsFragmentInterface");
      sKeys.put(30, "profileModifyInterface");
      sKeys.put(31, "regText");
      sKeys.put(32, "regTitle");
      sKeys.put(33, "registrationStartInterface");
      sKeys.put(34, "repNotesInterface");
      sKeys.put(35, "resource");
      sKeys.put(36, "sentToString");
      sKeys.put(37, "showBottomLine");
      sKeys.put(38, "showBrandHeader");
      sKeys.put(39, "showDividerLine");
      sKeys.put(40, "successText");
      sKeys.put(41, "title");
      sKeys.put(42, "titleText");
      sKeys.put(43, "upgradeFragmentHandler");
      sKeys.put(44, "viewModel");
      sKeys.put(45, "websiteURL");
    }
  }

  /**
   * Maps layout tags back to resource IDs; each key is a tag string tested in getDataBinder, and
   * each value is a key of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/environment_selection_fragment_0", R.layout.environment_selection_fragment);
      sKeys.put("layout/fragment_create_auth_connection_0", R.layout.fragment_create_auth_connection);
      sKeys.put("layout/fragment_edit_auth_connection_0", R.layout.fragment_edit_auth_connection);
      sKeys.put("layout/registration_mvls_start_fragment_0", R.layout.registration_mvls_start_fragment);
    }
  }
}
