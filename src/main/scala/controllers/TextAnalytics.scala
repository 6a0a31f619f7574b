package controllers

import javax.inject.Inject

import play.api.Configuration
import play.api.mvc.{Action, Controller}

/**
  * Controller that renders the demo pages.
  *
  * @param config holds the visible demo tabs and the annotator's filters.
  */
class TextAnalytics @Inject() (config: Configuration) extends Controller {

  // Positions of the demo tabs that the pages show, 0 to 4.
  private def visibleTabs: java.util.List[Integer] = config.underlying.getIntList("demo.visible.tabs")

  def introPage(language: String) = Action {
    Ok(views.html.intro(language))
  }

  def shortestPath = Action {
    Ok(views.html.shortest_path())
  }

  def clinicalNlp(language: String) = Action {
    Ok(views.html.clinical_nlp_de(config.getString("text.analytics.filters").get, routes.Service.getSyntaxAnnotation().url, language))
  }

  def SAP = Action {
    Ok(views.html.text_analytics_sap(visibleTabs))
  }

  def patientAnaylisis = Action {
    Ok(views.html.patient_record_analysis(visibleTabs))
  }

  def similarPatients = Action {
    Ok(views.html.similar_patients(visibleTabs))
  }

  def stateFunction = Action {
    Ok(views.html.state_function(visibleTabs))
  }

  def cohortGroup = Action {
    Ok(views.html.cohort_group(visibleTabs))
  }
}
