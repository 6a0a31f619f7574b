/*
 * Renders each listed page, collects every distinct /assets/ URL in its HTML, and checks that each
 * one answers 200 through the same application.
 */
package controllers

import org.junit.Assert._
import org.junit.Test
import play.api.test.FakeRequest
import play.api.test.Helpers._

class AssetsTest {
  private val pages = Seq("/", "/?language=de", "/graph-kd", "/mEx/en", "/mEx/de", "/medical-text-analytics",
    "/longitudinal-patient-records-analysis", "/similar-patients", "/state-function", "/cohort-group")

  @Test def everyAssetThatAPageLinksIsServed(): Unit = {
    val links = pages.flatMap { page =>
      "/assets/[^'\"]+".r.findAllIn(contentAsString(route(TestApp.app, FakeRequest(GET, page)).get)).toSeq
    }.distinct
    // Makes sure the link pattern really found links; without this check, an empty list would pass
    // the loop below with nothing tested.
    assertTrue(links.size > 20)
    links.foreach(link => assertEquals(link, OK, status(route(TestApp.app, FakeRequest(GET, link)).get)))
  }
}
