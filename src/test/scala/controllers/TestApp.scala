package controllers

import play.api.{Application, Play}
import play.api.inject.guice.GuiceApplicationBuilder
import stubs.Backend

/**
  * The application under test, started once for all test classes, as the server starts it, with
  * the backend stand-in of stubs/ on the port of its settings.
  */
object TestApp {
  lazy val app: Application = {
    val application = new GuiceApplicationBuilder().build()
    new Backend(application.configuration.underlying).start()
    Play.start(application)
    application
  }
}
