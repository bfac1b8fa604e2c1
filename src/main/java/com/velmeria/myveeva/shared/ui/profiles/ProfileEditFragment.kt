/*
 * Runs the profile editing screen as a DialogFragment embedded like a plain fragment. A Compose
 * page renders ProfileViewModel's LiveData and sends field edits, country choices and saves back
 * to it, while a data-bound header goes into the toolbar through ToolbarBinder. Photo changes run
 * as a chain: onEditPhoto opens an options dialog, the camera or gallery choice checks
 * permissions, the image is handed to startCropIfSelected, and the cropped result is JPEG-encoded
 * and uploaded through ProfileService. Both upload and photo removal post the returned Person into
 * the view model and share one CompositeDisposable, which is cleared in onDestroy. A navigation
 * interrupter on HomeActivity consults hasUnsavedChanges and opens a discard dialog when edits are
 * pending.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.lambdas.HiltDialogFragmentBase
import app.lambdas.ProfileEditClickListener
import app.lambdas.NavigationListener
import app.lambdas.ProfileEditPage
import app.lambdas.ShareDbcModalListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.theartofdev.edmodo.cropper.CropImage
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.toolbar.ToolbarBinder
import dagger.hilt.android.AndroidEntryPoint
import app.activity.LifecycleHost
import app.api.LoggingService
import app.api.ProfileService
import app.chat.MainViewModel
import app.chat.ToolbarConfig
import app.config.AppConfig
import app.contacts.di.requestPermissionIfNeeded
import app.databinding.EditHeaderBinding
import app.databinding.PhotoOptionsBinding
import app.databinding.WelcomeBackModalBinding
import app.profile.ProfileViewModel
import app.livedata.observeEvent
import app.text.ResourceProvider
import app.ui.callbacks.DialogUtils
import callbacks.InsetsHelper
import app.ui.dialog.DiscardDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import app.ui.callbacks.hideKeyboard
import app.ui.callbacks.setContentWithLifecycleAndTheme
import app.ui.callbacks.startCropIfSelected

@AndroidEntryPoint
class ProfileEditFragment : HiltDialogFragmentBase(), ShareDbcModalListener, NavigationListener {

    /**
     * Injected by Hilt when the fragment attaches; used to delete and upload the profile photo,
     * with each subscription tracked in disposables.
     */
    @Inject lateinit var profileService: ProfileService
    /**
     * Only its locale is read, to localize the permission-denied messages.
     */
    @Inject lateinit var mvConfig: AppConfig

    /**
     * Request codes overlap: camera and storage are both 0, pick and crop both 1. Permission
     * results are told apart as CAMERA_REQUEST_CODE (0) versus STORAGE_REQUEST_CODE + 1 (0 + 1 =
     * 1, the code the gallery permission request passes). Activity results are told apart as 0, 1
     * and the cropper's 203.
     */
    companion object {
        const val CAMERA_REQUEST_CODE = 0
        const val STORAGE_REQUEST_CODE = 0
        const val PICK_ACTIVITY_REQUEST_CODE = 1
        const val CROP_ACTIVITY_REQUEST_CODE = 1

        /** The remove-photo dialog's cancel button (ProfileEditClickListener): closes the dialog. */
        @JvmStatic
        fun dismissDialog(dialog: android.content.DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Activity-scoped, so the instance is shared across the host activity; here it is only handed
     * to ToolbarBinder.
     */
    val editViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned only in launchCamera or restored in onCreate; any read before either has happened
     * throws UninitializedPropertyAccessException.
     */
    lateinit var photoURI: Uri
    /**
     * Assigned in onEditPhoto; onPrevious, onChooseFromGallery and onRetry dismiss it, so they
     * depend on the options dialog having been opened first.
     */
    lateinit var imageDialog: AlertDialog
    /**
     * Fragment-scoped, so edit state lives with this fragment and is separate from editViewModel.
     */
    val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Registered in onCreate, because result launchers must be registered before the fragment is
     * started; launched only on API 33 and above.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Holds the delete and upload subscriptions so onDestroy can stop their callbacks.
     */
    val disposables = CompositeDisposable()

    /**
     * True only when hasChanges is exactly true (null counts as no changes) and the edits have not
     * been submitted or discarded.
     */
    fun hasUnsavedChanges(): Boolean =
        profileViewModel.hasChanges.value == true && !profileViewModel.submitted

    fun discardChanges() {
        // The callback sets submitted, which makes hasUnsavedChanges return false so the
        // navigation interrupter lets the next attempt through.
        DiscardDialog.showDiscardDialog(this) {
            profileViewModel.submitted = true
        }
    }

    fun showUploadErrorDialog() {
        DialogUtils.showMessageDialog(
            context = requireContext(),
            messageId = AppResources.StringKeys.photoUploadErrorMessage
        )
    }

    /**
     * Shows a cancelable bottom dialog built from the welcome-back layout, after hiding the
     * keyboard; OK only dismisses it.
     */
    fun showMessageDialog(title: String, successText: String) {
        hideKeyboard(requireContext(), requireView())
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext()).setCancelable(true)
        val dialog: AlertDialog = builder.create()
        // The animation is set on the window before show() so the entrance uses it.
        dialog.window?.attributes?.apply { windowAnimations = AppResources.StyleIds.bottomDialogAnimation }
        dialog.show()
        val binding = WelcomeBackModalBinding.inflate(LayoutInflater.from(context), null, false)
        binding.titleText = title
        binding.successText = successText
        binding.okButton.setOnClickListener { dialog.dismiss() }
        // Set after show() because AlertDialog installs its own layout when first shown, which
        // would replace content set earlier.
        dialog.setContentView(binding.root)
        // The transparent window background lets the inflated layout's own background define the
        // visible shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        InsetsHelper.setDialogGravity(dialog, Gravity.BOTTOM)
    }

    /**
     * Looks up the view model's handler for the named field and feeds it the text; ProfileEditPage
     * receives this as onSave, so field edits reach the view model through here.
     */
    fun wrappedOnTextChanged(field: String, text: String) {
        profileViewModel.getValueChangeHandler(field).invoke(text)
    }

    /**
     * Exposes this fragment to the options layout as viewData, so the layout's bindings can reach
     * this fragment's members.
     */
    override fun onEditPhoto() {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext(), AppResources.StyleIds.materialDialogTheme)
        val dialogBinding = PhotoOptionsBinding.inflate(layoutInflater, null, false)
        dialogBinding.viewData = this
        dialogBinding.lifecycleOwner = viewLifecycleOwner
        dialogBuilder.setView(dialogBinding.getRoot())
        imageDialog = dialogBuilder.create()
        imageDialog.show()
        // Remove is offered only when hasValue is true; a null value hides it too.
        dialogBinding.removePhotoButton.visibility = if (profileViewModel.hasValue.value == true) View.VISIBLE else View.GONE
        // Widened after show(), once the dialog's window exists, so the full width is applied.
        imageDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * When requestPermissionIfNeeded returns true the camera starts at once; otherwise the outcome
     * arrives in onRequestPermissionsResult under CAMERA_REQUEST_CODE, which launches the camera
     * if permission is granted.
     */
    override fun onPrevious() {
        imageDialog.dismiss()
        if (requestPermissionIfNeeded(requireActivity(), this, Manifest.permission.CAMERA, CAMERA_REQUEST_CODE))
            launchCamera()
    }

    override fun onChooseFromGallery() {
        imageDialog.dismiss()

        // The older path requests permission with PICK_ACTIVITY_REQUEST_CODE (1), which
        // onRequestPermissionsResult matches as STORAGE_REQUEST_CODE + 1.
        if (Build.VERSION.SDK_INT < 33) {
            // Below API 33: storage permission and the gallery picker activity
            if (requestPermissionIfNeeded(
                    requireActivity(), this, Manifest.permission.READ_EXTERNAL_STORAGE, PICK_ACTIVITY_REQUEST_CODE)
            ) {
                launchGalleryPicker()
            }
        } else {
            // New PhotoPicker logic (API 33+)
            if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
                // Reached only when the system photo picker reports itself available; otherwise
                // the choice does nothing. The result comes back through the pickMedia callback,
                // not onActivityResult.
                pickMedia.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        }
    }

    /**
     * Builds a toolbar config whose custom view is the data-bound edit header, with the back
     * button hidden, and passes it to ToolbarBinder along with the activity-scoped view model.
     */
    fun setupComposeHeader() {
        val config = ToolbarConfig(
            inflateCustomView = { inflater, parent ->
                EditHeaderBinding.inflate(inflater, parent, true).apply {
                    viewModel = profileViewModel
                    profile = this@ProfileEditFragment
                    lifecycleOwner = viewLifecycleOwner
                    // Applies the bindings immediately so the header shows current values on its
                    // first layout rather than a frame later.
                    executePendingBindings()
                }.root
            },
            hideBackButton = true
        )
        ToolbarBinder.bind(this, config, editViewModel)
    }

    /**
     * Closes the options dialog, then asks for confirmation; only the positive button calls
     * loadProfilePhoto, which runs ProfileService.deleteUserPhoto.
     */
    override fun onRetry() {
        imageDialog.dismiss()
        val builder = MaterialAlertDialogBuilder(requireContext(), AppResources.StyleIds.materialDialogTheme)
        builder.setMessage(AppResources.StringKeys.removePhotoMessage).setCancelable(true).setPositiveButton(AppResources.StringKeys.removeButton) { dialog, _ ->
            loadProfilePhoto()
            dialog.dismiss()
        }.setNegativeButton(AppResources.StringKeys.cancelButton, ProfileEditClickListener())
        val dialog = builder.create()
        dialog.setTitle(AppResources.StringKeys.removePhotoTitle)
        dialog.show()
    }

    /**
     * Posts the Person returned by deleteUserPhoto to personLive so the page shows the updated
     * profile. postValue works from any thread, since the callback thread depends on
     * ProfileService. Errors are only logged; no dialog is shown.
     */
    fun loadProfilePhoto() {
        profileService.deleteUserPhoto()
            .subscribe(
                { person: Person ->
                    profileViewModel.personLive.postValue(person)
                },
                { LoggingService.error("Error deleting user profile photo") }
            )
            .addTo(disposables)
    }

    /**
     * Acts only on RESULT_OK, so cancelled camera, gallery or crop results have no effect.
     * Successful camera and gallery results both go to the cropper, and its own result comes back
     * here as 203.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageIntent)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CAMERA_REQUEST_CODE -> {
                    LoggingService.info("Edit profile: user photo taken from camera")
                    // photoURI is assigned in launchCamera and restored from the saved instance
                    // state in onCreate when the fragment is recreated.
                    startCropIfSelected(requireContext(), resources, this, photoURI)
                }
                PICK_ACTIVITY_REQUEST_CODE -> {
                    LoggingService.info("Edit profile: user photo selected from existing images")
                    // Null when the picker returned no data; it is passed on as is to
                    // startCropIfSelected.
                    val selectedPhoto = imageIntent?.data
                    startCropIfSelected(requireContext(), resources, this, selectedPhoto)
                }
                // Result of the image cropper
                203 -> {
                    // Reads the cropped image from its content URI, decodes it, then re-encodes it
                    // as JPEG at quality 100 into memory; uploadPhoto receives that whole byte
                    // stream.
                    val selectedImage = CropImage.getActivityResult(imageIntent).uri
                    val bitmapSource = requireContext().contentResolver.openInputStream(selectedImage)
                    val imageBitmap = BitmapFactory.decodeStream(bitmapSource)
                    val baos = ByteArrayOutputStream()
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    profileService.uploadPhoto(baos)
                        .subscribe(
                            { person -> profileViewModel.personLive.postValue(person) },
                            Consumer { LoggingService.error("Error uploading user profile photo")
                                // The error callback may run off the main thread, so the dialog
                                // goes through runOnUiThread; if the fragment is detached,
                                // activity is null and nothing is shown.
                                activity?.runOnUiThread { showUploadErrorDialog() }
                            }
                        )
                        .addTo(disposables)
                }
            }
        }
    }

    override fun onCancel() {
        // Routes through the activity's back dispatcher rather than closing directly, so any
        // enabled back callbacks run first.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera output URI so a camera result delivered after recreation can still
        // be cropped; the key matches onSaveInstanceState.
        savedInstanceState?.getParcelable<Uri>("photoURI")?.let { photoURI = it }
        // Called from onCreate, so the profile is refreshed once per fragment instance, not on
        // every view recreation.
        profileViewModel.refreshProfile()
        // Turns off DialogFragment's dialog window so the view is embedded like a plain fragment;
        // this takes effect because the layout inflater is obtained after onCreate.
        showsDialog = false
        pickMedia = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri != null) {
                // uri is null when the user leaves the picker without choosing, and then nothing
                // happens.
                LoggingService.info("Selected URI: $uri")
                startCropIfSelected(requireContext(), resources, this@ProfileEditFragment, uri)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The toolbar header is installed before the page content is built.
        setupComposeHeader()
        LoggingService.info("Edit Profile screen shown")
        // Each observeAsState starts from the LiveData's current value, which may be null until
        // the view model emits.
        return ComposeView(requireContext()).apply {
            this.setContentWithLifecycleAndTheme {
                // Observe ViewModel states from the ViewModel
                val personLive = profileViewModel.personLive.observeAsState()
                val roleLabel = profileViewModel.roleLabel.observeAsState()
                val isHcpShown = profileViewModel.isHcpShown.observeAsState()
                val headerText = profileViewModel.headerText.observeAsState()
                val subtitleText = profileViewModel.subtitleText.observeAsState()
                val previewName = profileViewModel.previewName.observeAsState()
                val isHcpVisible = profileViewModel.isHcpVisible.observeAsState()
                val secondaryText = profileViewModel.email.observeAsState()
                val isRepShown = profileViewModel.isRepShown.observeAsState()
                val repVisible = profileViewModel.repVisible.observeAsState()
                val group = profileViewModel.group.observeAsState()
                val isRepVisible = profileViewModel.isRepVisible.observeAsState()
                val repDetail = profileViewModel.repDetail.observeAsState()
                val countryNameFlow = profileViewModel.countryName.observeAsState()
                val selectedCountry = profileViewModel.selectedCountry.observeAsState()
                val countryOptions = profileViewModel.countryOptions.observeAsState()
                val hcpFlag = profileViewModel.hcpFlag.observeAsState()
                val canSubmit = profileViewModel.canSubmit.observeAsState()
                val reviewLabel = profileViewModel.reviewLabel.observeAsState()
                // A user-picked country wins over the profile's stored name; for example, a null
                // selectedCountry with countryName "France" gives "France", while any selection
                // replaces it.
                val currentSelection = selectedCountry.value ?: countryNameFlow.value

                // Nullable states pass through as they are; isEditable alone is forced to a
                // Boolean, so a null hcpFlag means not editable. onClose opens the photo options
                // dialog.
                ProfileEditPage(
                    person = personLive.value,
                    topName = roleLabel.value,
                    isHcp = isHcpShown.value,
                    topNameLabel = headerText.value,
                    displayNamePlaceholder = previewName.value,
                    bottomNameLabel = subtitleText.value,
                    showDegree = isHcpVisible.value,
                    readOnlyFieldValue = secondaryText.value,
                    showPhoneNumber = isRepShown.value,
                    showFirstOptionalField = repVisible.value,
                    firstOptionalFieldValue = group.value?.nameOrNull,
                    showSecondOptionalField = isRepVisible.value,
                    secondOptionalFieldValue = repDetail.value,
                    country = currentSelection,
                    countries = countryOptions.value,
                    isSaveEnabled = canSubmit.value,
                    saveButtonText = reviewLabel.value,
                    isEditable = hcpFlag.value == true,
                    onClose = ::onEditPhoto,
                    onSave = ::wrappedOnTextChanged,
                    getState = profileViewModel::getFieldState,
                    getError = profileViewModel::getFieldError,
                    getValue = profileViewModel::fieldValue,
                    shouldRequestFocus = profileViewModel::shouldRequestFocus,
                    setCountry = { item -> profileViewModel.selectCountry(item) },
                    searchCountries = { query -> profileViewModel.filterCountries(query) },
                    save = profileViewModel::saveProfile
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only after launchCamera has assigned photoURI, because reading an unassigned
        // lateinit would throw.
        if (::photoURI.isInitialized) outState.putParcelable("photoURI", photoURI)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every pending delete or upload so their callbacks no longer post into
        // the view model, and leaves the container usable.
        disposables.clear()
    }

    /**
     * An empty grantResults array, which is delivered when a request is interrupted, counts as a
     * denial. A denial shows an explanation dialog localized with mvConfig.locale.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            CAMERA_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera()
                } else {
                    DialogUtils.showMessageDialog(
                        context = requireContext(),
                        titleId = AppResources.StringKeys.cameraPermissionDeniedTitle,
                        message = ResourceProvider.getString(AppResources.StringKeys.cameraPermissionDeniedMessage, mvConfig.locale)
                    )
                }
            }
            // Matches 1, the PICK_ACTIVITY_REQUEST_CODE that onChooseFromGallery's storage request
            // uses below API 33.
            STORAGE_REQUEST_CODE + 1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    launchGalleryPicker()
                else {
                    DialogUtils.showMessageDialog(
                        context = requireContext(),
                        titleId = AppResources.StringKeys.storagePermissionDeniedTitle,
                        message = ResourceProvider.getString(AppResources.StringKeys.storagePermissionDeniedMessage, mvConfig.locale)
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are removed with the view and registered again
        // if the view is recreated.
        profileViewModel.successEvent.observeEvent(viewLifecycleOwner) {
            showSaveSuccessDialog()
        }

        profileViewModel.failureEvent.observeEvent(viewLifecycleOwner) {
            showErrorDialog()
        }

        (requireActivity() as HomeActivity).addNavInterrupter(
            object : LifecycleHost {
                // Binds the interrupter to the view's lifecycle. The enclosing cast requires the
                // host activity to be a HomeActivity, or a ClassCastException is thrown.
                override val lifecycleOwner: LifecycleOwner = viewLifecycleOwner

                // Has a side effect: while changes are pending, every call opens the discard
                // dialog and returns false; with none pending it returns true.
                override fun isEnabled(): Boolean {
                    return if (hasUnsavedChanges()) {
                        discardChanges()
                        false
                    } else {
                        true
                    }
                }
            }
        )
    }

    /**
     * Triggered by successEvent; shows the bottom confirmation with the save-success title and
     * message.
     */
    fun showSaveSuccessDialog() {
        showMessageDialog(
            title = ResourceProvider.getString(AppResources.StringKeys.saveSuccessTitle),
            successText = ResourceProvider.getString(AppResources.StringKeys.saveSuccessMessage)
        )
    }

    /**
     * Triggered by failureEvent.
     */
    fun showErrorDialog() {
        DialogUtils.showMessageDialog(
            context = requireContext(),
            titleId = AppResources.StringKeys.saveErrorTitle,
            messageId = AppResources.StringKeys.saveErrorMessage
        )
    }

    /**
     * Same effect as the assignment in onCreate; it matters only before the fragment's layout
     * inflater is obtained.
     */
    fun disableDialogMode() { showsDialog = false }

    /**
     * Uses a fixed file name in the app's external DCIM files directory, so each capture
     * overwrites the last one. The authority must match a FileProvider declared for this package.
     * With EXTRA_OUTPUT set, the image is written to photoURI, which is why the camera result
     * branch reads photoURI rather than the returned intent.
     */
    fun launchCamera() {
        val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photo = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM), "MyVelmeriaProfile.jpeg")
        photoURI = FileProvider.getUriForFile(requireContext(), requireContext().getApplicationContext().getPackageName() + ".provider", photo)
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(photoIntent, CAMERA_REQUEST_CODE)
    }

    /**
     * Legacy picker used below API 33; the chosen image's URI returns as the result intent's data
     * under PICK_ACTIVITY_REQUEST_CODE.
     */
    fun launchGalleryPicker() {
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(pickIntent, PICK_ACTIVITY_REQUEST_CODE)
    }
}
