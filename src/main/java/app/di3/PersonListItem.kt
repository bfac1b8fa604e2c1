package app.di3

import app.api.model.JobFunction
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Sealed class representing items in the person list.
 * Contains either a role category header or a contact representative.
 */
sealed class PersonListItem {

  /**
   * Represents a role category header.
   */
  class RoleCategoryItem(val roleCategory: JobFunction) : PersonListItem()

  /**
   * Represents a contact representative within a role category.
   */
  class RepItem(val rep: Person.Rep) : PersonListItem()
}
