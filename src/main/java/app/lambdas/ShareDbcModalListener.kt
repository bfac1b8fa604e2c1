/*
 * Declares callbacks for editing the photo and cancelling the modal.
 */
package app.lambdas

interface ShareDbcModalListener {
    fun onEditPhoto()
    fun onCancel()
}
