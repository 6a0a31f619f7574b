package controllers

import play.api.{Application, Play}
import play.api.inject.guice.GuiceApplicationBuilder

/**
  * The application under test, started once for all test classes, as the server starts it.
  */
object TestApp {
  lazy val app: Application = {
    val application = new GuiceApplicationBuilder().build()
    Play.start(application)
    application
  }
}
