/*
 * Builds the POST Call for authenticate, adding a slash after the prefix only when it is missing.
 */
import play.api.mvc.Call


package controllers {

  class ReverseAuthentication(_prefix: => String) {

    def _defaultPrefix: String = {
      if (_prefix.endsWith("/")) "" else "/"
    }

  
    def authenticate(): Call = {
      
      Call("POST", _prefix + { _defaultPrefix } + "authenticate")
    }
  
  }


}
