package controllers

import javax.inject.Inject

import play.api.Configuration
import play.api.mvc.{Action, Controller}

/**
  * Controller that signs a user in against the credentials in the configuration.
  */
class Authentication @Inject() (config: Configuration) extends Controller {

  /**
    * Reads "user" and "password" from a form or JSON body. Answers 200 with the user in the
    * session when both match the configured ones, and 401 otherwise.
    */
  def authenticate = Action { request =>
    def field(name: String): Option[String] =
      request.body.asFormUrlEncoded.flatMap(_.get(name).flatMap(_.headOption))
        .orElse(request.body.asJson.flatMap(json => (json \ name).asOpt[String]))
    val user = field("user")
    if (user.isDefined && user == config.getString("authentication.user") &&
      field("password") == config.getString("authentication.password"))
      Ok(user.get).withSession("user" -> user.get)
    else
      Unauthorized
  }
}
