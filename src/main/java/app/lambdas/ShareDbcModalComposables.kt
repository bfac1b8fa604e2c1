/*
 * Holds two mutable composable lambdas that call ShareDbcModalContent with fixed sample values and
 * empty handlers, differing only in the leading flag and the link string.
 */
package app.lambdas

import androidx.compose.runtime.Composable

class ShareDbcModalComposables {
    /* Lambdas */
    companion object {
        val instance = ShareDbcModalComposables()

        /**
         * Passes false with a profileLink string; being a var, callers can swap in other content.
         */
        var profileLinkContent: @Composable () -> Unit = {
            ShareDbcModalContent(
                false, "Jamie Sample", "profileLink",
                {}, { _ -> }, {}, {}, {}

            )
        }

        /**
         * Same call with true and a URL-style string.
         */
        var linkContent: @Composable () -> Unit = {
            ShareDbcModalContent(
                true, "Jamie Sample", "link.com",
                {}, { _ -> }, {}, {}, {}
            )
        }
    }
}
