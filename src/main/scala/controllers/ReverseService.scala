/*
 * Builds Call values, each an HTTP method paired with a URL, for the service endpoints, so callers
 * can produce links and request targets without assembling paths by hand. Each method joins the
 * by-name prefix, a separator from _defaultPrefix and a fixed path, then appends any arguments as
 * further slash-separated segments. GET methods take their inputs in the path, while most POST
 * methods take no arguments at all.
 */
import play.api.mvc.Call


package controllers {

  class ReverseService(_prefix: => String) {

    /**
     * Returns the separator between prefix and path. It is empty when the prefix already ends in a
     * slash and one slash otherwise, so "/api" gives "/api/getCUI/x" and "/" gives "/getCUI/x"
     * with no double slash. Because the prefix is a by-name parameter, it is read again on every
     * call.
     */
    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def mockupShortestPath(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "mockupShortestPath")
    }
  
    def mockupAnnotation(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "mockupAnnotation")
    }
  
    /**
     * Both arguments go through dynamicString, which percent-encodes them so that a slash inside
     * mode or id stays within its own segment. For example, mode "a" and id "7" give prefix +
     * "/getPatientDocuments/a/7".
     */
    def getPatientDocuments(mode:String, id:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "getPatientDocuments/" + implicitly[play.api.mvc.PathBindable[String]].unbind("mode", play.core.routing.dynamicString(mode)) + "/" + implicitly[play.api.mvc.PathBindable[String]].unbind("id", play.core.routing.dynamicString(id)))
    }
  
    def getShortestPath(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "getShortestPath")
    }
  
    def mockupConceptType(input:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "mockupConceptType/" + implicitly[play.api.mvc.PathBindable[String]].unbind("input", play.core.routing.dynamicString(input)))
    }
  
    def mockupNodeExploration(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "mockupNodeExploration")
    }
  
    /**
     * The URL segment is textToAnnotateSyntax rather than the method name, so the target changes
     * only by editing this string.
     */
    def getSyntaxAnnotation(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "textToAnnotateSyntax")
    }
  
    def mockupCUI(input:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "mockupCUI/" + implicitly[play.api.mvc.PathBindable[String]].unbind("input", play.core.routing.dynamicString(input)))
    }
  
    /**
     * Unlike the other methods, file is unbound without dynamicString, so its slashes are kept.
     * For example, "css/a.css" yields prefix + "/static/css/a.css" across several segments.
     */
    def getStaticFile(file:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "static/" + implicitly[play.api.mvc.PathBindable[String]].unbind("file", file))
    }
  
    def getCUI(input:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "getCUI/" + implicitly[play.api.mvc.PathBindable[String]].unbind("input", play.core.routing.dynamicString(input)))
    }
  
    def mockupSimilarPatients(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "mockupSimilarPatients")
    }
  
    def getRelationType(input:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "getRelationType/" + implicitly[play.api.mvc.PathBindable[String]].unbind("input", play.core.routing.dynamicString(input)))
    }
  
    def getInferredEdges(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "getInferredEdges")
    }
  
    def getPatientList(mode:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "getPatientList/" + implicitly[play.api.mvc.PathBindable[String]].unbind("mode", play.core.routing.dynamicString(mode)))
    }
  
    def getConceptType(input:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "getConceptType/" + implicitly[play.api.mvc.PathBindable[String]].unbind("input", play.core.routing.dynamicString(input)))
    }
  
    def nodeExploration(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "nodeExploration")
    }
  
    def mockupConceptDefinition(input:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "mockupConceptDef/" + implicitly[play.api.mvc.PathBindable[String]].unbind("input", play.core.routing.dynamicString(input)))
    }
  
    /**
     * The path is similarPatients, not the method name, just as getAnnotation maps to
     * textToAnnotate.
     */
    def getSimilarPatients(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "similarPatients")
    }
  
    def getVideoTutorial(): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "getVideoTutorial")
    }
  
    def getConceptName(input:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "getConceptName/" + implicitly[play.api.mvc.PathBindable[String]].unbind("input", play.core.routing.dynamicString(input)))
    }
  
    def getConceptDefinition(input:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "getConceptDef/" + implicitly[play.api.mvc.PathBindable[String]].unbind("input", play.core.routing.dynamicString(input)))
    }
  
    def mockupPatientAnalysis(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "mockupPatientAnalysis")
    }
  
    def mockupRelationTypes(input:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "mockupRelationTypes/" + implicitly[play.api.mvc.PathBindable[String]].unbind("input", play.core.routing.dynamicString(input)))
    }
  
    def getArticleList(mode:String): Call = {
      
      Call("GET", _prefix + { _defaultPrefix } + "getArticleList/" + implicitly[play.api.mvc.PathBindable[String]].unbind("mode", play.core.routing.dynamicString(mode)))
    }
  
    def getAnnotation(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "textToAnnotate")
    }
  
    def getDocumentAnalysis(mode:String, pid:String, did:String): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "getDocumentAnalysis/" + implicitly[play.api.mvc.PathBindable[String]].unbind("mode", play.core.routing.dynamicString(mode)) + "/" + implicitly[play.api.mvc.PathBindable[String]].unbind("pid", play.core.routing.dynamicString(pid)) + "/" + implicitly[play.api.mvc.PathBindable[String]].unbind("did", play.core.routing.dynamicString(did)))
    }
  
    /**
     * Segments come in the fixed order mode, pid, period. period is bound through
     * PathBindable[Int] and written in decimal without dynamicString, so mode "x", pid "p1" and
     * period 30 give prefix + "/getSummarization/x/p1/30".
     */
    def getSummarization(mode:String, pid:String, period:Int): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "getSummarization/" + implicitly[play.api.mvc.PathBindable[String]].unbind("mode", play.core.routing.dynamicString(mode)) + "/" + implicitly[play.api.mvc.PathBindable[String]].unbind("pid", play.core.routing.dynamicString(pid)) + "/" + implicitly[play.api.mvc.PathBindable[Int]].unbind("period", period))
    }
  
  }


}
