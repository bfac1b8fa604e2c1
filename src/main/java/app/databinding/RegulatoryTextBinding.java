/*
 * Declares the typed binding for a layout with one regulatory TextView, whose content comes from a
 * bindable Spanned value that the subclass pushes into the view on each rebind. The static
 * inflateView and bindView overloads create or attach the binding for the regulatory_text layout
 * and use the default binding component when none is passed.
 */
package app.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velmeria.myveeva.shared.AppResources.LayoutIds;

public abstract class RegulatoryTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView regulatoryText;

    /**
     * Held as Spanned so styled spans reach the TextView. Write it through setText, because
     * assigning the field directly schedules no rebind.
     */
    @Bindable
    public Spanned mText;

    public RegulatoryTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView regulatoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.regulatoryText = regulatoryText;
    }

    /**
     * This sets the bound variable and schedules a rebind; it is not TextView.setText.
     */
    public abstract void setText(@Nullable Spanned text);

    @Nullable
    public Spanned getText() {
        return mText;
    }

    @NonNull
    public static RegulatoryTextBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegulatoryTextBinding inflateView(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegulatoryTextBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegulatoryTextBinding>inflateInternal(inflater, LayoutIds.regulatory_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RegulatoryTextBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns the view detached and without parent layout
        // parameters.
        return ViewDataBinding.<RegulatoryTextBinding>inflateInternal(inflater, LayoutIds.regulatory_text, null, false, component);
    }

    public static RegulatoryTextBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static RegulatoryTextBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the regulatory_text layout.
        return (RegulatoryTextBinding)bind(component, view, LayoutIds.regulatory_text);
    }
}
