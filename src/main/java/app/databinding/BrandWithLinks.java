package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The regulatory link row under its own name: the base the brand_card_reg_link binding extends.
 */
public abstract class BrandWithLinks extends RegLinkItemBinding {

    /**
     * Passes every view to RegLinkItemBinding in the same order. This class adds no fields of its
     * own.
     */
    protected BrandWithLinks(Object _bindingComponent, View _root, int _localFieldCount, View divider,
            View brandHeaderView, TextView headerTitleText, ImageView brandHeaderImage, ConstraintLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount, divider, brandHeaderView, headerTitleText, brandHeaderImage, layoutRoot);
    }
}
