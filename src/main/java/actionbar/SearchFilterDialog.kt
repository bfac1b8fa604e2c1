/*
 * Builds a full-screen dialog for picking one option of any type from a searchable list. The
 * caller supplies the options, filters them through the search callback, and draws the rows.
 * SearchFilterDialog keeps the current choice and hands it to the caller's row builder, together
 * with whether the query is empty and a callback rows use to change the choice.
 * SearchFilterDialogContent owns the typed query and the focus flag. Searchbar only shows the
 * query it is given and reports edits, clears and taps back up the chain.
 */
package actionbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import app.text.clickableNoIndicator

@Composable
fun <T : Any> SearchFilterDialog(
    dialogOpen: MutableState<Boolean>,
    options: List<T>?,
    title: String,
    placeholder: String,
    selectedOption: T? = null,
    query: String? = null,
    search: (String) -> Unit,
    submit: (T) -> Unit,
    onDismiss: () -> Unit = {},
    listContent: LazyListScope.(T?, Boolean, onSelectionChanged: (T) -> Unit) -> Unit
) {
    // The state is remembered without a key, so the selectedOption parameter seeds it only on
    // first composition; later changes to that argument do not replace the user's choice.
    var selectedOption by remember { mutableStateOf(selectedOption) }
    
    FullScreenDialog(
        dialogOpen = dialogOpen,
        windowInsets = WindowInsets.systemBars,
        title = title,

        enabled = selectedOption != null,
        trailingText = query,

        onTrailingClick = remember(submit) {
            {
                // The lambda reads the delegated state when clicked, so it submits the latest
                // choice even though it is remembered only on submit. With no choice it does
                // nothing, and the trailing action is already disabled then.
                selectedOption?.let(submit)
            }
        },

        onBack = remember(onDismiss, search) {
            {
                // The caller is notified first; the choice is then cleared and search("") asks the
                // caller to restore its unfiltered options.
                onDismiss()
                selectedOption = null
                search("")
            }
        }
    ) {
        SearchFilterDialogContent(
            placeholder = placeholder,
            onSearch = search,
            options = options
        ) { emptyQuery ->
            listContent(selectedOption, emptyQuery) {
                // Replacing the state recomposes the dialog, so the trailing action's enabled flag
                // and the selection passed to listContent follow the row's choice.
                selectedOption = it
            }
        }
    }
}

@Composable
private fun <T : Any> SearchFilterDialogContent(
    placeholder: String,
    onSearch: (String) -> Unit,
    options: List<T>?,
    listContent: LazyListScope.(Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background)),
        verticalArrangement = Arrangement.Top

    ) {
        // Both values live in this content, so they start fresh (empty query, unfocused) whenever
        // it enters composition again.
        var query by remember { mutableStateOf("") }
        var isFocused by remember { mutableStateOf(false) }
        val keyboardController = LocalSoftwareKeyboardController.current

        // The bar accepts taps and typing only if there are options or text already typed. For
        // example, options = [] with query "" disables it, while query "ab" with no results keeps
        // it enabled so the text can still be edited or cleared.
        Searchbar(
            query = query,
            placeholder = placeholder,
            clickEnabled = options?.isNotEmpty() == true || query.isNotEmpty(),
            showClear = query.isNotEmpty(),
            requestFocus = isFocused,
            onQueryChange = remember(onSearch) {
                {
                    // The caller's search runs before the local query is updated; both get the
                    // same string, so the list filter and the field stay in step.
                    onSearch(it)
                    query = it
                }
            },

            onClick = remember(keyboardController) {
                {
                    // isFocused only ever becomes true, so the focus effect in Searchbar fires on
                    // the first tap. The keyboard is asked to show on every tap.
                    isFocused = true
                    keyboardController?.show()
                }

            }
        )

        TabRowDefaults.Divider(
            thickness = 1.dp,
            color = colorResource(R.color.divider)
        )

        LazyColumn {
            listContent(query.isEmpty())
        }
    }
}

@Composable
private fun Searchbar(
    query: String,
    placeholder: String,
    onQueryChange: (String) -> Unit,
    showClear: Boolean,
    clickEnabled : Boolean,
    requestFocus: Boolean,
    onClick: () -> Unit = {}
) {

    // One remembered requester is attached to the text field and used by the focus effect below,
    // so both refer to the same field across recompositions.
    val focusRequester = remember { FocusRequester() }
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
        .background(
            colorResource(R.color.search_bar_background),
            RoundedCornerShape(10.dp)
        )

    val textStyle = MessagesTextStyles.regular().copy(fontSize = 17.sp)

    Row(
        modifier = modifier.clickableNoIndicator(enabled = clickEnabled, onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .padding(8.dp)
                .weight(1f, fill = false),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.search),
                contentDescription = null,
                modifier = Modifier.padding(start = 1.dp),
                tint = colorResource(R.color.hint_color)
            )

            BasicTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .padding(start = 9.dp)
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                enabled = clickEnabled,
                readOnly = false,
                textStyle = textStyle,
                singleLine = true,
                cursorBrush = SolidColor(colorResource(R.color.cursor_color)),
                decorationBox = { innerTextField ->
                    Box {
                        // The placeholder is drawn beneath the inner field only while the query is
                        // empty, so it disappears as soon as text is typed.
                        if (query.isEmpty()) {
                            Text(
                                text = placeholder,
                                color = colorResource(R.color.hint_color),
                                fontSize = 17.sp,
                                style = MessagesTextStyles.regular()
                            )
                        }

                        innerTextField()
                    }
                }
            )
        }

        if (showClear) {
            Image(
                painter = painterResource(R.drawable.ep_clean),
                contentDescription = "Clear",
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = 8.dp)
                    .clickable { onQueryChange("") },
                colorFilter = ColorFilter.tint(colorResource(R.color.clear_icon_tint))
            )
        }

        // The effect restarts only when requestFocus changes, and it requests focus only when the
        // new value is true.
        LaunchedEffect(requestFocus) {
            if (requestFocus) {
                focusRequester.requestFocus()
            }
        }
    }
}
