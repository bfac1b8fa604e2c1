/*
 * On every scroll, posts two view-model flags: whether the sticky header overlay should show, and
 * whether the row at headerPosition sits below the list's top edge. Both flags come from the
 * laid-out view holders at headerPosition and headerPosition + 1.
 */
package app.brands.contacts

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BrandCategoryBinding
import app.di3.BrandContactsViewModel

/**
 * Updates the sticky header visibility and header position state from the item at [headerPosition].
 * If neither that item nor the next one is laid out, the sticky header is shown.
 */
class StickyHeaderScrollListener(private val binding: BrandCategoryBinding,
                                 private val headerPosition: Int,
                                 private val viewModel: BrandContactsViewModel) : RecyclerView.OnScrollListener() {
    /**
     * This is intentionally empty, because only onScrolled drives the flags.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(binding) {
            val stickyHeaderView = stickyHeader
            val headerView = recyclerView.findViewHolderForAdapterPosition(headerPosition)
            val nextHeaderView = recyclerView.findViewHolderForAdapterPosition(headerPosition + 1)

            // The else branch is reached only when the header row is laid out, so the !!
            // dereference holds. It sets the value directly instead of posting it. For example, a
            // header top of 120 against a sticky top of 40 shows the overlay, while a header top
            // of 30 hides it.
            when {
                headerView?.itemView == null && nextHeaderView?.itemView == null -> viewModel.stickyHeaderVisible.postValue(true)
                headerView?.itemView == null && nextHeaderView?.itemView != null -> viewModel.stickyHeaderVisible.postValue(false)
                else -> viewModel.stickyHeaderVisible.value = headerView?.itemView!!.top > stickyHeaderView.top && stickyHeaderView.top != 0
            }

            when {
                // If the header row is not laid out, headerAtTop keeps its last value.
                headerView?.itemView != null && headerView.itemView.top > 0 -> viewModel.headerAtTop.postValue(true)
                headerView?.itemView != null && headerView.itemView.top <= 0 -> viewModel.headerAtTop.postValue(false)
            }
        }
    }
}
