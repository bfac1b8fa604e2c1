/*
 * Lists text alignment choices: left, center, right, and mixed.
 */
package ui.components

enum class TextAlignment {
    LEFT, CENTER, RIGHT, MIXED,
}
