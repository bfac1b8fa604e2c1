/*
 * Backs a profile editing screen for the signed-in person. bindPerson copies a Person into a keyed
 * map of text field holders and into LiveData. Every edit goes through the updater built by
 * createFieldUpdater, which stores the text, clears errors and calls applyFieldChange to recompute
 * name presence, hasChanges and canSubmit. Countries are loaded from profileService, sorted,
 * filtered by search, and a picked name becomes an ISO code in the country code field. saveProfile
 * sends only for Person.HCP; success rebinds the saved person, and a failure maps 400 validation
 * details onto fields. Most methods call currentPerson(), so the repository must already hold a
 * person.
 */
package app.profile

import android.icu.text.Collator
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.account.ConfigRepository
import app.api.LoggingService
import app.api.ProfileService
import app.api.model.ValidationErrorParser
import app.contacts.di.TextFieldHolder
import app.contacts.di.limitLength
import app.livedata.OneShotEvent
import app.di.ProfileViewModel as ProfileRepository
import app.text.AppLocale
import app.text.ExperimentalTextApi
import app.text.ResourceProvider
import app.text.emptyToNull
import app.text.responseJson
import app.text.statusCode
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources.StringKeys
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Locale
import javax.inject.Inject
import app.text.formatPhoneNumber
import app.text.isCjkCountry

/**
 * Built by Hilt with the repository, the profile API and the config repository; profileRepository
 * is public and is what currentPerson() reads.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
  val profileRepository: ProfileRepository,
  private val profileService: ProfileService,
  private val configRepository: ConfigRepository
) : ViewModel() {

  /**
   * Keys into the field holder map; the UI passes these same strings to getFieldState,
   * getValueChangeHandler and the error getters.
   */
  companion object {
    const val TOP_NAME_KEY    = "topName"
    const val BOTTOM_NAME_KEY = "bottomName"
    const val DISPLAY_NAME_KEY = "displayName"
    const val DEGREE_KEY      = "degree"
    const val TITLE_KEY       = "title"
    const val PHONE_NUMBER_KEY = "phoneNumber"
    const val COUNTRY_CODE_KEY = "countryCode"
  }

  /**
   * Throws when authState has no current person; isNameSwapped, refreshProfile and saveProfile all
   * go through here.
   */
  private fun currentPerson(): Person {
    return profileRepository.authState.currentPerson!!
  }

  /*
    UI state
   */
  val personLive: MutableLiveData<Person>       = MutableLiveData()
  /**
   * Set only in bindPerson; updateCanSubmit reads this flag directly, because the mapped isHcp
   * only holds a value while something observes it.
   */
  val hcpFlag: MutableLiveData<Boolean>         = MutableLiveData()
  private val isHcp: LiveData<Boolean>          = personLive.map { it is Person.HCP }
  private val isRep: LiveData<Boolean>          = personLive.map { it is Person.Rep }
  /**
   * Starts true, so a freshly bound profile counts as having both names until an edit to a name
   * field rechecks them.
   */
  private val namesPresent: MutableLiveData<Boolean> = MutableLiveData(true)
  /**
   * Guards saveProfile against a second request; it is set true when a request is sent, and set
   * false again by bindPerson and applyServerErrors.
   */
  private val isSaving: MutableLiveData<Boolean>     = MutableLiveData(false)
  val photoUrl: LiveData<String?>               = personLive.map { it?.photoUrl }
  val headerText: MutableLiveData<String>       = MutableLiveData()
  val subtitleText: MutableLiveData<String>     = MutableLiveData()
  val previewName: MutableLiveData<String>      = MutableLiveData()
  val email: LiveData<String?>                  = personLive.map { it?.email }
  val group: MutableLiveData<Group>             = MutableLiveData()
  val repDetail: MutableLiveData<String>        = MutableLiveData()
  val hasChanges: MutableLiveData<Boolean>      = MutableLiveData(false)
  val isReviewing: MutableLiveData<Boolean>     = MutableLiveData(false)
  val canSubmit: MutableLiveData<Boolean>       = MutableLiveData(false)
  /**
   * True only for a non-null, non-empty URL, and it picks the change or add label below.
   */
  val hasValue: LiveData<Boolean>               = photoUrl.map { !it.isNullOrEmpty() }
  val roleLabel: LiveData<String>              =
    hasValue.map {
      if (it) ResourceProvider.getString(StringKeys.changePhotoLabel)
      else ResourceProvider.getString(StringKeys.addPhotoLabel)
    }
  val reviewLabel: LiveData<String>             =
    isReviewing.map {
      if (it) ResourceProvider.getString(StringKeys.reviewingLabel)
      else ResourceProvider.getString(StringKeys.editingLabel)
    }
  /**
   * isHcpShown and isHcpVisible are the same LiveData object as isHcp.
   */
  val isHcpShown = isHcp
  val isHcpVisible = isHcpShown
  /**
   * isRepShown, isRepVisible and repVisible are all the same object as isRep.
   */
  val isRepShown = isRep
  val isRepVisible = isRepShown
  val repVisible = isRepVisible
  /**
   * Yields an empty string for a Rep or for an HCP with no country code.
   */
  val countryName: LiveData<String> =
    personLive.map { person: Person ->
      val code = (person as? Person.HCP)?.countryCode
        ?: return@map ""
      AppLocale.localeForCountry(code)
        .getDisplayCountry(AppLocale.getCurrentLocale())
    }

  /*
    Country picker
   */
  val selectedCountry: MutableLiveData<String>      = MutableLiveData()
  /**
   * Holds either the full sorted list or the current search result.
   */
  val countryOptions: MutableLiveData<List<String>> = MutableLiveData()
  /**
   * Sorted display names, and a map from display name to ISO code; both stay empty until a load
   * succeeds, so selectCountry ignores every pick before that.
   */
  private var countries: List<String> = emptyList()
  private var countryCodes: Map<String, String> = emptyMap()

  var submitted: Boolean = false

  /**
   * Collects the country load, save and config load subscriptions.
   */
  val disposables          = CompositeDisposable()
  val successEvent: MutableLiveData<OneShotEvent> = MutableLiveData()
  val failureEvent: MutableLiveData<OneShotEvent> = MutableLiveData()

  /*
    Field holders
   */
  private val fieldStates: Map<String, TextFieldHolder> =
    linkedMapOf(
      TOP_NAME_KEY    to TextFieldHolder(limitLength(150, createFieldUpdater(TOP_NAME_KEY) { updateFullName() })),
      BOTTOM_NAME_KEY to TextFieldHolder(limitLength(150, createFieldUpdater(BOTTOM_NAME_KEY) { updateFullName() })),
      DISPLAY_NAME_KEY to TextFieldHolder(limitLength(300, createFieldUpdater(DISPLAY_NAME_KEY))),
      DEGREE_KEY      to TextFieldHolder(limitLength(150, createFieldUpdater(DEGREE_KEY))),
      TITLE_KEY       to TextFieldHolder(limitLength(150, createFieldUpdater(TITLE_KEY))),
      PHONE_NUMBER_KEY to TextFieldHolder(limitLength(15, createFieldUpdater(PHONE_NUMBER_KEY))),
      COUNTRY_CODE_KEY to TextFieldHolder(createFieldUpdater(COUNTRY_CODE_KEY))
    )

  /*
    Set or clear the error of a field
   */
  private fun setFieldError(fieldName: String, message: String?) {
    // An unknown key is ignored; a null message clears the error.
    fieldStates[fieldName]?.setError(message)
  }

  /*
    Validate field
   */
  fun validateField(fieldName: String, isValid: Boolean) {
    if (isValid) {
      setFieldError(fieldName, null)
    } else {
      setFieldError(fieldName, ResourceProvider.getString(StringKeys.requiredFieldError))
    }
  }

  /**
   * Update name presence based on the two name fields and run field validation for [fieldName].
   */
  fun updateNamesPresent(fieldName: String) {
    // Example: top "Ann", bottom "" while editing bottom gives namesValid false, so bottom gets
    // the required error. Typing "L" first clears that error in the updater, then this call sees
    // namesValid true.
    val topName = fieldValue(TOP_NAME_KEY)
    val bottomName = fieldValue(BOTTOM_NAME_KEY)
    val namesValid = topName.isNotBlank() && bottomName.isNotBlank()
    if (!namesValid) {
      // Only the field being edited gets the required error, not its partner, and only while it
      // is blank.
      validateField(fieldName, fieldValue(fieldName).isNotBlank())
    }
    // Runs only on the transition from missing to present, and clears only the edited field, not
    // its partner.
    if (namesValid && namesPresent.value == false) {
      validateField(fieldName, true)
    }
    // Written last so the check above compares against the previous value.
    namesPresent.value = namesValid
  }

  /**
   * Track review state and refresh whether submit is enabled.
   */
  fun setReviewing(reviewing: Boolean) {
    isReviewing.value = reviewing
    updateCanSubmit()
  }

  /**
   * Refresh profile and countries from current state.
   */
  fun refreshProfile() {
    // Rebinds from the repository person, then reloads the country list.
    val person = currentPerson()
    bindPerson(person)
    loadCountries()
  }

  /**
   * Fetch the selectable countries.
   */
  fun loadCountries() {
    // Results are published with postValue. On failure the error is only logged, and the previous
    // lists stay in place.
    profileService.getCountries().subscribe({ response ->
      countries = sortCountries(response.selectableCountries.keys.toList(), response.locale)
      countryOptions.postValue(countries)
      countryCodes = response.selectableCountries
    }) {
      LoggingService.info("Error fetching countries")
    }.addTo(disposables)
  }

  /**
   * Sort country names with the collator of the given locale.
   */
  private fun sortCountries(countries: List<String>, localeCode: String): List<String> {
    // The collator uses the locale code from the response. Canonical decomposition makes composed
    // and decomposed forms of the same accented letter compare equal.
    val collator = Collator.getInstance(Locale(localeCode))
    collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION)
    return countries.sortedWith { country, otherCountry ->
      collator.compare(country, otherCountry)
    }
  }

  /**
   * Filter countries for search.
   */
  fun filterCountries(query: String?) {
    // A query of only spaces passes this check, trims to "", and contains("") matches every
    // country. Matching ignores case under the root locale.
    if (query.isNullOrEmpty()) {
      countryOptions.postValue(countries)
    } else {
      val normalized = query.trim().lowercase(Locale.ROOT)
      val filteredCountries = countries.filter { country ->
        country.lowercase(Locale.ROOT).contains(normalized)
      }
      countryOptions.postValue(filteredCountries)
    }
  }

  /**
   * Set selected country and link it to the ISO code field.
   */
  fun selectCountry(country: String) {
    // A name not in the loaded map does nothing. setFieldValue skips the updater, so
    // applyFieldChange is called explicitly to refresh hasChanges and canSubmit.
    val code = countryCodes[country] ?: return
    selectedCountry.postValue(country)
    setFieldValue(COUNTRY_CODE_KEY, code)
    applyFieldChange(COUNTRY_CODE_KEY)
  }

  /**
   * Bind person data into controls and state.
   */
  fun bindPerson(person: Person) {
    // postValue delivers later, so personLive.value, and with it the observer's updateChangeState,
    // only reflects the new person after the main thread dispatch.
    isSaving.postValue(false)
    personLive.postValue(person)
    hcpFlag.postValue(person is Person.HCP)

    // The name order comes from currentPerson(), not from the person argument.
    setFieldValue(TOP_NAME_KEY, if (isNameSwapped()) person.lastName else person.firstName)
    setFieldValue(BOTTOM_NAME_KEY, if (isNameSwapped()) person.firstName else person.lastName)
    // Called after both name fields are set, so the preview uses the new values.
    updateFullName()
    setFieldValue(DISPLAY_NAME_KEY, person.rawDisplayName ?: "")
    setFieldValue(TITLE_KEY, person.title ?: "")

    when (person) {
      is Person.HCP -> {
        setFieldValue(DEGREE_KEY, person.degreeText ?: "")
        setFieldValue(COUNTRY_CODE_KEY, person.countryIsoCodeRaw)
      }
      is Person.Rep -> {
        // The phone is set only when present, and it is formatted for the device locale's country;
        // otherwise the field keeps its old text.
        person.phoneNumber?.let { phone ->
          val country = AppLocale.getCurrentLocale().country
          setFieldValue(PHONE_NUMBER_KEY, formatPhoneNumber(phone, country))
        }
        group.postValue(person.group)
        repDetail.postValue(person.brandSummary)
      }
    }

    // The header labels follow the same name order as the two name fields.
    headerText.postValue(computeHeaderText())
    subtitleText.postValue(computeSubtitle())
  }

  /**
   * Whether the name order of the person's country puts the last name first.
   */
  fun isNameSwapped(): Boolean =
    isCjkCountry((currentPerson() as? Person.HCP)?.countryCode)

  /**
   * Compute the header label from the name order.
   */
  fun computeHeaderText(): String =
    if (isNameSwapped()) ResourceProvider.getString(StringKeys.lastNameLabel)
    else ResourceProvider.getString(StringKeys.firstNameLabel)

  /**
   * Compute the subtitle label from the name order.
   */
  fun computeSubtitle(): String =
    if (isNameSwapped()) ResourceProvider.getString(StringKeys.firstNameLabel)
    else ResourceProvider.getString(StringKeys.lastNameLabel)

  /**
   * Build the preview name from the two name fields; no space is put between them when the name order is swapped.
   */
  private fun updateFullName() {
    // Example: top "Ann", bottom "Lee" gives "Ann Lee"; when swapped, top "Lee", bottom "Ann"
    // gives "LeeAnn".
    val fullName =
      if (isNameSwapped()) fieldValue(TOP_NAME_KEY) + fieldValue(BOTTOM_NAME_KEY)
      else fieldValue(TOP_NAME_KEY) + " " + fieldValue(BOTTOM_NAME_KEY)
    previewName.postValue(fullName)
  }

  /**
   * Create a field updater that writes text and clears related errors.
   */
  fun createFieldUpdater(
    fieldName: String,
    errorsToClear: List<String> = listOf(fieldName),
    optionalFunction: () -> Unit = {}
  ): (String) -> Unit =
    { nextValue: String ->
      val oldValue = fieldValue(fieldName)
      if (oldValue != nextValue) {
        // The text is stored before optionalFunction runs, so updateFullName reads the new value.
        // If the value is unchanged, errors stay and nothing is recomputed.
        setFieldValue(fieldName, nextValue)
        optionalFunction.invoke()
        // Errors are cleared before applyFieldChange, so a required-name error it sets stays.
        for (error in errorsToClear) {
          setFieldError(error, null)
        }
        // Name fields also revalidate here, so their required error is set after the clearing loop
        // above.
        applyFieldChange(fieldName)
      }
    }

  /**
   * Show the field errors of a 400 response and clear the saving flag.
   */
  @ExperimentalTextApi
  fun applyServerErrors(throwable: Throwable) {
    // A body is read only for status 400. Any other failure skips field errors but still clears
    // the saving flag.
    val statusCode = throwable.statusCode
    val body = throwable.responseJson?.takeIf { statusCode == 400 }
    val errorBody = body?.let { ValidationErrorParser.parseErrorBody(it) }
    val detail = errorBody?.detail
    if (!detail.isNullOrEmpty()) {
      // Each detail's reason is shown through toString on the field named by the server; an
      // unknown field name is ignored.
      detail.forEach { setFieldError(it.field, it.reason.toString()) }
    }
    isSaving.postValue(false)
  }

  /**
   * Apply derived state and update subscribers after profile save.
   */
  private fun onProfileSaved(person: Person.HCP, countryCode: String?) {
    // The repository is updated first, so currentPerson() in the later bindPerson and
    // isNameSwapped calls sees the saved person.
    LoggingService.info("Profile saved successfully")
    profileRepository.updatePerson(person)
    canSubmit.postValue(false)
    personLive.postValue(person)
    successEvent.postValue(OneShotEvent())
    // countryCode is the code from before the save. Example: "US" before and "DE" from the server
    // starts a config load.
    if (countryCode != person.countryIsoCodeRaw) {
      configRepository.startConfigLoad().addTo(disposables)
    }
    // Rebinding resets every field to the saved values and clears isSaving.
    bindPerson(person)
  }

  /**
   * Log and surface save failures to the UI and deliver errors to the view.
   */
  @ExperimentalTextApi
  private fun onSaveError(e: Throwable) {
    // Field errors are applied before the failure event is posted.
    LoggingService.error("Error saving profile", e)
    this@ProfileViewModel.applyServerErrors(e)
    failureEvent.postValue(OneShotEvent())
  }

  /**
   * Save changes for HCP profiles and update derived state.
   */
  fun saveProfile() {
    // A Rep never sends anything from here.
    val person = currentPerson()
    if (person is Person.HCP) {
      // Maps the fields back to first and last name. Example: when swapped, top "Lee" and bottom
      // "Ann" give name1 "Ann" and name2 "Lee".
      val name1 = if (isNameSwapped()) fieldValue(BOTTOM_NAME_KEY) else fieldValue(TOP_NAME_KEY)
      val name2 = if (isNameSwapped()) fieldValue(TOP_NAME_KEY) else fieldValue(BOTTOM_NAME_KEY)
      // An empty display name is sent as null; title and degree are sent as typed, even when
      // empty.
      val displayname = fieldValue(DISPLAY_NAME_KEY).emptyToNull()
      val title = fieldValue(TITLE_KEY)
      val degree = fieldValue(DEGREE_KEY)
      val initialCountry = person.countryIsoCodeRaw
      val country = fieldValue(COUNTRY_CODE_KEY)

      // Here a name only has to be non-empty, while namesPresent requires it to be non-blank.
      if (isSaving.value == false && name1.isNotEmpty() && name2.isNotEmpty()) {
        isSaving.postValue(true)

        profileService.updateHcp(
          name1,
          name2,
          displayname,
          title,
          degree,
          country,
          arrayOf(403)
        )
          .subscribe({ updatedPerson -> onProfileSaved(updatedPerson, initialCountry) }) { onSaveError(it) }
          .addTo(disposables)
      }
    }
  }

  /**
   * Read field values from the state map without UI callbacks.
   */
  fun fieldValue(fieldName: String): String =
    fieldStates[fieldName]?.getText() ?: ""

  /**
   * Store field values without triggering UI callbacks.
   */
  private fun setFieldValue(fieldName: String, text: String?) {
    // null is stored as an empty string, so fieldValue never returns null.
    fieldStates[fieldName]?.setText(text ?: "")
  }

  @ExperimentalTextApi
  fun getFieldError(fieldName: String): String? =
    fieldStates[fieldName]?.getError()

  /**
   * True only when the field exists and has a non-null error.
   */
  @ExperimentalTextApi
  fun hasFieldError(fieldName: String): Boolean =
    fieldStates[fieldName]?.getError() != null

  /**
   * For an unknown key this returns a fresh, unconnected empty state.
   */
  @ExperimentalTextApi
  fun getFieldState(fieldName: String): State<String> =
    fieldStates[fieldName]?.getTextState() ?: mutableStateOf("")

  /**
   * For an unknown key this returns a handler that does nothing.
   */
  fun getValueChangeHandler(fieldName: String): (String) -> Unit =
    fieldStates[fieldName]?.getOnChanged() ?: {}

  /**
   * Refresh subscriptions, derived state, and control bindings after changes.
   */
  private fun applyFieldChange(fieldName: String) {
    // The steps run in this order because updateCanSubmit reads namesPresent and hasChanges, which
    // the first two calls update.
    if (fieldName == TOP_NAME_KEY || fieldName == BOTTOM_NAME_KEY) {
      updateNamesPresent(fieldName)
    }
    updateChangeState()
    updateCanSubmit()
  }

  /**
   * Detect current field changes against the bound profile values.
   */
  private fun updateChangeState() {
    // Compares against the bound person. Optional fields pass through emptyToNull, so an empty
    // title equals a null title, but names and the country code are compared as raw strings. With
    // no person yet, any field holding text counts as a change.
    val person = personLive.value
    val topName = fieldValue(TOP_NAME_KEY)
    val bottomName = fieldValue(BOTTOM_NAME_KEY)
    val displayName = fieldValue(DISPLAY_NAME_KEY)
    val title = fieldValue(TITLE_KEY)
    val degree = fieldValue(DEGREE_KEY)
    val countryCode = fieldValue(COUNTRY_CODE_KEY)
    val firstName = if (isNameSwapped()) bottomName else topName
    val lastName = if (isNameSwapped()) topName else bottomName
    val changes = mutableListOf<Boolean>().apply {
      add(person?.firstName != firstName)
      add(person?.lastName != lastName)
      add(person?.rawDisplayName != displayName.emptyToNull())
      add(person?.title != title.emptyToNull())
      if (person is Person.HCP) {
        add(person.degreeText != degree.emptyToNull())
        add(person.countryIsoCodeRaw != countryCode)
      }
    }
    // Set synchronously, so the updateCanSubmit that follows sees it at once.
    hasChanges.value = changes.any { it }
  }

  /**
   * Enable submit for an HCP with both names set and no save running, when changes exist or in review.
   */
  fun updateCanSubmit() {
    // Example: an HCP, idle, with both names and no changes gives false; setReviewing(true) then
    // gives true.
    val namesValid = namesPresent.value == true
    val changesExist = hasChanges.value == true
    val idle = isSaving.value == false
    val reviewing = isReviewing.value == true
    canSubmit.postValue(
      (hcpFlag.value == true) &&
        idle &&
        namesValid &&
        (changesExist || reviewing)
    )
  }

  /**
   * Close subscriptions to avoid leaks.
   */
  override fun onCleared() {
    // Removes the forever observer added in init, which would otherwise outlive the ViewModel.
    personLive.removeObserver(personObserver)
    super.onCleared()
  }

  /*
    Person observer
   */
  val personObserver: (Person) -> Unit = {
    updateChangeState()
  }

  /**
   * observeForever must be called on the main thread, so this ViewModel has to be created there.
   */
  init {
    personLive.observeForever(personObserver)
  }

  /**
   * Whether the field [fieldName] holds the focus, so the page keeps it focused when recomposed.
   */
  fun shouldRequestFocus(fieldName: String): Boolean =
    fieldStates[fieldName]?.isFocused() ?: false
}
