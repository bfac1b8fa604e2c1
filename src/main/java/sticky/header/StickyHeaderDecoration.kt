package sticky.header

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import databinding.BrandCategoryFragmentBinding

/**
 * Keeps the brand category screen's sticky regulatory header in step with the list: a tap on the
 * sticky header runs [onHeaderClicked], and each draw pass, while the row at [stickyHeaderLocation]
 * is the header row, lets [updateStickyHeaderVisibility] show or hide the sticky copy.
 */
class StickyHeaderDecoration(
    private val recyclerView: RecyclerView,
    private val stickyHeaderLocation: Int,
    private val binding: BrandCategoryFragmentBinding,
    private val onHeaderClicked: () -> Unit,
    private val updateStickyHeaderVisibility: (Int, BrandCategoryFragmentBinding) -> Unit,
    private val isStickyHeaderView: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    init {
        // Set once here; another click listener set later on the same view replaces this one.
        binding.stickyHeader.setOnClickListener { onHeaderClicked() }
    }

    /**
     * Runs after the rows are drawn on every draw pass, scrolling included, so the visibility
     * callback runs often.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Checked against the list the decoration was made for, which has an adapter by then.
        if (recyclerView.adapter != null && isStickyHeaderView(stickyHeaderLocation)) {
            // While the row at stickyHeaderLocation is not the header row nothing runs, so the
            // sticky copy keeps its last visibility.
            updateStickyHeaderVisibility(stickyHeaderLocation, binding)
        }
    }
}
