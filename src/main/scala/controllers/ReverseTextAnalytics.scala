/*
 * Builds GET Calls for the text analytics pages by joining the by-name prefix, a slash when the
 * prefix lacks one, and a fixed path. The intro page instead gets an optional language query
 * parameter.
 */
import play.api.mvc.Call


package controllers {

  class ReverseTextAnalytics(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def similarPatients(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "similar-patients")
    }
  
    def patientAnaylisis(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "longitudinal-patient-records-analysis")
    }
  
    def stateFunction(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "state-function")
    }
  
    // "en" is the default language and is left out of the query string
    def introPage(language:String): Call = {
      
      // This skips _defaultPrefix, so the query string attaches straight to the prefix: prefix
      // "/app" with "de" gives "/app?language=de", and with "en" just "/app".
      Call("GET", _prefix + play.core.routing.queryString(List(if (language == "en") None else Some(implicitly[play.api.mvc.QueryStringBindable[String]].unbind("language", language)))))
    }
  
    def shortestPath(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "graph-kd")
    }
  
    def cohortGroup(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "cohort-group")
    }
  
    def clinicalNlp(language:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "mEx/" + implicitly[play.api.mvc.PathBindable[String]].unbind("language", play.core.routing.dynamicString(language)))
    }
  
    def SAP(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "medical-text-analytics")
    }
  
  }


}
